/*
 * Wraps three View calls whose API depends on the platform level. Each wrapper checks
 * Build.VERSION.SDK_INT and then routes to a nested class that holds the newer call. Because those
 * calls sit inside @TargetApi-annotated nested classes, the newer API references are only reached
 * after the version check has passed.
 */
package com.handmark.pulltorefresh.library.internal;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

public class ViewCompat {

    public static void postOnAnimation(View view, Runnable action) {
        if (Build.VERSION.SDK_INT >= 16) {
            ViewCompatJellyBean.postOnAnimation(view, action);
        } else {
            // Before API 16 there is no postOnAnimation, so the action is posted after 16 ms,
            // which is about one frame at 60 fps.
            view.postDelayed(action, (long) 16);
        }
    }

    public static void setLayerType(View view, int layerType) {
        // Below API 11 this call does nothing, because setLayerType does not exist there.
        if (Build.VERSION.SDK_INT >= 11) {
            ViewCompatHoneycomb.setLayerType(view, layerType);
        }
    }

    @SuppressWarnings("deprecation")
    public static void setBackground(View view, Drawable background) {
        if (Build.VERSION.SDK_INT >= 16) {
            ViewCompatJellyBean.setBackground(view, background);
        } else {
            view.setBackgroundDrawable(background);
        }
    }

    @TargetApi(16)
    static class ViewCompatJellyBean {

        public static void postOnAnimation(View view, Runnable action) {
            view.postOnAnimation(action);
        }

        public static void setBackground(View view, Drawable background) {
            view.setBackground(background);
        }

    }

    @TargetApi(11)
    static class ViewCompatHoneycomb {

        public static void setLayerType(View view, int layerType) {
            // A null paint composites the layer without any extra paint settings.
            view.setLayerType(layerType, null);
        }

    }

}
