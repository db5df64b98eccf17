/*
 * Binds the balance screen's tab strip, pager and two text views to the fields of a
 * FreeCardBalanceActivity; reset clears the same four fields.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class FreeCardBalanceActivity$$ViewInjector<T extends FreeCardBalanceActivity> implements ButterKnife.Injector<T> {
    /**
     * Each of the four ids must be in source and must match its field's type, or injection fails
     * with the quoted field name.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tab_title, "field 'tab_title'");
        target.tab_title = finder.castView(view, R.id.tab_title, "field 'tab_title'");
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.tv_account, "field 'tv_account'");
        target.tv_account = finder.castView(view, R.id.tv_account, "field 'tv_account'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    }

    /**
     * Nulls the four references so the target stops holding the views.
     */
    @Override public void reset(T target) {
        target.tab_title = null;
        target.viewPager = null;
        target.tv_account = null;
        target.tv_time = null;
    }
}
