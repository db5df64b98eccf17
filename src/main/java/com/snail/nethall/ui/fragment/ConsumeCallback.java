/*
 * Sets MineFragment's consumption text, reached through the ClientConfigCallback that created this
 * callback.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.R;
import com.snail.nethall.base.BaseActivity;
import com.snail.nethall.common.ResultCallback;
import com.snail.nethall.model.ResultData;

// 消费金额
class ConsumeCallback extends ResultCallback<ResultData> {

    final ClientConfigCallback configCallback;

    ConsumeCallback(ClientConfigCallback configCallback, BaseActivity activity) {
        super(activity);
        this.configCallback = configCallback;
    }

    @Override
    public void onModel(ResultData data) {
        MineFragment fragment = configCallback.fragment4;
        // Code "0" shows data.value in the str_rmb2 format. Any other code, and any error, shows
        // the placeholder "敬请期待".
        fragment.txt_consume.setText("0".equals(data.getCode())
                ? fragment.getString(R.string.str_rmb2, data.value) : "敬请期待");
    }

    @Override
    public void onError(String msg) {
        configCallback.fragment4.txt_consume.setText("敬请期待");
    }
}
