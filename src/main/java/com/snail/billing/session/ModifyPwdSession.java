/*
 * Sends a password change to updatePwd.do on hostBusiness. Identity comes from the sessionId and
 * aid held in DataCache.importParams, not from any argument. JsonData keeps only the server's
 * errorMsg, and only on failure.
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

public class ModifyPwdSession extends BillingArrayHttpSession {
    public ModifyPwdSession(String oldPassword, String newPassword) {
        DataCache dataCache = DataCache.getInstance();
        setAddress(String.format("http://%s/passport/login/updatePwd.do", dataCache.importParams.hostBusiness));

        // sessionId and aid are read once here, so they must be set in DataCache before
        // construction. Values changed later do not affect this request.
        addBillingPair("sessionId", BillingEncode.enCode(dataCache.importParams.sessionId, "GBK"));
        addBillingPair("uuid", BillingEncode.enCode(UUIDManager.getUUID(), "GBK"));
        addBillingPair("aid", dataCache.importParams.aid);
        addBillingPair("gameId", dataCache.importParams.gameId);
        // Each password is MD5-hashed first, and the hex result is then GBK-encoded.
        addBillingPair("oldpwd", BillingEncode.enCode(BillingEncode.MD5(oldPassword), "GBK"));
        addBillingPair("newpwd", BillingEncode.enCode(BillingEncode.MD5(newPassword), "GBK"));
        buildParamPair();
    }

    @Override
    public BillingSecurity getSecurity() {
        return DataCache.getInstance().isSandbox ? BillingSecurity.securitySandbox2 : BillingSecurity.security;
    }

    public static class JsonData extends JsonBase {
        private String errorMsg;

        public JsonData(String result) {
            super(result);
            try {
                // Unlike the other parsers, this reads only when the code is not 1. On success
                // errorMsg stays null, and a parse error is printed and also leaves it null.
                if (getCode() != 1) {
                    JSONObject obj = new JSONObject(result);
                    if (obj.has("errorMsg")) {
                        errorMsg = obj.getString("errorMsg");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public String getErrorMsg() {
            return errorMsg;
        }
    }
}
