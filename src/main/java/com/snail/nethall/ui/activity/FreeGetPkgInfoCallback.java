/*
 * Fills FreeGetPkgActivity from the draw-info reply. On code "0" it stores the two package ids,
 * shows two value/unit pairs, and enables the get button only when value.status parses to 1. Other
 * codes toast the server message.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.R;
import com.snail.nethall.model.PkgInfo;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class FreeGetPkgInfoCallback implements Callback<PkgInfo> {

    final FreeGetPkgActivity activity;

    FreeGetPkgInfoCallback(FreeGetPkgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(PkgInfo pkgInfo, Response response) {
        handleInfoResponse(pkgInfo, response);
    }

    public void handleInfoResponse(PkgInfo pkgInfo, Response response) {
        if (pkgInfo.getCode().equals("0")) {
            // The list must hold at least two entries. The id of entry 0 goes to liuliangPkgId and
            // the id of entry 1 goes to shichangPkgId, so the server's list order decides which id
            // lands in which field.
            activity.liuliangPkgId = pkgInfo.value.list.get(0).id;
            activity.shichangPkgId = pkgInfo.value.list.get(1).id;
            // Appending "" converts each value to text; entry 0 fills the first pair and entry 1
            // the second.
            activity.tv_num.setText(pkgInfo.value.list.get(0).value + "");
            activity.tv_unit.setText(pkgInfo.value.list.get(0).unit);
            activity.tv_num2.setText(pkgInfo.value.list.get(1).value + "");
            activity.tv_unit2.setText(pkgInfo.value.list.get(1).unit);

            // status is a string; for example "1" enables the button and "0" disables it.
            if (Integer.parseInt(pkgInfo.value.status) == 1) {
                // 可以领取
                activity.btn_get.setEnabled(true);
            } else {
                // 不可以领取
                activity.btn_get.setEnabled(false);
            }
        } else {
            ToastUtil.showToast(pkgInfo.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.showToast(R.string.str_network_not_connected);
    }

}
