/*
 * Parses code and message from a JSON object string. Missing keys give 0 and an empty string, and
 * unparseable input leaves code 0 and message null.
 */
package com.snail.billing.json;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBase {

    private int code;
    private String message;

    public JsonBase(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            code = obj.optInt("code");
            message = obj.optString("message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
