/*
 * While completion runs, grows the sweep from minSweep by up to a full 360°. With minSweep at 20,
 * an interpolated fraction of 0.5 gives 20 + 180 = 200°.
 */
package com.handmark.pulltorefresh.library.progressarc;

import android.animation.ValueAnimator;

class CompleteUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ArcDrawable drawable;

    CompleteUpdateListener(ArcDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animator) {
        final float maxAngle = 360.0f;
        final float currentAngle = maxAngle * ArcDrawable.interpolatedFraction(animator);
        drawable.setSweepLength(drawable.minSweep + currentAngle);
    }
}
