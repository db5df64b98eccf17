/*
 * Click handler for the setup screen's forget link: it records an analytics event through
 * MobclickAgent, opens GesturePswForgetActivity and finishes the setup screen so it leaves the
 * back stack.
 */
package com.snail.nethall.module.gesturePassword;

import android.content.Intent;
import android.view.View;

class SetupForgetClickListener
        implements View.OnClickListener {
    final GesturePswSetupActivity activity;

    SetupForgetClickListener(GesturePswSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        com.umeng.analytics.MobclickAgent.onEvent(activity,"wangjishoushimima");

        activity.startActivity(new Intent(activity, GesturePswForgetActivity.class));
        activity.finish();
    }
}
