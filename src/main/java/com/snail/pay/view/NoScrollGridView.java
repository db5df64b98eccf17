/*
 * Extends the util NoScrollGridView with one change: gaining focus moves it to the first child
 * view, and nothing happens when the grid has no children.
 */
package com.snail.pay.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

public class NoScrollGridView extends com.snail.util.view.NoScrollGridView {

	public NoScrollGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onFocusChanged(boolean gainFocus, int direction,
			Rect previouslyFocusedRect) {
		// hand the focus on to the first item
		if(gainFocus) {
			if(getChildAt(0) != null) {
				getChildAt(0).requestFocus();
			}
		}
	}

}
