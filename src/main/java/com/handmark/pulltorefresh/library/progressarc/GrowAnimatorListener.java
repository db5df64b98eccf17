/*
 * Handles the edges of ArcDrawable's grow phase. At the start it marks the arc as advancing. At a
 * normal end it shifts the offset with advanceEnd and starts the shrink animator, which keeps the
 * grow–shrink cycle going. A cancelled grow ends without starting shrink, and that is how stop
 * breaks the chain.
 */
package com.handmark.pulltorefresh.library.progressarc;

import android.animation.Animator;

class GrowAnimatorListener implements Animator.AnimatorListener {
    final ArcDrawable drawable;
    boolean cancelled;

    GrowAnimatorListener(ArcDrawable drawable) {
        this.drawable = drawable;
        cancelled = false;
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        cancelled = false;
        drawable.advancing = true;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        if (!cancelled) {
            drawable.advanceEnd();
            drawable.shrinkAnimator.start();
        }
    }

    @Override
    public void onAnimationCancel(final Animator animator) {
        cancelled = true;
    }

    @Override
    public void onAnimationRepeat(final Animator animator) {
    }
}
