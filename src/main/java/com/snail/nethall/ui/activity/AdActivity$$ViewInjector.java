/*
 * Binds AdActivity's ad image, skip layout, skip text and OK button to their ids, throwing if any
 * view is absent or of the wrong type, and nulls all four in reset.
 */
package com.snail.nethall.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class AdActivity$$ViewInjector<T extends AdActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_ad, "field 'img_ad'");
        target.img_ad = finder.castView(view, R.id.img_ad, "field 'img_ad'");
        view = finder.findRequiredView(source, R.id.layout_skip, "field 'layout_skip'");
        target.layout_skip = finder.castView(view, R.id.layout_skip, "field 'layout_skip'");
        view = finder.findRequiredView(source, R.id.txt_skip, "field 'txt_skip'");
        target.txt_skip = finder.castView(view, R.id.txt_skip, "field 'txt_skip'");
        view = finder.findRequiredView(source, R.id.btn_ok, "field 'btn_ok'");
        target.btn_ok = finder.castView(view, R.id.btn_ok, "field 'btn_ok'");
    }

    /**
     * Clears exactly the fields inject set, so no view reference outlives reset.
     */
    @Override public void reset(T target) {
        target.img_ad = null;
        target.layout_skip = null;
        target.txt_skip = null;
        target.btn_ok = null;
    }
}
