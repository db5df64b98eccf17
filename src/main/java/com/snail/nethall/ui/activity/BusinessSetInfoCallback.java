/*
 * Builds the list of available packages from a SetInfo reply by passing each entry, in reply
 * order, to BusinessActivity.appendChangeView; error codes instead hide layout_change and show the
 * empty view. Network failures are ignored.
 */
package com.snail.nethall.ui.activity;

import android.util.Log;
import android.view.View;

import com.snail.nethall.R;
import com.snail.nethall.model.SetInfo;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 设置item
 */
class BusinessSetInfoCallback implements Callback {

    final BusinessActivity activity;
    BusinessSetInfoCallback(BusinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object o, Response response) {
        handleSetInfo((SetInfo) o, response);
    }

    @Override
    public void failure(RetrofitError error) {

    }

    public void handleSetInfo(SetInfo result, Response response){
        Log.d("test", result.getMsg());
        // Code "0" with a null or empty list adds nothing and leaves the empty view as it was.
        if (result.getCode().equals("0")){
            if (result.value != null && !result.value.isEmpty()){
                for (SetInfo.Info info : result.value){
                    BusinessActivity.appendChangeView(activity, info);
                }
            }
        }else if (result.getCode().equals("1102")){
            // Code "1102" shows the empty view with its existing text, while other codes replace
            // that text with the server msg and put the exclamation icon above it.
            activity.empty.setVisibility(View.VISIBLE);
            activity.layout_change.setVisibility(View.GONE);
        }else{
            activity.empty.setVisibility(View.VISIBLE);
            activity.empty.setText(result.getMsg());
            activity.empty.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.exclamation_icon, 0,  0);
            activity.layout_change.setVisibility(View.GONE);
        }
    }
}
