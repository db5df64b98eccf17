/*
 * Shows the account balance on BalanceQueryActivity's progress view. The value is set as the
 * title, and when it is above zero the title is animated and the progress is animated to 100. Code
 * "1013" clears the session and opens login, and other codes toast the server message.
 */
package com.snail.nethall.ui.activity;

import android.text.TextUtils;

import com.snail.nethall.R;
import com.snail.nethall.model.UserBanlance;
import com.snail.nethall.prefs.LoginManager;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

 class BalanceQueryBalanceCallback implements Callback {
	 
        final BalanceQueryActivity activity;

		BalanceQueryBalanceCallback(
				BalanceQueryActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void success(Object userBanlance, Response response) {
			handleBalance((UserBanlance)userBanlance,response);
			
		}
		public void handleBalance(UserBanlance userBanlance,Response response){
			// A destroyed activity or a null model ends handling before any field is read.
			if(activity.isActivityDestroyed()){
				return;
			}
			if(userBanlance == null){
				return;
			}
			if(userBanlance.getCode().equals("0")){//执行成功
				//设置账户余额的进度
				if(null != activity.customProgress){
				// A non-empty value must parse as a float here, e.g.
				// "12.50" gives 12.5.
				if(!TextUtils.isEmpty(userBanlance.getValue())){
				activity.customProgress.setProcessTitle(
						Float.parseFloat(userBanlance.getValue()));
				}
				// A balance of zero or below, such as "0.00" or "-3.5", keeps the static title and
				// skips both animations.
				if(!TextUtils.isEmpty(userBanlance.getValue())
						&& Float.parseFloat(userBanlance.getValue()) > 0){
				   activity.customProgress.animateProcessTitle(Float.parseFloat(userBanlance.getValue()));
				   // The progress animates to 100 whatever the amount, so 12.5 and 300 both fill
				   // the bar.
				   activity.customProgress.animateProgress(100);
				}
				}
			}else if(userBanlance.getCode().equals("1013")){ //session过期或用户登录失效
				ToastUtil.showRes(R.string.str_please_login);
				activity.clearSession();
				LoginManager.getInstance().login(activity.activity);
			}else{
				ToastUtil.show(userBanlance.getMsg());
			}
			
		}

		@Override
		public void failure(RetrofitError retrofitError) {
			ToastUtil.showRes(R.string.str_network_not_connected);
		}
		 
}
