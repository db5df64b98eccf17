/*
 * Rotates the header image of a pull-to-refresh loading layout. During a pull, onPullImpl turns
 * the image through its image matrix around the pivot that onLoadingDrawableSet takes from the
 * drawable's intrinsic size. Once refreshing starts, a repeating rotation animation takes over,
 * and resetImpl stops that animation and sets the matrix back to identity. The constructor creates
 * the matrix and the animation once, and every pull and refresh cycle reuses them.
 */
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.R;

public class RotateLoadingLayout extends LoadingLayout {

    static final int ROTATE_DURATION = 1200;

    private final Animation rotateAnimation;
    private final Matrix matrix;

    private float pivotX;
    private float pivotY;
    /**
     * Read from the ptrRotateDrawableWhilePulling attribute, with true as the default; it chooses
     * which angle formula onPullImpl uses.
     */
    private final boolean rotateWhilePulling;

    public RotateLoadingLayout(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation scrollDirection, TypedArray attrs) {
        super(context, mode, scrollDirection, attrs);
        rotateWhilePulling = attrs.getBoolean(R.styleable.PullToRefresh_ptrRotateDrawableWhilePulling, true);

        // The image matrix only takes effect with the MATRIX scale type; the other scale types
        // ignore it.
        mHeaderImage.setScaleType(ImageView.ScaleType.MATRIX);
        matrix = new Matrix();
        mHeaderImage.setImageMatrix(matrix);

        // Each cycle turns the image twice (720°) around its centre over 1200 ms. It restarts
        // until resetImpl clears it.
        rotateAnimation = new RotateAnimation(0, 720, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(ANIMATION_INTERPOLATOR);
        rotateAnimation.setDuration(ROTATE_DURATION);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);

    }

    @Override
    public void onLoadingDrawableSet(Drawable drawable) {
        if (drawable != null) {
            // The pivot is the drawable's centre in its own pixels, rounded. For a 50×31 drawable,
            // pivotX is round(25) = 25 and pivotY is round(15.5) = 16. A null drawable leaves the
            // earlier pivot as it was.
            pivotX = Math.round((float) drawable.getIntrinsicWidth() / 2f);
            pivotY = Math.round((float) drawable.getIntrinsicHeight() / 2f);
        }

    }

    @Override
    protected void onPullImpl(float scaleOfLayout) {
        float angle;
        // When the image rotates while pulling, the angle grows linearly, so scale 0.5 gives 45°.
        // Otherwise the image holds still for the first half of the pull and then turns up to
        // 180°: 0.5 gives 0°, 0.75 gives 90°, 1.0 gives 180°, and larger scales stay clamped at
        // 180°.
        if (rotateWhilePulling) {
            angle = scaleOfLayout * 90f;
        } else {
            angle = Math.max(0f, Math.min(180f, scaleOfLayout * 360f - 180f));
        }
        // setRotate replaces the matrix contents, so each call sets an absolute angle and does not
        // add to the last one. Handing the matrix back to the image view makes it redraw.
        matrix.setRotate(angle, pivotX, pivotY);
        this.mHeaderImage.setImageMatrix(matrix);

    }

    @Override
    protected void pullToRefreshImpl() {
    }

    @Override
    protected void refreshingImpl() {
        mHeaderImage.startAnimation(rotateAnimation);
    }

    @Override
    protected void releaseToRefreshImpl() {
    }

    @Override
    protected void resetImpl() {
        mHeaderImage.clearAnimation();
        // Restores the identity matrix so the next pull starts from 0° and not from the last
        // pulled angle.
        resetMatrix();
    }

    @Override
    protected int getDefaultDrawableResId() {
        return R.drawable.default_ptr_rotate;
    }

    private void resetMatrix() {
        if (matrix != null) {
            matrix.reset();
            mHeaderImage.setImageMatrix(matrix);
        }
    }
}
