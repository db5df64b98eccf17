/*
 * Shows the caller-display resource's deadline and remaining days from a UserResource reply.
 * ShowStatus "1" is shown as expired with zero days; otherwise the end date is shown and the days
 * left are counted from the server time carried in a response header. Code "1013" clears the login
 * flag, sends the user to PersonCenterActivity and closes this screen, and other codes or network
 * failures show a toast.
 */
package com.snail.nethall.ui.activity;

import android.content.Intent;

import com.snail.nethall.R;
import com.snail.nethall.model.UserResource;
import com.snail.nethall.prefs.DateUtil;
import com.snail.nethall.prefs.LogUtil;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 购买显号业务资源
 */
class BuyDisplayCallerCallback implements Callback {

    final BuyDisplayCallerActivity activity;
    BuyDisplayCallerCallback(BuyDisplayCallerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object o, Response response) {
        handleResource((UserResource) o , response);
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.show(R.string.str_network_not_connected);
    }

    public void handleResource( UserResource model, Response response ){
        if (model.getCode().equals("0")){
            if (model.getValue().getShowStatus().equals("1")){
                activity.tvCallerDeadline.setText("已到期");
                activity.tvRestDays.setText(String.format(activity.getString(R.string.str_unit_day), "0"));
            }else{
                activity.tvCallerDeadline.setText(model.getValue().getShowEndDate());

                LogUtil.logInfo(BuyDisplayCallerActivity.TAG, response.getHeaders().get(1).toString());
                // The server time comes from the header at index 1: its text is split on commas
                // and the second piece is used as the date, so this needs that header order and at
                // least one comma.
                String serverTime = response.getHeaders().get(1).toString();
                String[] strArr = serverTime.split(",");
                String date = strArr[1];
                LogUtil.logInfo(BuyDisplayCallerActivity.TAG, date);
                // DateUtil.init receives the same string before daysBetween counts from it to the
                // end date.
                DateUtil.init(date);
                activity.tvRestDays.setText(String.format(activity.getString(R.string.str_unit_day), DateUtil.daysBetween(date, model.getValue().getShowEndDate())));
            }
        }else if (model.getCode().equals("1013")){
            ToastUtil.show(R.string.str_please_login);
            new PreferenceStore(activity).put("isLogin", false);
            activity.startActivity(new Intent(activity, PersonCenterActivity.class));
            activity.finish();
        }else{
            ToastUtil.show(model.getMsg());
        }
    }
}
