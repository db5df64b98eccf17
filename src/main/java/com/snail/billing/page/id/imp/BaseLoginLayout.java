/*
 * Default login names returned by LayoutManager.getLoginLayout. The account and password inputs
 * are login_edit_pass and login_edit_pass2. BaseForgetPwdLayout uses those same two strings for
 * its account and first new-password inputs.
 */
package com.snail.billing.page.id.imp;

import com.snail.billing.page.id.ILoginLayout;

public class BaseLoginLayout implements ILoginLayout {

    @Override
    public String isfouceAccount() {
        return "snailview_isfouce_account";
    }

    @Override
    public String buttonBack() {
        return "titleback_linear_back";
    }

    @Override
    public String layout() {
        return "activity_login";
    }

    @Override
    public String inputAccount() {
        return "login_edit_pass";
    }

    @Override
    public String inputPwd() {
        return "login_edit_pass2";
    }

    @Override
    public String buttonClearAccount() {
        return "login_linear_deletpass";
    }

    @Override
    public String buttonClearPwd() {
        return "login_linear_deletpass2";
    }

    @Override
    public String buttonLogin() {
        return "login_linear_signin";
    }

    @Override
    public String buttonForgetPwd() {
        // The forgot-password control is tv_password, a tv_ name rather than the login_linear_
        // pattern used by the other action buttons.
        return "tv_password";
    }

    @Override
    public String buttonPopup() {
        // The popup opens from "more", and viewPopupAnchor names "show_tag" as the anchor view.
        return "more";
    }

    @Override
    public String viewPopupAnchor() {
        return "show_tag";
    }

    @Override
    public String viewPopupInvisiable() {
        return "snail_login_isshowpop";
    }

    @Override
    public String isfoucepwd() {
        return "snailview_isfouce_pwd";
    }

}
