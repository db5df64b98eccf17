/*
 * NoScrollGridView subclass that adds no behaviour; it only supplies the constructor used when
 * inflating from XML.
 */
package com.snail.nethall.view;

import android.content.Context;
import android.util.AttributeSet;

import com.snail.util.view.NoScrollGridView;

public class AutoGridView extends NoScrollGridView {

    public AutoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
