/*
 * Builds the settings screen. The title bar's logout text shows only for a logged-in user, the
 * push switch reports to SettingCheckedListener, and the update button sends a version check whose
 * result goes to updateCallback. startApkDownload reads apkUrl, and logout clears the session,
 * resets the API cookie, logs the app user out and closes the screen.
 */
package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.api.AppVersionApi;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.prefs.AccountUtil;
import com.snail.nethall.prefs.ApiClient;
import com.snail.nethall.prefs.SessionHelper;
import com.snail.nethall.service.DowloadApkService;

import retrofit.Callback;

/**
 * 设置
 */
public class SettingActivity extends BaseActivityWithTitleBar {

    /**
     * Left null here; startApkDownload sends apkUrl as the "url" extra, so it must be set before
     * that call.
     */
    String apkUrl, versionName, versionDesc;
    Callback updateCallback = new AppUpdateCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_setting);
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        titleBar.setTitleText("设置");
        titleBar.setRightText("退出登录");
        // Visibility is decided once, when widgets are built; a login made while this screen stays
        // open does not change it.
        titleBar.setRightVisibility(SnailMobileOpenApp.getCurrentUser().isLogin ? View.VISIBLE : View.GONE);
        titleBar.setOnTitleClickListener(new SettingTitleListener(this));
    }

    @Override
    protected void initListeners() {
        ((CompoundButton) findViewById(R.id.switch_push)).setOnCheckedChangeListener(new SettingCheckedListener(this));
        TextView btnUpdate = (TextView) findViewById(R.id.btn_update);
        // The label embeds the installed version name, read through AccountUtil.
        btnUpdate.setText("检查更新（当前版本" + AccountUtil.getVersionName(this) + "）");
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppVersionApi.checkVersion(AccountUtil.getVersionCode(activity), "1", "3", updateCallback);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initRequest() {
    }

    void startApkDownload() {
        // Starts the download service with ACTION_VIEW and the apk address under the "url" key.
        startService(new Intent(this, DowloadApkService.class).setAction(Intent.ACTION_VIEW).putExtra("url", apkUrl));
    }

    void logout() {
        // The session is cleared first, so the cookie passed to ApiClient on the next line is
        // whatever SessionHelper returns after clearing.
        SessionHelper.clearSession(this);
        ApiClient.setCookie(SessionHelper.getCookie(this));
        SnailMobileOpenApp.logout();
        finish();
    }
}
