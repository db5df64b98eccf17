/*
 * Downloads a GIF from the "url" extra into a file named after the URL's hashCode in the app file
 * directory. It then posts the URL on the default EventBus when the intent's beginTime and endTime
 * pass DateUtil.isInTimeRange. A file that already exists is not downloaded again and is announced
 * right away. If the first download throws, the partial file is deleted and fallbackDownload
 * passes the URL to OkHttp asynchronously, with SaveFileCallback receiving the response. The four
 * fields hold the values of the intent being handled, and each new intent overwrites them.
 */
package com.snail.nethall.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.IoUtils;
import com.snail.nethall.prefs.DateUtil;
import com.snail.nethall.util.FileUtil;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 下载gif图片并保存到本地
 */
public class SaveFileIntentService extends IntentService {

    private static final String TAG = "SaveFileIntentService";

    public SaveFileIntentService(String name) {
        super(name);
    }

    public SaveFileIntentService() {
        super("SaveFileIntentService");
    }

    String beginTime = null;
    String endTime = null;
    String url = null;
    File cacheFile = null;

    @Override
    protected void onHandleIntent(Intent intent) {
        url = intent.getStringExtra("url");
        beginTime = intent.getStringExtra("beginTime");
        endTime = intent.getStringExtra("endTime");
        if (!TextUtils.isEmpty(url)) {
            cacheFile = new File(FileUtil.getFileDir(SaveFileIntentService.this) + "/" + url.hashCode() + ".gif");
            File dirFile = cacheFile.getParentFile();
            if (!dirFile.exists()) {
                // mkdir creates only the last directory level, not any missing parents.
                dirFile.mkdir();
            }

            if (!cacheFile.exists()) {
                try {
                    cacheFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try {
                    InputStream is = null;
                    try {
                        is = new BaseImageDownloader(this).getStream(url, null);
                        if (is == null) {
                            // Without a stream, the empty file created above is removed, so a
                            // later intent for this url tries the download again instead of
                            // announcing an empty file. No event is posted in this case.
                            cacheFile.delete();
                            return;
                        }
                        OutputStream outputstream = null;
                        try {
                            outputstream = new FileOutputStream(cacheFile);
                            IoUtils.copyStream(is, outputstream, null);
                        } finally {
                            if (outputstream != null) {
                                outputstream.close();
                            }
                        }
                    } finally {
                        if (is != null) {
                            is.close();
                        }
                    }
                    notifyFileSaved(url, beginTime, endTime);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "save failed");
                    // Deleting matters because the exists check treats any existing file as
                    // finished and skips the download.
                    cacheFile.delete();
                    fallbackDownload();
                }
            } else {
                notifyFileSaved(url, beginTime, endTime);
            }
        }
    }

    /**
     * 起止时间校验通过时发送读取文件通知
     */
    final void notifyFileSaved(String url, String beginTime, String endTime) {
        if (DateUtil.isInTimeRange(beginTime, endTime)) {
            EventBus.getDefault().post(url);
        }
    }

    /**
     * 图片下载失败时再用okhttp请求一次
     */
    private void fallbackDownload() {
        //okhttp 强制一次get请求
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new SaveFileCallback(this));
    }
}
