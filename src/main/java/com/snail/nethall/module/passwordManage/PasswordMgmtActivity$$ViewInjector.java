/*
 * Binds the five views of PasswordMgmtActivity by resource id: inject finds each required view in
 * the source, casts it to the field's type and stores it in the matching target field. reset
 * clears the same five fields to null. inject has to run after the layout holding these ids
 * exists, because a view that cannot be found makes the finder fail for that field.
 */
package com.snail.nethall.module.passwordManage;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class PasswordMgmtActivity$$ViewInjector<T extends com.snail.nethall.module.passwordManage.PasswordMgmtActivity> implements ButterKnife.Injector<T> {
  /**
   * The quoted field names appear only in the finder's error text. A view missing from source ends
   * injection at that field, so any later fields stay unset.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_modify_psw, "field 'layoutModifyPsw'");
    target.layoutModifyPsw = finder.castView(view, R.id.layout_modify_psw, "field 'layoutModifyPsw'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.layout_modify_gesture_psw, "field 'layoutModifyGesturePsw'");
    target.layoutModifyGesturePsw = finder.castView(view, R.id.layout_modify_gesture_psw, "field 'layoutModifyGesturePsw'");
    view = finder.findRequiredView(source, R.id.layout_forget_gesture_psw, "field 'layoutForgetGesturePsw'");
    target.layoutForgetGesturePsw = finder.castView(view, R.id.layout_forget_gesture_psw, "field 'layoutForgetGesturePsw'");
    view = finder.findRequiredView(source, R.id.layout_gesture_psw_switch, "field 'layoutGesturePswSwitch'");
    target.layoutGesturePswSwitch = finder.castView(view, R.id.layout_gesture_psw_switch, "field 'layoutGesturePswSwitch'");
  }

  /**
   * Drops every view reference that inject set, leaving the fields as they were before injection.
   */
  @Override public void reset(T target) {
    target.layoutModifyPsw = null;
    target.checkbox = null;
    target.layoutModifyGesturePsw = null;
    target.layoutForgetGesturePsw = null;
    target.layoutGesturePswSwitch = null;
  }
}
