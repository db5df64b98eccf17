/*
 * Generated ButterKnife binder for the lock screen. inject looks up the avatar, phone text, hint
 * text, pattern view and forget link by id and casts each one to its field type. reset sets the
 * same five fields back to null.
 */
package com.snail.nethall.module.gesturePassword;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class GesturePswLockActivity$$ViewInjector<T extends GesturePswLockActivity>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView raises an error naming the field when the id is missing, and castView does
    // the same when the view has the wrong class, for example if lockPatternView were not a
    // LockPatternView.
    target.imgHead = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'"));
    target.txtPhone = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txt_phone, "field 'txtPhone'"), R.id.txt_phone, "field 'txtPhone'"));
    target.txtHint = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txt_hint, "field 'txtHint'"), R.id.txt_hint, "field 'txtHint'"));
    target.lockPatternView = ((LockPatternView)finder.castView((View)finder.findRequiredView(source, R.id.lockPatternView, "field 'lockPatternView'"), R.id.lockPatternView, "field 'lockPatternView'"));
    target.txtForget = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txt_forget, "field 'txtForget'"), R.id.txt_forget, "field 'txtForget'"));
  }

  @Override
  public void reset(T target)
  {
    // Clearing the fields means the activity no longer holds the views after unbinding.
    target.imgHead = null;
    target.txtPhone = null;
    target.txtHint = null;
    target.lockPatternView = null;
    target.txtForget = null;
  }
}
