/*
 * Retrofit callback that writes the remaining voice, data and SMS amounts from a resource reply
 * into MyFreeCardBalanceActivity, together with a deadline text. Non-zero codes toast the server
 * message, and a network failure toasts a fixed message.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.R;
import com.snail.nethall.model.UserResource;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class FreeCardResourceCallback implements Callback {
    final MyFreeCardBalanceActivity activity;

    FreeCardResourceCallback(MyFreeCardBalanceActivity activitynew) {
        activity = activitynew;
    }

    @Override
    public void success(Object o, Response response) {
        handleResources((UserResource) o, response);
    }

    public void handleResources(UserResource resource, Response response) {
        if (resource.getCode().equals("0")) {
            activity.mVoiceBalance.setText(resource.getValue().getVoiceRemainSize());
            activity.mTrafficBalance.setText(resource.getValue().getFlowRemainSize());
            activity.mSmsBalance.setText(resource.getValue().getMsgRemainSize());
            // A showStatus of "1" replaces the end date with a fixed literal string. Any other
            // status shows getShowEndDate as returned.
            if (resource.getValue().getShowStatus().equals("1")) {
                activity.mCallerDeadline.setText("已到期");
            } else {
                activity.mCallerDeadline.setText(resource.getValue().getShowEndDate());
            }

        } else {
            ToastUtil.show(resource.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.show(R.string.str_network_not_connected);
    }
}
