/*
 * Binds the views of an OpenInvoiceActivity to its fields and clears them again. inject looks up
 * each view by id in source through the ButterKnife finder, casts it to the field's type and
 * stores it on the target. The quoted field text is what the finder uses to name the field when a
 * required view is absent or has the wrong type. reset sets the same eleven fields back to null,
 * so the activity no longer holds its views.
 */
package com.snail.nethall.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.snail.nethall.R;
import com.snail.nethall.view.CheckableRelativeLayout;

public class OpenInvoiceActivity$$ViewInjector<T extends OpenInvoiceActivity>
		implements ButterKnife.Injector<T>
{
	/**
	 * Every lookup uses findRequiredView, so a layout lacking any of these eleven ids makes inject
	 * fail rather than leave a field null.
	 */
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source)
	{
		target.btn_ok = (Button) finder.castView(
				(View) finder.findRequiredView(source, R.id.btn_ok,
						"field 'btn_ok'"), R.id.btn_ok, "field 'btn_ok'");
		// The three month rows are cast to CheckableRelativeLayout, so the ids must belong to that
		// view type in the layout for castView to succeed.
		target.layout_last_last_month = (CheckableRelativeLayout) finder
				.castView((View) finder.findRequiredView(source,
						R.id.layout_last_last_month,
						"field 'layout_last_last_month'"),
						R.id.layout_last_last_month,

						"field 'layout_last_last_month'");
		target.layout_last_month = (CheckableRelativeLayout) finder
				.castView((View) finder.findRequiredView(source,
						R.id.layout_last_month, "field 'layout_last_month'"),
						R.id.layout_last_month, "field 'layout_last_month'");
		target.layout_current_month = (CheckableRelativeLayout) finder.castView(
				(View) finder.findRequiredView(source,
						R.id.layout_current_month,
						"field 'layout_current_month'"),
				R.id.layout_current_month, "field 'layout_current_month'");
		target.tv_last_last_month = (TextView) finder.castView(
				(View) finder.findRequiredView(source,
						R.id.tv_last_last_month, "field 'tv_last_last_month'"),
				R.id.tv_last_last_month, "field 'tv_last_last_month'");
		target.tv_last_month = (TextView) finder
				.castView((View) finder.findRequiredView(source,
						R.id.tv_last_month, "field 'tv_last_month'"),
						R.id.tv_last_month, "field 'tv_last_month'");
		target.tv_current_month = (TextView) finder
				.castView((View) finder.findRequiredView(source,
						R.id.tv_current_month, "field 'tv_current_month'"),
						R.id.tv_current_month, "field 'tv_current_month'");
		// The three num views are separate from the month label views; the activity recolors each
		// pair together when a row is checked or cleared.
		target.tv_last_last_num = (TextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_last_last_num,
						"field 'tv_last_last_num'"), R.id.tv_last_last_num,
				"field 'tv_last_last_num'");
		target.tv_last_num = (TextView) finder
				.castView((View) finder.findRequiredView(source,
						R.id.tv_last_num, "field 'tv_last_num'"),
						R.id.tv_last_num, "field 'tv_last_num'");
		target.tv_current_num = (TextView) finder
				.castView((View) finder.findRequiredView(source,
						R.id.tv_current_num, "field 'tv_current_num'"),
						R.id.tv_current_num, "field 'tv_current_num'");
		target.tv_total_price = (TextView) finder
				.castView((View) finder.findRequiredView(source,
						R.id.tv_total_price, "field 'tv_total_price'"),
						R.id.tv_total_price, "field 'tv_total_price'");
	}

	/**
	 * Clears the same eleven fields that inject sets; ButterKnife.reset in the activity's
	 * onDestroy ends up here.
	 */
	@Override
	public void reset(T target)
	{
		target.btn_ok = null;
		target.layout_last_last_month = null;
		target.layout_last_month = null;
		target.layout_current_month = null;
		target.tv_last_last_month = null;
		target.tv_last_month = null;
		target.tv_current_month = null;
		target.tv_last_last_num = null;
		target.tv_last_num = null;
		target.tv_current_num = null;
		target.tv_total_price = null;
	}
}
