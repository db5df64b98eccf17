/*
 * Handles the server reply to a feedback submission. A reply whose code is "0" shows a success
 * toast and closes the feedback screen, any other or null reply shows a failure toast, and a
 * transport error shows a no-network toast.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.R;
import com.snail.nethall.model.BaseModel;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class FeedbackCallback implements Callback<BaseModel> {

    final FeedbackActivity activity;

    FeedbackCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(BaseModel baseModel, Response response) {
        handleFeedbackResponse(baseModel, response);
    }

    public void handleFeedbackResponse(BaseModel model, Response response) {
        // Nothing is shown or finished once the activity reports itself destroyed, so a reply
        // arriving late leaves the dead screen alone.
        if (!activity.isActivityDestroyed()) {
            if (model != null && model.getCode().equals("0")) {
                ToastUtil.showToast(R.string.str_feedback_sucess);
                activity.finish();
            } else {
                ToastUtil.showToast(R.string.str_feedback_failure);
            }
        }
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.showToast(R.string.str_network_not_connected);
    }
}
