/*
 * Binds DrowPayDialog's five view fields by resource id for ButterKnife: the price and balance
 * TextViews, the password EditText and the two buttons. findRequiredView fails instead of
 * returning null when an id is absent, castView casts each view to its field's type, and reset
 * sets all five fields back to null.
 */
package com.snail.nethall.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class DrowPayDialog$$ViewInjector<T extends DrowPayDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    // edt_pwd is cast to EditText, so the view with that id in the layout must be one.
    view = finder.findRequiredView(source, R.id.edt_pwd, "field 'edtPwd'");
    target.edtPwd = finder.castView(view, R.id.edt_pwd, "field 'edtPwd'");
    view = finder.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle'");
    target.btnCancle = finder.castView(view, R.id.btn_cancle, "field 'btnCancle'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
  }

  @Override public void reset(T target) {
    target.tvPrice = null;
    target.tvBalance = null;
    target.edtPwd = null;
    target.btnCancle = null;
    target.btnConfirm = null;
  }
}
