/*
 * Wraps the fragment's queryPayState call as a Runnable so it can be posted or scheduled.
 */
package com.snail.pay.fragment;

class PhonePayInfoRunnable implements Runnable {

	final PhonePayInfoFragment outer;
	
	PhonePayInfoRunnable(PhonePayInfoFragment phonePayInfoFragment) {
		outer = phonePayInfoFragment;
	}
	
	@Override
	public void run() {
		outer.queryPayState();
	}
	
}
