/*
 * Binds the charge button and the balance text of a TuTuBiFragment by resource id, failing in
 * findRequiredView if either view is missing; reset clears both references again.
 */
package com.snail.nethall.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class TuTuBiFragment$$ViewInjector<T extends TuTuBiFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_charge, "field 'btn_charge'");
    target.btn_charge = finder.castView(view, R.id.btn_charge, "field 'btn_charge'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
    target.tv_num = finder.castView(view, R.id.tv_num, "field 'tv_num'");
  }

  @Override public void reset(T target) {
    target.btn_charge = null;
    target.tv_num = null;
  }
}
