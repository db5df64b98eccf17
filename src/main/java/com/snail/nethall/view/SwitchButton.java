/*
 * Toggle switch drawn from bitmaps, with a background and a thumb for each state and the thumb
 * painted at thumbX. A tap toggles the switch through onClick, while dragging moves the thumb and
 * releasing snaps it to the nearer end. Both paths end in updateState, which swaps the bitmaps,
 * pins thumbX to an end and notifies the listener. Before each redraw this view requests, thumbX
 * is clamped to the range 0 to maxThumbX.
 */
package com.snail.nethall.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.snail.nethall.R;

public class SwitchButton extends View implements View.OnClickListener {
    // 背景
    private Bitmap openBackground;
    private Bitmap closeBackground;
    private Bitmap currentBackground;
    // 滑块
    private Bitmap openThumb;
    private Bitmap closeThumb;
    private Bitmap currentThumb;
    /**
     * The thumb's resting x in the off state; the 6 used in onDraw is its fixed vertical offset.
     */
    private float thumbX = 7;
    /**
     * Taken from the off-state bitmaps as background width minus thumb width minus the same
     * 7-pixel inset, so the on position mirrors the off one.
     */
    private int maxThumbX;
    private Paint paint;
    private int downX, lastX;
    private boolean checked = false;
    private boolean clickEnabled = true;
    /**
     * Whether the current gesture began on the thumb; only such gestures move it.
     */
    private boolean pressInside = true;
    private StateChangeListener stateListener;

    public interface StateChangeListener {
        void onStateChanged(boolean checked);
    }

    public SwitchButton(Context c, AttributeSet attrs) {
        super(c, attrs);
        initBitmaps();
    }

    public SwitchButton(Context c, AttributeSet attrs, int Style) {
        super(c, attrs, Style);
        initBitmaps();
    }

    public SwitchButton(Context c) {
        super(c);
        initBitmaps();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(currentBackground, 0, 0, paint);
        canvas.drawBitmap(currentThumb, thumbX, 6, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sized exactly to the current background bitmap, ignoring the parent's measure specs.
        setMeasuredDimension(currentBackground.getWidth(),
                currentBackground.getHeight());
    }

    private void initBitmaps() {
        paint = new Paint();
        paint.setAntiAlias(true);

        currentThumb = BitmapFactory.decodeResource(getResources(),
                R.mipmap.close_icon);
        closeThumb = BitmapFactory.decodeResource(getResources(),
                R.mipmap.close_icon);
        openThumb = BitmapFactory
                .decodeResource(getResources(), R.mipmap.open_icon);

        currentBackground = BitmapFactory.decodeResource(getResources(),
                R.mipmap.switch_close_bg);
        openBackground = BitmapFactory.decodeResource(getResources(),
                R.mipmap.switch_open_bg);
        closeBackground = BitmapFactory.decodeResource(getResources(),
                R.mipmap.switch_close_bg);

        maxThumbX = currentBackground.getWidth() - currentThumb.getWidth() - 7;

        setOnClickListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super handles click detection, so onClick still fires on release. onClick checks
        // clickEnabled, which a drag clears below, so a drag never also toggles the switch.
        super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = (int) event.getX();
                clickEnabled = true;
                pressInside = isTouchInRange(event);
                break;
            case MotionEvent.ACTION_MOVE:
                int delta = (int) (event.getX() - lastX);
                lastX = (int) event.getX();
                if (pressInside)
                    thumbX += delta;
                // Any movement of more than 1 pixel from the down point turns the gesture into a
                // drag.
                float ECart = Math.abs(event.getX() - downX);
                if (ECart > 1)
                    clickEnabled = false;
                break;
            case MotionEvent.ACTION_UP:
                if (!clickEnabled) {
                    if (pressInside) {
                        // Snaps at the halfway point: with maxThumbX 61, integer halving gives 30,
                        // so a thumbX of 30 or more turns the switch on.
                        if (thumbX >= maxThumbX / 2) {
                            checked = true;
                        } else {
                            checked = false;
                        }
                        // Called even when the state didn't change, so the listener also hears
                        // about a drag that ends on the same side it started.
                        updateState();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture returns the thumb to the end that matches the current state.
                thumbX = checked ? maxThumbX : 7;
                break;
            default:
                break;
        }
        clampAndInvalidate();
        return true;
    }

    private void updateState() {
        if (checked) {
            thumbX = maxThumbX;
            currentBackground = openBackground;
            currentThumb = openThumb;
            if (stateListener != null)
                stateListener.onStateChanged(true);
        } else {
            currentBackground = closeBackground;
            currentThumb = closeThumb;
            thumbX = 7;
            if (stateListener != null)
                stateListener.onStateChanged(false);
        }
        clampAndInvalidate();
    }

    private void clampAndInvalidate() {
        if (thumbX < 0)
            thumbX = 0;
        if (thumbX > maxThumbX)
            thumbX = maxThumbX;
        invalidate();
    }

    /**
     * Hit test for the thumb only: when on, it accepts the rightmost thumb-width of the view, and
     * when off, the leftmost thumb-width. A drag that starts elsewhere leaves the thumb where it
     * is.
     */
    private boolean isTouchInRange(MotionEvent event) {
        int thumbWidth = currentThumb.getWidth();
        int width = getWidth();
        int touchX = (int) event.getX();
        if (checked) {
            return (width - thumbWidth < touchX);
        } else {
            return (touchX <= thumbWidth);
        }
    }

    // 事件
    @Override
    public void onClick(View v) {
        // Skipped after a drag, so the drag handling alone decides the outcome.
        if (clickEnabled) {
            checked = !checked;
            updateState();
        }
    }

    public void turnOn() {
        // Acts and notifies only on a real change, unlike a drag release.
        if (!checked) {
            checked = true;
            updateState();
        }
    }

    public void turnOff() {
        if (checked) {
            checked = false;
            updateState();
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void setOnStateChangeListener(StateChangeListener listener) {
        stateListener = listener;
    }
}
