/*
 * Retrofit callback that fills MyFreeCardBalanceActivity's card panel from a user info reply:
 * phone number, card type, user name, expiry date and tutu balance. Code "1013" instead clears the
 * stored login flag, opens PersonCenterActivity and finishes this screen. Other codes toast the
 * server message, and a network failure toasts a fixed message.
 */
package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.view.View;

import com.snail.nethall.R;
import com.snail.nethall.model.UserBaseInfo;
import com.snail.nethall.prefs.CardTypeUtil;
import com.snail.nethall.prefs.LogUtil;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class FreeCardInfoCallback implements Callback {
    final MyFreeCardBalanceActivity activity;

    FreeCardInfoCallback(MyFreeCardBalanceActivity activitynew) {
        activity = activitynew;
    }

    @Override
    public void success(Object o, Response response) {
        handleUserInfo((UserBaseInfo) o, response);
    }

    public void handleUserInfo(UserBaseInfo info, Response response) {
        if (info.getCode().equals("0")) {
            LogUtil.logInfo(MyFreeCardBalanceActivity.className, info.getValue().getCustomName());
            activity.mFreeCardNum.setText(info.getValue().getPhone());
            activity.mFreeCardType.setText(String.format(activity.getString(R.string.str_my_free_card_type), info.getValue().getCardName()));
            activity.mFreeCardUserName.setText(String.format(activity.getString(R.string.str_my_free_card_user_name), info.getValue().getCustomName()));
            // The card type arrives as a string and is parsed with Integer.valueOf, so a
            // non-numeric value throws here. CardTypeUtil.hasDeadline then decides whether the
            // expiry line is filled or removed with GONE.
            if (CardTypeUtil.hasDeadline(Integer.valueOf(info.getValue().getCardType()))) {
                activity.mFreeCardDeadline.setText(String.format(activity.getString(R.string.str_my_free_card_deadline), info.getValue().getExpireDate()));
            } else {
                activity.mFreeCardDeadline.setVisibility(View.GONE);
            }
            // The tutu balance is set as the raw returned string. TutuBalanceCallback writes this
            // same view through the str_person_tutu format.
            activity.mTutuBalance.setText(info.getValue().getTutuMoney());

        } else if (info.getCode().equals("1013")) {
            ToastUtil.show(R.string.str_please_login);
            // isLogin is written as false before PersonCenterActivity starts, so that screen reads
            // the logged-out state. finish() then takes the balance screen off the back stack.
            new PreferenceStore(activity).put("isLogin", false);
            activity.startActivity(new Intent(activity, PersonCenterActivity.class));
            activity.finish();
        } else {
            ToastUtil.show(info.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.show(R.string.str_network_not_connected);
    }
}
