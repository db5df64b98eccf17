/*
 * Binds a BusinessRecordActivity's listView, tv_phone and empty fields by looking up each required
 * view id in the source and casting it. reset sets the same three fields back to null.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class BusinessRecordActivity$$ViewInjector<T extends BusinessRecordActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If a required view is missing or has the wrong type, ButterKnife fails with an error that
    // names the field.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
  }

  @Override public void reset(T target) {
    target.listView = null;
    target.tv_phone = null;
    target.empty = null;
  }
}
