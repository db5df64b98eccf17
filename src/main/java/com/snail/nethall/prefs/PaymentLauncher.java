/*
 * Starts the payment screens with their parameters packed into intent extras. openPayment opens
 * the Payment activity for the account stored under "phone" and listens with PayResultLogger.
 * openNetworkPayment opens NetworkHallPayment for a given order and forwards results to the
 * caller's listener. In both, the listener is handed to ActionDispatcher before the activity
 * starts.
 */
package com.snail.nethall.prefs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.snail.pay.ActionDispatcher;
import com.snail.pay.NetworkHallPayment;
import com.snail.pay.Payment;

/**
 * Payment Input Helper.
 */
public class PaymentLauncher {

    /**
     * Also used as the log tag by PayResultLogger.
     */
    static final String TAG = PaymentLauncher.class.getSimpleName();

    public static void openPayment(Context context) {
        Intent intent = new Intent(context, Payment.class);
        Bundle bundle = new Bundle();
        bundle.putString("gameid", "YOUR_GAME_ID");
        bundle.putString("account", new PreferenceStore(context).getString("phone"));
        bundle.putInt("leastCharge", 0);
        bundle.putString("extraChecking", "1");
        bundle.putInt("orientation", 0);
        intent.putExtras(bundle);
        intent.setData(Uri.parse("snailpay"));
        // Registered before startActivity, so the listener is in place before the payment screen
        // can report a result.
        ActionDispatcher.setListener(new PayResultLogger());
        context.startActivity(intent);
    }

    public static void openNetworkPayment(Context context, String account, String productName, String orderNo, String money,
                                          String source, int platformId, ActionDispatcher.Listener callback) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setData(Uri.parse("snailpay"));
        bundle.putString("account", account);
        bundle.putString("gameid", "YOUR_GAME_ID");
        bundle.putString("productname", productName);
        bundle.putString("orderno", orderNo);
        bundle.putString("money", money);
        bundle.putString("source", source);
        bundle.putInt("platformid", platformId);
        // The extras hold the order details as strings, with platformId as the one int.
        intent.setClass(context, NetworkHallPayment.class);
        intent.putExtras(bundle);
        //这里设置一个回调，监听支付状态
        ActionDispatcher.setListener(new PayCallbackWrapper(callback));
        context.startActivity(intent);
    }
}
