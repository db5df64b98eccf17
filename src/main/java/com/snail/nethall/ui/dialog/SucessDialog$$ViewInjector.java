/*
 * Binds SucessDialog's order, phone and price text views and its confirm button from the inflated
 * root by id, failing when any id is missing. Reset nulls all four fields so the dialog stops
 * holding the views.
 */
package com.snail.nethall.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class SucessDialog$$ViewInjector<T extends SucessDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    // The confirm field is declared as a TextView, so the view with this id must be a TextView or
    // a subclass.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
  }

  @Override public void reset(T target) {
    target.tvOrder = null;
    target.tvPhone = null;
    target.tvPrice = null;
    target.btnConfirm = null;
  }
}
