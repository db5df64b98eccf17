/*
 * Keeps one shared instance per layout interface in static fields. Each getter creates the
 * matching Base implementation on first use if nothing has been set, then returns that same object
 * on later calls. Each setter replaces the stored instance, so only getter calls made after it see
 * the new names.
 */
package com.snail.billing.page.id;

import com.snail.billing.page.id.imp.BaseForgetPwdLayout;
import com.snail.billing.page.id.imp.BaseLoginLayout;
import com.snail.billing.page.id.imp.BaseLoginPopupLayout;
import com.snail.billing.page.id.imp.BaseModifyPwdLayout;

public class LayoutManager {
    /**
     * Stays null until the first getLoginLayout or setLoginLayout call fills it.
     */
    private static ILoginLayout loginLayout;
    private static ILoginPopupLayout loginPopupLayout;
    private static IModifyPwdLayout modifyPwdLayout;
    private static IForgetPwdLayout forgetPwdLayout;

    public static ILoginLayout getLoginLayout() {
        // On the first call with nothing set, a BaseLoginLayout is created and cached. Later calls
        // return that cached instance.
        if (loginLayout == null) {
            loginLayout = new BaseLoginLayout();
        }
        return loginLayout;
    }
    /**
     * Passing null clears the slot, so the next getLoginLayout builds a new BaseLoginLayout.
     */
    public static void setLoginLayout(ILoginLayout loginLayout) {
        LayoutManager.loginLayout = loginLayout;
    }

    public static ILoginPopupLayout getLoginPopupLayout() {
        if (loginPopupLayout == null) {
            loginPopupLayout = new BaseLoginPopupLayout();
        }
        return loginPopupLayout;
    }
    public static void setLoginPopupLayout(ILoginPopupLayout loginPopupLayout) {
        LayoutManager.loginPopupLayout = loginPopupLayout;
    }

    public static IModifyPwdLayout getModifyPwdLayout() {
        if (modifyPwdLayout == null) {
            modifyPwdLayout = new BaseModifyPwdLayout();
        }
        return modifyPwdLayout;
    }
    /**
     * The same rules apply to every setter: a non-null value is returned as is, and null falls
     * back to the Base default on the next get.
     */
    public static void setModifyPwdLayout(IModifyPwdLayout modifyPwdLayout) {
        LayoutManager.modifyPwdLayout = modifyPwdLayout;
    }

    public static IForgetPwdLayout getForgetPwdLayout() {
        if (forgetPwdLayout == null) {
            forgetPwdLayout = new BaseForgetPwdLayout();
        }
        return forgetPwdLayout;
    }
    public static void setForgetPwdLayout(IForgetPwdLayout forgetPwdLayout) {
        LayoutManager.forgetPwdLayout = forgetPwdLayout;
    }
}
