/*
 * Builds a login request to generalLogin.do on hostBusiness and parses the reply. The constructor
 * sets the address, adds four billing pairs, calls buildParamPair, then adds two plain params.
 * JsonData reads sessionId, aid and account from the reply only when its code is 1.
 */
package com.snail.billing.session;

import com.snail.billing.DataCache;
import com.snail.billing.data.UUIDManager;
import com.snail.billing.json.JsonBase;
import com.snail.billing.net.BillingArrayHttpSession;
import com.snail.billing.net.BillingEncode;
import com.snail.billing.net.BillingSecurity;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingLoginSession extends BillingArrayHttpSession {
    public BillingLoginSession(String account, String password) {
        DataCache dataCache = DataCache.getInstance();
        setAddress(String.format("http://%s/passport/generalLogin.do", dataCache.importParams.hostBusiness));

        // Account and uuid are GBK-encoded. The password is sent only as its MD5 hash, and gameId
        // is sent unchanged.
        addBillingPair("account", BillingEncode.enCode(account, "GBK"));
        addBillingPair("pwd", BillingEncode.MD5(password));
        addBillingPair("uuid", BillingEncode.enCode(UUIDManager.getUUID(), "GBK"));
        addBillingPair("gameId", dataCache.importParams.gameId);
        // buildParamPair comes after all addBillingPair calls. The two fixed values after it go
        // through addParam instead.
        buildParamPair();

        addParam("extendValue", "AN");
        addParam("version", "2");
    }

    @Override
    public BillingSecurity getSecurity() {
        // Sandbox mode selects securitySandbox2 and otherwise security. The DataCache flag is read
        // on each call.
        return DataCache.getInstance().isSandbox ? BillingSecurity.securitySandbox2 : BillingSecurity.security;
    }

    public static class JsonData extends JsonBase {
        private String sessionId;
        private String aid;
        private String account;

        public JsonData(String result) {
            super(result);
            try {
                // The fields stay null if the code is not 1 or a key is missing. A JSONException
                // is printed and swallowed, which keeps any fields already read.
                if (getCode() == 1) {
                    JSONObject obj = new JSONObject(result);
                    if (obj.has("sessionId")) {
                        sessionId = obj.getString("sessionId");
                    }
                    if (obj.has("aid")) {
                        aid = obj.getString("aid");
                    }
                    if (obj.has("account")) {
                        account = obj.getString("account");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getAccount() {
            return account;
        }

        public String getAid() {
            return aid;
        }
    }
}
