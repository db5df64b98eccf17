/*
 * Binds the views of a BusinessActivity by resource id. inject looks up each required view in the
 * source, casts it and stores it in the matching field. reset sets those same five fields back to
 * null.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class BusinessActivity$$ViewInjector<T extends BusinessActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup must find the view, or ButterKnife fails with an error whose message names the
    // field given in the description string.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    view = finder.findRequiredView(source, R.id.layout_change, "field 'layout_change'");
    target.layout_change = finder.castView(view, R.id.layout_change, "field 'layout_change'");
  }

  /**
   * Clears only the fields that inject assigned, so a released activity keeps no view references
   * here.
   */
  @Override public void reset(T target) {
    target.tv_phone = null;
    target.tv_date = null;
    target.empty = null;
    target.tv_type = null;
    target.layout_change = null;
  }
}
