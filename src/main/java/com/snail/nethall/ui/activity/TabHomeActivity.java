/*
 * Home screen with three ViewPager pages (home, service, mine), kept in step with a radio group by
 * a page listener and a check listener. initData opens the message centre when the launch intent
 * carries a "xiaomiPush" bundle. initRequest posts TabHomeLoadRunnable and requests an ad with
 * FloatAdCallback, and every onResume posts TabHomeRefreshRunnable. apkUrl, versionName and
 * updateTitle hold update details: checkUpdate clears all three, and downloadUpdate passes apkUrl
 * to the download service. The service tab requires login through checkLoginForService.
 */
package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.base.BaseActivity;
import com.snail.nethall.prefs.ApiClient;
import com.snail.nethall.prefs.LoginManager;
import com.snail.nethall.service.DowloadApkService;
import com.snail.nethall.ui.fragment.MineFragment;
import com.snail.nethall.ui.fragment.ServiceFragment;
import com.snail.nethall.ui.fragment.TabHomeFragment;

import retrofit.Callback;

/**
 * 首页：首页、服务、我的三个标签
 */
public class TabHomeActivity extends BaseActivity {

    RadioButton btn_home, btn_service, btn_mine;
    ViewPager contentViewPager;
    /**
     * Tab to fall back to; checkLoginForService moves the pager back here while the user is not
     * logged in.
     */
    int currentTab;

    /**
     * 更新应用  相关
     */
    String apkUrl, versionName, updateTitle;
    Callback updateCallback = new TabHomeUpdateCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_tab_home);
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initListeners() {
        btn_home = (RadioButton) findViewById(R.id.btn_home);
        btn_service = (RadioButton) findViewById(R.id.btn_service);
        btn_mine = (RadioButton) findViewById(R.id.btn_mine);
        contentViewPager = (ViewPager) findViewById(R.id.contentViewPager);
        contentViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 or 1 gives MineFragment; getCount keeps positions in 0
                // to 2. FragmentPagerAdapter calls getItem only when it holds no fragment for that
                // position.
                return position == 0 ? new TabHomeFragment() : position == 1 ? new ServiceFragment() : new MineFragment();
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        contentViewPager.addOnPageChangeListener(new TabHomePageListener(this));
        ((RadioGroup) findViewById(R.id.radio_group)).setOnCheckedChangeListener(new TabHomeRadioListener(this));
        // Checked after both listeners are attached, so the radio group's listener receives this
        // initial selection.
        btn_home.setChecked(true);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 从推送通知进入时打开消息中心
        if (getIntent().getBundleExtra("xiaomiPush") != null) {
            startActivity(new Intent(this, MsgCentreActivity.class));
        }
    }

    @Override
    protected void initRequest() {
        decorView.post(new TabHomeLoadRunnable(this));
        ApiClient.getServiceApi().getAd("2", "1", new FloatAdCallback(this, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        decorView.post(new TabHomeRefreshRunnable(this));
    }

    void checkUpdate() {
        apkUrl = null;
        versionName = null;
        updateTitle = null;
    }

    void downloadUpdate() {
        startService(new Intent(this, DowloadApkService.class).setAction(Intent.ACTION_VIEW).putExtra("url", apkUrl));
    }

    /**
     * 服务标签需要登录，未登录时先登录并停留在当前标签
     */
    void checkLoginForService() {
        if (SnailMobileOpenApp.getCurrentUser().isLogin) {
            btn_service.setChecked(true);
        } else {
            LoginManager.getInstance().setListener(new TabHomeServiceListener(this));
            LoginManager.getInstance().login(this);
            // TabHomeServiceListener is registered before login starts. The pager then returns to
            // currentTab so the service page is not left showing while the user is logged out.
            contentViewPager.setCurrentItem(currentTab);
        }
    }
}
