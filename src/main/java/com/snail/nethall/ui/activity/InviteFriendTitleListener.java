/*
 * Title-bar handler for the invite screen. The title finishes the activity. The right button
 * clears the session, hands ApiClient the cookie now returned by SessionHelper, asks ActivityStack
 * to exit the app, and then kills the process.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import com.snail.nethall.manager.ActivityStack;
import com.snail.nethall.prefs.ApiClient;
import com.snail.nethall.prefs.SessionHelper;
import com.snail.nethall.view.CommonTitleView;

/**
 * 处理邀请好友界面上标题栏的事件
 *
 */
class InviteFriendTitleListener implements CommonTitleView.TitleClickListener {

    final InviteFriendActivity activity;

    InviteFriendTitleListener(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleClick(CommonTitleView view, View titleView) {
        activity.finish();
    }

    @Override
    public void onRightClick(CommonTitleView commonTitleView, View view) {
        // 清除Session
        SessionHelper.clearSession(activity.activity);
        // The cookie is re-read only after clearing, so ApiClient gets whatever SessionHelper
        // reports for the cleared session instead of keeping the previous value.
        ApiClient.setCookie(SessionHelper.getCookie(activity.activity));

        ActivityStack.getInstance().exitApp(activity.activity);
        // Killing the process comes last, after exitApp has run.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

}
