/*
 * Copies nine feature flags from the user-configuration reply into the current user object, then
 * writes the same nine values to a PreferenceStore under keys spelled like the field names. A null
 * model changes nothing, and errors are ignored, so the user keeps whatever flags it already had.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.base.BaseActivity;
import com.snail.nethall.common.ResultCallback;
import com.snail.nethall.model.BaseModel;
import com.snail.nethall.prefs.PreferenceStore;

// 获取用户配置信息
class HomeConfigCallback extends ResultCallback<BaseModel> {

    final TabHomeFragment fragment3;
    final BaseActivity activity;

    HomeConfigCallback(TabHomeFragment fragment3, BaseActivity activity) {
        super(activity);
        this.fragment3 = fragment3;
        // The activity is kept here as well as passed to the superclass, because the store below
        // needs it as its context.
        this.activity = activity;
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onModel(BaseModel model) {
        if (null != model) {
            // The in-memory user is updated first, so anything reading getCurrentUser sees the new
            // flags at once; the stored copy is written afterwards.
            SnailMobileOpenApp.getCurrentUser().isautoreCall = model.isautoreCall;
            SnailMobileOpenApp.getCurrentUser().is4g = model.is4g;
            SnailMobileOpenApp.getCurrentUser().iscardUpdate = model.iscardUpdate;
            SnailMobileOpenApp.getCurrentUser().iscontinuepay = model.iscontinuepay;
            SnailMobileOpenApp.getCurrentUser().isorderroampkg = model.isorderroampkg;
            SnailMobileOpenApp.getCurrentUser().isupgradeAll = model.isupgradeAll;
            SnailMobileOpenApp.getCurrentUser().voiceFlowChange = model.voiceFlowChange;
            SnailMobileOpenApp.getCurrentUser().receivePackage = model.receivePackage;
            SnailMobileOpenApp.getCurrentUser().ordergoods = model.ordergoods;

            // The store is created from the given activity on every successful response.
            PreferenceStore preferenceStore = new PreferenceStore(activity);
            // The keys are string literals, so renaming a model field does not change the key its
            // value is stored under.
            preferenceStore.put("isautoreCall", model.isautoreCall);
            preferenceStore.put("is4g", model.is4g);
            preferenceStore.put("iscardUpdate", model.iscardUpdate);
            preferenceStore.put("iscontinuepay", model.iscontinuepay);
            preferenceStore.put("isorderroampkg", model.isorderroampkg);
            preferenceStore.put("isupgradeAll", model.isupgradeAll);
            preferenceStore.put("voiceFlowChange", model.voiceFlowChange);
            preferenceStore.put("receivePackage", model.receivePackage);
            preferenceStore.put("ordergoods", model.ordergoods);
        }

    }

}
