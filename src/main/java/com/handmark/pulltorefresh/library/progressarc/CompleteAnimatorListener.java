/*
 * Listens to the arc's completion animation. When it starts, the arc switches to the advancing
 * layout and the rotate animator gets a 24000 ms duration with a decelerate interpolator. When it
 * ends, the drawable is stopped unless the animation was cancelled, this listener detaches itself,
 * and the stored completion listener is notified.
 */
package com.handmark.pulltorefresh.library.progressarc;

import android.animation.Animator;
import android.view.animation.DecelerateInterpolator;

class CompleteAnimatorListener implements Animator.AnimatorListener {
    final ArcDrawable drawable;
    boolean cancelled;

    CompleteAnimatorListener(final ArcDrawable drawable) {
        this.drawable = drawable;
        this.cancelled = false;
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        cancelled = false;
        drawable.advancing = true;
        final int rotateDuration = 24000;
        drawable.rotateAnimator.setInterpolator(new DecelerateInterpolator());
        drawable.rotateAnimator.setDuration(rotateDuration);
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        // A cancelled run skips only the stop; the completion listener is still called.
        if (!cancelled) {
            drawable.stop();
        }
        drawable.completeAnimator.removeListener(this);
        drawable.completionListener.onComplete();
    }

    @Override
    public void onAnimationCancel(final Animator animator) {
        cancelled = true;
    }

    @Override
    public void onAnimationRepeat(final Animator animator) {
    }
}
