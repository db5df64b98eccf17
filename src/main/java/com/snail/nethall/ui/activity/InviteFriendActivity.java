/*
 * Lets the user invite friends through the Umeng social SDK. initData sets the share text from
 * ContactActivity.inviteMessage, uses the API host as the site link, and registers a share
 * listener along with handlers for WeChat, WeChat Moments, QQ and QZone. Tapping btn_share opens
 * the SDK's share panel.
 */
package com.snail.nethall.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.snail.nethall.R;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.common.ApiService;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;

/**
 * 邀请好友
 */
public class InviteFriendActivity extends BaseActivityWithTitleBar implements View.OnClickListener {

    /**
     * The service is obtained under the "com.umeng.share" descriptor, and the content and handlers
     * set in initData apply to this instance.
     */
    UMSocialService shareController = UMServiceFactory.getUMSocialService("com.umeng.share");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_invite_friend);
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        titleBar.setTitleText("邀请好友");
        titleBar.setOnTitleClickListener(new InviteFriendTitleListener(this));
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.btn_share).setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        shareController.setShareContent(ContactActivity.inviteMessage);
        shareController.setAppWebSite(ApiService.API_HOST);
        shareController.registerListener(new InviteFriendShareCallback(this));
        new UMWXHandler(this, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET").addToSocialSDK();
        UMWXHandler circleHandler = new UMWXHandler(this, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        // This second WeChat handler is switched to Moments, so WeChat appears twice in the share
        // panel.
        circleHandler.setToCircle(true);
        circleHandler.addToSocialSDK();
        new UMQQSsoHandler(this, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY").addToSocialSDK();
        new QZoneSsoHandler(this, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY").addToSocialSDK();
    }

    @Override
    protected void initRequest() {
    }

    @Override
    public void onClick(View v) {
        shareController.openShare(this, false);
    }
}
