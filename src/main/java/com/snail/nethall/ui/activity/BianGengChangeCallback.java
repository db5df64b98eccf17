/*
 * Handles the reply to a change request: code "0" chains a free-order request for the activity's
 * productId, whose reply goes to the activity's cardDetailCallback, and any other code or a
 * network failure shows a toast.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.R;
import com.snail.nethall.api.PackageChangeApi;
import com.snail.nethall.model.BaseModel;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 变更
 */
class BianGengChangeCallback implements Callback {

    final BianGengActivity activity;
    BianGengChangeCallback(BianGengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object o, Response response) {
        handleChangeResult((BaseModel)o, response);
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.show(R.string.str_network_not_connected);
    }

    public void handleChangeResult(BaseModel model, Response response){
        String code = model.getCode();
        if (code.equals("0")){
            // The order step runs only after the change succeeded, so a rejected change never
            // creates an order.
            PackageChangeApi.createFreeOrder(activity.productId, activity.cardDetailCallback);
        }else{
            ToastUtil.show(model.getMsg());
        }
    }
}
