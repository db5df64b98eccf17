/*
 * Binds the four AboutActivity view fields to their layout ids with ButterKnife, and reset clears
 * them again.
 */
package com.snail.nethall.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class AboutActivity$$ViewInjector<T extends AboutActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is not found in source, and castView throws when the
        // view does not match the field's type; the quoted field name goes into that error
        // message.
        view = finder.findRequiredView(source, R.id.btn_feedback, "field 'mBtnFeedback'");
        target.mBtnFeedback = finder.castView(view, R.id.btn_feedback, "field 'mBtnFeedback'");
        view = finder.findRequiredView(source, R.id.btn_update, "field 'mBtnUpdate'");
        target.mBtnUpdate = finder.castView(view, R.id.btn_update, "field 'mBtnUpdate'");
        view = finder.findRequiredView(source, R.id.update_version, "field 'mUpdateVersion'");
        target.mUpdateVersion = finder.castView(view, R.id.update_version, "field 'mUpdateVersion'");
        view = finder.findRequiredView(source, R.id.btn_about_us, "field 'mBtnAboutUs'");
        target.mBtnAboutUs = finder.castView(view, R.id.btn_about_us, "field 'mBtnAboutUs'");
    }

    /**
     * Nulling the fields drops the view references; the target must not use them after reset.
     */
    @Override public void reset(T target) {
        target.mBtnFeedback = null;
        target.mBtnUpdate = null;
        target.mUpdateVersion = null;
        target.mBtnAboutUs = null;
    }
}
