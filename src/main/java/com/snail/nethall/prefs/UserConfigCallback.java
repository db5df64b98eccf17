/*
 * Handles the card-function reply requested after login. It copies nine feature flags onto the
 * current user and calls the pending LoginListener if its Activity is still alive. It then saves
 * the same flags in PreferenceStore under keys matching the field names. A null model and onError
 * both do nothing.
 */
package com.snail.nethall.prefs;

import android.content.Context;

import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.base.BaseActivity;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.common.ResultCallback;
import com.snail.nethall.model.BaseModel;

class UserConfigCallback extends ResultCallback<BaseModel> {

    final LoginInfoCallback loginCallback;

    UserConfigCallback(LoginInfoCallback loginCallback, Context context) {
        super(context);
        this.loginCallback = loginCallback;
    }

    @Override
    public void onModel(BaseModel userConfig) {
        if (userConfig != null) {
            SnailMobileOpenApp.getCurrentUser().isautoreCall = userConfig.isautoreCall;
            SnailMobileOpenApp.getCurrentUser().is4g = userConfig.is4g;
            SnailMobileOpenApp.getCurrentUser().iscardUpdate = userConfig.iscardUpdate;
            SnailMobileOpenApp.getCurrentUser().iscontinuepay = userConfig.iscontinuepay;
            SnailMobileOpenApp.getCurrentUser().isorderroampkg = userConfig.isorderroampkg;
            SnailMobileOpenApp.getCurrentUser().isupgradeAll = userConfig.isupgradeAll;
            SnailMobileOpenApp.getCurrentUser().voiceFlowChange = userConfig.voiceFlowChange;
            SnailMobileOpenApp.getCurrentUser().receivePackage = userConfig.receivePackage;
            SnailMobileOpenApp.getCurrentUser().ordergoods = userConfig.ordergoods;
            // 在listener刷新数据时，Activity可能已经finish，可以判断Activity的状态。
            boolean canChangedView = true;
            // The listener step is skipped entirely when no listener is set or the weak context
            // has been collected.
            if (loginCallback.manager.listener != null && loginCallback.manager.contextRef.get() != null) {
                if (loginCallback.manager.contextRef.get() instanceof BaseActivity) {
                    canChangedView = !((BaseActivity) loginCallback.manager.contextRef.get()).isActivityDestroyed();
                } else if (loginCallback.manager.contextRef.get() instanceof BaseActivityWithTitleBar) {
                    canChangedView = !((BaseActivityWithTitleBar) loginCallback.manager.contextRef.get()).isActivityDestroyed();
                }

                // An exception thrown by the listener is logged under the "LoginUtil" tag, so the
                // flags below are still saved.
                try {
                    if (canChangedView) {
                        // The listener is not cleared here; a WebLaunchListener clears itself in
                        // onLogin.
                        loginCallback.manager.listener.onLogin();
                    }
                } catch (Exception e) {
                    LogUtil.logError("LoginUtil", e.getMessage());
                }
            }
            // The flags are saved after the listener step whatever its outcome, under keys named
            // like the user fields.
            PreferenceStore store = new PreferenceStore(loginCallback.manager.contextRef.get());
            store.put("isautoreCall", userConfig.isautoreCall);
            store.put("is4g", userConfig.is4g);
            store.put("iscardUpdate", userConfig.iscardUpdate);
            store.put("iscontinuepay", userConfig.iscontinuepay);
            store.put("isorderroampkg", userConfig.isorderroampkg);
            store.put("isupgradeAll", userConfig.isupgradeAll);
            store.put("voiceFlowChange", userConfig.voiceFlowChange);
            store.put("receivePackage", userConfig.receivePackage);
            store.put("ordergoods", userConfig.ordergoods);
        }
    }

    @Override
    public void onError(String msg) {
    }
}
