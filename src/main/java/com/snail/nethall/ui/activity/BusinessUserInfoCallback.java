/*
 * Shows the user's package deadline from a UserBaseInfo reply: code "0" trims the expiry timestamp
 * to its date part and writes it into tv_date, code "1013" asks the user to log in and clears the
 * stored login flag, and other codes or network failures show a toast.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.R;
import com.snail.nethall.model.UserBaseInfo;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.prefs.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 用户基本信息
 */
class BusinessUserInfoCallback implements Callback {

    final BusinessActivity activity;
    BusinessUserInfoCallback(BusinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object o, Response response) {
        handleUserInfo((UserBaseInfo) o, response);
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.show(R.string.str_network_not_connected);
    }

    public void handleUserInfo(UserBaseInfo model, Response response){
        if (model.getCode().equals("0")){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // The reply is parsed as "yyyy-MM-dd HH:mm:ss" and printed again as "yyyy-MM-dd",
                // dropping the time. If parsing fails, expireDate keeps its earlier value and
                // tv_date is still set from it.
                activity.expireDate = sdf2.format(sdf.parse(model.getValue().getExpireDate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            activity.tv_date.setText(activity.getString(R.string.str_my_free_card_deadline, activity.expireDate));
        }else if (model.getCode().equals("1013")){
            ToastUtil.show(R.string.str_please_login);
            new PreferenceStore(activity.activity).put("isLogin", false);
        }else{
            ToastUtil.show(model.getMsg());
        }
    }
}
