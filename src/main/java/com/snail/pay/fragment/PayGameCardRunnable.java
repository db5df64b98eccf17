/*
 * Wraps the fragment's pollOrderState call as a Runnable so it can be posted or scheduled.
 */
package com.snail.pay.fragment;

class PayGameCardRunnable implements Runnable {

	final PayGameCardFragment outer;
	
	PayGameCardRunnable(PayGameCardFragment payGameCardFragment) {
		outer = payGameCardFragment;
	}
	
	@Override
	public void run() {
		outer.pollOrderState();
	}
	
}
