/*
 * Asks the window to show the soft keyboard whenever the watched view gains focus.
 */
package com.snail.nethall.ui.activity;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 获取焦点,显示软键盘
 */
class BianGengFocusListener implements View.OnFocusChangeListener {

    final BianGengActivity activity;
    final Window window;
    BianGengFocusListener(BianGengActivity activity, Window window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus changes nothing, so the visible-keyboard mode set earlier stays on the
        // window.
        if (hasFocus)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
