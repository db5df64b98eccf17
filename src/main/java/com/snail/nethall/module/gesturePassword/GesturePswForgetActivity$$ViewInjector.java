/*
 * Generated ButterKnife binder that finds the password field and commit button by id, casts them
 * into the activity's fields, and nulls both in reset.
 */
package com.snail.nethall.module.gesturePassword;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class GesturePswForgetActivity$$ViewInjector<T extends GesturePswForgetActivity>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView fails, naming the field, when the id is missing from the inflated layout,
    // so both ids must exist there.
    target.edtPassword = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.edt_password, "field 'edtPassword'"), R.id.edt_password, "field 'edtPassword'"));
    target.btnCommit = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'"), R.id.btn_commit, "field 'btnCommit'"));
  }

  @Override
  public void reset(T target)
  {
    target.edtPassword = null;
    target.btnCommit = null;
  }
}
