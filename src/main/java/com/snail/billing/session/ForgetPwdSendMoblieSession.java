/*
 * Builds a sendsmscode request for an account on hostSecurity's API. The address and security
 * choice follow the same pattern as the other forget-password requests.
 */
package com.snail.billing.session;

import com.snail.billing.DataCache;
import com.snail.billing.net.BillingSecurity;
import com.snail.billing.net.BillingTreeArrayHttpSession;
import com.cyrorel.util.ResUtil;

public class ForgetPwdSendMoblieSession extends BillingTreeArrayHttpSession {
    public ForgetPwdSendMoblieSession(String account) {
        DataCache dataCache = DataCache.getInstance();
        String host = dataCache.importParams.hostSecurity;
        BillingSecurity security = getSecurity();
        String path = String.format("http://%s/api/%s/%s/sendsmscode", 
                host, security.accessId, security.accessType);
        setAddress(path);

        addBillingPair("account", account);
        buildParamPair();

        // templet is the string ResUtil.getString returns for cyrorel_forget_pwd_send_message. It
        // is added with addParam after buildParamPair.
        addParam("templet", ResUtil.getString("cyrorel_forget_pwd_send_message"));
    }

    @Override
    public BillingSecurity getSecurity() {
        return DataCache.getInstance().isSandbox ? BillingSecurity.securitySandbox2 : BillingSecurity.security;
    }

}
