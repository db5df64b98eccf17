/*
 * Binds the nineteen view fields of the person-center screen to views found by id, and nulls them
 * again. inject gives every field a value before the activity attaches listeners and reads the
 * loading image's drawable. reset reverses this, field for field.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class PersonCenterActivity$$ViewInjector<T extends PersonCenterActivity> implements ButterKnife.Injector<T> {
  /**
   * For each field, findRequiredView fails with the quoted field name when the id is missing from
   * source. castView then converts the view to the field's declared type, so a widget of a
   * different class in the layout also fails at this point.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookups are independent of one another, so their order can differ from the field order
    // in the activity without effect.
    view = finder.findRequiredView(source, R.id.photo_view, "field 'photoView'");
    target.photoView = finder.castView(view, R.id.photo_view, "field 'photoView'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin'");
    target.mBtnLogin = finder.castView(view, R.id.btn_login, "field 'mBtnLogin'");
    // mLoginContainer and mTopLayout are the two panels the activity swaps between by login state,
    // so both must exist in the layout.
    view = finder.findRequiredView(source, R.id.personal_login_container, "field 'mLoginContainer'");
    target.mLoginContainer = finder.castView(view, R.id.personal_login_container, "field 'mLoginContainer'");
    view = finder.findRequiredView(source, R.id.name_view, "field 'mName'");
    target.mName = finder.castView(view, R.id.name_view, "field 'mName'");
    view = finder.findRequiredView(source, R.id.btn_recharge, "field 'mBtnRecharge'");
    target.mBtnRecharge = finder.castView(view, R.id.btn_recharge, "field 'mBtnRecharge'");
    view = finder.findRequiredView(source, R.id.personal_top_layout, "field 'mTopLayout'");
    target.mTopLayout = finder.castView(view, R.id.personal_top_layout, "field 'mTopLayout'");
    view = finder.findRequiredView(source, R.id.btn_my_free_card, "field 'mBtnMyFreeCard'");
    target.mBtnMyFreeCard = finder.castView(view, R.id.btn_my_free_card, "field 'mBtnMyFreeCard'");
    view = finder.findRequiredView(source, R.id.btn_my_game, "field 'mBtnMyGame'");
    target.mBtnMyGame = finder.castView(view, R.id.btn_my_game, "field 'mBtnMyGame'");
    view = finder.findRequiredView(source, R.id.btn_setting, "field 'mBtnSetting'");
    target.mBtnSetting = finder.castView(view, R.id.btn_setting, "field 'mBtnSetting'");
    view = finder.findRequiredView(source, R.id.btn_about, "field 'mBtnAbout'");
    target.mBtnAbout = finder.castView(view, R.id.btn_about, "field 'mBtnAbout'");
    // The logout button is shown only when logged in, but it is still bound on every inject.
    view = finder.findRequiredView(source, R.id.btn_login_out, "field 'mBtnLoginOut'");
    target.mBtnLoginOut = finder.castView(view, R.id.btn_login_out, "field 'mBtnLoginOut'");
    view = finder.findRequiredView(source, R.id.tutu_balance, "field 'mTutuBalance'");
    target.mTutuBalance = finder.castView(view, R.id.tutu_balance, "field 'mTutuBalance'");
    view = finder.findRequiredView(source, R.id.free_card_icon, "field 'freeCardIcon'");
    target.freeCardIcon = finder.castView(view, R.id.free_card_icon, "field 'freeCardIcon'");
    view = finder.findRequiredView(source, R.id.my_game_icon, "field 'myGameIcon'");
    target.myGameIcon = finder.castView(view, R.id.my_game_icon, "field 'myGameIcon'");
    view = finder.findRequiredView(source, R.id.setting_icon, "field 'settingIcon'");
    target.settingIcon = finder.castView(view, R.id.setting_icon, "field 'settingIcon'");
    view = finder.findRequiredView(source, R.id.about_icon, "field 'aboutIcon'");
    target.aboutIcon = finder.castView(view, R.id.about_icon, "field 'aboutIcon'");
    view = finder.findRequiredView(source, R.id.personal_manage_layout, "field 'personalManageLayout'");
    target.personalManageLayout = finder.castView(view, R.id.personal_manage_layout, "field 'personalManageLayout'");
    view = finder.findRequiredView(source, R.id.btn_modify_pwd, "field 'mBtnModifyPwd'");
    target.mBtnModifyPwd = finder.castView(view, R.id.btn_modify_pwd, "field 'mBtnModifyPwd'");
    // The activity casts this view's drawable to an AnimationDrawable right after injection, so
    // the view bound here must carry one.
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Nulling all nineteen references leaves the activity holding none of the views from the layout.
   */
  @Override public void reset(T target) {
    target.photoView = null;
    target.mBtnLogin = null;
    target.mLoginContainer = null;
    target.mName = null;
    target.mBtnRecharge = null;
    target.mTopLayout = null;
    target.mBtnMyFreeCard = null;
    target.mBtnMyGame = null;
    target.mBtnSetting = null;
    target.mBtnAbout = null;
    target.mBtnLoginOut = null;
    target.mTutuBalance = null;
    target.freeCardIcon = null;
    target.myGameIcon = null;
    target.settingIcon = null;
    target.aboutIcon = null;
    target.personalManageLayout = null;
    target.mBtnModifyPwd = null;
    target.loading = null;
  }
}
