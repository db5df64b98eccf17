/*
 * Handler contract that BillingCallback.onCallback calls with the values it was given.
 */
package com.snail.billing;

/**
 * 计费接入回调结果对象
 */
public interface BillingCallbackResult {

    void onResult(int second, String action, Object[] resultValue);
}
