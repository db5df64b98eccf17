/*
 * Binds and unbinds XuYueActivity's view fields: inject looks up each id in the source, casts it
 * to the field's type and stores it on the target, and reset clears the same eight fields.
 * ButterKnife.inject(this) in XuYueActivity.onCreate runs inject, so the fields are null before
 * that call.
 */
package com.snail.nethall.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class XuYueActivity$$ViewInjector<T extends com.snail.nethall.ui.activity.XuYueActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted field name
    // appears in that error.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = (TextView) finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_type = (TextView) finder.castView(view, R.id.tv_type, "field 'tv_type'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tv_desc'");
    target.tv_desc = (TextView) finder.castView(view, R.id.tv_desc, "field 'tv_desc'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) finder.castView(view, R.id.tv_price, "field 'tv_price'");
    // btn_xuyue is bound as a TextView to match its field type, so any TextView subclass in the
    // layout fits the cast.
    view = finder.findRequiredView(source, R.id.btn_xuyue, "field 'btn_xuyue'");
    target.btn_xuyue = (TextView) finder.castView(view, R.id.btn_xuyue, "field 'btn_xuyue'");
    view = finder.findRequiredView(source, R.id.img_sim, "field 'img_sim'");
    target.img_sim = (ImageView) finder.castView(view, R.id.img_sim, "field 'img_sim'");
  }

  @Override public void reset(T target) {
    // Nulling every field drops the references to the views so they no longer point into a
    // discarded layout.
    target.tv_phone = null;
    target.tv_date = null;
    target.tv_type = null;
    target.tv_desc = null;
    target.tv_title = null;
    target.tv_price = null;
    target.btn_xuyue = null;
    target.img_sim = null;
  }
}
