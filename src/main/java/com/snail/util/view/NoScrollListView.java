/*
 * ListView that reports the full height of all its items, so it can sit inside a scrolling parent
 * without scrolling itself.
 */
package com.snail.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 解决嵌套问题，按全部内容高度测量
 */
public class NoScrollListView extends ListView {
	public NoScrollListView(Context context) {
		super(context);
	}
	public NoScrollListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public NoScrollListView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
	}
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 fits in the measure spec's size bits, which leave the top two
		// bits for the mode; AT_MOST lets the list grow to fit all its rows.
		int expandSpec = MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
