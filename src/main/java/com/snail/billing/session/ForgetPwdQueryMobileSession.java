/*
 * Asks the querypassportmobile API on hostSecurity about an account and parses bindState and
 * mobile from the reply. The path embeds accessId and accessType from getSecurity(), so the
 * sandbox flag in DataCache must already be set when this is constructed.
 */
package com.snail.billing.session;

import com.snail.billing.DataCache;
import com.snail.billing.json.JsonBase;
import com.snail.billing.net.BillingSecurity;
import com.snail.billing.net.BillingTreeArrayHttpSession;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPwdQueryMobileSession extends BillingTreeArrayHttpSession {
    public ForgetPwdQueryMobileSession(String account) {
        DataCache dataCache = DataCache.getInstance();
        String host = dataCache.importParams.hostSecurity;
        // getSecurity is called from the constructor. This works because it reads only DataCache
        // and no instance fields.
        BillingSecurity security = getSecurity();
        String path = String.format("http://%s/api/%s/%s/querypassportmobile", 
                host, security.accessId, security.accessType);
        setAddress(path);

        // The account is added as given, without the GBK encoding the login request applies.
        addBillingPair("account", account);
        buildParamPair();
    }

    @Override
    public BillingSecurity getSecurity() {
        return DataCache.getInstance().isSandbox ? BillingSecurity.securitySandbox2 : BillingSecurity.security;
    }

    public static class JsonData extends JsonBase {
        private String bindState;
        private String mobile;

        public JsonData(String result) {
            super(result);
            try {
                // Both values are kept as raw strings only when the code is 1, and nothing here
                // turns bindState into a boolean. Missing keys or a parse error leave null.
                if (getCode() == 1) {
                    JSONObject obj = new JSONObject(result);
                    if (obj.has("bindState")) {
                        bindState = obj.getString("bindState");
                    }
                    if (obj.has("mobile")) {
                        mobile = obj.getString("mobile");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public String getBindState() {
            return bindState;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
