/*
 * Binds AutoCallerFragment's recall info text, open-recall button and caller icon from the
 * inflated root by id, failing if any id is missing. Reset nulls all three fields.
 */
package com.snail.nethall.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class AutoCallerFragment$$ViewInjector<T extends AutoCallerFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.auto_recall_info, "field 'mAutoRecallInfo'");
    target.mAutoRecallInfo = finder.castView(view, R.id.auto_recall_info, "field 'mAutoRecallInfo'");
    // The open-recall button is declared as a TextView, so this cast needs a TextView or a
    // subclass in the layout.
    view = finder.findRequiredView(source, R.id.btn_open_recall, "field 'btnOpenRecall'");
    target.btnOpenRecall = finder.castView(view, R.id.btn_open_recall, "field 'btnOpenRecall'");
    view = finder.findRequiredView(source, R.id.iv_caller_icon, "field 'ivCallerIcon'");
    target.ivCallerIcon = finder.castView(view, R.id.iv_caller_icon, "field 'ivCallerIcon'");
  }

  @Override public void reset(T target) {
    target.mAutoRecallInfo = null;
    target.btnOpenRecall = null;
    target.ivCallerIcon = null;
  }
}
