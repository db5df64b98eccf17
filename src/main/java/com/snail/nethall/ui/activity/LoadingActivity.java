/*
 * Splash screen that chooses the next screen: the guide when the "isFirstEnter" key is missing,
 * otherwise an advertisement request when online, or the home tab when offline. onCreate goes
 * fullscreen and keeps any "xiaomiPush" bundle. Each onResume replaces the LaunchHandler, routes,
 * sets the analytics key and starts StartupService in the background. The guide and home screens
 * are reached through delayed messages that LaunchHandler turns into an activity start followed by
 * finish. The online path hands over to LoadingAdCallback. saveAdImage copies an ad image into the
 * external cache directory, reading it from the image loader's disk cache or downloading it.
 */
package com.snail.nethall.ui.activity;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.IoUtils;
import com.snail.nethall.R;
import com.snail.nethall.prefs.ApiClient;
import com.snail.nethall.prefs.ChannelUtil;
import com.snail.nethall.prefs.NetworkHelper;
import com.snail.nethall.prefs.NotificationHelper;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.ui.BaseActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

public class LoadingActivity extends BaseActivity {
    /**
     * The guide and home screens appear one second after routing.
     */
    private static final long SPLASH_DELAY_MS = 1000;

    private static final int MSG_SHOW_GUIDE = 1;
    /**
     * The message codes are 1 (guide), 2 (home) and 3 (ad).
     */
    static final int MSG_SHOW_HOME = MSG_SHOW_GUIDE + 1;
    static final int MSG_SHOW_AD = MSG_SHOW_GUIDE + 2;
    
	LaunchHandler handler;

    /**
     * Stays null unless the launching intent carried "xiaomiPush". It is forwarded only on the
     * home path.
     */
    private Bundle pushBundle;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_loading);
        if (getIntent().getBundleExtra("xiaomiPush") != null)
            pushBundle = getIntent().getBundleExtra("xiaomiPush");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Clears messages queued by the previous handler, so resuming again cannot trigger a
        // second pending navigation.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        handler = new LaunchHandler(this);
        routeNextScreen();
        com.umeng.analytics.AnalyticsConfig.setAppkey(this, "YOUR_UMENG_APP_KEY");
        startService(new Intent(this, StartupService.class));
    }

    /**
     * As an IntentService it runs onHandleIntent off the main thread, so the preference reset and
     * channel lookup do not delay the splash.
     */
    public static class StartupService extends IntentService{
        public StartupService() {
            super("StartupService");
        }

        @Override
        protected void onHandleIntent(Intent intent) {
            markFirstEnterDone(this);
	        com.umeng.analytics.AnalyticsConfig.setChannel(ChannelUtil.getChannel(this, "snail"));
        }
    }

    private void loadAdvertisement() {
        ApiClient.getServiceApi().getAd("4","1", new LoadingAdCallback(this, this));
    }

    void saveAdImage(String resId) {
        // The name comes from resId.hashCode(), so the same id always maps to the same file. A
        // negative hash gives a name such as "-42.jpg".
        final File adImageFile = new File(getExternalCacheDir() + "/" + resId.hashCode() + ".jpg");
        final File path = adImageFile.getParentFile();
        if(!path.exists())  path.mkdir();
        // An existing file is kept and never refreshed. All of the copy work happens only on the
        // first save for a given id.
        if(!adImageFile.exists()) {
            try {
                // A failure here is only printed. The copy below still tries to open the file and
                // removes it if that fails.
                adImageFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                InputStream ins;
                // Prefer the image from the disk cache, otherwise download it
                File file = ImageLoader.getInstance().getDiskCache().get(resId);
                if (file != null && file.exists()) {
                    ins = new FileInputStream(file);
                } else {
                    ins = new BaseImageDownloader(this).getStream(resId, null);
                }

                // With no stream to copy, the empty file just created is deleted, so a later call
                // tries again.
                if(ins == null) {
                    adImageFile.delete();
                    return;
                }
                // The nested finally blocks close the output and then the input, even when the
                // copy throws.
                try {
                    OutputStream outs = new FileOutputStream(adImageFile);
                    try {
                        IoUtils.copyStream(ins, outs, null);
                    } finally {
                        outs.close();
                    }
                } finally {
                    ins.close();
                }
            } catch (Exception e) {
                // Every failure is logged and the incomplete file is removed.
                e.printStackTrace();
                adImageFile.delete();
            }
        }
    }

    private void routeNextScreen() {
        NotificationHelper nHelper = new NotificationHelper(this);
        nHelper.refreshNotification(false);

        PreferenceStore preferenceStore = new PreferenceStore(this);
        
        // The guide is shown only when the key does not exist. Once the key exists, the other
        // branch runs whatever its value.
        if (!preferenceStore.hasKey("isFirstEnter")
                && !preferenceStore.getBoolean("isFirstEnter")) {
	        	handler.sendEmptyMessageDelayed(MSG_SHOW_GUIDE, SPLASH_DELAY_MS);
        } else {
			 	// No message is posted when online: moving on is left to the ad callback.
			 	if(NetworkHelper.getInstance(LoadingActivity.this).isConnected()) {
			 		loadAdvertisement();
			 	}else {
			 		handler.sendEmptyMessageDelayed(MSG_SHOW_HOME, SPLASH_DELAY_MS);
			 	}
        }
    }

    /**
     * Runs on StartupService's worker thread.
     */
    private static void markFirstEnterDone(Context context) {
        PreferenceStore preferenceStore = new PreferenceStore(context);

        // The store is reset only before the guide has been passed, so a first start begins clean.
        if (!preferenceStore.getBoolean("isFirstEnter")) {
            preferenceStore.reset();
        }
    }

    private Bundle getPushBundle() {
        return this.pushBundle;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending launch messages are dropped so none fires after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Static with a weak reference so queued messages do not keep the activity alive. Messages
     * arriving after it is collected, or after it has started the next screen, are ignored.
     */
    static class LaunchHandler extends Handler {

        WeakReference<LoadingActivity> activityRef;

        LaunchHandler(LoadingActivity activity) {
            activityRef = new WeakReference<LoadingActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            LoadingActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                switch (msg.what) {
                    case MSG_SHOW_GUIDE:
                        activity.startActivity(new Intent(activity, GuideActivity.class));
                        activity.finish();
                        break;
                    case MSG_SHOW_HOME:
                        Intent homeIntent= new Intent(activity, TabHomeActivity.class);
                        // The push bundle kept from onCreate is passed on so the home screen
                        // receives it.
                        if (activity.getPushBundle() != null) {
                            homeIntent.putExtra("xiaomiPush", activity.getPushBundle());
                        }
                        activity.startActivity(homeIntent);
                        activity.finish();
                        break;
                    case MSG_SHOW_AD:
                        final Intent adIntent = new Intent(activity, AdActivity.class);
                        // The message's data bundle, set by whoever posted MSG_SHOW_AD, is
                        // forwarded whole as "info".
                        adIntent.putExtra("info", msg.getData());
                        activity.startActivity(adIntent);
                        activity.finish();
                        break;
                }
            }
        }
    }
}
