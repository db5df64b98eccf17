/*
 * Binds base_view and listView to their required views under the source, and nulls both on reset.
 */
package com.snail.nethall.ui.activity;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class MsgCentreActivity$$ViewInjector<T extends MsgCentreActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.base_view = finder.findRequiredView(source, R.id.base_view, "field 'base_view'");
    // castView converts the found view to the listView field's declared type.
    target.listView = finder.castView(finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
  }

  @Override public void reset(T target) {
    target.base_view = null;
    target.listView = null;
  }
}
