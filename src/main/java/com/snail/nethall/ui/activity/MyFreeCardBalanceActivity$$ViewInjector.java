/*
 * Binds each of the 31 view fields of MyFreeCardBalanceActivity to its widget and clears them
 * again, following the ButterKnife Injector contract. ButterKnife.inject(activity) finds this
 * class by its name and calls inject. inject uses the Finder to look up every id in the source and
 * cast it to the field's declared type, and reset later sets the same fields back to null. The
 * class sits in the activity's package so it can write the package-private fields directly. The
 * ids here must match both the @InjectView annotations and the inflated layout.
 */
package com.snail.nethall.ui.activity;

import butterknife.ButterKnife;

import com.snail.nethall.R;

/**
 * The bound on T means inject and reset can assign the activity's fields without casts; a subclass
 * of the activity is accepted as well.
 */
public class MyFreeCardBalanceActivity$$ViewInjector<T extends com.snail.nethall.ui.activity.MyFreeCardBalanceActivity> implements ButterKnife.Injector<T> {
  /**
   * Runs after setContentView, since the finder searches the source's already-inflated hierarchy.
   * Every lookup uses findRequiredView, so an id missing from the layout makes injection fail at
   * once with an error naming the field in the quoted description, instead of leaving the field
   * null. castView likewise fails if the widget is not the field's type, for example if btn_open
   * were not a RelativeLayout. Lookups run in declaration order, and the first failure stops the
   * rest.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Every line repeats one pattern: the id is passed twice, once to find the view and once to
    // cast it, and the description string only feeds error messages.
    target.mFreeCardNum = finder.castView(finder.findRequiredView(source, R.id.my_free_card_num, "field 'mFreeCardNum'"), R.id.my_free_card_num, "field 'mFreeCardNum'");
    target.mFreeCardType = finder.castView(finder.findRequiredView(source, R.id.my_free_card_type, "field 'mFreeCardType'"), R.id.my_free_card_type, "field 'mFreeCardType'");
    target.mFreeCardUserName = finder.castView(finder.findRequiredView(source, R.id.my_free_card_user_name, "field 'mFreeCardUserName'"), R.id.my_free_card_user_name, "field 'mFreeCardUserName'");
    target.mFreeCardDeadline = finder.castView(finder.findRequiredView(source, R.id.my_free_card_deadline, "field 'mFreeCardDeadline'"), R.id.my_free_card_deadline, "field 'mFreeCardDeadline'");
    target.mBtnOpen = finder.castView(finder.findRequiredView(source, R.id.btn_open, "field 'mBtnOpen'"), R.id.btn_open, "field 'mBtnOpen'");
    target.mBtnClose = finder.castView(finder.findRequiredView(source, R.id.btn_close, "field 'mBtnClose'"), R.id.btn_close, "field 'mBtnClose'");
    target.mTutuBalance = finder.castView(finder.findRequiredView(source, R.id.tutu_balance, "field 'mTutuBalance'"), R.id.tutu_balance, "field 'mTutuBalance'");
    target.mVoiceBalance = finder.castView(finder.findRequiredView(source, R.id.voice_balance, "field 'mVoiceBalance'"), R.id.voice_balance, "field 'mVoiceBalance'");
    target.mTrafficBalance = finder.castView(finder.findRequiredView(source, R.id.traffic_balance, "field 'mTrafficBalance'"), R.id.traffic_balance, "field 'mTrafficBalance'");
    target.mSmsBalance = finder.castView(finder.findRequiredView(source, R.id.sms_balance, "field 'mSmsBalance'"), R.id.sms_balance, "field 'mSmsBalance'");
    target.mCallerDeadline = finder.castView(finder.findRequiredView(source, R.id.caller_deadline, "field 'mCallerDeadline'"), R.id.caller_deadline, "field 'mCallerDeadline'");
    // From here the names lose the m prefix, but each description string still carries the exact
    // field name, so an error message points to the right field.
    target.autoCallerStatus = finder.castView(finder.findRequiredView(source, R.id.auto_caller_status, "field 'autoCallerStatus'"), R.id.auto_caller_status, "field 'autoCallerStatus'");
    target.btnTutuRecharge = finder.castView(finder.findRequiredView(source, R.id.btn_tutu_recharge, "field 'btnTutuRecharge'"), R.id.btn_tutu_recharge, "field 'btnTutuRecharge'");
    target.btnVoiceDetail = finder.castView(finder.findRequiredView(source, R.id.btn_voice_detail, "field 'btnVoiceDetail'"), R.id.btn_voice_detail, "field 'btnVoiceDetail'");
    target.btnBuyVoicePkg = finder.castView(finder.findRequiredView(source, R.id.btn_buy_voice_pkg, "field 'btnBuyVoicePkg'"), R.id.btn_buy_voice_pkg, "field 'btnBuyVoicePkg'");
    target.btnTrafficDetail = finder.castView(finder.findRequiredView(source, R.id.btn_traffic_detail, "field 'btnTrafficDetail'"), R.id.btn_traffic_detail, "field 'btnTrafficDetail'");
    target.btnBuyTrafficPkg = finder.castView(finder.findRequiredView(source, R.id.btn_buy_traffic_pkg, "field 'btnBuyTrafficPkg'"), R.id.btn_buy_traffic_pkg, "field 'btnBuyTrafficPkg'");
    target.btnSmsDetail = finder.castView(finder.findRequiredView(source, R.id.btn_sms_detail, "field 'btnSmsDetail'"), R.id.btn_sms_detail, "field 'btnSmsDetail'");
    target.btnBuySmsPkg = finder.castView(finder.findRequiredView(source, R.id.btn_buy_sms_pkg, "field 'btnBuySmsPkg'"), R.id.btn_buy_sms_pkg, "field 'btnBuySmsPkg'");
    target.btnRenewalCaller = finder.castView(finder.findRequiredView(source, R.id.btn_renewal_caller, "field 'btnRenewalCaller'"), R.id.btn_renewal_caller, "field 'btnRenewalCaller'");
    target.btnDetail = finder.castView(finder.findRequiredView(source, R.id.btn_detail, "field 'btnDetail'"), R.id.btn_detail, "field 'btnDetail'");
    // Icons and the LinearLayout containers are bound the same way as text views; castView gets
    // ImageView or LinearLayout from the target field's type by generic inference.
    target.tutuIcon = finder.castView(finder.findRequiredView(source, R.id.tutu_icon, "field 'tutuIcon'"), R.id.tutu_icon, "field 'tutuIcon'");
    target.tutuUseBalance = finder.castView(finder.findRequiredView(source, R.id.tutu_use_balance, "field 'tutuUseBalance'"), R.id.tutu_use_balance, "field 'tutuUseBalance'");
    target.voiceIcon = finder.castView(finder.findRequiredView(source, R.id.voice_icon, "field 'voiceIcon'"), R.id.voice_icon, "field 'voiceIcon'");
    target.voiceContainer = finder.castView(finder.findRequiredView(source, R.id.voice_container, "field 'voiceContainer'"), R.id.voice_container, "field 'voiceContainer'");
    target.trafficIcon = finder.castView(finder.findRequiredView(source, R.id.traffic_icon, "field 'trafficIcon'"), R.id.traffic_icon, "field 'trafficIcon'");
    target.trafficContainer = finder.castView(finder.findRequiredView(source, R.id.traffic_container, "field 'trafficContainer'"), R.id.traffic_container, "field 'trafficContainer'");
    target.smsIcon = finder.castView(finder.findRequiredView(source, R.id.sms_icon, "field 'smsIcon'"), R.id.sms_icon, "field 'smsIcon'");
    target.smsContainer = finder.castView(finder.findRequiredView(source, R.id.sms_container, "field 'smsContainer'"), R.id.sms_container, "field 'smsContainer'");
    target.callerIcon = finder.castView(finder.findRequiredView(source, R.id.caller_icon, "field 'callerIcon'"), R.id.caller_icon, "field 'callerIcon'");
    target.callerContainer = finder.castView(finder.findRequiredView(source, R.id.caller_container, "field 'callerContainer'"), R.id.caller_container, "field 'callerContainer'");
  }

  /**
   * Undoes inject by nulling the same 31 fields, so the activity no longer references the views.
   * It does not detach listeners set on them, and the fields must not be used again until inject
   * runs anew.
   */
  @Override public void reset(T target) {
    target.mFreeCardNum = null;
    target.mFreeCardType = null;
    target.mFreeCardUserName = null;
    target.mFreeCardDeadline = null;
    target.mBtnOpen = null;
    target.mBtnClose = null;
    target.mTutuBalance = null;
    target.mVoiceBalance = null;
    target.mTrafficBalance = null;
    target.mSmsBalance = null;
    target.mCallerDeadline = null;
    target.autoCallerStatus = null;
    target.btnTutuRecharge = null;
    target.btnVoiceDetail = null;
    target.btnBuyVoicePkg = null;
    target.btnTrafficDetail = null;
    target.btnBuyTrafficPkg = null;
    target.btnSmsDetail = null;
    target.btnBuySmsPkg = null;
    target.btnRenewalCaller = null;
    target.btnDetail = null;
    target.tutuIcon = null;
    target.tutuUseBalance = null;
    target.voiceIcon = null;
    target.voiceContainer = null;
    target.trafficIcon = null;
    target.trafficContainer = null;
    target.smsIcon = null;
    target.smsContainer = null;
    target.callerIcon = null;
    target.callerContainer = null;
  }
}
