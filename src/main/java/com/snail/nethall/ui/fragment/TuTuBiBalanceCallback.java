/*
 * Shows the balance returned by the server in TuTuBiFragment's tv_num. The fragment's progress
 * dialog is dismissed first on both the success and the failure path. On code "0" the value string
 * is written to tv_num; otherwise the server message is shown as a toast.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.R;
import com.snail.nethall.model.UserBanlance;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TuTuBiBalanceCallback implements Callback<UserBanlance> {
    private final TuTuBiFragment fragment;

    TuTuBiBalanceCallback(TuTuBiFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Successful HTTP response.
     */
    @Override
    public void success(UserBanlance userBanlance, Response response) {
        handleBalance(userBanlance, response);
    }

    public void handleBalance(UserBanlance userBanlance, Response response) {
        fragment.progressDialog.dismiss();
        if (userBanlance.getCode().equals("0")) {
            // tv_num may be null if the view is gone when the reply arrives, so the text is only
            // set when the view exists.
            if (fragment.tv_num != null) {
                fragment.tv_num.setText(userBanlance.getValue());
            }
        } else {
            ToastUtil.showToast(userBanlance.getMsg());
        }
    }

    /**
     * Unsuccessful HTTP response due to network failure, non-2XX status code, or unexpected
     * exception.
     */
    @Override
    public void failure(RetrofitError error) {
        fragment.progressDialog.dismiss();
        ToastUtil.showToast(R.string.str_network_not_connected);
    }
}
