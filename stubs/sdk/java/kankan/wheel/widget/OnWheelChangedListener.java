package kankan.wheel.widget;

// Stands in for android-wheel's changed listener (not served).
public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
