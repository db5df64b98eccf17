/*
 * Binds the six views of PaymentBuyPkgActivity, tvProductNumber included, to its fields. inject
 * finds each view by id in the source and casts it to the field's type, and reset sets the same
 * six fields back to null. Each description string names the field for the error ButterKnife
 * throws when a required view is absent.
 */
package com.snail.nethall.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class PaymentBuyPkgActivity$$ViewInjector<T extends PaymentBuyPkgActivity> implements ButterKnife.Injector<T> {
    /**
     * Every view is required; a layout without any of these ids makes inject throw instead of
     * leaving a field null.
     */
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_account, "field 'tvAccount'");
        target.tvAccount = finder.castView(view, R.id.tv_account, "field 'tvAccount'");
        view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
        target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
        view = finder.findRequiredView(source, R.id.tv_product_number, "field 'tvProductNumber'");
        target.tvProductNumber = finder.castView(view, R.id.tv_product_number, "field 'tvProductNumber'");
        view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
        target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
        view = finder.findRequiredView(source, R.id.pay_channel_recycler_view, "field 'payChannelRecyclerView'");
        target.payChannelRecyclerView = finder.castView(view, R.id.pay_channel_recycler_view, "field 'payChannelRecyclerView'");
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
        target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    }

    /**
     * Must null exactly the fields inject set, so none of the views stays referenced by the
     * target.
     */
    @Override public void reset(T target) {
        target.tvAccount = null;
        target.tvProductName = null;
        target.tvProductNumber = null;
        target.tvTotalPrice = null;
        target.payChannelRecyclerView = null;
        target.btnConfirm = null;
    }
}
