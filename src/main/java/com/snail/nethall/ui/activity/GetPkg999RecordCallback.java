/*
 * Turns a package-record reply into 999 package rows on GetPkgRecordActivity. Code "0" appends one
 * PkgRecordInfo per list entry and refreshes the adapter, or shows the empty view when the list is
 * null or empty. Code "1013" clears the login state, resets the user, finishes the screen and
 * starts login. Other codes toast the message.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.model.PkgRecord;
import com.snail.nethall.model.PkgRecordInfo;
import com.snail.nethall.prefs.LoginManager;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class GetPkg999RecordCallback implements Callback<PkgRecord> {

    final GetPkgRecordActivity activity;

    GetPkg999RecordCallback(GetPkgRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(PkgRecord pkgRecord, Response response) {
        handleRecordResponse(pkgRecord, response);
    }

    public void handleRecordResponse(PkgRecord pkgRecord, Response response) {
        // The whole reply is dropped once the activity reports itself destroyed, so no views or
        // records are touched on a dead screen.
        if (!activity.isActivityDestroyed()) {
            if (pkgRecord.getCode().equals("0")) {
                // 判断数据是否为空
                if (null != pkgRecord.value.list && !pkgRecord.value.list.isEmpty()) {
                    for (PkgRecord.Desc des : pkgRecord.value.list) {
                        // Each row takes a fixed title, the entry's minutes with 分钟 appended
                        // (minutes 30 becomes "30分钟"), the fixed type 语音, and the entry's time.
                        PkgRecordInfo info = new PkgRecordInfo("999免卡礼包", des.minutes + "分钟", "语音", des.time);
                        activity.records.add(info);
                    }
                    // Rows are appended to activity.records rather than replacing it, and the
                    // adapter is notified once after the loop.
                    activity.adapter.notifyDataSetChanged();
                } else {
                    activity.empty.setVisibility(View.VISIBLE);
                    activity.listView.setVisibility(View.GONE);
                }
            } else if (pkgRecord.getCode().equals("1013")) {
                ToastUtil.showToast(R.string.str_please_login);
                // 清除登录数据
                SnailMobileOpenApp.clearLoginState();
                SnailMobileOpenApp.resetUser();
                // 销毁当前页面
                if (!activity.isFinishing()) {
                    activity.finish();
                }
                // 去登录
                LoginManager.getInstance().login(activity.activity);
            } else {
                ToastUtil.showToast(pkgRecord.getMsg());
            }
        }
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.showToast(R.string.str_network_not_connected);
    }
}
