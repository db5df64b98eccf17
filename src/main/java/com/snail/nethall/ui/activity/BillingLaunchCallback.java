/*
 * Handles the billing SDK's launch result and ignores every other action. Code 1 passes the first
 * two result objects, as strings, to LoginApi.login together with the activity's user-info
 * callback. Any other code closes the personal-center activity.
 */
package com.snail.nethall.ui.activity;

import com.snail.billing.BillingCallbackResult;
import com.snail.nethall.api.LoginApi;

class BillingLaunchCallback implements BillingCallbackResult {

	final PersonCenterActivity activity;

	BillingLaunchCallback(PersonCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(int code, String action, Object[] objs) {
		if("action.launch".equals(action)){
			if(code == 1){
				LoginApi.login((String) objs[0],(String) objs[1],activity.userInfoCallback);
			} else {
				activity.finish();
			}
		}
		
	}

}
