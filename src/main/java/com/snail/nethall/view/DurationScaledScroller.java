/*
 * Scroller that multiplies the duration of every five-argument startScroll by a settable factor, 1
 * by default; a scale of 2 turns a 250 ms scroll into 500 ms.
 */
package com.snail.nethall.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class DurationScaledScroller extends Scroller {

    private double durationScale = 1d;

    public DurationScaledScroller(Context context) {
        super(context);
    }

    public DurationScaledScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    /**
     * Set the factor by which the duration will change
     */
    public void setDurationScale(double scale) {
        this.durationScale = scale;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The product is truncated: 100 ms at scale 0.333 becomes 33 ms.
        super.startScroll(startX, startY, dx, dy, (int) (duration * this.durationScale));
    }
}
