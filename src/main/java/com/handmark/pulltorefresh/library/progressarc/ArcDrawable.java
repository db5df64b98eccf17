/*
 * Draws an indeterminate spinner as one stroked arc that rotates while it grows and shrinks in
 * turn. Four value animators from AnimatorFactory reach this drawable through listener classes.
 * Rotate updates set rotation, and grow and shrink updates set sweepLength. The grow and shrink
 * end listeners start each other, and each one shifts offset so the arc's ends stay continuous
 * from one phase to the next. requestComplete sets a flag that the shrink end listener reads, so
 * it runs the complete animation in place of another grow. Motion begins only when start is
 * called; reset cancels everything and builds fresh animators.
 */
package com.handmark.pulltorefresh.library.progressarc;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import com.handmark.pulltorefresh.library.progressarc.animation.AnimatorFactory;

public final class ArcDrawable extends Drawable implements Animatable {

    private final RectF bounds = new RectF();
    private Paint paint;
    private float strokeWidth;
    private int strokeColor;
    private float sweepLength;
    private float offset;
    private float rotation;
    private boolean running;
    private AnimatorFactory animatorFactory;

    /**
     * True in the grow phase, while the leading end moves. False in the shrink phase, while the
     * trailing end catches up. draw uses this flag to decide where to anchor the arc.
     */
    boolean advancing;
    int minSweep;
    int maxSweep;
    ValueAnimator rotateAnimator;
    ValueAnimator growAnimator;
    ValueAnimator shrinkAnimator;
    ValueAnimator completeAnimator;
    CompletionListener completionListener;
    /**
     * Set by requestComplete and cleared by the shrink end listener, so completion only begins at
     * the boundary where a shrink would turn into a grow.
     */
    boolean completePending;

    ArcDrawable(float width, int roundColor, boolean roundCap) {
        strokeWidth = width;
        strokeColor = roundColor;
        initPaint(roundCap);
        initAnimators();
    }

    private void initPaint(boolean roundCap) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(roundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        paint.setColor(strokeColor);
    }

    private void initAnimators() {

        animatorFactory = new AnimatorFactory();
        // The sweep range in degrees that the arc cycles between; the grow and shrink listeners
        // interpolate between these two values.
        minSweep = 20;
        maxSweep = 300;
        createRotateAnimator();
        createGrowAnimator();
        createShrinkAnimator();
        createCompleteAnimator();
    }

    private void createRotateAnimator() {
        rotateAnimator = animatorFactory.create(AnimatorFactory.AnimationType.ROTATE, new RotateUpdateListener(this), null);
    }

    private void createGrowAnimator() {

        growAnimator =
                animatorFactory.create(AnimatorFactory.AnimationType.GROW, new GrowUpdateListener(this), new GrowAnimatorListener(this));
    }

    private void createShrinkAnimator() {
        shrinkAnimator = animatorFactory.create(AnimatorFactory.AnimationType.SHRINK, new ShrinkUpdateListener(this), new
                ShrinkAnimatorListener(this));
    }

    private void createCompleteAnimator() {
        completeAnimator = animatorFactory.create(AnimatorFactory.AnimationType.COMPLETE, new CompleteUpdateListener(this), new CompleteAnimatorListener(this));
    }

    @Override
    public void draw(Canvas canvas) {
        // The start angle combines the animated rotation with the accumulated offset. In the
        // shrink phase, rotation 90, offset 20 and sweep 200 give a start of 90 − 20 + 160 = 230.
        // The far end then sits at rotation − offset + 360 while the near end moves.
        float startAngle = rotation - offset;
        float sweepAngle = sweepLength;
        // While shrinking, the arc is anchored at its far end
        if (!advancing) {
            startAngle += (360 - sweepLength);
        }
        canvas.drawArc(bounds, startAngle, sweepAngle, false, paint);
    }

    public void reset() {
        stop();
        resetSweep();
        // The complete listener removes itself from completeAnimator when it ends, so building all
        // four animators again restores a full set of listeners.
        initAnimators();
    }

    private void resetSweep() {
        sweepLength = 0.0F;
        rotation = 0.0F;
        offset = 0.0F;
    }

    @Override
    protected void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // Insets the arc rectangle by 10 px on each side, which leaves room for half the stroke
        // when the stroke is up to 20 px wide.
        bounds.left = rect.left + 10;
        bounds.right = rect.right - 10;
        bounds.top = rect.top + 10;
        bounds.bottom = rect.bottom - 10;
    }

    /**
     * Called when a shrink ends. The start angle was rotation − offset + 360 − minSweep. Adding
     * minSweep to offset and switching to advancing keeps that start at the same screen angle, mod
     * 360, for the grow phase.
     */
    final void advanceStart() {
        advancing = true;
        offset += minSweep;
    }

    /**
     * Called when a grow ends. The advancing start was rotation − offset. After this call the
     * shrink layout gives rotation − offset − 360 + maxSweep + 360 − maxSweep, which is the same
     * angle, so the arc does not jump.
     */
    final void advanceEnd() {
        advancing = false;
        offset += (360 - maxSweep);
    }

    @Override
    public void start() {
        running = true;
        // Sweep, rotation and offset are zeroed so every start draws from 0°. Only rotate and grow
        // are started here; shrink and complete follow from the listener chain.
        resetSweep();
        rotateAnimator.start();
        growAnimator.start();
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
        cancelAnimators();
        invalidateSelf();
    }

    private void cancelAnimators() {
        rotateAnimator.cancel();
        growAnimator.cancel();
        shrinkAnimator.cancel();
        completeAnimator.cancel();
    }

    void requestComplete(CompletionListener listener) {
        // Does nothing when the drawable is not running or completion is already animating.
        // Otherwise the listener is stored, and completion waits for the next shrink to end.
        if(isRunning() && !completeAnimator.isRunning()) {
            completionListener = listener;
            markCompletePending();
        }
    }

    private void markCompletePending() {
        completePending = true;
    }

    void setRotation(float rotation) {
        this.rotation = rotation;
        invalidateSelf();
    }

    void setSweepLength(float length) {
        sweepLength = length;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static float interpolatedFraction(final ValueAnimator animator) {
        // Works out progress from play time, not from the animator's own fraction, and clamps it
        // at 1. For example, 600 ms into a 1200 ms animator gives 0.5 before the interpolator is
        // applied.
        float normalizedFraction = Math.min((float) animator.getCurrentPlayTime() / animator.getDuration(), 1.0f);
        return animator.getInterpolator().getInterpolation(normalizedFraction);
    }

}
