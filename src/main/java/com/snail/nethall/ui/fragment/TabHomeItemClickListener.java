/*
 * Routes taps on TabHomeFragment's grid by position. Entries that need an account check the
 * current user's isLogin flag. A logged-in user gets the action right away. A logged-out user
 * instead gets a matching LoginThen listener registered on the LoginManager singleton, followed by
 * the fragment's login prompt. Positions 0, 4, 6 and 7 have no login check here: 4 and 6 open
 * pages through LoginManager.openPage, and 7 opens WebActivity with an address from the fragment's
 * buildStoreUrl.
 */
package com.snail.nethall.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.api.ReSimNoApi;
import com.snail.nethall.prefs.LoginManager;
import com.snail.nethall.ui.activity.InviteFriendActivity;
import com.snail.nethall.ui.activity.WebActivity;

class TabHomeItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Package-visible because the LoginThen listeners reach the fragment through this field.
     */
    final TabHomeFragment fragment;

    TabHomeItemClickListener(TabHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0: {//邀请好友
                fragment.startActivity(new Intent(fragment.context, InviteFriendActivity.class));
                break;
            }
            // When the user is not logged in, a login listener runs the same action once the login
            // prompt finishes.
            case 1: {// 更换套餐
                // The current user is fetched again on each tap rather than cached, so a login
                // completed in the meantime is seen on the next tap.
                if (SnailMobileOpenApp.getCurrentUser().isLogin) {
                    fragment.openBusinessChange();
                } else {
                    // Each LoginThen listener sets the LoginManager listener back to null when it
                    // runs, so the deferred action fires only once per registration.
                    LoginManager.getInstance().setListener(new LoginThenInviteCallback(TabHomeItemClickListener.this));
                    fragment.showLoginRequired();
                }
                break;
            }
            case 2: {
                if (SnailMobileOpenApp.getCurrentUser().isLogin) {
                    fragment.openIncomingCallSetting();
                } else {
                    LoginManager.getInstance().setListener(new LoginThenDetailCallback(TabHomeItemClickListener.this));
                    fragment.showLoginRequired();
                }
                break;
            }
            case 3: {

                if (SnailMobileOpenApp.getCurrentUser().isLogin) {
                    fragment.openFreePackage();
                } else {
                    LoginManager.getInstance().setListener(new LoginThenBalanceCallback(TabHomeItemClickListener.this));
                    fragment.showLoginRequired();
                }
                break;
            }
            case 4://查看账单
                com.umeng.analytics.MobclickAgent.onEvent(fragment.getActivity(), "chaxiangdan");
                // openPage receives the fragment's context, a page path and a title; no login
                // check is made on this path.
                LoginManager.getInstance().openPage(fragment.context, "/mobile/bill_detail.html", "查详单");
                break;
            case 5: {//补换卡
                // The analytics event is recorded before the login check, so taps by logged-out
                // users are counted too.
                com.umeng.analytics.MobclickAgent.onEvent(fragment.getActivity(), "buhuanka");
                if (SnailMobileOpenApp.getCurrentUser().isLogin) {
                    ReSimNoApi.queryByPhone(fragment.reSimCallback);
                } else {
                    LoginManager.getInstance().setListener(new LoginThenSimReplaceCallback(TabHomeItemClickListener.this));
                    fragment.showLoginRequired();
                }
                break;
            }
            case 6: {//4G引导
                com.umeng.analytics.MobclickAgent.onEvent(fragment.getActivity(), "shengji4G");
                LoginManager.getInstance().openPage(fragment.context, "/international/4G.html", "升级4g");
                break;
            }
            case 7: {//免卡论坛
                com.umeng.analytics.MobclickAgent.onEvent(fragment.getActivity(), "luntan");
                Intent intent = new Intent();
                intent.putExtra("url", fragment.buildStoreUrl());
                intent.putExtra("title", "免卡论坛");
                intent.setClass(fragment.getActivity(), WebActivity.class);
                fragment.startActivity(intent);
                break;
            }
            default:
                break;
        }
    }
}
