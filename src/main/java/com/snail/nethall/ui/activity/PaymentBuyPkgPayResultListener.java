/*
 * Maps the package purchase payment result. Code 1 logs, toasts success and finishes the activity
 * instead of showing a dialog. Code 2 logs and toasts failure. Other codes are ignored.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.prefs.LogUtil;
import com.snail.nethall.prefs.ToastUtil;
import com.snail.pay.ActionDispatcher;

class PaymentBuyPkgPayResultListener implements ActionDispatcher.Listener{

    final PaymentBuyPkgPayCallback parent;
    PaymentBuyPkgPayResultListener(PaymentBuyPkgPayCallback parent) {
        this.parent=parent;
    }
    @Override
    public void onAction(int action) {
        switch (action) {
            case 1:
                LogUtil.logInfo("", "sucess");
                ToastUtil.show("支付成功");
                // Finishing closes the purchase screen once payment succeeds.
                parent.activity.finish();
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
