/*
 * Binds the confirm-purchase screen's ten views to fields of the target activity. inject finds
 * each view by id in the source with findRequiredView, which fails with the quoted description if
 * the view is absent. castView then converts the view to the field's declared type, such as
 * TextView, ImageView, Button or LinearLayout. reset sets all ten fields back to null, so the
 * activity no longer holds references to those views.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class ConfirmBuyPkgActivity$$ViewInjector<T extends com.snail.nethall.ui.activity.ConfirmBuyPkgActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.tv_remain, "field 'tv_remain'");
    target.tv_remain = finder.castView(view, R.id.tv_remain, "field 'tv_remain'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tv_desc'");
    target.tv_desc = finder.castView(view, R.id.tv_desc, "field 'tv_desc'");
    // The view with id img_icon goes to the field named img, and the error description quotes the
    // field name rather than the id.
    view = finder.findRequiredView(source, R.id.img_icon, "field 'img'");
    target.img = finder.castView(view, R.id.img_icon, "field 'img'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btn_ok'");
    target.btn_ok = finder.castView(view, R.id.btn_ok, "field 'btn_ok'");
    view = finder.findRequiredView(source, R.id.btn_minus, "field 'btn_minus'");
    target.btn_minus = finder.castView(view, R.id.btn_minus, "field 'btn_minus'");
    view = finder.findRequiredView(source, R.id.btn_plus, "field 'btn_plus'");
    target.btn_plus = finder.castView(view, R.id.btn_plus, "field 'btn_plus'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'");
    target.tv_count = finder.castView(view, R.id.tv_count, "field 'tv_count'");
  }

  @Override public void reset(T target) {
    target.tv_phone = null;
    target.tv_remain = null;
    target.tv_title = null;
    target.tv_price = null;
    target.tv_desc = null;
    target.img = null;
    target.btn_ok = null;
    target.btn_minus = null;
    target.btn_plus = null;
    target.tv_count = null;
  }
}
