/*
 * Turns the rotate animator's interpolated fraction into an angle from 0 to 360° on the drawable.
 * A fraction of 0.25 sets rotation to 90°, and draw adds that to every start angle.
 */
package com.handmark.pulltorefresh.library.progressarc;

import android.animation.ValueAnimator;

class RotateUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ArcDrawable drawable;

    RotateUpdateListener(final ArcDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animator) {
        final float maxRotation = 360.0f;
        final float currentRotation = maxRotation * ArcDrawable.interpolatedFraction(animator);
        drawable.setRotation(currentRotation);
    }
}
