/*
 * Generated ButterKnife binder for the setup screen: it binds the hint text, pattern view and
 * forget link by id with casts, and reset clears the same three fields.
 */
package com.snail.nethall.module.gesturePassword;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class GesturePswSetupActivity$$ViewInjector<T extends GesturePswSetupActivity>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    // All three ids are required, so a layout that lacks one, or holds a lockPatternView of
    // another class, makes inject fail.
    target.txtHint = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txt_hint, "field 'txtHint'"), R.id.txt_hint, "field 'txtHint'"));
    target.lockPatternView = ((LockPatternView)finder.castView((View)finder.findRequiredView(source, R.id.lockPatternView, "field 'lockPatternView'"), R.id.lockPatternView, "field 'lockPatternView'"));
    target.txtForget = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txt_forget, "field 'txtForget'"), R.id.txt_forget, "field 'txtForget'"));
  }

  @Override
  public void reset(T target)
  {
    target.txtHint = null;
    target.lockPatternView = null;
    target.txtForget = null;
  }
}
