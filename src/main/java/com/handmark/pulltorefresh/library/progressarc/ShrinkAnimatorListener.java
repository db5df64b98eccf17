/*
 * Ends each shrink phase of ArcDrawable. On a normal end it realigns the offset with advanceStart.
 * It then either starts the completion animation, clearing completePending so completion runs
 * once, or starts grow again to continue the loop. A cancelled shrink starts nothing.
 */
package com.handmark.pulltorefresh.library.progressarc;

import android.animation.Animator;

class ShrinkAnimatorListener implements Animator.AnimatorListener {

    final ArcDrawable drawable;
    boolean cancelled;

    ShrinkAnimatorListener(ArcDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        cancelled = false;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        if (!cancelled) {
            drawable.advanceStart();
            if (drawable.completePending) {
                drawable.completePending = false;
                drawable.completeAnimator.start();
            } else {
                drawable.growAnimator.start();
            }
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
