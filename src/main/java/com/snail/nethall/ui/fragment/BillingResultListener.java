/*
 * Receives billing-service results for MainPageFragment and matches the "action.launch" action
 * when resultCode is 1.
 */
package com.snail.nethall.ui.fragment;

import com.snail.billing.BillingCallbackResult;

class BillingResultListener implements BillingCallbackResult {
    private final MainPageFragment fragment;

    BillingResultListener(MainPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int resultCode, String action, Object[] result) {
        if ("action.launch".equals(action) && resultCode == 1) {
        }
    }
}
