/*
 * A list that forwards incoming focus by direction: arriving downward focuses the first child, and
 * arriving upward focuses the child at the last adapter position.
 */
package com.snail.pay.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class NoScrollListView extends com.snail.util.view.NoScrollListView {
	
	public NoScrollListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFocusChanged(boolean gainFocus, int direction,
			Rect previouslyFocusedRect) {
		if(gainFocus) {
	    	
			switch(direction){
	    	case View.FOCUS_DOWN:
	    		getChildAt(0).requestFocus();
	    		break;
	    	case View.FOCUS_UP:
	    		getChildAt(getAdapter().getCount()-1).requestFocus();
	    		break;
			}
	    }
	    // Other directions leave focus on the list itself, and the parent's handling runs in every
	    // case.
	    super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
	}

}
