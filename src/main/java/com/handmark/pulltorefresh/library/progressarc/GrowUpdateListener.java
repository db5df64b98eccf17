/*
 * Maps the grow animator's interpolated fraction onto the sweep, from minSweep up to maxSweep.
 * With 20 and 300, a fraction of 0.25 gives 20 + 280 × 0.25 = 90°.
 */
package com.handmark.pulltorefresh.library.progressarc;

import android.animation.ValueAnimator;

class GrowUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ArcDrawable drawable;

    GrowUpdateListener(ArcDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animator) {
        final float currentAngle =
                drawable.minSweep + (drawable.maxSweep - drawable.minSweep) * ArcDrawable.interpolatedFraction(animator);
        drawable.setSweepLength(currentAngle);
    }
}
