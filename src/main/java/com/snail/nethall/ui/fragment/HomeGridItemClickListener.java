/*
 * Routes taps on the home grid by position. Position 0 logs an analytics event and opens the
 * quick-recharge web page. Position 1 logs an event and opens the balance query screen. Position 2
 * calls openPackBuy. For positions 1 and 2, a logged-out user instead gets a registered login
 * listener and the login prompt, so the chosen page opens after login. Other positions do nothing.
 */
package com.snail.nethall.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.prefs.LoginManager;
import com.snail.nethall.ui.activity.BalanceQueryActivity;
import com.snail.nethall.ui.activity.WebActivity;
import com.umeng.analytics.MobclickAgent;

//点击事件
class HomeGridItemClickListener implements AdapterView.OnItemClickListener {

    final TabHomeFragment fragment;

    HomeGridItemClickListener(TabHomeFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent();
        switch (position) {
            case 0:// 快速充值
                MobclickAgent.onEvent(fragment.getActivity(), "quchongzhi");
                String url = "http://mobile.example/mcharge/qcharge.html";
                intent.putExtra("url", url);
                intent.putExtra("title", "快速充值");
                intent.setClass(fragment.getActivity(), WebActivity.class);
                fragment.startActivity(intent);
                break;
            case 1:// 查话费，余额
                MobclickAgent.onEvent(fragment.getActivity(), "chahuafei");
                if (SnailMobileOpenApp.getCurrentUser().isLogin) {
                    intent = new Intent(fragment.getActivity(), BalanceQueryActivity.class);
                    fragment.startActivity(intent);
                } else {
                    // The listener is set before the prompt so that it is in place when login
                    // finishes; it holds this object so it can reach the fragment.
                    LoginManager.getInstance().setListener(new HomeBalanceQueryCallback(this));
                    fragment.showLoginRequired();
                }
                break;
            case 2:
                if (SnailMobileOpenApp.getCurrentUser().isLogin) {
                    fragment.openPackBuy();
                } else {
                    LoginManager.getInstance().setListener(new HomeFlowCallback(this));
                    fragment.showLoginRequired();
                }
                break;
            default:
                break;
        }
    }
}
