/*
 * Forwards each payment action code to the wrapped listener and drops the code when no listener
 * was given, so callers of openNetworkPayment may pass null.
 */
package com.snail.nethall.prefs;

import com.snail.pay.ActionDispatcher;

/**
 * PayCallbackWrapper
 */
final class PayCallbackWrapper implements ActionDispatcher.Listener {

    final ActionDispatcher.Listener callback;

    PayCallbackWrapper(ActionDispatcher.Listener callback) {
        this.callback = callback;
    }

    @Override
    public void onAction(int i) {
        if (callback != null) {
            callback.onAction(i);
        }
    }
}
