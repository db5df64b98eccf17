/*
 * Hosts fragments in a full-screen FrameLayout with the id android.R.id.content. It tracks its own
 * back stack through backStackId and currentFragment, which the push and pop tasks update on the
 * main thread. showFragment starts a push task. A back press starts a pop task while backStackId
 * is positive and finishes the activity otherwise.
 */
package com.snail.util.os;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.snail.util.net.handler.DialogHttpListener;

/**
 * 自定义FragmentActivity，包含自研回退栈，{@link #showFragment(Fragment)} 即可完成回退栈push操作
 */
public class MyFragmentActivity extends FragmentActivity {
	private DialogHttpListener netHandler;
	int backStackId;
	Fragment currentFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The platform only accepts window features requested before setContentView, which comes
		// below.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		FrameLayout layout = new FrameLayout(this);
		layout.setId(android.R.id.content);
		layout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		setContentView(layout);

		// Later init calls keep the first context, so this has no effect when MyApplication has
		// already run it.
		AppManager.getInstance().init(this.getApplicationContext());
		netHandler = new DialogHttpListener(this);
	}

	public DialogHttpListener getNetHandler() {
		return netHandler;
	}

	public int getBackStackId() {
		return backStackId;
	}

	public void showFragment(Fragment fragment) {
		FragmentPushTask pushTask = new FragmentPushTask(this, fragment);
		pushTask.execute("");
	}

	@Override
	public void onBackPressed() {
		if (backStackId > 0) {
			new PopBackStackTask(this).execute("");
		} else {
			finish();
		}
	}
}
