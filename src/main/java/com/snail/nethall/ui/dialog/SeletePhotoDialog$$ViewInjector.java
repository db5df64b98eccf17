/*
 * Binds the camera and album buttons of SeletePhotoDialog from the inflated root by their ids,
 * failing if either id is missing. Reset nulls both fields so the dialog no longer holds the
 * views.
 */
package com.snail.nethall.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class SeletePhotoDialog$$ViewInjector<T extends SeletePhotoDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_camera, "field 'mBtnCamera'");
    target.mBtnCamera = finder.castView(view, R.id.btn_camera, "field 'mBtnCamera'");
    view = finder.findRequiredView(source, R.id.btn_album, "field 'mBtnAlbum'");
    target.mBtnAlbum = finder.castView(view, R.id.btn_album, "field 'mBtnAlbum'");
  }

  @Override public void reset(T target) {
    target.mBtnCamera = null;
    target.mBtnAlbum = null;
  }
}
