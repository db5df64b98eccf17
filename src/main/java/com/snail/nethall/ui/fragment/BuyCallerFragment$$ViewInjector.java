/*
 * Binds the six views a BuyCallerFragment uses from an inflated view tree, and clears them again.
 * inject looks up each id through the finder and casts the view to the field's type; reset nulls
 * the same six fields.
 */
package com.snail.nethall.ui.fragment;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class BuyCallerFragment$$ViewInjector<T extends BuyCallerFragment> implements ButterKnife.Injector<T> {

  @Override
  public void reset(T target) {
    // Clearing every field lets the fragment drop its references to the old view tree once that
    // view is destroyed.
    target.mRecyclerView = null;
    target.mBtnMinus = null;
    target.mCountView = null;
    target.mBtnPlus = null;
    target.mPriceView = null;
    target.mBtnPay = null;
  }

  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails when the id is absent, and its message names the field, so a layout
    // without one of these ids cannot be bound.
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recall_recycler_view, "field 'mRecyclerView'"), R.id.recall_recycler_view, "field 'mRecyclerView'");
    target.mBtnMinus = finder.castView(finder.findRequiredView(source, R.id.btn_minus, "field 'mBtnMinus'"), R.id.btn_minus, "field 'mBtnMinus'");
    target.mCountView = finder.castView(finder.findRequiredView(source, R.id.count, "field 'mCountView'"), R.id.count, "field 'mCountView'");
    target.mBtnPlus = finder.castView(finder.findRequiredView(source, R.id.btn_plus, "field 'mBtnPlus'"), R.id.btn_plus, "field 'mBtnPlus'");
    target.mPriceView = finder.castView(finder.findRequiredView(source, R.id.price, "field 'mPriceView'"), R.id.price, "field 'mPriceView'");
    target.mBtnPay = finder.castView(finder.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay'"), R.id.btn_pay, "field 'mBtnPay'");
  }
}
