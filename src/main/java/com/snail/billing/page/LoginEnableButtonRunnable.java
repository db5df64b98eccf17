/*
 * Turns the login page's login button back on each time it runs.
 */
package com.snail.billing.page;

class LoginEnableButtonRunnable implements Runnable {
	final LoginPage page;

	LoginEnableButtonRunnable(LoginPage page) {
		this.page = page;
	}

	@Override
	public void run() {
		page.buttonLogin.setEnabled(true);
	}
}
