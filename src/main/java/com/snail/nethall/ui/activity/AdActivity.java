/*
 * Shows a splash advertisement described by the intent's "info" bundle. The image is read from a
 * file in the external cache dir named by the image URL's hash. The skip control and countdown
 * timer start only when an image URL is present. initListeners relies on the imageUrl that
 * initParams stored. Skip opens TabHomeActivity, and tapping the image opens TabHomeActivity with
 * WebActivity on top for linkUrl, cancels the timer and finishes.
 */
package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import com.snail.nethall.R;
import com.snail.nethall.base.BaseActivity;

import java.io.File;

/**
 * 广告页面
 */
public class AdActivity extends BaseActivity {

    String imageUrl;
    String linkUrl;

    @InjectView(R.id.img_ad)
    ImageView img_ad;

    @InjectView(R.id.layout_skip)
    LinearLayout layout_skip;

    @InjectView(R.id.txt_skip)
    TextView txt_skip;

    @InjectView(R.id.btn_ok)
    Button btn_ok;


    /**
     * Shared options: memory and disk caching, exact scaling, and RGB_565, which stores 2 bytes
     * per pixel instead of ARGB_8888's 4.
     */
    public static DisplayImageOptions IMAGE_OPTIONS = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .displayer(new SimpleBitmapDisplayer()).build();

    /**
     * Null until an ad image is shown, and again after jumpToMain cancels it.
     */
    CountDownTimer skipTimer;

    /**
     * Set in onStop only while a timer exists, and cleared in onResume.
     */
    boolean paused;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_ad);
    }

    @Override
    protected void initParams() {
        if(getIntent() != null) {
            Bundle info = getIntent().getBundleExtra("info");
            // A missing or empty bundle leaves both URLs null, so no image, skip control or timer
            // is shown.
            if(info != null && !info.isEmpty()) {
                imageUrl = info.getString("imgUrl");
                linkUrl = info.getString("linkUrl");
            }
        }
    }

    @Override
    protected void initListeners() {
        if(!TextUtils.isEmpty(imageUrl)) {
            img_ad.setVisibility(View.VISIBLE);
            layout_skip.setVisibility(View.VISIBLE);

            // 显示广告图片
            File file = new File(getExternalCacheDir() + "/" + String.valueOf(imageUrl.hashCode()) + ".jpg");
            String exactPath = file.getAbsolutePath();
            ImageLoader.getInstance().displayImage("file://" + exactPath, img_ad, IMAGE_OPTIONS);

            // 点击跳转按钮跳转到应用首页
            layout_skip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(activity, TabHomeActivity.class));
                }
            });

            // 启动计时器
            skipTimer = new AdSkipTimer(this, 4000L, 1000L);
            // Runs for 4000 ms in total with a tick every 1000 ms.
            skipTimer.start();
        }
    }

    /**
     * 点击广告图片跳转
     */
    final void jumpToMain() {
        Intent intent = new Intent(activity, TabHomeActivity.class);
        Intent intent1 = new Intent(activity, WebActivity.class);
        intent1.putExtra("url", linkUrl);
        // startActivities stacks the two, so WebActivity shows first and back returns to
        // TabHomeActivity instead of the ad.
        startActivities(new Intent[] { intent, intent1 });
        // The timer is cancelled and nulled before finish so that its remaining callbacks do not
        // run after this activity is gone.
        if(skipTimer != null) {
            skipTimer.cancel();
            skipTimer = null;
        }
        finish();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initRequest() {
        // The image tap goes straight to jumpToMain; linkUrl is null there if the bundle lacked
        // it.
        img_ad.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                jumpToMain();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(skipTimer != null) {
            // paused becomes true only when a timer was created.
            paused = true;
        }
    }
}
