/*
 * Checks a new password and shows only the first failed rule's localized message as a toast,
 * returning true only when every rule passes.
 */
package com.snail.billing.util;

import android.content.Context;

import com.cyrorel.util.AlertUtil;
import com.cyrorel.util.ResUtil;

public class AccountCaptcha {

    public static boolean validatePwd(Context context, String account, String pwd, String pwdConfirm) {
        String error = null;
        if (pwd.length() < 6 || pwd.length() > 20) {
            error = "cyrorel_pwd_validate1";
        } else if (pwd.equalsIgnoreCase(account)) {
            error = "cyrorel_pwd_validate2";
        } else if (!pwd.equals(pwdConfirm)) {
            error = "cyrorel_pwd_validate3";
        } else if (pwd.matches(".*[\\s\\u4e00-\\u9fa5].*")) {
            error = "cyrorel_pwd_validate4";
        } else if (pwd.matches("(.)\\1+")) {
            error = "cyrorel_pwd_validate5";
        }
        if (error != null) {
            AlertUtil.show(context, ResUtil.getString(error));
        }
        return error == null;
    }
}
