package kankan.wheel.widget.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

// Stands in for android-wheel's text adapter (not served): one centred line of text per item.
public abstract class AbstractWheelTextAdapter {

    protected Context context;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    /**
     * An index outside the items gives a blank view; android-wheel's adapter returns null.
     */
    public View getItem(int index, View convertView, ViewGroup parent) {
        TextView view = convertView != null ? (TextView) convertView : new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(index >= 0 && index < getItemsCount() ? getItemText(index) : null);
        return view;
    }
}
