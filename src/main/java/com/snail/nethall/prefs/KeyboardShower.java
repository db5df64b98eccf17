/*
 * Holds a context and a view so the soft keyboard can be shown for that view later, when this
 * Runnable is executed.
 */
package com.snail.nethall.prefs;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Show keyboard.
 */
final class KeyboardShower implements Runnable {

    final Context context;
    final View view;

    KeyboardShower(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Flags are 0, so neither the implicit nor the forced show option is requested.
     */
    @Override
    public void run() {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }

}
