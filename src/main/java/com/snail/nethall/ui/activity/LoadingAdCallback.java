/*
 * ResultCallback for the loading screen's ad request. A reply with code "0" puts the first ad's
 * image and link URLs into a MSG_SHOW_AD message for LoadingActivity's handler, sent after one
 * second. It also starts a thread that saves the ad image. A null reply, any other code, an error
 * or an exception while reading the first ad sends MSG_SHOW_HOME after one second instead.
 */
package com.snail.nethall.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.snail.nethall.common.ResultCallback;
import com.snail.nethall.model.AdInfo;

class LoadingAdCallback extends ResultCallback<AdInfo> {
    final LoadingActivity activity;

    LoadingAdCallback(LoadingActivity activitynew, Context context) {
        super(context);
        activity = activitynew;
    }

    @Override
    public void onModel(final AdInfo result) {
        if (result != null && "0".equals(result.getCode())) {
            try {
                Message mesage = activity.handler.obtainMessage(LoadingActivity.MSG_SHOW_AD);
                Bundle bundle = new Bundle(3);
                // get(0) on an empty or null list throws before the thread starts, and the catch
                // below turns that into MSG_SHOW_HOME.
                bundle.putString("imgUrl", result.value.get(0).iconUrl);
                bundle.putString("linkUrl", result.value.get(0).linkUrl);
                mesage.setData(bundle);
                new Thread(new LoadingAdRunnable(this, result)).start();
                activity.handler.sendMessageDelayed(mesage, 1000L);

            } catch (Exception e) {
                activity.handler.sendEmptyMessageDelayed(LoadingActivity.MSG_SHOW_HOME, 1000L);
            }
        } else {
            activity.handler.sendEmptyMessageDelayed(LoadingActivity.MSG_SHOW_HOME, 1000L);
        }


    }

    @Override
    public void onError(String err) {
        activity.handler.sendEmptyMessageDelayed(LoadingActivity.MSG_SHOW_HOME, 1000L);
    }

}
