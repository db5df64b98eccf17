/*
 * Maps the payment outcome for the typed business payment path. Code 1 logs, toasts success and
 * opens the activity's success dialog. Code 2 logs and toasts failure. Other codes do nothing.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.prefs.LogUtil;
import com.snail.nethall.prefs.ToastUtil;
import com.snail.pay.ActionDispatcher;

class PaymentBusinessPayResultListener implements ActionDispatcher.Listener{
    final PaymentBusinessPayCallback parent;
    PaymentBusinessPayResultListener(PaymentBusinessPayCallback parent) {
        this.parent=parent;
    }
    @Override
    public void onAction(int action) {
        switch (action) {
            case 1:
                LogUtil.logInfo("", "sucess");
                ToastUtil.show("支付成功");
                // Goes through the parent PaymentBusinessPayCallback to reach the activity.
                parent.activity.showSuccessDialog();
                break;
            case 2:
                LogUtil.logInfo("", "FAILURE");
                ToastUtil.show("支付失败");
                break;
            default:
                break;
        }
    }
}
