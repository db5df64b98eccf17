/*
 * Turns a user-resource response into a notification update on the NotificationHelper it was built
 * with, or into a toast. success hands the body to handleResource, which drops the response if the
 * helper has no context. Otherwise it shows real values on code "0", forces logout and relogin on
 * code "1013", and shows the server message for any other code. failure only shows a network
 * toast.
 */
package com.snail.nethall.prefs;

import android.text.TextUtils;

import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.model.UserResource;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class UserResourceCallback implements Callback {
     /**
      * Supplied by the creator; its context field is read on every response.
      */
     final NotificationHelper presenter;

     UserResourceCallback(NotificationHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Object o, Response response) {
        // The cast requires the body to be a UserResource; any other type throws
        // ClassCastException here.
        handleResource((UserResource)o,response);
    }


    public void handleResource(UserResource res, Response response){
        // Without a context, no string or notification can be produced, so the response is dropped
        // with no toast.
        if (presenter.context == null){
            return;
        }

        if(res != null){
            // Placeholder used in all three slots whenever real values are missing or the session
            // has expired.
            String mSource = presenter.context.getString(R.string.notification_null);
            if(res.getCode().equals("0")){
                //succeed
                if(
                        !TextUtils.isEmpty(res.getValue().getFlowRemainSize())
                                && !TextUtils.isEmpty(res.getValue().getVoiceRemainSize())
                                && !TextUtils.isEmpty(SnailMobileOpenApp.getCurrentUser().tutubi)){
                    // Real values are shown only when flow, voice and tutubi are all non-empty.
                    presenter.showNotification(SnailMobileOpenApp.getCurrentUser().tutubi, res.getValue().getFlowRemainSize(),res.getValue().getVoiceRemainSize(),false);
                }else {
                    // Example: code "0" with flow "1.2G" and voice "" fails the isEmpty test and
                    // lands here, so all three slots show the placeholder.
                    presenter.showNotification(mSource, mSource, mSource,false);
                }

            }else if(res.getCode().equals("1013")){
                //user has to log in again
                ToastUtil.show(R.string.str_please_login);
                // logout is called before relogin, and the notification is then reset to
                // placeholders.
                SnailMobileOpenApp.logout();
                SnailMobileOpenApp.relogin();
                presenter.showNotification(mSource, mSource, mSource,false);
            }else{
                // Any other code only toasts the server message and leaves the notification
                // unchanged.
                ToastUtil.show(res.getMsg());
            }
        }else{
            // A null body is reported the same way as a failed request.
            ToastUtil.show(R.string.str_network_not_connected);
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        // Network or conversion errors from Retrofit end here; the notification is not touched.
        ToastUtil.show(R.string.str_network_not_connected);
    }
}
