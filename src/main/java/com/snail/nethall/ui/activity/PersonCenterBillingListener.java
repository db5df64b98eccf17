/*
 * Listens for billing results. Only for the action.modify.pwd index with errorCode 1 does it show
 * a short fixed toast and finish the person center activity. Every other result is ignored.
 */
package com.snail.nethall.ui.activity;

import android.widget.Toast;

import com.snail.billing.BillingCallbackResult;

class PersonCenterBillingListener implements BillingCallbackResult {
    final PersonCenterActivity activity;
    PersonCenterBillingListener(PersonCenterActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onResult(int errorCode, String billingIndex, Object[] datas) {
        if ("action.modify.pwd".equals(billingIndex)) {
            if (errorCode == 1) {
                // The toast uses the application context, so it can stay on screen after the
                // activity finishes just below.
                Toast.makeText(activity.getApplicationContext(), "修改成功", Toast.LENGTH_SHORT)
                        .show();
                activity.finish();
            }
        }
    }
}
