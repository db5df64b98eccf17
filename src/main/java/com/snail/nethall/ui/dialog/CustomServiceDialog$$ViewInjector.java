/*
 * Binds CustomServiceDialog's confirm and cancel TextView fields by resource id for ButterKnife,
 * and nulls them in reset. findRequiredView fails instead of returning null when an id is missing
 * from the layout, and castView casts each view to the field's type.
 */
package com.snail.nethall.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class CustomServiceDialog$$ViewInjector<T extends CustomServiceDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view = finder.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle'");
    target.btnCancle = finder.castView(view, R.id.btn_cancle, "field 'btnCancle'");
  }

  @Override public void reset(T target) {
    target.btnConfirm = null;
    target.btnCancle = null;
  }
}
