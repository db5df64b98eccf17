/*
 * A SystemBarTintManager that also keeps its activity, so that setTranslucentStatus can add
 * FLAG_TRANSLUCENT_STATUS to that activity's window.
 */
package com.snail.nethall.prefs;

import android.app.Activity;
import android.view.WindowManager;

import com.readystatesoftware.systembartint.SystemBarTintManager;

public class StatusBarHelper extends SystemBarTintManager {

    private final Activity activity;

    public StatusBarHelper(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void setTranslucentStatus() {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
