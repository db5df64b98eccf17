/*
 * Binds the seven TextView fields of a BianGengActivity, including btn_change, to their layout ids
 * and clears them again in reset. Each lookup uses findRequiredView, which fails naming the field
 * if the id is absent, and castView, which reports a type mismatch.
 */
package com.snail.nethall.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class BianGengActivity$$ViewInjector<T extends BianGengActivity> implements ButterKnife.Injector<T> {
    public BianGengActivity$$ViewInjector() {
    }

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.tv_phone = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'"), R.id.tv_phone, "field 'tv_phone'");
        target.tv_date = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'");
        target.tv_type = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'"), R.id.tv_type, "field 'tv_type'");
        target.tv_desc = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_desc, "field 'tv_desc'"), R.id.tv_desc, "field 'tv_desc'");
        target.tv_title = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.tv_price = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'"), R.id.tv_price, "field 'tv_price'");
        // btn_change is held as a TextView, not a Button, so any TextView subclass in the layout
        // satisfies the cast.
        target.btn_change = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.btn_change, "field 'btn_change'"), R.id.btn_change, "field 'btn_change'");
    }

    @Override
    public void reset(T target) {
        // Nulls exactly the fields inject set, releasing the activity's hold on the view tree.
        target.tv_phone = null;
        target.tv_date = null;
        target.tv_type = null;
        target.tv_desc = null;
        target.tv_title = null;
        target.tv_price = null;
        target.btn_change = null;
    }
}
