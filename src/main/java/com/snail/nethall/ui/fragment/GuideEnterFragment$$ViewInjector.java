/*
 * Binds the enter button of a GuideEnterFragment by its required id, casting it to the field's
 * type, and reset nulls it again once the view is gone.
 */
package com.snail.nethall.ui.fragment;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class GuideEnterFragment$$ViewInjector<T extends GuideEnterFragment> implements ButterKnife.Injector<T> {

  @Override
  public void reset(T target) {
    target.mBtnEnter = null;
  }

  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.mBtnEnter = finder.castView(finder.findRequiredView(source, R.id.btn_enter, "field 'mBtnEnter'"), R.id.btn_enter, "field 'mBtnEnter'");
  }
}
