/*
 * Counts down the ad screen. Each tick writes the remaining whole seconds into the activity's skip
 * label. Once the label reads 1, the timer opens the home tab screen and finishes the ad activity.
 * The timer is kept in the activity's skipTimer field, which is cancelled and cleared before each
 * finish.
 */
package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;

class AdSkipTimer extends CountDownTimer {
    final AdActivity activity;
    AdSkipTimer(AdActivity activity, long millisInFuture, long countDownInterval){
        super(millisInFuture,countDownInterval);
        this.activity=activity;
    }
    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.txt_skip != null) {
            // Integer division truncates, so 2999 ms left shows 2 and 1500 ms left shows 1.
            activity.txt_skip.setText("" + millisUntilFinished / 1000L);
        }


        // If the activity is paused or already going away, cancelling the timer stops further
        // ticks from acting on it.
        if(activity.paused||activity.isActivityDestroyed()||activity.isFinishing()){
            if(activity.skipTimer!=null){
                activity.skipTimer.cancel();
                activity.skipTimer=null;
            }
            activity.finish();
        }
        // on the last second, move on to the home screen
        if("1".equals(activity.txt_skip.getText().toString())&&!activity.isActivityDestroyed()&&!activity.isFinishing()){
            activity.startActivity(new Intent(activity.activity,TabHomeActivity.class));
            if(activity.skipTimer!=null){
                activity.skipTimer.cancel();
                activity.skipTimer=null;
            }
            activity.finish();
        }
    }

    /**
     * Left empty because navigation already happens on the tick whose label reads 1.
     */
    @Override
    public void onFinish() {

    }
}
