/*
 * Feeds an array of area entries to a wheel picker, one entry per wheel position, showing each
 * entry's name.
 */
package com.snail.nethall.adapter;

import android.content.Context;

import com.snail.nethall.model.Area;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

public class AreaWheelAdapter extends AbstractWheelTextAdapter {

    /**
     * Held by reference, so changes to the caller's array show on the next redraw.
     */
    Area.Info[] areas;

    public AreaWheelAdapter(Context context, Area.Info[] areas) {
        super(context);
        this.areas = areas;
    }

    @Override
    protected CharSequence getItemText(int index) {
        // The wheel may ask for positions outside the array; those get null instead of an index
        // exception.
        if (index >= 0 && index < areas.length) {
            return areas[index].name;
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return areas.length;
    }
}
