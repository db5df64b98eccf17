/*
 * Handles the server reply to a request that switches automatic recall on or off for
 * AutoCallerFragment. Both success and failure first dismiss the fragment's progress dialog. On
 * code "0" it shows a message chosen by the fragment's recallOpen flag. It then asks AutoRecallApi
 * for fresh recall info through the fragment's autoRecallCallback, so the screen reflects the new
 * state.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.R;
import com.snail.nethall.api.AutoRecallApi;
import com.snail.nethall.model.BaseModel;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class AutoCallerCallback implements Callback<BaseModel> {
    private final AutoCallerFragment handleResponse;

    AutoCallerCallback(AutoCallerFragment fragment) {
        handleResponse = fragment;
    }

    /**
     * Successful HTTP response.
     */
    @Override
    public void success(BaseModel baseModel, Response response) {
        handleResponse.progressDialog.dismiss();
        if (baseModel.getCode().equals("0")) {
            // When recallOpen is set, the cancel-success text is shown, otherwise the
            // order-success text; both branches then refresh the recall info in the same way.
            if (handleResponse.recallOpen) {
                ToastUtil.showToast(R.string.str_recall_cancle_sucess);
                AutoRecallApi.getRecallInfo(handleResponse.autoRecallCallback);
            } else {
                ToastUtil.showToast(R.string.str_recall_order_sucess);
                AutoRecallApi.getRecallInfo(handleResponse.autoRecallCallback);
            }
        } else {
            // Any non-zero code shows the server's own message and skips the refresh.
            ToastUtil.showToast(baseModel.getMsg());
        }
    }

    /**
     * Unsuccessful HTTP response due to network failure, non-2XX status code, or unexpected
     * exception.
     */
    @Override
    public void failure(RetrofitError error) {
        handleResponse.progressDialog.dismiss();
        ToastUtil.showToast(R.string.str_network_not_connected);
    }
}
