/*
 * Shows the about screen with feedback, update and about-us entries, and starts a version check
 * when created whose result arrives through updateCallback. Tapping the update entry reads
 * hasUpdate, newVersion and updateInfo. It then either opens an AppUpdateDialog with an
 * AboutUpdateListener or toasts that the installed version is the latest. downloadApk enqueues the
 * new package with the system DownloadManager on Wi-Fi only, or toasts when no URL is known.
 */
package com.snail.nethall.ui.activity;

import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.snail.nethall.R;
import com.snail.nethall.api.AppVersionApi;
import com.snail.nethall.model.AppUpdateInfo;
import com.snail.nethall.prefs.AccountUtil;
import com.snail.nethall.prefs.ApkFileUtil;
import com.snail.nethall.prefs.ToastUtil;
import com.snail.nethall.ui.BaseActivity;
import com.snail.nethall.ui.dialog.AppUpdateDialog;
import com.snail.nethall.ui.dialog.ForceUpdateDialog;

import retrofit.Callback;

/**
 * 关于我们  意见反馈
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {

    static final String TAG = AboutActivity.class.getSimpleName();

    @InjectView(R.id.btn_feedback)
    RelativeLayout mBtnFeedback;
    @InjectView(R.id.btn_update)
    RelativeLayout mBtnUpdate;
    @InjectView(R.id.update_version)
    TextView mUpdateVersion;
    @InjectView(R.id.btn_about_us)
    RelativeLayout mBtnAboutUs;


    /**
     * 更新应用  相关
     */
    String newVersion;
    String updateInfo;
    String downloadUrl;
    /**
     * False until assigned, so tapping update before the check answers shows the latest-version
     * toast.
     */
    boolean hasUpdate;
    ForceUpdateDialog forceUpdateDialog;

    /**
     * 软件更新回调处理
     */
    Callback<AppUpdateInfo> updateCallback = new AboutUpdateCallback(this);

    /**
     * 版本更新 的弹出框
     */
    private AppUpdateDialog appUpdateDialog;

    private DownloadManager downloadManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);  // 在ActionBar中启用 Home 图标做为返回键
        }
        // Injection must follow setContentView and come before bindClickListeners, which
        // dereferences the injected views.
        ButterKnife.inject(this);

        // 检查软件是否有新版本
        AppVersionApi.checkVersion(AccountUtil.getVersionCode(this), "1", "3", updateCallback);

        bindClickListeners();
    }

    /**
     * 绑定单击事件
     */
    private void bindClickListeners() {
        mBtnFeedback.setOnClickListener(this);
        mBtnUpdate.setOnClickListener(this);
        mBtnAboutUs.setOnClickListener(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch(id) {
            case R.id.btn_update:// 更新版本
                // The false branch formats the installed version name into str_the_latest_version.
                if(hasUpdate) {
                    appUpdateDialog = AppUpdateDialog.newInstance(newVersion, updateInfo, new AboutUpdateListener(this));
                    // The dialog is shown through the support fragment manager under the tag
                    // appUpdate.
                    appUpdateDialog.show(getSupportFragmentManager(), "appUpdate");
                } else {
                    ToastUtil.show(String.format(getString(R.string.str_the_latest_version), AccountUtil.getVersionName(this)));
                }
                break;
            case R.id.btn_feedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.btn_about_us:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
        }

    }

    /**
     * 立即更新
     */
    public void downloadApk() {
        // An empty or null downloadUrl is treated as no newer version and only shows a toast.
        if(!TextUtils.isEmpty(downloadUrl)) {

            // 下载安装包前删除之前下载的安装包
            ApkFileUtil.deleteFile("Temp.apk");

            // The old Temp.apk was removed just above, so this request can write the same path
            // again.
            downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));

            request.setDestinationInExternalPublicDir("ExampleApp", "Temp.apk");  // 设置文件
            request.setTitle(getString(R.string.app_name));  // 设置标题
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);  // 设置下载时通知栏提示
            // Only Wi-Fi is allowed, so on mobile data the request waits in the queue until Wi-Fi
            // is available.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);  // 指定下载的网络环境

            // A SecurityException from enqueue is reported to the user with a toast.
            try {
                downloadManager.enqueue(request);
            } catch(SecurityException e) {
                ToastUtil.show("下载失败");
            }
        } else {
            ToastUtil.show(R.string.str_current_version_is_latest);
        }
    }

}
