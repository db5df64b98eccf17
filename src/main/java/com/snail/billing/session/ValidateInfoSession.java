/*
 * Fetches the account's validation info from getValidateInfo.do on hostBusiness, using the stored
 * sessionId, aid and gameId. JsonData flattens the reply: sessionId and account come from the top
 * level, and the phone and email fields come from a nested info object.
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

public class ValidateInfoSession extends BillingArrayHttpSession {
    public ValidateInfoSession() {
        DataCache dataCache = DataCache.getInstance();
        setAddress(String.format("http://%s/passport/login/getValidateInfo.do", dataCache.importParams.hostBusiness));

        // sessionId and uuid are GBK-encoded as in the other hostBusiness requests, while aid and
        // gameId are sent as stored.
        addBillingPair("sessionId", BillingEncode.enCode(dataCache.importParams.sessionId, "GBK"));
        addBillingPair("uuid", BillingEncode.enCode(UUIDManager.getUUID(), "GBK"));
        addBillingPair("aid", dataCache.importParams.aid);
        addBillingPair("gameId", dataCache.importParams.gameId);
        buildParamPair();
    }

    @Override
    public BillingSecurity getSecurity() {
        return DataCache.getInstance().isSandbox ? BillingSecurity.securitySandbox2 : BillingSecurity.security;
    }

    public static class JsonData extends JsonBase {
        private String sessionId;
        private String account;
        private boolean mobileAuthed;
        private String mobile;
        private boolean emailAuthed;
        private String email;

        public JsonData(String json) {
            super(json);
            try {
                // Nothing is read unless the code is 1. In that case every field keeps its
                // default: null for the strings and false for the two flags.
                if (getCode() == 1) {
                    JSONObject obj = new JSONObject(json);
                    if (obj.has("sessionId")) {
                        sessionId = obj.getString("sessionId");
                    }
                    if (obj.has("account")) {
                        account = obj.getString("account");
                    }
                    if (obj.has("info")) {
                        // info is fetched as a string and parsed again as its own object. Because
                        // obj is overwritten, the next four lookups see only the nested keys.
                        obj = new JSONObject(obj.getString("info"));
                        if (obj.has("isMobileAuthed")) {
                            // Only the exact string "1" sets the flag. For example, "0" or a
                            // missing key leaves mobileAuthed false.
                            mobileAuthed = obj.getString("isMobileAuthed").equals("1");
                        }
                        if (obj.has("mobile")) {
                            mobile = obj.getString("mobile");
                        }
                        if (obj.has("isEmailAuthed")) {
                            emailAuthed = obj.getString("isEmailAuthed").equals("1");
                        }
                        if (obj.has("email")) {
                            email = obj.getString("email");
                        }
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

        /**
         * Returns the parsed isMobileAuthed flag, so it is false whenever the reply lacked it.
         */
        public boolean isMobileBound() {
            return mobileAuthed;
        }

        public String getMobile() {
            return mobile;
        }

        public boolean isEmailBound() {
            return emailAuthed;
        }

        public String getEmail() {
            return email;
        }
    }
}
