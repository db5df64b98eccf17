/*
 * Binds AboutUsActivity's tvVersion to R.id.tv_version, fails if that view is missing or not a
 * TextView, and nulls the field in reset.
 */
package com.snail.nethall.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class AboutUsActivity$$ViewInjector<T extends AboutUsActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
        target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'");
    }

    @Override public void reset(T target) {
        target.tvVersion = null;
    }
}
