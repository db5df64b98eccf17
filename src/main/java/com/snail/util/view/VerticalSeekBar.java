/*
 * SeekBar shown and touched vertically: width and height are swapped during measuring and size
 * changes, and the canvas is rotated, so the minimum is at the bottom and the maximum at the top.
 */
package com.snail.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * 竖直方向的SeekBar
 */
public class VerticalSeekBar extends SeekBar {
	/**构造方法*/
	public VerticalSeekBar(Context context) {
		super(context);
	}

	public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public VerticalSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	/**交换宽高*/
	@Override 
	protected void onSizeChanged(int w, int h, int oldw, int oldh) { 
		super.onSizeChanged(h, w, oldh, oldw); 
	}
    /**交换宽高测量规格*/
	@Override 
	protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) { 
		super.onMeasure(heightMeasureSpec, widthMeasureSpec);
		// The parent measured with swapped specs, so its result is swapped back to give the real
		// on-screen size.
		setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
	}
    /**逆时针旋转90度*/
	@Override 
	protected void onDraw(Canvas c) { 
		c.rotate(-90); 
		// After the -90 degree rotation the drawing lies outside the view; shifting by minus the
		// height brings it back into view.
		c.translate(-getHeight(), 0);
		super.onDraw(c);
	}

	@Override 
	public boolean onTouchEvent(MotionEvent event) { 
		if (!isEnabled()) { 
			return false; 
		} 
		switch (event.getAction()) { 
			case MotionEvent.ACTION_DOWN: 
			case MotionEvent.ACTION_MOVE: 
			case MotionEvent.ACTION_UP: 
				// Maps the touch y to progress with the axis inverted. Example: max 100, height
				// 400 and y 100 give 100 - 25 = 75.
				setProgress(getMax() - (int) (getMax() * event.getY() / getHeight())); break; 
			case MotionEvent.ACTION_CANCEL: 
				break;
		} 
		return true; 
	}

    /**设置进度条*/
	@Override 
	public synchronized void setProgress(int progress) 	{
		super.setProgress(progress);
		// Runs the swapped size change again after every progress change, with the current width
		// and height.
		onSizeChanged(getWidth(), getHeight(), 0, 0);
	}
}
