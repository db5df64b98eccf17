/*
 * Shows the user's remaining balance for the package type being bought in ConfirmBuyPkgActivity.
 * activity.type picks the field: 1 shows voice minutes (分钟), 2 messages (条), 3 data in M, and 5
 * days (天) from showEndDate. An empty value prints "0" with the same unit. Codes other than "0"
 * show the server message, and a network failure shows a toast.
 */
package com.snail.nethall.ui.activity;

import android.text.TextUtils;

import com.snail.nethall.R;
import com.snail.nethall.model.UserResource;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class UserResourceCallback implements Callback<UserResource> {

    final ConfirmBuyPkgActivity activity;

    UserResourceCallback(ConfirmBuyPkgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(UserResource userResource, Response response) {
      handleResource(userResource,response);
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.show(R.string.str_network_not_connected);
    }

    public void handleResource(UserResource resource,Response response){
        if (resource.getCode().equals("0")) {
            // The unit is appended after the str_remain format is filled; for example, type 2 with
            // msgRemainSize "15" gives the str_remain text for "15" followed by 条.
            switch (activity.type) {
                case 1:
                    if (!TextUtils.isEmpty(resource.getValue().getVoiceRemainSize())) {
                        activity.tv_remain.setText(activity.getString(R.string.str_remain,
                                resource.getValue().getVoiceRemainSize()) + "分钟");
                    } else {
                        activity.tv_remain.setText(activity.getString(R.string.str_remain, "0") + "分钟");
                    }
                    break;
                case 2:
                    if (!TextUtils.isEmpty(resource.getValue().getMsgRemainSize())) {
                        activity.tv_remain.setText(activity.getString(R.string.str_remain,
                                resource.getValue().getMsgRemainSize()) + "条");
                    } else {
                        activity.tv_remain.setText(activity.getString(R.string.str_remain, "0") + "条");
                    }
                    break;
                case 3:
                    // 流量
                    if (!TextUtils.isEmpty(resource.getValue().getFlowRemainSize())) {
                        activity.tv_remain.setText(activity.getString(R.string.str_remain,
                                resource.getValue().getFlowRemainSize()) + "M");
                    } else {
                        activity.tv_remain.setText(activity.getString(R.string.str_remain, "0") + "M");
                    }
                    break;
                case 5:
                    if (!TextUtils.isEmpty(resource.getValue().getShowEndDate())) {
                        activity.tv_remain.setText(activity.getString(R.string.str_remain,
                                resource.getValue().getShowEndDate()) + "天");
                    } else {
                        activity.tv_remain.setText(activity.getString(R.string.str_remain, "0") + "天");
                    }
                    break;
                // Any other type, 4 included, leaves tv_remain as it was.
                default:
                    break;
            }
            if (resource.getValue().getShowStatus().equals("1")) {
            }
        } else {
            ToastUtil.show(resource.getMsg());
        }

    }
}
