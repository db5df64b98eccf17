/*
 * Retrofit callback that reads an auto-renewal status reply for MyFreeCardBalanceActivity. It sets
 * the text of autoCallerStatus, hides that view, or toasts the server message. A network failure
 * shows a fixed toast.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import com.snail.nethall.R;
import com.snail.nethall.model.AutoRecallInfo;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class AutoRecallCallback implements Callback {
    final MyFreeCardBalanceActivity activity;

    AutoRecallCallback(MyFreeCardBalanceActivity activitynew) {
        activity = activitynew;
    }

    @Override
    public void success(Object o, Response response) {
        handleAutoRecall((AutoRecallInfo) o, response);
    }

    public void handleAutoRecall(AutoRecallInfo info, Response response) {
        // Code "0" is success, and the value then picks the label: "0" selects
        // str_open_auto_renewal and any other value selects str_not_open_auto_renewal. Code "1104"
        // removes the status view with GONE and shows no message.
        if (info.getCode().equals("0")) {
            if (info.getValue().equals("0")) {
                activity.autoCallerStatus.setText(activity.getString(R.string.str_open_auto_renewal));
            } else {
                activity.autoCallerStatus.setText(activity.getString(R.string.str_not_open_auto_renewal));
            }
        } else if (info.getCode().equals("1104")) {
            activity.autoCallerStatus.setVisibility(View.GONE);
        } else {
            ToastUtil.show(info.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.show(R.string.str_network_not_connected);
    }
}
