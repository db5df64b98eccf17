/*
 * Binds the feedback screen's submit button and content field to the fields of a FeedbackActivity;
 * reset clears both again.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class FeedbackActivity$$ViewInjector<T extends FeedbackActivity> implements ButterKnife.Injector<T> {
    /**
     * Fails, naming the field, if btn_commit or edt_content is absent from source or is of the
     * wrong type.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit'");
        target.mBtnCommit = finder.castView(view, R.id.btn_commit, "field 'mBtnCommit'");
        view = finder.findRequiredView(source, R.id.edt_content, "field 'mEdtContent'");
        target.mEdtContent = finder.castView(view, R.id.edt_content, "field 'mEdtContent'");
    }

    @Override public void reset(T target) {
        target.mBtnCommit = null;
        target.mEdtContent = null;
    }
}
