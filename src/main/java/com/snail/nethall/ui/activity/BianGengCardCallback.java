/*
 * Fills the change screen's new-card section from a JSON reply: handleCardInfo writes the card
 * description, name and price into the activity's views on code "0" and builds the activity's
 * title, while other codes or a network failure end in a toast.
 */
package com.snail.nethall.ui.activity;

import com.google.gson.JsonObject;
import com.snail.nethall.R;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 显示卡片信息:变更前
 */
class BianGengCardCallback implements Callback {

    final BianGengActivity activity;
    BianGengCardCallback(BianGengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object o, Response response) {
        handleCardInfo((JsonObject) o, response);
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.show(R.string.str_network_not_connected);
    }

    public void handleCardInfo(JsonObject result, Response response){
        String code = result.get("code").getAsString();
        if (code.equals("0")){
            // A missing or non-object "value" leaves every view untouched even though the code was
            // "0".
            JsonObject value = result.has("value") && result.get("value").isJsonObject() ? result.getAsJsonObject("value") : null;
            if (value != null) {
                activity.tv_desc.setText(value.get("cardDesc").getAsString());
                // The title joins the current type label and the new card name, so a label "A" and
                // cardName "B" give "A变更为B".
                activity.title = activity.tv_type.getText()+"变更为"+value.get("cardName").getAsString();
                activity.tv_title.setText(value.get("cardName").getAsString());
                activity.tv_price.setText("¥" + activity.price);
            }
        }else{
            ToastUtil.show(result.get("msg").getAsString());
        }
    }
}
