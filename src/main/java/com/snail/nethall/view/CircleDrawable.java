/*
 * Draws a filled, anti-aliased circle centred in the drawable's bounds, with a radius that is
 * recomputed whenever the bounds change. The colour is fixed at construction. Alpha and colour
 * filter go straight to the one Paint, which getPaint also exposes for further changes.
 */
package com.snail.nethall.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;

public class CircleDrawable extends Drawable {

    private static final int DEFAULT_COLOR = Color.RED;

    private Paint paint;
    private float radius;

    public CircleDrawable() {
        initPaint(Color.WHITE);
    }

    public CircleDrawable(@ColorInt int color) {
        initPaint(color);
    }

    private void initPaint(@ColorInt int color) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Color.WHITE (-1) stands for "no colour given"
        if (color != Color.WHITE) {
            paint.setColor(color);
        }else {
            // So both the no-argument constructor and an explicit Color.WHITE paint red; white
            // itself can't be chosen here.
            paint.setColor(DEFAULT_COLOR);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, paint);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Integer halving of the shorter side: bounds of 81x100 give a radius of 40, so the circle
        // fits inside the bounds.
        radius = Math.min(bounds.width(), bounds.height()) / 2;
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

    public Paint getPaint() {
        return paint;
    }
}
