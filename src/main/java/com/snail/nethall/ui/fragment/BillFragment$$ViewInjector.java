/*
 * Binds the six views that BillFragment uses from the inflated root by id: the detail and
 * package-buy buttons, the progress widget, the background and display layouts, and the empty
 * text. A missing id makes the lookup fail.
 */
package com.snail.nethall.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class BillFragment$$ViewInjector<T extends BillFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_detail, "field 'btn_detail'");
    target.btn_detail = finder.castView(view, R.id.btn_detail, "field 'btn_detail'");
    view = finder.findRequiredView(source, R.id.btn_buy_voicepkg, "field 'btn_buy_voicepkg'");
    target.btn_buy_voicepkg = finder.castView(view, R.id.btn_buy_voicepkg, "field 'btn_buy_voicepkg'");
    // The cast targets the project's CustomProgress class, so the layout view with this id must be
    // of that type.
    view = finder.findRequiredView(source, R.id.customProgress, "field 'customProgress'");
    target.customProgress = finder.castView(view, R.id.customProgress, "field 'customProgress'");
    view = finder.findRequiredView(source, R.id.bg, "field 'bg'");
    target.bg = finder.castView(view, R.id.bg, "field 'bg'");
    view = finder.findRequiredView(source, R.id.layout_show, "field 'layout_show'");
    target.layout_show = finder.castView(view, R.id.layout_show, "field 'layout_show'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
  }

  /**
   * Reset nulls all six fields, which is why BillFragment's onRefresh checks customProgress for
   * null.
   */
  @Override public void reset(T target) {
    target.btn_detail = null;
    target.btn_buy_voicepkg = null;
    target.customProgress = null;
    target.bg = null;
    target.layout_show = null;
    target.empty = null;
  }
}
