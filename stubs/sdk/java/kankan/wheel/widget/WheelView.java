package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

// Stands in for android-wheel's WheelView (not served): shows the items around the current one, a
// drag moves the current item one row at a time and the scrolling listeners hear its start and end.
public class WheelView extends LinearLayout {

    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
    private AbstractWheelTextAdapter viewAdapter;
    private int visibleItems = 5;
    private int currentItem;
    private float lastY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        viewAdapter = adapter;
        currentItem = 0;
        removeAllViews();
        showItems();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        removeAllViews();
        showItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (viewAdapter != null && index >= 0 && index < viewAdapter.getItemsCount()) {
            currentItem = index;
            showItems();
        }
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private void showItems() {
        if (viewAdapter == null) {
            return;
        }
        for (int i = 0; i < visibleItems; i++) {
            View item = viewAdapter.getItem(currentItem - visibleItems / 2 + i, getChildAt(i), this);
            item.setAlpha(i == visibleItems / 2 ? 1f : 0.4f);
            if (item.getParent() == null) {
                addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (viewAdapter == null || getChildCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            // Scrolling-started listeners hear the touch going down here, while android-wheel
            // tells them only once the finger actually moves.
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                for (OnWheelScrollListener listener : scrollingListeners) {
                    listener.onScrollingStarted(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float itemHeight = getChildAt(0).getHeight();
                int steps = (int) ((lastY - event.getY()) / itemHeight);
                if (steps != 0) {
                    lastY -= steps * itemHeight;
                    currentItem = Math.max(0, Math.min(viewAdapter.getItemsCount() - 1, currentItem + steps));
                    showItems();
                }
                break;
            // Scrolling-finished listeners hear the lift at once, with no fling or settling, while
            // android-wheel tells them only after its scroll animation has stopped on an item.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                for (OnWheelScrollListener listener : scrollingListeners) {
                    listener.onScrollingFinished(this);
                }
                break;
        }
        return true;
    }
}
