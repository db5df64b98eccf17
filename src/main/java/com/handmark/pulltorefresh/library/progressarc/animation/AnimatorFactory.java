/*
 * Builds ValueAnimators that run a float from 0 to 1, with duration and easing chosen by
 * AnimationType, and attaches the caller's listeners. The caller maps the fraction onto rotation,
 * growth or similar in its update listener, and it must start the returned animator itself.
 */
package com.handmark.pulltorefresh.library.progressarc.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class AnimatorFactory {

    public enum AnimationType {
        ROTATE, GROW, SHRINK, COMPLETE
    }

    public ValueAnimator create(AnimationType type, ValueAnimator.AnimatorUpdateListener updateListener,
                                Animator.AnimatorListener listener) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        switch (type) {
            case ROTATE:
                animator.setDuration(2000);
                animator.setInterpolator(new LinearInterpolator());
                // Repeats without end, so a ROTATE animator runs until the caller cancels it; each
                // cycle takes 2000 ms at constant speed.
                animator.setRepeatCount(ValueAnimator.INFINITE);
                break;
            case COMPLETE:
                animator.setDuration(500);
                animator.setInterpolator(new DecelerateInterpolator());
                break;
            // GROW and SHRINK both land here: 650 ms, easing in and out.
            default:
                animator.setDuration(650);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                break;
        }
        animator.addUpdateListener(updateListener);
        // The lifecycle listener is optional; when it is null, no listener is attached.
        if (listener != null) {
            animator.addListener(listener);
        }
        return animator;
    }
}
