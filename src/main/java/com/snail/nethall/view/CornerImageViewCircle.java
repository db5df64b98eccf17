/*
 * ImageView whose content is drawn only inside a circle centred in the view, with a radius of half
 * its shorter measured side.
 */
package com.snail.nethall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class CornerImageViewCircle extends ImageView{
	private Path path = new Path();
	
	public CornerImageViewCircle(Context context) {
		this(context, null);
	}
	
	public CornerImageViewCircle(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public CornerImageViewCircle(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		//关闭硬件加速
		setLayerType(View.LAYER_TYPE_SOFTWARE,null);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		// Halved in integer arithmetic before becoming a float: a 101-pixel width gives a centre
		// of 50, not 50.5.
		float width = getMeasuredWidth()/2;
		float height = getMeasuredHeight()/2;
		float maxSize = width < height ? width :height;
		path.reset();
		path.addCircle(width, height, maxSize, Path.Direction.CCW);
		// The clip applies to everything super.onDraw paints afterwards.
		canvas.clipPath(path);
		super.onDraw(canvas);
	}
}
