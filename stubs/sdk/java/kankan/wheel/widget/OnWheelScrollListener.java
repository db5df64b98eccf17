package kankan.wheel.widget;

// Stands in for android-wheel's scrolling listener (not served).
public interface OnWheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
