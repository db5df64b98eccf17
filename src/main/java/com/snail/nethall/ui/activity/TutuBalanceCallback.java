/*
 * Retrofit callback that refreshes the tutu balance on MyFreeCardBalanceActivity. It first
 * dismisses the progress dialog, then on code "0" formats the value with str_person_tutu into
 * mTutuBalance. Other codes toast the server message, and a failure dismisses the dialog and
 * toasts a fixed message.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.R;
import com.snail.nethall.model.UserBanlance;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TutuBalanceCallback implements Callback {
    final MyFreeCardBalanceActivity activity;

    TutuBalanceCallback(MyFreeCardBalanceActivity activitynew) {
        activity = activitynew;
    }

    @Override
    public void success(Object o, Response response) {
        handleBalance((UserBanlance) o, response);
    }

    public void handleBalance(UserBanlance banlance, Response response) {
        activity.progressDialog.dismiss();
        if (banlance.getCode().equals("0")) {
            activity.mTutuBalance.setText(String.format(activity.getString(R.string.str_person_tutu), banlance.getValue()));
        } else {
            ToastUtil.show(banlance.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        activity.progressDialog.dismiss();
        ToastUtil.show(R.string.str_network_not_connected);
    }
}
