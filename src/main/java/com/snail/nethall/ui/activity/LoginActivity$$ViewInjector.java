/*
 * Binds LoginActivity's six view fields to their resource ids and clears them again. inject finds
 * each view with findRequiredView, which fails if the id is missing, and castView converts it to
 * the field's type. reset sets the same six fields to null. The quoted labels use the field names,
 * such as mEditUser for edit_user, and appear only in error messages.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class LoginActivity$$ViewInjector<T extends LoginActivity>
        implements
            ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.edit_user, "field 'mEditUser'");
        target.mEditUser = finder.castView(view, R.id.edit_user, "field 'mEditUser'");
        view = finder.findRequiredView(source, R.id.edit_pwd, "field 'mEditPwd'");
        target.mEditPwd = finder.castView(view, R.id.edit_pwd, "field 'mEditPwd'");
        view = finder.findRequiredView(source, R.id.btn_forget_pwd, "field 'mBtnForgetPwd'");
        target.mBtnForgetPwd = finder.castView(view, R.id.btn_forget_pwd, "field 'mBtnForgetPwd'");
        view = finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin'");
        target.mBtnLogin = finder.castView(view, R.id.btn_login, "field 'mBtnLogin'");
        view = finder.findRequiredView(source, R.id.login_diver, "field 'loginDiver'");
        target.loginDiver = finder.castView(view, R.id.login_diver, "field 'loginDiver'");
        view = finder.findRequiredView(source, R.id.pwd_diver, "field 'pwdDiver'");
        target.pwdDiver = finder.castView(view, R.id.pwd_diver, "field 'pwdDiver'");
    }

    /**
     * Covers exactly the fields that inject assigns.
     */
    @Override
    public void reset(T target) {
        target.mEditUser = null;
        target.mEditPwd = null;
        target.mBtnForgetPwd = null;
        target.mBtnLogin = null;
        target.loginDiver = null;
        target.pwdDiver = null;
    }
}
