/*
 * Handles the reply to the user base-info request that LoginInfoCallback sends after a successful
 * login. Code "0" copies the expiry day, custom name and card name onto the current user and saves
 * the two names in PreferenceStore. Code "1013" asks the user to log in again and clears the saved
 * login. Any other code shows the server message, and a network failure only shows a toast.
 */
package com.snail.nethall.prefs;

import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.model.UserBaseInfo;

import java.text.SimpleDateFormat;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class BaseInfoCallback implements Callback<UserBaseInfo> {

    final LoginManager manager;

    BaseInfoCallback(LoginManager manager) {
        this.manager = manager;
    }

    @Override
    public void success(UserBaseInfo info, Response response) {
        handleBaseInfo(info, response);
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.show(R.string.str_network_not_connected);
    }

    public void handleBaseInfo(UserBaseInfo info, Response response) {
        // A null body does nothing at all, not even a toast.
        if (info != null) {
            if ("0".equals(info.getCode())) {
                try {
                    // The expire date is parsed with the full date-time pattern and re-formatted
                    // with the day-only pattern, which drops the time of day. A value that does
                    // not match makes parse throw, and the catch then skips every assignment below
                    // it.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String pattern = "yyyy-MM-dd";
                    SimpleDateFormat df = new SimpleDateFormat(pattern);
                    String dateStr = df.format(formatter.parse(info.getValue().getExpireDate()));
                    SnailMobileOpenApp.getCurrentUser().expireDate = dateStr;
                    SnailMobileOpenApp.getCurrentUser().customName = info.getValue().getCustomName();
                    SnailMobileOpenApp.getCurrentUser().cardName = info.getValue().getCardName();

                    PreferenceStore store = new PreferenceStore(manager.contextRef.get());
                    store.put("cardName", info.getValue().getCardName());
                    store.put("customName", info.getValue().getCustomName());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if ("1013".equals(info.getCode())) {
                ToastUtil.show(R.string.str_please_login);
                SnailMobileOpenApp.clearLoginState();
                SnailMobileOpenApp.resetUser();

            } else {
                ToastUtil.show(info.getMsg());
            }
        }
    }
}
