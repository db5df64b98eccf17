/*
 * Binds the buy-record screen's three views to fields of the target activity. inject looks up each
 * view by id in the source and fails with the quoted field description if it is missing. reset
 * sets the same fields back to null.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class BuyRecordActivity$$ViewInjector<T extends com.snail.nethall.ui.activity.BuyRecordActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_view, "field 'base_view'");
    // base_view is declared as a plain View, so a direct cast is enough here, while the typed
    // fields go through castView.
    target.base_view = (View) view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
  }

  @Override public void reset(T target) {
    target.base_view = null;
    target.listView = null;
    target.empty = null;
  }
}
