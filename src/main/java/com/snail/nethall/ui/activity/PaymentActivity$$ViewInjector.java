/*
 * Binds the seven views of a PaymentActivity to its fields and clears them again. inject finds
 * each required view by id in source through the ButterKnife finder, casts it to the field's type
 * and stores it on the target; the quoted field text names the field if the view is missing or of
 * the wrong type. reset sets the same fields back to null.
 */
package com.snail.nethall.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class PaymentActivity$$ViewInjector<T extends PaymentActivity>
		implements ButterKnife.Injector<T>
{
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source)
	{
		target.tvAccount = (TextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_account,
						"field 'tvAccount'"), R.id.tv_account, "field 'tvAccount'");
		target.tvProductName = (TextView) finder
				.castView((View) finder.findRequiredView(source,
						R.id.tv_product_name, "field 'tvProductName'"),
						R.id.tv_product_name, "field 'tvProductName'");
		target.tvProductDesc = (TextView) finder
				.castView((View) finder.findRequiredView(source,
						R.id.tv_product_desc, "field 'tvProductDesc'"),
						R.id.tv_product_desc, "field 'tvProductDesc'");
		target.tvProductNumber = (TextView) finder.castView(
				(View) finder.findRequiredView(source,
						R.id.tv_product_number, "field 'tvProductNumber'"),
				R.id.tv_product_number, "field 'tvProductNumber'");
		target.tvTotalPrice = (TextView) finder
				.castView((View) finder.findRequiredView(source,
						R.id.tv_total_price, "field 'tvTotalPrice'"),
						R.id.tv_total_price, "field 'tvTotalPrice'");
		// The channel list must be a RecyclerView, since PaymentActivity gives it a layout manager
		// and an adapter.
		target.payChannelRecyclerView = (RecyclerView) finder
				.castView(
						(View) finder.findRequiredView(source,
								R.id.pay_channel_recycler_view,
								"field 'payChannelRecyclerView'"),
						R.id.pay_channel_recycler_view,
						"field 'payChannelRecyclerView'");
		// btnConfirm is cast to TextView, so any view type derived from TextView works for the
		// btn_confirm id.
		target.btnConfirm = (TextView) finder
				.castView((View) finder.findRequiredView(source,
						R.id.btn_confirm, "field 'btnConfirm'"),
						R.id.btn_confirm, "field 'btnConfirm'");
	}

	/**
	 * Clears the same seven fields that inject sets.
	 */
	@Override
	public void reset(T target)
	{
		target.tvAccount = null;
		target.tvProductName = null;
		target.tvProductDesc = null;
		target.tvProductNumber = null;
		target.tvTotalPrice = null;
		target.payChannelRecyclerView = null;
		target.btnConfirm = null;
	}
}
