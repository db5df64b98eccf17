/*
 * Draws a circular progress ring whose arc covers progress/max of a full turn, starting from the
 * top. Three strings sit in the middle: a large italic number (processTitle), a label below it and
 * a suffix to its right. Colours, sizes, max, the initial values and the direction are read from
 * styled XML attributes in the constructor. ObjectAnimator can animate the ring and the number by
 * driving setProgress and setProcessTitle by property name. Both of those setters post a redraw,
 * while the other setters only change fields that take effect on the next draw.
 */
package com.snail.nethall.view;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CustomProgress extends View {

    /**
     * Recomputed on every draw as the shorter of width and height.
     */
    private int diameter;

    private float max;

    private float progress;

    /**
     * Number shown large in the centre; it is drawn through string concatenation, so the default 0
     * shows as "0.0".
     */
    private float processTitle;

    //总进度颜色
    private int roundColor;

    //当前进度颜色
    private int roundProgressColor;

    //进度标题颜色
    private int textColor;

    //进度标题大小
    private float textSize;

    private String text;

    //进度线宽
    private float roundWidth;

    //上下两路文字的padding
    private float textPadding;

    /**
     * Step counters used by ProgressRunnable: the current step is fed to setProgress and
     * incremented until it reaches the target.
     */
    private int currentProgressStep = 0;
    private int targetProgressStep = 0;
    private ProgressRunnable progressRunnable = null;
    private String suffix = "";
    private RectF arcRect = new RectF();
    private boolean big = false;
    private boolean pendingRedraw = false;

    /**
     * Created on the constructing thread, so ProgressRunnable's reposts run on that thread's
     * looper.
     */
    final Handler handler = new Handler();
    private Paint paint = new Paint();
    Bitmap dotBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.dot);
    Shader sweepShader;

    public CustomProgress(Context context) {
        this(context, null);
    }

    public CustomProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgress(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomProgress);

        // Defaults apply when an attribute is absent: red ring colour, green progress colour, text
        // size 15, ring width 5 and textPadding 20 in pixels, and max 100.
        this.roundColor = ta.getColor(R.styleable.CustomProgress_roundColor, 0xFFFF0000);
        this.roundProgressColor = ta.getColor(R.styleable.CustomProgress_roundProgressColor, 0xFF00FF00);
        this.textColor = ta.getColor(R.styleable.CustomProgress_textColor, context.getResources().getColor(R.color.cff4f38));
        this.textSize = ta.getDimension(R.styleable.CustomProgress_textSize, 15);
        this.roundWidth = ta.getDimension(R.styleable.CustomProgress_roundWidth, 5);
        this.max = ta.getFloat(R.styleable.CustomProgress_max, 100);
        this.textIsDisplayable = ta.getBoolean(R.styleable.CustomProgress_textIsDisplayable, true);
        this.progress = ta.getFloat(R.styleable.CustomProgress_process, 0);
        this.clockWise = ta.getBoolean(R.styleable.CustomProgress_isClockWise, true);

        this.text = ta.getString(R.styleable.CustomProgress_text);
        if (null == text) {
            this.text = "";
        }
        this.processTitle = ta.getFloat(R.styleable.CustomProgress_processTitle, 0);

        this.textPadding = ta.getDimension(R.styleable.CustomProgress_textPadding, 20);
        this.suffix = ta.getString(R.styleable.CustomProgress_suffix);
        // Both are kept empty rather than null so drawCenterText can measure and draw them.
        if (null == suffix) {
            this.suffix = "";
        }
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 画圆弧，画圆环的进度
        paint.setAntiAlias(true);
        paint.setColor(roundProgressColor); //设置进度的颜色
        // Worked example: a 200x200 view with roundWidth 10 gives radio 100 and an inset radius of
        // 95. arcRect is then (5,5)-(195,195), and the stroke, centred on that edge, stays within
        // the view.
        diameter = Math.min(getWidth(), getHeight());
        int radio = diameter / 2;
        int diametertemp = (int) (radio - roundWidth / 2);
        paint.setStrokeWidth(roundWidth); //设置圆环的宽度

        arcRect.set(radio - diametertemp, radio - diametertemp, radio + diametertemp, radio + diametertemp); //  用于定义的圆弧的形状和大小的界限
        paint.setStyle(Paint.Style.STROKE);
        // The arc starts at -90 degrees, the top. A progress of 25 out of a max of 100 sweeps 90
        // degrees, clockwise for a positive sweep and counterclockwise for a negative one.
        if (clockWise) {
            canvas.drawArc(arcRect, -90, 360 * progress / max, false, paint); //顺时针绘制
        } else {
            canvas.drawArc(arcRect, -90, -360 * progress / max, false, paint); //逆时针绘制
        }

        drawCenterText(radio, canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    private void initShader() {
        sweepShader = new SweepGradient(
                getMeasuredWidth() / 2,
                getMeasuredHeight() / 2,
                Color.parseColor("#ff4f38"),
                Color.parseColor("#ff9138"));
        paint.setShader(sweepShader);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the default measurement, lets a zero side copy the other, removes padding, then
        // forces a square of the smaller side. For example, 300x200 with 10 padding on every side
        // becomes 280x180 and then 180x180.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (height == 0) {
            height = width;
        }
        if (width == 0) {
            width = height;
        }
        width = width - getPaddingLeft() - getPaddingRight();
        height = height - getPaddingTop() - getPaddingBottom();
        int min = width <= height ? width : height;
        setMeasuredDimension(min, min);
    }

    /**
     * Positions all three strings relative to radio, which is the centre for a square view. A new
     * Paint is built on every call, and textColor applies to all three strings.
     */
    private void drawCenterText(int radio, Canvas canvas) {
        //-----------------title
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect bigTextBounds = new Rect();
        textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
        textPaint.setColor(textColor);
        textPaint.setTextSize(SnailMobileOpenApp.getInstance().dpToPx(30));
        textPaint.getTextBounds(processTitle + "", 0, String.valueOf(processTitle).length(), bigTextBounds);
        // The number is shifted left of centre by twice textPadding, and its baseline sits half
        // its bounds height below centre, which roughly centres it vertically.
        canvas.drawText(processTitle + "", radio - bigTextBounds.width() / 2 - textPadding * 2, radio + bigTextBounds.height() / 2, textPaint);

        //-----------------text
        Rect textBounds = new Rect();
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextSize(SnailMobileOpenApp.getInstance().dpToPx(14));
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float textW = textPaint.measureText(text);
        // The label is centred horizontally by its measured width and placed below the number's
        // baseline by half its own height plus twice textPadding.
        canvas.drawText(text, radio - textW / 2, radio + bigTextBounds.height() / 2 + textBounds.height() / 2 + textPadding * 2, textPaint);

        //------------------suffix
        Rect suffixBounds = new Rect();
        textPaint.setTypeface(Typeface.DEFAULT);
        // The suffix keeps the 14dp size set above and starts near the number's right edge, pulled
        // back by one textPadding.
        textPaint.getTextBounds(suffix, 0, suffix.length(), suffixBounds);
        canvas.drawText(suffix, radio + bigTextBounds.width() / 2 - textPadding, radio + bigTextBounds.height() / 2, textPaint);
    }

    /**
     * 属性动画
     */
    public void animateProgress(int targetProgress) {
        // ObjectAnimator finds setProgress(float) through the property name "progress" and calls
        // it on each frame, starting from 0 even if progress already has a value.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progress", 0, targetProgress);
        animator.setDuration(1000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    public void animateProcessTitle(float targetProgress) {
        // Same mechanism for "processTitle"; the custom evaluator rounds each frame's value, so
        // each shown number has at most two decimals.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "processTitle", 0, targetProgress);
        animator.setEvaluator(new ProcessTitleEvaluator());
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    private boolean textIsDisplayable; //标题是否显示
    private boolean clockWise; //设置是否顺时针绘制圆环的进度，false为逆时针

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
     * postInvalidate schedules the redraw through the UI thread, so callers need not be on it.
     */
    public synchronized void setProgress(float progress) {
        this.progress = progress;
        this.postInvalidate();
    }

    public boolean isTextIsDisplayable() {
        return textIsDisplayable;
    }

    public void setTextIsDisplayable(boolean textIsDisplayable) {
        this.textIsDisplayable = textIsDisplayable;
    }

    public boolean isClockWise() {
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

    public float getProcessTitle() {
        return processTitle;
    }

    public synchronized void setProcessTitle(float processTitle) {
        this.processTitle = processTitle;
        this.postInvalidate();
    }

    public float gettextPadding() {
        return textPadding;
    }

    public void settextPadding(float textPadding) {
        this.textPadding = textPadding;
    }

    private String autoWrapText;

    public String getAutoWrapText() {
        return autoWrapText;
    }

    public void setAutoWrapText(String autoWrapText) {
        this.autoWrapText = autoWrapText;
    }


    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public boolean isBig() {
        return big;
    }

    public void setBig(boolean big) {
        this.big = big;
    }

    private class ProgressRunnable implements Runnable {

        @Override
        public void run() {
            // Sets the current step, then increments it, and reposts itself through the
            // progressRunnable field every 30 ms while the counter is below targetProgressStep, so
            // that field must point at this instance for the chain to continue. From 0 with a
            // target of 50, this sets 0 through 49 over about 1.5 s.
            setProgress(currentProgressStep++);
            if (currentProgressStep < targetProgressStep) {
                handler.postDelayed(progressRunnable, 30);
            }
        }
    }

    private class ProcessTitleEvaluator implements TypeEvaluator {

        /**
         * Locale.US fixes '.' as the decimal separator, so Float.parseFloat can read the formatted
         * text back.
         */
        DecimalFormat format = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));

        @Override
        public Object evaluate(float v, Object startValue, Object endValue) {
            float startFloat = ((Number) startValue).floatValue();
            // Linear interpolation, then rounding: from 0 to 10 at fraction 0.4567 gives about
            // 4.567, which is formatted as "4.57" and returned as 4.57.
            float fract = startFloat + v * (((Number) endValue).floatValue() - startFloat);
            return Float.parseFloat(format.format(fract));
        }
    }
}
