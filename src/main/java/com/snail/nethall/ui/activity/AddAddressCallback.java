/*
 * Handles the server reply to creating an address for AddAddressActivity. The result code becomes
 * a toast, and on success the screen closes with RESULT_OK so the caller sees that an address was
 * added.
 */
package com.snail.nethall.ui.activity;

import android.app.Activity;

import com.snail.nethall.R;
import com.snail.nethall.model.BaseModel;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

 class AddAddressCallback implements Callback {
	 
        final AddAddressActivity activity;

		AddAddressCallback(AddAddressActivity activity) {
			this.activity = activity;
		}

		@Override
		public void success(Object baseModel, Response response) {
			handleAddResult((BaseModel)baseModel,response);
			
		}
		/**
		 * Code "0" means created and "1013" asks the user to log in. Any other code shows the
		 * server's own message.
		 */
		public void handleAddResult(BaseModel baseModel,Response response){
			if(baseModel.getCode().equals("0")){
				ToastUtil.show("新建成功");
				activity.setResult(Activity.RESULT_OK, null);
				activity.finish();
			}else if(baseModel.getCode().equals("1013")){
				ToastUtil.showRes(R.string.str_please_login);
			}else{
				ToastUtil.show(baseModel.getMsg());
			}
		}

		@Override
		public void failure(RetrofitError arg0) {
			ToastUtil.showRes(R.string.str_network_not_connected);
			
		}
	}
