/*
 * Fills the remaining voice, SMS and data figures on BalanceQueryActivity from the user resource
 * reply, then sets the caller-display line. A non-empty show end date is displayed with its label;
 * otherwise the not-opened text appears. When showStatus is "1" it starts the auto-recall query,
 * whose callback then rewrites the caller-display line.
 */
package com.snail.nethall.ui.activity;

import android.text.TextUtils;

import com.snail.nethall.R;
import com.snail.nethall.api.AutoRecallApi;
import com.snail.nethall.model.UserResource;
import com.snail.nethall.prefs.LoginManager;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

 class ResourceCallback implements Callback {
	 
        final BalanceQueryActivity activity;

		ResourceCallback(
				BalanceQueryActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void success(Object userResource, Response response) {
			handleResource((UserResource)userResource,response);
		}
		public void handleResource(UserResource userResource,Response response){
			// Replies that arrive after destruction, and null models, are ignored.
			if(activity.isActivityDestroyed()){
				return;
			}
			if(userResource == null){
				return;
			}
			if(userResource.getCode().equals("0")){
				  // Each view is null-checked on its own, so a layout that lacks one of them still
				  // gets the others filled.
				  if(activity.text_yuyin != null){
					  activity.text_yuyin.setText(userResource.getValue().getVoiceRemainSize());
				  }
				  if(activity.text_duanxin != null){
					  activity.text_duanxin.setText(userResource.getValue().getMsgRemainSize());
				  }
				  if(activity.text_liuliang != null){
					  activity.text_liuliang.setText(userResource.getValue().getFlowRemainSize());
				  }
				  //来电提醒和来显到期日期的替换
				  if(!TextUtils.isEmpty(userResource.getValue().getShowEndDate())){
					  if(activity.text_laidian != null){
						  activity.text_laidian.setText(userResource.getValue().getShowEndDate());
					  }
					  if(activity.text_laidian_desc != null){
						  activity.text_laidian_desc.setText("来显到期日期");
					  }
				  }else{
					  if(activity.text_laidian != null){
						  activity.text_laidian.setText(activity.getString(R.string.str_not_opening));
					  }
				  }
				  //来电提醒是否打开
				  if(userResource.getValue().getShowStatus().equals("1")){
					  AutoRecallApi.getRecallInfo(activity.autoRecallCallback);
				  }
			}else if(userResource.getCode().equals("1013")){
				 ToastUtil.showRes(R.string.str_please_login);
				 // This is the same login handling as the other balance callbacks: the session is
				 // cleared, then login is opened from activity.activity.
				 activity.clearSession();
				 LoginManager.getInstance().login(activity.activity);
			 }else{
				 ToastUtil.show(userResource.getMsg());
			 }
		}

		@Override
		public void failure(RetrofitError arg0) {
			ToastUtil.showRes(R.string.str_network_not_connected);
		}
		 
	 }
