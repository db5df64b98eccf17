/*
 * Restores the ProgressArcView's alpha when an animation starts; the other callbacks keep the
 * adapter's empty defaults.
 */
package com.handmark.pulltorefresh.library.progressarc;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ScaleDownAnimatorListener extends AnimatorListenerAdapter {
    final ProgressArcView view;

    ScaleDownAnimatorListener(ProgressArcView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        view.resetAlpha();
    }
}
