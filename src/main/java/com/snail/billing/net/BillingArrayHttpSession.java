/*
 * Collects billing name-value pairs and copies them into the request parameters when
 * buildParamPair runs. The LinkedHashMap keeps them in insertion order.
 */
package com.snail.billing.net;

import com.cyrorel.net.HttpSession;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 计费请求：先收集计费参数，buildParamPair时按序加入请求参数
 *
 */
public abstract class BillingArrayHttpSession extends HttpSession {

    protected Map<String, String> billingPairs = new LinkedHashMap<String, String>();

    public abstract BillingSecurity getSecurity();

    public void addBillingPair(String name, String value) {
        // Re-adding an existing name replaces its value; in an insertion-ordered map the name
        // keeps its first position.
        billingPairs.put(name, value);
    }

    public void buildParamPair() {
        for (Map.Entry<String, String> pair : billingPairs.entrySet()) {
            addParam(pair.getKey(), pair.getValue());
        }
    }
}
