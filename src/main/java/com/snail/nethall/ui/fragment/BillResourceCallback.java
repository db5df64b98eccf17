/*
 * Applies the user's remaining-resource figures to BillFragment's progress view. On code "0" the
 * fragment's type picks which remaining size to animate, and that size is parsed from a string
 * with Float.parseFloat. Other codes show the server message as a toast, and network failures show
 * a fixed string.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.R;
import com.snail.nethall.model.UserResource;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class BillResourceCallback implements Callback<UserResource> {
    private final BillFragment fragment;

    BillResourceCallback(BillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(UserResource resource, Response response) {
        onResponse(resource, response);
    }

    public void onResponse(UserResource resource, Response response) {
        if (resource.getCode().equals("0")) {
            // Type 1 uses the flow remainder, 2 the message remainder, and anything else the voice
            // remainder. For example, type 2 with msgRemainSize "12.5" animates to 12.5f. A string
            // that is not a number makes parseFloat throw NumberFormatException.
            switch (fragment.type) {
                case 1:
                    // customProgress is checked for null because the progress view may not exist
                    // when the reply lands.
                    if (fragment.customProgress != null) {
                        fragment.customProgress.animateProcessTitle(Float.parseFloat(resource.getValue().getFlowRemainSize()));
                    }
                    break;
                case 2:
                    if (fragment.customProgress != null) {
                        fragment.customProgress.animateProcessTitle(Float.parseFloat(resource.getValue().getMsgRemainSize()));
                    }
                    break;
                default:
                    if (fragment.customProgress != null) {
                        fragment.customProgress.animateProcessTitle(Float.parseFloat(resource.getValue().getVoiceRemainSize()));
                    }
                    break;
            }
            if (resource.getValue().getShowStatus().equals("1")) {
            }
        } else {
            ToastUtil.showToast(resource.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.showToast(R.string.str_network_not_connected);
    }
}
