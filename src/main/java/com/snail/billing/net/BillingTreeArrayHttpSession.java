/*
 * Replaces the billing map with a TreeMap, so the pairs become parameters in ascending name order.
 */
package com.snail.billing.net;

import java.util.TreeMap;

/**
 * 计费参数按名称排序的计费请求
 *
 */
public abstract class BillingTreeArrayHttpSession extends BillingArrayHttpSession {

    public BillingTreeArrayHttpSession() {
        billingPairs = new TreeMap<String, String>();
    }
}
