/*
 * Binds each view of the new-address screen to its field on the target activity. inject looks up
 * every id in source through the finder, casts the view to the field's declared type and stores
 * it, so all twelve fields are set once it returns. reset puts the same twelve fields back to null
 * so the activity stops holding the views. inject has to finish before any code reads these
 * fields, and reset comes last, once the views are no longer needed.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class AddAddressActivity$$ViewInjector<T extends AddAddressActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with an exception naming the quoted field when the layout in source
   * lacks that id, so a layout missing any one of these views stops the injection at that point.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btn_ok'");
    target.btn_ok = finder.castView(view, R.id.btn_ok, "field 'btn_ok'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_province, "field 'et_province'");
    target.et_province = finder.castView(view, R.id.et_province, "field 'et_province'");
    view = finder.findRequiredView(source, R.id.et_street, "field 'et_street'");
    target.et_street = finder.castView(view, R.id.et_street, "field 'et_street'");
    view = finder.findRequiredView(source, R.id.et_desc, "field 'et_desc'");
    target.et_desc = finder.castView(view, R.id.et_desc, "field 'et_desc'");
    view = finder.findRequiredView(source, R.id.cb, "field 'cb'");
    target.cb = finder.castView(view, R.id.cb, "field 'cb'");
    view = finder.findRequiredView(source, R.id.layout_wheel, "field 'layout_wheel'");
    target.layout_wheel = finder.castView(view, R.id.layout_wheel, "field 'layout_wheel'");
    view = finder.findRequiredView(source, R.id.wheel_province, "field 'wheel_province'");
    target.wheel_province = finder.castView(view, R.id.wheel_province, "field 'wheel_province'");
    view = finder.findRequiredView(source, R.id.wheel_city, "field 'wheel_city'");
    target.wheel_city = finder.castView(view, R.id.wheel_city, "field 'wheel_city'");
    view = finder.findRequiredView(source, R.id.wheel_area, "field 'wheel_area'");
    target.wheel_area = finder.castView(view, R.id.wheel_area, "field 'wheel_area'");
    view = finder.findRequiredView(source, R.id.wheel_street, "field 'wheel_street'");
    target.wheel_street = finder.castView(view, R.id.wheel_street, "field 'wheel_street'");
  }

  /**
   * The fields can be cleared in any order; the views themselves are not touched.
   */
  @Override public void reset(T target) {
    target.et_name = null;
    target.btn_ok = null;
    target.et_phone = null;
    target.et_province = null;
    target.et_street = null;
    target.et_desc = null;
    target.cb = null;
    target.layout_wheel = null;
    target.wheel_province = null;
    target.wheel_city = null;
    target.wheel_area = null;
    target.wheel_street = null;
  }
}
