/*
 * Binds a BuyDisplayCallerActivity's phone, deadline and remaining-days text views, the tab
 * indicator and the view pager. inject looks up each required id in the source and casts it into
 * its field, and reset sets all five fields back to null.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class BuyDisplayCallerActivity$$ViewInjector<T extends BuyDisplayCallerActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_caller_deadline, "field 'tvCallerDeadline'");
    target.tvCallerDeadline = finder.castView(view, R.id.tv_caller_deadline, "field 'tvCallerDeadline'");
    view = finder.findRequiredView(source, R.id.tv_rest_days, "field 'tvRestDays'");
    target.tvRestDays = finder.castView(view, R.id.tv_rest_days, "field 'tvRestDays'");
    // The id and the field keep the spelling "titiles", so a rename must change both the layout id
    // and this lookup.
    view = finder.findRequiredView(source, R.id.titiles, "field 'titiles'");
    target.titiles = finder.castView(view, R.id.titiles, "field 'titiles'");
    view = finder.findRequiredView(source, R.id.viewPage, "field 'viewPage'");
    target.viewPage = finder.castView(view, R.id.viewPage, "field 'viewPage'");
  }

  @Override public void reset(T target) {
    target.tvPhone = null;
    target.tvCallerDeadline = null;
    target.tvRestDays = null;
    target.titiles = null;
    target.viewPage = null;
  }
}
