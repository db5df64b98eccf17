/*
 * Loads the change-record list: on code "0" with entries it appends them to the activity's records
 * and refreshes the adapter, on code "0" with no entries it swaps the list for the empty view, and
 * otherwise it toasts the server msg.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import com.snail.nethall.R;
import com.snail.nethall.model.ChangeRecord;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 加载变更记录
 */
class BusinessRecordCallback implements Callback {

    final BusinessRecordActivity activity;
    BusinessRecordCallback(BusinessRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object o, Response response) {
        handleRecords((ChangeRecord) o, response);
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.show(R.string.str_network_not_connected);
    }

    public void handleRecords(ChangeRecord result, Response response){
        String code = result.getCode();

        if (code.equals("0")){ //sucess
            if (result.value != null && !result.value.isEmpty()) {
                // Records are appended, not replaced, so each further successful reply grows the
                // same list.
                activity.records.addAll(result.value);
                activity.adapter.notifyDataSetChanged();
            }else{
                // A null value counts as empty here.
                activity.empty.setVisibility(View.VISIBLE);
                activity.listView.setVisibility(View.GONE);
            }
        }else{
            ToastUtil.show(result.getMsg());
        }
    }
}
