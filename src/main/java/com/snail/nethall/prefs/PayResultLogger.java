/*
 * Logs every payment action code at debug level, then logs code 1 as success and code 2 as failure
 * under the PaymentLauncher tag; other codes get only the debug line.
 */
package com.snail.nethall.prefs;

import com.snail.pay.ActionDispatcher;

/**
 * Payment result logger
 */
final class PayResultLogger implements ActionDispatcher.Listener {
    @Override
    public void onAction(int i) {
        LogUtil.logDebug("TAG", "pay code is" + i);
        switch (i) {
            //支付成功
            case 1:
                //自已根据业务作处理
                LogUtil.logInfo(PaymentLauncher.TAG, "sucess");
                break;
            case 2:
                //自已根据业务作处理
                LogUtil.logInfo(PaymentLauncher.TAG, "FAILURE");
                break;
            default:
                break;
        }
    }
}
