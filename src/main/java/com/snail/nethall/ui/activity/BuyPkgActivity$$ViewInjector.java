/*
 * Binds a BuyPkgActivity's type selector frame, type label, type list and product list. inject
 * looks up each required id in the source and casts it into its field, and reset sets all four
 * fields back to null.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class BuyPkgActivity$$ViewInjector<T extends BuyPkgActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the view is missing or has the wrong type, ButterKnife fails with an error that names
    // layout_type.
    view = finder.findRequiredView(source, R.id.layout_type, "field 'layout_type'");
    target.layout_type = finder.castView(view, R.id.layout_type, "field 'layout_type'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    view = finder.findRequiredView(source, R.id.listView_type, "field 'listView_type'");
    target.listView_type = finder.castView(view, R.id.listView_type, "field 'listView_type'");
    view = finder.findRequiredView(source, R.id.listView_product, "field 'listView_product'");
    target.listView_product = finder.castView(view, R.id.listView_product, "field 'listView_product'");
  }

  @Override public void reset(T target) {
    target.layout_type = null;
    target.tv_type = null;
    target.listView_type = null;
    target.listView_product = null;
  }
}
