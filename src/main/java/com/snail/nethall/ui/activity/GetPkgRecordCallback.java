/*
 * Builds the package-record list on GetPkgRecordActivity from a record reply, choosing the row
 * format by the activity's cardType. Type 2 builds rows from value.records plus two infos
 * descriptions, and type 4 builds them from value.list entries. Code "1013" clears login data and
 * starts login, other codes show the empty view and toast the message, and a network failure only
 * toasts. Reply handling stops once the activity reports itself destroyed.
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

class GetPkgRecordCallback implements Callback<PkgRecord> {

    final GetPkgRecordActivity activity;

    GetPkgRecordCallback(GetPkgRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(PkgRecord pkgRecord, Response response) {
        handleRecordResponse(pkgRecord, response);
    }

    public void handleRecordResponse(PkgRecord pkgRecord, Response response) {
        if (!activity.isActivityDestroyed()) {
            if (pkgRecord.getCode().equals("0")) {
                // For cardType 2, each string in records becomes one row with that string as its
                // time. The description joins infos[0].desc and infos[1].desc with 和; for example,
                // "100分钟" and "1G" give "100分钟和1G". So infos must hold at least two entries
                // whenever records is non-empty.
                if (activity.cardType == 2) {// 399
                    // A null records or infos list, or an empty records list, falls through to the
                    // empty view.
                    if (null != pkgRecord.value.records && null != pkgRecord.value.infos
                            && !pkgRecord.value.records.isEmpty()) {
                        for (String str : pkgRecord.value.records) {
                            PkgRecordInfo info = new PkgRecordInfo("399免卡礼包", pkgRecord.value.infos.get(0).desc
                                    + "和" + pkgRecord.value.infos.get(1).desc, "语音和流量", str);
                            activity.records.add(info);
                        }
                        activity.adapter.notifyDataSetChanged();
                    } else {
                        activity.empty.setVisibility(View.VISIBLE);
                        activity.listView.setVisibility(View.GONE);
                    }
                } else if (activity.cardType == 4) {// 199
                    if (null != pkgRecord.value.list && !pkgRecord.value.list.isEmpty()) {
                        for (PkgRecord.Desc des : pkgRecord.value.list) {
                            PkgRecordInfo info = new PkgRecordInfo("199免卡礼包", des.info.desc, "语音", des.time);
                            activity.records.add(info);
                        }
                        activity.adapter.notifyDataSetChanged();
                    } else {
                        activity.empty.setVisibility(View.VISIBLE);
                        activity.listView.setVisibility(View.GONE);
                    }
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
                // Other codes hide the list behind the empty view as well as toasting, so an error
                // reply leaves no list on screen.
                activity.empty.setVisibility(View.VISIBLE);
                activity.listView.setVisibility(View.GONE);
                ToastUtil.showToast(pkgRecord.getMsg());
            }
        }
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.showToast(R.string.str_network_not_connected);
    }
}
