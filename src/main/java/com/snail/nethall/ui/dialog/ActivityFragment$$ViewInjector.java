/*
 * Binds ActivityFragment's floating ad GIF view and close button by id in inject, and clears both
 * fields in reset. A missing required view makes the finder fail.
 */
package com.snail.nethall.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.snail.nethall.R;

import pl.droidsonroids.gif.GifImageView;

public class ActivityFragment$$ViewInjector<T extends com.snail.nethall.ui.dialog.ActivityFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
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
