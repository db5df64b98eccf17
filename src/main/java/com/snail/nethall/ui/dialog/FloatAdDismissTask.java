/*
 * Runnable that closes a FloatADFragment's dialog, acting only while its activity is live and the
 * dialog is showing.
 */
package com.snail.nethall.ui.dialog;

import com.snail.nethall.base.BaseActivity;

final class FloatAdDismissTask implements Runnable {

	FloatAdDismissTask(final FloatADFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		// The activity is cast to BaseActivity, so the host must be one; any exception from the
		// dismissal itself is swallowed.
		if ((fragment.getActivity() != null) && (fragment.getDialog() != null)
				&& (fragment.getDialog().isShowing())
				&& (!fragment.getActivity().isFinishing() && !((BaseActivity)fragment.getActivity()).isActivityDestroyed())) {
			try{
				fragment.dismissAllowingStateLoss();
			}catch (Exception e){
				// dismissal is best-effort; the activity may already be going away
			}
		}
	}

	private final FloatADFragment fragment;
}
