/*
 * Binds FloatADFragment's two ImageView fields by resource id for ButterKnife, and nulls them in
 * reset. findRequiredView fails instead of returning null when an id is missing from the layout,
 * and castView casts each view to the field's type.
 */
package com.snail.nethall.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class FloatADFragment$$ViewInjector<T extends FloatADFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_float_ad, "field 'img_float_ad'");
    target.img_float_ad = finder.castView(view, R.id.img_float_ad, "field 'img_float_ad'");
    view = finder.findRequiredView(source, R.id.img_close, "field 'img_close'");
    target.img_close = finder.castView(view, R.id.img_close, "field 'img_close'");
  }

  @Override public void reset(T target) {
    target.img_float_ad = null;
    target.img_close = null;
  }
}
