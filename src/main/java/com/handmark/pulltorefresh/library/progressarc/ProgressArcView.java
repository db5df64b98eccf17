/*
 * A ProgressBar whose indeterminate drawable is an ArcDrawable, with helpers that drive that
 * drawable and the view's alpha and scale. Each constructor ends in initArc, which restores full
 * alpha and installs a new ArcDrawable built from the stored colour, width and cap settings.
 * getDrawable casts the indeterminate drawable back to ArcDrawable, so a drawable of another type
 * would make the helpers throw ClassCastException. requestCompletion passes the listener given to
 * setInternalListener to the drawable, which calls it once its completion animation ends.
 */
package com.handmark.pulltorefresh.library.progressarc;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

/**
 * A progress indicator that renders as a growing and shrinking arc when indeterminate.
 */
public final class ProgressArcView extends ProgressBar {

    private CompletionListener listener;
    private int arcColor = android.R.color.holo_blue_light;
    private int arcWidth = 10;
    private boolean roundCap = false;

    public ProgressArcView(Context context) {
        super(context);
        initArc(arcColor, arcWidth, roundCap);
    }

    public ProgressArcView(Context context, int colorId, int width, boolean round) {
        super(context);
        arcColor = colorId;
        arcWidth = width;
        roundCap = round;
        initArc(arcColor, arcWidth, roundCap);
    }

    public ProgressArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initArc(arcColor, arcWidth, roundCap);
    }

    public ProgressArcView(Context context,
                           AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);
        initArc(arcColor, arcWidth, roundCap);
    }

    public void initArc(int colorId, int width, boolean round) {
        resetAlpha();
        setIndeterminateDrawable(new ArcDrawable(width, colorId, round));
    }

    final void resetAlpha() {
        setAlpha(1.0F);
    }


    public void setInternalListener(CompletionListener listener) {
        this.listener = listener;
    }

    /**
     * After 150 ms, RestartRunnable makes the view fully opaque again and resets the drawable.
     */
    public void restartAfterDelay() {
        postDelayed(new RestartRunnable(this), 150);
    }

    /**
     * Stops the arc at once and then fades the view to transparent over 100 ms; restartAfterDelay
     * or resetAlpha bring the alpha back.
     */
    public void fadeOut() {
        final ArcDrawable drawable = getDrawable();
        drawable.stop();
        final ObjectAnimator animator = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.0f)
                .setDuration(100);
        animator.start();
    }

    public void scaleUp() {
        final ArcDrawable drawable = getDrawable();
        drawable.reset();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(this, "scaleX", 1f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(this, "scaleY", 1f);
        AnimatorSet scaleSet = new AnimatorSet();
        // With zero duration the scale snaps back to 1 at once, so the interpolator has no visible
        // effect.
        scaleSet.setDuration(0).setInterpolator(new DecelerateInterpolator());
        scaleSet.playTogether(animator1, animator2);
        scaleSet.start();
    }

    public void requestCompletion() {
        getDrawable().requestComplete(listener);
    }

    final ArcDrawable getDrawable() {
        return (ArcDrawable) getIndeterminateDrawable();
    }

    public AnimatorSet getScaleDownAnimator() {
        // Shrinks the view so it loses the arc width plus 5 px. A width of 100 with arcWidth 10
        // gives 100 / 115 ≈ 0.87. The set comes back unstarted, so the caller has to start it.
        final float scaleTarget = getWidth() / (float) (getWidth() + arcWidth + 5);

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(this, "scaleX", scaleTarget);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(this, "scaleY", scaleTarget);
        AnimatorSet scaleSet = new AnimatorSet();
        scaleSet.setDuration(150).setInterpolator(new DecelerateInterpolator());
        scaleSet.playTogether(animator1, animator2);
        scaleSet.addListener(new ScaleDownAnimatorListener(this));
        return scaleSet;
    }
}
