/*
 * Reacts to a download-complete broadcast by asking DownloadHelper for the downloaded file's path
 * and opening the package installer on it. In both outcomes it stops the owning DowloadApkService.
 */
package com.snail.nethall.service;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.snail.nethall.prefs.DownloadHelper;

import java.io.File;

/**
 * 下载完成后的广播接收器
 */
class DownloadCompleteReceiver extends BroadcastReceiver {

    final DowloadApkService service;

    DownloadCompleteReceiver(DowloadApkService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // -1 is used when the broadcast carries no id.
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

        final DownloadManager downloadManager = (DownloadManager) service.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadHelper downloadHelper = new DownloadHelper(downloadManager);
        String apkFilePath = downloadHelper.getFilePath(downloadId);

        // With no path there is nothing to install, so the service simply stops.
        if (TextUtils.isEmpty(apkFilePath)) {
            service.stopSelf();
            return;
        }

        // 安装应用
        Intent intentInstall = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the activity is started from a Service context; the
        // package-archive MIME type routes the file URI to the installer.
        intentInstall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentInstall.setDataAndType(Uri.fromFile(new File(apkFilePath)), "application/vnd.android.package-archive");
        service.startActivity(intentInstall);
        service.stopSelf();
    }
}
