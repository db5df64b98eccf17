/*
 * Binds the ProgressDialog's loading view from the inflated root by id, failing when the id is
 * missing, and nulls the field on reset so the view is not held.
 */
package com.snail.nethall.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class ProgressDialog$$ViewInjector<T extends ProgressDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override public void reset(T target) {
    target.loading = null;
  }
}
