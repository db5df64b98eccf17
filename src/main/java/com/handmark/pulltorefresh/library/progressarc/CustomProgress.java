/*
 * A square view that draws a determinate progress ring and can also host an indeterminate spinner.
 * Attributes from the CustomProgress styleable set the colours, stroke width, max and starting
 * progress. onMeasure shrinks the view to a square, and onDraw sweeps an arc from the top covering
 * progress/max of a full circle. animateProgress and animateProcessTitle drive setProgress and
 * setProcessTitle through ObjectAnimator by property name, so those setter names must keep
 * matching the animated property strings. startSpinner installs an ArcDrawable as the background
 * and starts it after a delay; stopSpinner resets it.
 */
package com.handmark.pulltorefresh.library.progressarc;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.handmark.pulltorefresh.library.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CustomProgress extends View {

    private int roundColor;

    private int roundProgressColor;

    private int textColor;

    private float textSize;

    private float roundWidth;

    /**
     * The progress value that maps to a full circle; progress equal to max draws 360°.
     */
    private float max;

    private boolean textIsDisplayable;

    /**
     * Current progress, in the same units as max. onDraw reads it, and the progress animation
     * changes it through setProgress.
     */
    private float progress;

    private boolean clockWise;

    private String text;

    private Paint paint;

    private String autoWrapText;

    private int stepProgress = 0;

    private int stepTarget = 0;

    private ProgressStepper stepper = null;

    private String suffix = "";

    private int size;

    private RectF arcBounds = new RectF();

    boolean spinning;

    /**
     * Created fresh by every startSpinner call. stopSpinner keeps using it, and SpinnerStarter
     * reads it when the delayed start runs.
     */
    ArcDrawable spinner;

    private boolean big = false;

    private boolean active = false;

    /**
     * A Handler with no arguments binds to the Looper of the thread that builds the view, which is
     * normally the UI thread.
     */
    final Handler handler = new Handler();

    Shader sweepShader;
    private float processTitle;
    private float textPadding;


    public CustomProgress(Context context) {
        this(context, null);
    }

    public CustomProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Each attribute falls back to a default when it is absent: max 100, stroke width 5 px,
        // clockwise true, red ring and green progress. initPaint runs after these reads because it
        // uses roundProgressColor and roundWidth, and the TypedArray is recycled last.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
                R.styleable.CustomProgress);

        roundColor = mTypedArray.getColor(
                R.styleable.CustomProgress_roundColor, Color.RED);
        roundProgressColor = mTypedArray.getColor(
                R.styleable.CustomProgress_roundProgressColor, Color.GREEN);
        textColor = mTypedArray.getColor(R.styleable.CustomProgress_textColor,
                Color.GREEN);
        textSize = mTypedArray.getDimension(R.styleable.CustomProgress_textSize,
                15);
        roundWidth = mTypedArray.getDimension(
                R.styleable.CustomProgress_roundWidth, 5);
        max = mTypedArray.getFloat(R.styleable.CustomProgress_max, 100);
        textIsDisplayable = mTypedArray.getBoolean(
                R.styleable.CustomProgress_textIsDisplayable, true);
        progress = mTypedArray.getFloat(R.styleable.CustomProgress_process, 0);
        clockWise = mTypedArray.getBoolean(
                R.styleable.CustomProgress_isClockWise, true);
        text = mTypedArray.getString(R.styleable.CustomProgress_text);

        processTitle = mTypedArray.getFloat(
                R.styleable.CustomProgress_processTitle, 0);
        textPadding = mTypedArray.getDimension(
                R.styleable.CustomProgress_textPadding, 20

        );
        // A missing suffix is stored as an empty string, not null.
        suffix = mTypedArray.getString(R.styleable.CustomProgress_suffix) == null ? ""
                : mTypedArray
                .getString(R.styleable.CustomProgress_suffix);
        initPaint();
        mTypedArray.recycle();
    }

    public void initPaint() {
        // Builds the stroke paint for the ring from the field values at the time of the call.
        // Setters such as setRoundProgressColor and setRoundWidth only change the fields, so the
        // paint does not pick up their values until initPaint runs again.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(roundProgressColor);
        paint.setStrokeWidth(roundWidth);
        paint.setStyle(Paint.Style.STROKE);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Arc is inset by half the stroke width so it stays inside the view
        size = Math.min(getWidth(), getHeight());
        final int fullRadius = size / 2;
        // For a 100 px view with a 5 px stroke, fullRadius is 50 and arcRadius is (int) 47.5 = 47,
        // so the bounds run from 3 to 97.
        final int arcRadius = (int) (fullRadius - roundWidth / 2);

        arcBounds.set(fullRadius - arcRadius, fullRadius - arcRadius, fullRadius + arcRadius, fullRadius + arcRadius);

        // Both directions start at −90°, which is the top of the circle. Clockwise draws a
        // positive sweep and the other direction a negative one, so progress 25 with max 100 gives
        // +90° or −90°.
        if (clockWise) {
            canvas.drawArc(arcBounds, -90, 360 * progress / max, false, paint);
        } else {
            canvas.drawArc(arcBounds, -90, -360 * progress / max, false,
                    paint);
        }

    }

    public void startSpinner() {
        // The spinner uses the ring's progress colour and width with butt caps, and it replaces
        // the view's background.
        spinner = new ArcDrawable(roundWidth, roundProgressColor, false);
        setBackgroundDrawable(spinner);
        spinning = true;

        // The start is delayed by 150 ms and handed to SpinnerStarter. That runnable reads the
        // spinner field when it runs, so a second startSpinner call before then means the newer
        // spinner is the one that starts.
        postDelayed(new SpinnerStarter(this), 150);
    }

    public void stopSpinner() {
        spinning = false;
        // The null check covers stopSpinner being called before any startSpinner. reset stops the
        // spinner and rebuilds its animators but does not remove it as the background.
        if (spinner != null) {
            spinner.reset();
        }
    }


    /**
     * Clear the progress canvas.
     */
    private void clearCanvas(Canvas c) {
        final Paint erasePaint = new Paint();
        erasePaint.reset();
        erasePaint.setAntiAlias(true);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        c.drawPaint(erasePaint);
    }

    private void resetCanvas(Canvas c) {
        c.drawColor(0, PorterDuff.Mode.CLEAR);
        initPaint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        c.drawPaint(paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    private void initSweepShader() {
        sweepShader = new SweepGradient(getMeasuredWidth() / 2,
                getMeasuredHeight() / 2, Color.parseColor("#ff4f38"),
                Color.parseColor("#ff9138"));
        paint.setShader(sweepShader);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the measured size from the superclass and lets a zero side borrow the other side's
        // value. It then subtracts the padding and sets both dimensions to the smaller result. For
        // example, 200×0 with 10 px padding on every side becomes 200×200 and then 180×180.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (height == 0) {
            height = width;
        }

        if (width == 0) {
            width = height;
        }

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        width -= paddingLeft + paddingRight;
        height -= paddingTop + paddingBottom;

        int size = width > height ? height : width;
        setMeasuredDimension(size, size);

    }

    public void animateProgress(int end) {
        // Animates progress from 0 to end over 1000 ms by calling setProgress through the property
        // name "progress". It always starts from 0, not from the current progress.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progress", 0,
                end);
        animator.setDuration(1000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    public void animateProcessTitle(float end) {
        // Uses the same pattern for processTitle over 300 ms, with each value rounded to two
        // decimals by RoundedFloatEvaluator.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "processTitle", 0,
                end);
        animator.setEvaluator(new RoundedFloatEvaluator());
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    public int getRoundColor() {
        return roundColor;
    }

    public void setRoundColor(int roundColor) {
        this.roundColor = roundColor;
    }

    public int getRoundProgressColor() {
        return roundProgressColor;
    }

    public void setRoundProgressColor(int roundProgressColor) {
        this.roundProgressColor = roundProgressColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
    }

    public float getProgress() {
        return progress;
    }

    /**
     * postInvalidate queues the redraw on the UI thread, so this setter can also be called from
     * other threads.
     */
    public synchronized void setProgress(float progress) {
        this.progress = progress;
        postInvalidate();
    }

    public boolean getTextIsDisplayable() {
        return textIsDisplayable;
    }

    public void setTextIsDisplayable(boolean textIsDisplayable) {
        this.textIsDisplayable = textIsDisplayable;
    }

    public boolean getClockWise() {
        return clockWise;
    }

    public void setClockWise(boolean clockWise) {
        this.clockWise = clockWise;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    // Float evaluator that rounds animated values to two decimal places
    private class RoundedFloatEvaluator implements TypeEvaluator {

        /**
         * Locale.US symbols make the decimal separator a '.', which Float.parseFloat needs; a ','
         * separator would make the parse throw NumberFormatException.
         */
        DecimalFormat format = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            float start = ((Number) startValue).floatValue();
            float end = ((Number) endValue).floatValue();
            // Interpolates linearly and then rounds. With start 0, end 3.14159 and fraction 0.5
            // the value is 1.570795, which formats as "1.57" and parses back to 1.57.
            float value = start + fraction * (end - start);
            value = Float.parseFloat(format.format(value));
            return value;
        }
    }

    public float getProcessTitle() {
        return processTitle;
    }

    public synchronized void setProcessTitle(float processTitle) {
        this.processTitle = processTitle;
        postInvalidate();
    }

    public float gettextPadding() {
        return textPadding;
    }

    public void settextPadding(float textPadding) {
        this.textPadding = textPadding;
    }


    public String getAutoWrapText() {
        return autoWrapText;
    }

    public void setAutoWrapText(String mautoWrapText) {
        this.autoWrapText = mautoWrapText;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String msuffix) {
        this.suffix = msuffix;
    }

    public boolean getBig() {
        return big;
    }

    public void setBig(boolean big) {
        this.big = big;
    }

    // Steps the progress by one every 30 ms until the target is reached
    private class ProgressStepper implements Runnable {
        @Override
        public void run() {
            setProgress(stepProgress++);
            if (stepProgress < stepTarget) {
                handler.postDelayed(stepper, 30);
            }
        }
    }

}
