/*
 * Binds ForceUpdateDialog's version, description and confirm TextView fields by resource id for
 * ButterKnife, and nulls them again in reset. findRequiredView fails instead of returning null
 * when an id is absent from the layout, and castView casts each view to the field's type.
 */
package com.snail.nethall.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class ForceUpdateDialog$$ViewInjector<T extends ForceUpdateDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
  }

  @Override public void reset(T target) {
    target.tvVersion = null;
    target.tvDesc = null;
    target.btnConfirm = null;
  }
}
