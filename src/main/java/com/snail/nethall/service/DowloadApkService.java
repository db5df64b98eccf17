/*
 * Downloads an APK through the system DownloadManager from a started service, using the "url"
 * extra, and leaves completion to a DownloadCompleteReceiver registered for the download-complete
 * broadcast. onStartCommand records the URL, replaces any earlier receiver with a fresh one, then
 * calls startDownload. startDownload stops the service in three cases: the URL is empty, enqueue
 * throws SecurityException, or the downloads provider is disabled and the user has been sent to
 * its settings. Otherwise the service keeps running until the receiver stops it.
 */
package com.snail.nethall.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.IBinder;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.snail.nethall.R;
import com.snail.nethall.prefs.ApkFileUtil;

public class DowloadApkService extends Service {

    private final static String TAG = DowloadApkService.class.getSimpleName();

    /**
     * 下载地址
     */
    private String downloadUrl;

    /**
     * Id returned by enqueue; it stays 0 when no request was enqueued.
     */
    private long downloadId;
    private DownloadManager downloadManager;
    private BroadcastReceiver downloadCompleteReceiver;

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The URL is read only when the intent carries an action; otherwise the previous
        // downloadUrl is kept, and on a first start that is null, so startDownload stops the
        // service.
        if (intent != null && intent.getAction() != null) {
            downloadUrl = intent.getStringExtra("url");
        }

        // Unregistering first keeps one receiver registered when the service is started again
        // while running; otherwise each start would add a receiver that launches the installer
        // again.
        if (downloadCompleteReceiver != null) {
            unregisterReceiver(downloadCompleteReceiver);
        }
        downloadCompleteReceiver = new DownloadCompleteReceiver(this);
        registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        startDownload();
        // START_REDELIVER_INTENT has the system restart the service with the same intent, and so
        // the same url, if the process is killed before stopSelf.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(downloadCompleteReceiver);
        super.onDestroy();
    }

    private void startDownload() {
        // An empty or null URL ends the service at once; the receiver stays registered until
        // onDestroy removes it.
        if (TextUtils.isEmpty(downloadUrl)) {
            stopSelf();
            return;
        }

        // 下载安装包前删除之前下载的安装包
        ApkFileUtil.deleteFile("Temp.apk");

        // 系统下载管理的启用状态，查询失败时按禁用处理
        int state = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        // getApplicationEnabledSetting throws IllegalArgumentException when the package does not
        // exist; the state then stays DISABLED and the settings branch runs.
        try {
            state = getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
        } catch (IllegalArgumentException e) {
        }

        // Only the three disabled states block the download; DEFAULT and ENABLED both go on to
        // enqueue.
        if (state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
            downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            // The Request constructor accepts only http and https URIs; trim drops surrounding
            // whitespace first.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl.trim()));
            request.setDestinationInExternalPublicDir("ExampleApp", "Temp.apk");  // 设置文件
            request.setTitle(getString(R.string.app_name));  // 设置标题
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);  // 设置下载时通知栏提示
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);  // 指定下载的网络环境
            request.setAllowedOverRoaming(false);  // 禁止在漫游情况下下载
            request.setVisibleInDownloadsUi(true);  // 显示在下载管理界面

            // On SecurityException the service stops and no completion broadcast will come for
            // this request.
            try {
                downloadId = downloadManager.enqueue(request);
            } catch (SecurityException e) {
                stopSelf();
            }
        } else {
            // 下载管理被禁用时打开其设置页面
            try {
                // Opens the downloads provider's app-details screen so the user can enable it;
                // FLAG_ACTIVITY_NEW_TASK is required because a Service has no task of its own to
                // start an activity in.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + "com.android.providers.downloads"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Used when no activity handles the details screen: the general app list in
                // settings.
                Intent settingsIntent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(settingsIntent);
            }
            // The service stops in both cases, so the download must be started again after the
            // provider is enabled.
            stopSelf();
        }
    }
}
