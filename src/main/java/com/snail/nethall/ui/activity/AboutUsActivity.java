/*
 * Shows the installed version name on a title-bar screen built on BaseActivityWithTitleBar, titled
 * "about us", with title clicks handled by AboutUsTitleListener. Most setup hooks are left empty.
 */
package com.snail.nethall.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.snail.nethall.R;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.prefs.AccountUtil;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivityWithTitleBar {

    @InjectView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout goes to initActivity in place of a direct super.onCreate call, and injection
        // follows it so tvVersion is bound before setText.
        super.initActivity(savedInstanceState, R.layout.activity_about_us);
        ButterKnife.inject(this);
        // The version name fills the placeholder in str_about_version.
        tvVersion.setText(String.format(getString(R.string.str_about_version), AccountUtil.getVersionName(this)));
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initWidgets() {
        // The base initWidgets runs before titleBar is configured.
        super.initWidgets();
        titleBar.setTitleText("关于我们");
        titleBar.setOnTitleClickListener(new AboutUsTitleListener(this));
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initRequest() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
