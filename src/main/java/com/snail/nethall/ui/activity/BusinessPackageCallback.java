package com.snail.nethall.ui.activity;

import com.snail.nethall.model.SetInfo;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 当前资费信息
 */
class BusinessPackageCallback implements Callback {

    final BusinessActivity activity;
    BusinessPackageCallback(BusinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object o, Response response) {
        handlePackageInfo((com.a.a.y) o, response);
    }

    /**
     * A network failure is ignored and the current item stays as it was.
     */
    @Override
    public void failure(RetrofitError error) {

    }

    /**
     * Only code "0" with a non-null value builds the current item. The server field extendTime
     * goes into extendMonth and iconUrl goes into targetIcon. Code "1102" and all other codes
     * leave the screen unchanged.
     */
    public void handlePackageInfo(com.a.a.y result, Response response){
        String code = result.c("code").d();

        if (code.equals("0")){
            com.a.a.y value = result.c("value").t();

            if (value != null){
                SetInfo.Info info = new SetInfo.Info();
                info.id = value.c("packageId").d();
                info.price = value.c("price").d();
                info.extendMonth = value.c("extendTime").d();
                info.packageName = value.c("packageName").d();
                info.targetIcon = value.c("iconUrl").d();
                activity.initCurrentItemView(info);
            }
        } else if (result.c("code").d().equals("1102")) {
        }
    }
}
