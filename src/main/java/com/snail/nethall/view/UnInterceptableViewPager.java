/*
 * ViewPager that, whenever it intercepts or consumes a touch event, asks its parent chain not to
 * intercept the rest of the gesture. super decides the result, which is returned unchanged.
 */
package com.snail.nethall.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class UnInterceptableViewPager extends ViewPager {
public UnInterceptableViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
}

@Override
public boolean onInterceptTouchEvent(MotionEvent ev) {
    boolean result = super.onInterceptTouchEvent(ev);
    // 当自身处理事件时，通知父窗口不要拦截
    if (result){
        // Requires an attached view, since getParent is used without a null check.
        getParent().requestDisallowInterceptTouchEvent(true);
    }
    return result;
}

@Override
public boolean onTouchEvent(MotionEvent ev) {

   boolean  result = super.onTouchEvent(ev);
    // 当自身处理事件时，通知父窗口不要拦截
    if (result){
        getParent().requestDisallowInterceptTouchEvent(true);
    }
    return  result;

    }
}
