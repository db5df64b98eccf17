/*
 * Pages a ViewPager forward on a timer: scrollTask calls scrollOnce and reposts itself on the
 * handler every interval until stopAutoScroll removes it. A press pauses the chain, and the
 * release restarts it only if that press was what stopped it. In cycle mode, releasing on the
 * first or last page after an outward swipe posts an AutoScrollTask. The constructors swap in a
 * DurationScaledScroller by reflection.
 */
package com.snail.nethall.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import java.lang.reflect.Field;

/**
 * 自动轮播的ViewPager。按下时暂停，松开后继续；循环模式下在首尾页继续滑动会跳到另一端
 */
public class AutoScrollViewPager extends ViewPager {

    public static final int SLIDE_BORDER_MODE_CYCLE = 1;

    /**
     * Applies only to the wrap back to page 0; ordinary steps are always animated.
     */
    boolean smoothScroll = true;
    private long interval = 1500;
    /**
     * Defaults to 0, which leaves the border handling in dispatchTouchEvent off until
     * SLIDE_BORDER_MODE_CYCLE is set.
     */
    private int slideBorderMode;
    private boolean isAutoScroll;
    private boolean isStopByTouch;
    private float downX;
    private final Handler handler = new Handler();

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            scrollOnce();
            // interval is read on each run, so setInterval applies from the next step; the chain
            // keeps reposting even when scrollOnce returns early.
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
        setScroller();
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScroller();
    }

    private void setScroller() {
        try {
            // Replaces the private mScroller with one built on ViewPager's private static
            // interpolator. If reflection fails, the trace is printed and the stock scroller
            // stays.
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(this, new DurationScaledScroller(getContext(), (Interpolator) interpolatorField.get(null)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setSlideBorderMode(int slideBorderMode) {
        this.slideBorderMode = slideBorderMode;
    }

    public void startAutoScroll() {
        isAutoScroll = true;
        // Removing the task first stops repeated calls from stacking two chains that would advance
        // twice per interval.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, interval);
    }

    public void stopAutoScroll() {
        isAutoScroll = false;
        handler.removeCallbacks(scrollTask);
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        if (adapter == null || adapter.getCount() <= 1) {
            return;
        }
        int next = getCurrentItem() + 1;
        // E.g. 4 pages on page 3: next is 4, equal to the count, so it goes to page 0.
        if (next == adapter.getCount()) {
            setCurrentItem(0, smoothScroll);
        } else {
            setCurrentItem(next, true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            if (isAutoScroll) {
                isStopByTouch = true;
                stopAutoScroll();
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int count = getAdapter() == null ? 0 : getAdapter().getCount();
            int current = getCurrentItem();
            if (slideBorderMode == SLIDE_BORDER_MODE_CYCLE && count > 1
                    && (current == 0 && downX < ev.getX() || current == count - 1 && downX > ev.getX())) {
                post(new AutoScrollTask(this, count, current));
            }
            if (isStopByTouch) {
                isStopByTouch = false;
                startAutoScroll();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
