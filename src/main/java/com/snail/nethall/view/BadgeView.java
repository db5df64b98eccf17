/*
 * Small red oval badge laid over a target view. The constructor swaps the target out of its parent
 * for a FrameLayout that takes the target's index and layout params, then stacks the target and
 * the badge inside it. The badge starts hidden; show and hide toggle it, and setBadgePosition
 * moves it within the frame.
 */
package com.snail.nethall.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 目标控件角上的红点提示。构造时把目标控件包进一个FrameLayout
 */
public class BadgeView extends TextView {

    /**
     * 位置1到5：左上、右上、左下、右下、居中
     */
    private static final int[] GRAVITIES = {Gravity.TOP | Gravity.LEFT, Gravity.TOP | Gravity.RIGHT,
            Gravity.BOTTOM | Gravity.LEFT, Gravity.BOTTOM | Gravity.RIGHT, Gravity.CENTER};

    public BadgeView(Context context, View target) {
        super(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        setBackgroundDrawable(dot);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
        // An 8 dp square in pixels; at density 2 this is 16.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        // The target must already sit in a ViewGroup parent before the badge is built.
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        parent.removeView(target);
        FrameLayout container = new FrameLayout(context);
        parent.addView(container, index, target.getLayoutParams());
        container.addView(target);
        container.addView(this, new FrameLayout.LayoutParams(size, size));
    }

    public void setBadgePosition(int position) {
        ((FrameLayout.LayoutParams) getLayoutParams()).gravity = GRAVITIES[position - 1];
        requestLayout();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
