/*
 * Shows the user's remaining phone balance and resources, with buttons that open the charge and
 * bill-detail pages in WebActivity. initListeners drives the loading. It attaches a RetryView to
 * base_view once, then either defers to BalanceReloadTask when offline or fires the balance and
 * resource requests. Those requests report to callback objects held in fields, each constructed
 * with this activity. The callbacks are built when the activity is constructed, so they already
 * exist by the time any request uses them.
 */
package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;

import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.api.UserApi;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.common.ResultCallback;
import com.snail.nethall.model.AutoRecallInfo;
import com.snail.nethall.model.BannerInfo;
import com.snail.nethall.model.UserBanlance;
import com.snail.nethall.model.UserResource;
import com.snail.nethall.prefs.NetworkHelper;
import com.snail.nethall.prefs.StringUtil;
import com.snail.nethall.ui.retry.RetryListener;
import com.snail.nethall.ui.retry.RetryView;
import com.snail.nethall.view.CustomProgress;

import retrofit.Callback;

public class BalanceQueryActivity extends BaseActivityWithTitleBar {

    @InjectView(R.id.base_view) View base_view;
    @InjectView(R.id.btn_detail) Button btn_detail;
    @InjectView(R.id.btn_charge) Button btn_charge;
    @InjectView(R.id.text_yuyin) TextView text_yuyin;
    @InjectView(R.id.text_liuliang) TextView text_liuliang;
    @InjectView(R.id.text_duanxin) TextView text_duanxin;
    @InjectView(R.id.text_laidian) TextView text_laidian;
    @InjectView(R.id.text_phone) TextView text_phone;
    @InjectView(R.id.text_name) TextView text_name;
    @InjectView(R.id.text_type) TextView text_type;
    @InjectView(R.id.customProgress) CustomProgress customProgress;
    RetryView retryView;
    RetryListener retryListener = new BalanceRetryView(this);

    @InjectView(R.id.text_laidian_desc) TextView text_laidian_desc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_balance_query);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        titleBar.setTitleText("话费余额");
        titleBar.setOnTitleClickListener(new BalanceTitleListener(this));
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initData(Bundle savedState) {
    }

    @Override
    protected void initRequest() {
        // Both buttons only open web pages through openWebPage, each with a path and a page title;
        // nothing is requested from the server here.
        btn_charge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage("/mcharge/qcharge.html", "快速充值");
            }
        });
        btn_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage("/mobile/bill_detail.html", "查详单");
            }
        });

    }

    @Override
    protected void initListeners() {

        // retryView is created only on the first call, so repeated calls reuse the same view over
        // base_view. reset returns it to its starting state before the network check.
        if (retryView == null) {
            this.retryView = RetryView.create(base_view, retryListener);
        }
        retryView.reset();
        if (!NetworkHelper.getInstance(this).isConnected()) {
            // no network yet: hand over to the delayed reload task
            new Handler().postDelayed(new BalanceReloadTask(this), 100L);
        } else {
            // Online path: hide the retry view, then start both requests. They are asynchronous
            // Retrofit calls, so either callback may finish first.
            retryView.hide();
            UserApi.getUserBalance(userBalanceCallback);
            UserApi.getUserResource(userResourceCallback);
            // The phone, name and card fields are filled from the current user only when logged
            // in, and nullToEmpty turns a missing value into blank text. For a logged-out user
            // these views keep whatever the layout gave them.
            if (SnailMobileOpenApp.getCurrentUser().isLogin) {
                text_phone.setText(StringUtil.nullToEmpty(SnailMobileOpenApp.getCurrentUser().phone));
                text_name.setText(StringUtil.nullToEmpty(SnailMobileOpenApp.getCurrentUser().customName));
                text_type.setText(StringUtil.nullToEmpty(SnailMobileOpenApp.getCurrentUser().cardName));
            }
        }
    }

    ResultCallback<BannerInfo> bannerCallback = new BannerLoadCallback(this, activity);
    /**
     * These initializers run at construction, before onCreate, even though they appear below
     * initListeners, so the requests never get a null callback.
     */
    Callback<UserBanlance> userBalanceCallback = new BalanceQueryBalanceCallback(this);
    Callback<UserResource> userResourceCallback = new ResourceCallback(this);
    Callback<AutoRecallInfo> autoRecallCallback = new BalanceQueryAutoRecallCallback(this);

    /**
     * Logs the user out locally: clearLoginState first, then resetUser on the app object.
     */
    final void clearSession() {
        SnailMobileOpenApp.clearLoginState();
        SnailMobileOpenApp.resetUser();
    }

    /**
     * Builds an absolute URL by putting the fixed portal host in front of the given path and
     * passes it, with the title, as extras. It then starts WebActivity with no transition
     * animation. For example, "/mobile/bill_detail.html" becomes the host followed by that path.
     */
    private void openWebPage(String url,String title){
        Intent intent = new Intent();
        intent.putExtra("url", "http://portal.example" + url);
        intent.putExtra("title", title);
        intent.setClass(this, WebActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }
}
