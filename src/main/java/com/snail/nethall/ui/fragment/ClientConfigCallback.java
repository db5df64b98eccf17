/*
 * Decides whether MineFragment shows consumption data, based on the client configuration the
 * server returns. Only the first entry of the config list is inspected, and a matching entry later
 * in the list is ignored. If that entry matches, the consume bill is requested with a
 * ConsumeCallback built from this callback and the fragment's context. A non-matching entry, a
 * null or empty list, or an error all put the same fixed placeholder text into txt_consume.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.base.BaseActivity;
import com.snail.nethall.common.ResultCallback;
import com.snail.nethall.model.ClientConfig;
import com.snail.nethall.prefs.ApiClient;

class ClientConfigCallback extends ResultCallback<ClientConfig> {
    /**
     * Package-visible so the fragment's txt_consume and context can be reached from this callback.
     */
    final MineFragment fragment4;

    ClientConfigCallback(MineFragment fragment, BaseActivity activity) {
        super(activity);
        this.fragment4 = fragment;
    }

    @Override
    public void onModel(ClientConfig clientConfig) {
        // Consumption info is only requested when the server enables "isShowConsume"
        if (clientConfig != null && clientConfig.value != null
                && !clientConfig.value.isEmpty() && clientConfig.value.get(0) != null
                && "1".equals(clientConfig.value.get(0).type)
                && "true".equals(clientConfig.value.get(0).conf)
                && "isShowConsume".equals(clientConfig.value.get(0).cfuncName)) {
            ApiClient.getServiceApi().getConsumeBill(
                    new ConsumeCallback(this, fragment4.context)
            );
        } else {
            fragment4.txt_consume.setText("敬请期待");
        }
    }

    @Override
    public void onError(String msg) {
        fragment4.txt_consume.setText("敬请期待");
    }
}
