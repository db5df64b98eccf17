/*
 * Builds a resetpassword call to hostSecurity's API with the account, the SMS code and the new
 * password. Like the other forget-password requests, the path depends on the current security
 * choice. This class defines no reply parser.
 */
package com.snail.billing.session;

import com.snail.billing.DataCache;
import com.snail.billing.net.BillingEncode;
import com.snail.billing.net.BillingSecurity;
import com.snail.billing.net.BillingTreeArrayHttpSession;

public class ForgetPwdResetMobileSession extends BillingTreeArrayHttpSession {
    public ForgetPwdResetMobileSession(String account, String verificationCode, String pwd) {
        DataCache dataCache = DataCache.getInstance();
        String host = dataCache.importParams.hostSecurity;
        BillingSecurity security = getSecurity();
        String path = String.format("http://%s/api/%s/%s/resetpassword", 
                host, security.accessId, security.accessType);
        setAddress(path);

        addBillingPair("account", account);
        addBillingPair("smscode", verificationCode);
        // The new password is UTF-8 encoded rather than MD5-hashed, unlike the login and
        // modify-password requests.
        addBillingPair("newPassword", BillingEncode.enCode(pwd, "UTF-8"));

        buildParamPair();
    }

    @Override
    public BillingSecurity getSecurity() {
        return DataCache.getInstance().isSandbox ? BillingSecurity.securitySandbox2 : BillingSecurity.security;
    }
}
