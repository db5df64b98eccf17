/*
 * Shows whether automatic call reminders are enabled on the caller fragment, based on a server
 * reply. With code "0", a value of "0" marks the service open: a green label, a check icon,
 * recallOpen set to true and a button offering to close. Any other value marks it closed, with the
 * opposite label, icon, flag and button text. Code "1104" puts the server message in the label and
 * disables the button. Other codes show the message as a toast, and a network failure shows a
 * fixed toast.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.R;
import com.snail.nethall.model.AutoRecallInfo;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

// 来电提醒开通状态
class AutoRecallCallback implements Callback {

    final AutoCallerFragment fragment;

    AutoRecallCallback(AutoCallerFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public void success(Object data, Response response) {
        handleAutoRecallInfo((AutoRecallInfo) data, response);
    }

    public void handleAutoRecallInfo(AutoRecallInfo data, Response response) {
        if (data.getCode().equals("0")) {
            if (data.getValue().equals("0")) {// 已经开通
                fragment.mAutoRecallInfo.setText(fragment.getString(R.string.str_opened));
                fragment.mAutoRecallInfo.setTextColor(fragment.getResources().getColor(R.color.btn_normal_greed));
                fragment.ivCallerIcon.setImageResource(R.mipmap.swoosh_icon);
                fragment.recallOpen = true;
                fragment.btnOpenRecall.setText(fragment.getString(R.string.str_close));
            } else {
                fragment.mAutoRecallInfo.setText(fragment.getString(R.string.str_not_opening));
                fragment.mAutoRecallInfo.setTextColor(fragment.getResources().getColor(R.color.tab_text_color));
                fragment.ivCallerIcon.setImageResource(R.mipmap.exclamation_icon);
                fragment.recallOpen = false;
                fragment.btnOpenRecall.setText(fragment.getString(R.string.str_opening));

            }
        } else if (data.getCode().equals("1104")) {
            fragment.mAutoRecallInfo.setText(data.getMsg());
            // Neither the open nor the closed branch calls setEnabled(true), so the button stays
            // disabled until other code enables it again.
            fragment.btnOpenRecall.setEnabled(false);
        } else {
            ToastUtil.show(data.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.show(R.string.str_network_not_connected);
    }
}
