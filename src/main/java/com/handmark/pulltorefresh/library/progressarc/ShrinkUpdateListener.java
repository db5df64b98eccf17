/*
 * Mirrors the grow update: the sweep falls from maxSweep to minSweep as the fraction rises. With
 * 300 and 20, a fraction of 0.5 gives 300 − 140 = 160°.
 */
package com.handmark.pulltorefresh.library.progressarc;

import android.animation.ValueAnimator;

class ShrinkUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ArcDrawable drawable;

    ShrinkUpdateListener(ArcDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animator) {
        final float currentSweep = drawable.maxSweep - (drawable.maxSweep - drawable.minSweep) *
                ArcDrawable.interpolatedFraction(animator);
        drawable.setSweepLength(currentSweep);
    }

}
