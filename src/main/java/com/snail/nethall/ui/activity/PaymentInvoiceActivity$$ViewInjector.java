/*
 * Binds the invoice screen's nine view fields to views found by resource id in a given source, and
 * later drops them. inject must run after the layout is in place and before the activity reads any
 * field, and reset undoes it by nulling the same nine fields.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class PaymentInvoiceActivity$$ViewInjector<T extends PaymentInvoiceActivity> implements ButterKnife.Injector<T> {
  /**
   * Each field takes two steps. findRequiredView looks the id up in source and fails with the
   * quoted field name if it is absent. castView then converts the view to the field's declared
   * type, so a layout widget of the wrong class also fails here rather than later.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_taitou, "field 'tv_taitou'");
    target.tv_taitou = finder.castView(view, R.id.tv_taitou, "field 'tv_taitou'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.pay_channel_recycler_view, "field 'payChannelRecyclerView'");
    target.payChannelRecyclerView = finder.castView(view, R.id.pay_channel_recycler_view, "field 'payChannelRecyclerView'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view = finder.findRequiredView(source, R.id.tv_express, "field 'tv_express'");
    target.tv_express = finder.castView(view, R.id.tv_express, "field 'tv_express'");
  }

  /**
   * Clearing the references leaves the activity holding none of these views once its layout is
   * discarded.
   */
  @Override public void reset(T target) {
    target.tv_title = null;
    target.tv_price = null;
    target.tv_name = null;
    target.tv_taitou = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.payChannelRecyclerView = null;
    target.btnConfirm = null;
    target.tv_express = null;
  }
}
