/*
 * NoScrollListView subclass that adds no behaviour; it only supplies the constructor used when
 * inflating from XML.
 */
package com.snail.nethall.view;

import android.content.Context;
import android.util.AttributeSet;

import com.snail.util.view.NoScrollListView;

public class AutoListView extends NoScrollListView {

    public AutoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
