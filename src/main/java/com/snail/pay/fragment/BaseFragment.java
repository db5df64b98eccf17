/*
 * Base for the payment fragments; before the normal state save it puts one fixed key and value in
 * the bundle, so the saved state is never empty.
 */
package com.snail.pay.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment{

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("SNAILPAY_TEMP_FRAGMENT_KEY", "SNAILPAY_TEMP_FRAGMENT_VALUE");
        super.onSaveInstanceState(outState);
    }

}
