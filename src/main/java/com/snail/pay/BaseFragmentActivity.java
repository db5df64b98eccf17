/*
 * Base activity for the payment screens. It sets up a title-less frame layout and a dialog-backed
 * network helper, and it tracks fragment navigation itself. pushFragment and the back key go
 * through PushFragmentTask and PopFragmentTask, which keep backStackCount and currentFragment up
 * to date.
 */
package com.snail.pay;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import com.snail.pay.fragment.PaymentOkFragment;
import com.snail.util.net.handler.DialogHttpListener;
import com.snail.util.os.AppManager;
import com.snail.util.common.ResourceUtils;

public class BaseFragmentActivity extends FragmentActivity {
	int backStackCount;
	protected Fragment currentFragment;
	private DialogHttpListener netHelper;
	@Override
	protected void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		// This must come before setContentView, because window features cannot be requested once
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		backStackCount = 0;
		AppManager.getInstance().init(getApplicationContext());
		setContentView(ResourceUtils.getLayoutId("snailpay_activity_frame"));
		netHelper=new DialogHttpListener(this);
	}
	public DialogHttpListener getNetHelper() {
		return netHelper;
	}
	public int getBackStackCount() {
		return backStackCount;
	}
	public void pushFragment(Fragment fragment) {
		new PushFragmentTask(this, fragment).execute("");
	}



	@Override
	public void onBackPressed() {
		if(currentFragment instanceof PaymentOkFragment){
			finish();
		}else{
			// Going back from the only remaining fragment drops the count to zero and closes the
			// activity.
			backStackCount--;
			if (backStackCount > 0) {
				new PopFragmentTask(this).execute("");
			} else {
				finish();
			}
		}
	}

}
