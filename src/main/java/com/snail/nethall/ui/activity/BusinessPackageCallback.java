/*
 * Turns the current-package JSON reply into a SetInfo.Info and hands it to
 * BusinessActivity.appendXuYueView, which adds it to the activity's screen. Network failures are
 * dropped without any message.
 */
package com.snail.nethall.ui.activity;

import com.google.gson.JsonObject;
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
        handlePackageInfo((JsonObject) o, response);
    }

    @Override
    public void failure(RetrofitError error) {

    }

    public void handlePackageInfo(JsonObject result, Response response){
        String code = result.get("code").getAsString();

        if (code.equals("0")){
            // The value must be a JSON object; otherwise no view is added.
            JsonObject value = result.has("value") && result.get("value").isJsonObject()
                    ? result.getAsJsonObject("value") : null;

            if (value != null){
                // Each of the five members read here must be present in value, since a missing one
                // makes get return null before getAsString; packageId fills id, extendTime fills
                // extendMonth and iconUrl fills targetIcon.
                SetInfo.Info info = new SetInfo.Info();
                info.id = value.get("packageId").getAsString();
                info.price = value.get("price").getAsString();
                info.extendMonth = value.get("extendTime").getAsString();
                info.packageName = value.get("packageName").getAsString();
                info.targetIcon = value.get("iconUrl").getAsString();
                BusinessActivity.appendXuYueView(activity, info);
            }
        } else if (result.get("code").getAsString().equals("1102")) {
        }
    }
}
