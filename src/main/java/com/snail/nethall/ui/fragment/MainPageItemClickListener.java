/*
 * Routes taps on MainPageFragment's function grid by position. Most entries check the fragment's
 * isLoggedIn flag first. A logged-in user gets an analytics event and the target screen, while a
 * logged-out user is sent to requireLogin instead. Positions 1, 4 and 7 skip the login check.
 * Position 1 opens a web page through openWebPage, 4 opens WebActivity with a fixed recharge
 * address, and 7 queries replacement-card status with the fragment's simNoCallback.
 */
package com.snail.nethall.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.snail.nethall.api.ReSimNoApi;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.ui.activity.BusinessActivity;
import com.snail.nethall.ui.activity.BuyDisplayCallerActivity;
import com.snail.nethall.ui.activity.BuyPkgActivity;
import com.snail.nethall.ui.activity.FreeCardBalanceActivity;
import com.snail.nethall.ui.activity.FreeGetPkg999Activity;
import com.snail.nethall.ui.activity.FreeGetPkgActivity;
import com.snail.nethall.ui.activity.WebActivity;

class MainPageItemClickListener implements AdapterView.OnItemClickListener {
    private final MainPageFragment fragment;

    MainPageItemClickListener(MainPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions must follow the grid's item order; a position above 7 falls to default and is
        // ignored.
        switch (position) {
            case 0://余额查询
                if (fragment.isLoggedIn) {
                    com.umeng.analytics.MobclickAgent.onEvent(fragment.getActivity(), "free_balance");
                    Intent intentx = new Intent(fragment.getActivity(), FreeCardBalanceActivity.class);
                    fragment.startActivity(intentx);
                } else {
                    fragment.requireLogin();
                }
                break;
            // Bill details open as a web page through the fragment's openWebPage, with no login
            // check on this path.
            case 1://查详单
                com.umeng.analytics.MobclickAgent.onEvent(fragment.getActivity(), "free_detail");
                fragment.openWebPage("/mobile/bill_detail.html", "详细清单");
                break;
            case 2://获取套餐
                if (fragment.isLoggedIn) {
                    com.umeng.analytics.MobclickAgent.onEvent(fragment.getActivity(), "free_pkg");
                    // cardType comes from the string saved at login. A saved value that is not an
                    // integer makes parseInt throw NumberFormatException.
                    int cardType = Integer.parseInt(
                            new PreferenceStore(fragment.getActivity()).getString("cardType")
                    );
                    // Card type 1 opens FreeGetPkg999Activity. Types 2 and 4, and every other
                    // value, open FreeGetPkgActivity, so for example cardType "3" lands on the
                    // same screen as "2".
                    if (cardType == 1) {
                        Intent freeGetPkgIntent = new Intent(fragment.getActivity(), FreeGetPkg999Activity.class);
                        fragment.startActivity(freeGetPkgIntent);
                    } else if (cardType == 2) {
                        Intent freeGetPkgIntent = new Intent(fragment.getActivity(), FreeGetPkgActivity.class);
                        fragment.startActivity(freeGetPkgIntent);
                    } else if (cardType == 4) {
                        Intent freeGetPkgIntent = new Intent(fragment.getActivity(), FreeGetPkgActivity.class);
                        fragment.startActivity(freeGetPkgIntent);
                    } else {
                        Intent freeGetPkgIntent = new Intent(fragment.getActivity(), FreeGetPkgActivity.class);
                        fragment.startActivity(freeGetPkgIntent);
                    }
                } else {
                    fragment.requireLogin();
                }
                break;
            case 3://购买套餐
                if (fragment.isLoggedIn) {
                    com.umeng.analytics.MobclickAgent.onEvent(fragment.getActivity(), "buy_pkg");
                    Intent buyPkgIntent = new Intent(fragment.getActivity(), BuyPkgActivity.class);
                    fragment.startActivity(buyPkgIntent);
                } else {
                    fragment.requireLogin();
                }
                break;
            // The braces give this case's intent variable its own scope within the switch.
            case 4: {//手机充值

                com.umeng.analytics.MobclickAgent.onEvent(fragment.getActivity(), "free_recharge");
                // The page address and title go to WebActivity as the url and title extras.
                Intent intent = new Intent();
                intent.putExtra("url", "http://mobile-hall.example/mcharge/qcharge.html");
                intent.putExtra("title", "手机充值");
                intent.setClass(fragment.getActivity(), WebActivity.class);
                fragment.startActivity(intent);
                break;
            }
            case 5:
                // Caller-display purchase follows the same pattern: an analytics event, then
                // BuyDisplayCallerActivity, or requireLogin when logged out.
                if (fragment.isLoggedIn) {
                    com.umeng.analytics.MobclickAgent.onEvent(fragment.getActivity(), "buy_caller");
                    fragment.startActivity(new Intent(fragment.getActivity(), BuyDisplayCallerActivity.class));
                } else {
                    fragment.requireLogin();
                }
                break;
            case 6://更换套餐
                if (fragment.isLoggedIn) {
                    com.umeng.analytics.MobclickAgent.onEvent(fragment.getActivity(), "free_change");
                    Intent businessActivityIntent = new Intent(fragment.getActivity(), BusinessActivity.class);
                    fragment.startActivity(businessActivityIntent);
                } else {
                    fragment.requireLogin();
                }
                break;
            case 7://补换卡
                // Records the event and sends the query by phone without checking isLoggedIn
                // first.
                com.umeng.analytics.MobclickAgent.onEvent(fragment.getActivity(), "sim_re");
                ReSimNoApi.queryByPhone(fragment.simNoCallback);
                break;
            default:
                break;
        }
    }
}
