/*
 * Binds AppUpdateDialog's four TextView fields to views found by resource id, and clears them
 * again, for ButterKnife. inject looks up each id with findRequiredView, which fails instead of
 * returning null when the id is absent from the layout, and castView casts the found view to the
 * field's type. reset sets the same four fields back to null.
 */
package com.snail.nethall.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class AppUpdateDialog$$ViewInjector<T extends AppUpdateDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field description is only used to name the field in the failure message if
    // tv_version cannot be found.
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle'");
    target.btnCancle = finder.castView(view, R.id.btn_cancle, "field 'btnCancle'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
  }

  @Override public void reset(T target) {
    target.tvVersion = null;
    target.tvDesc = null;
    target.btnCancle = null;
    target.btnConfirm = null;
  }
}
