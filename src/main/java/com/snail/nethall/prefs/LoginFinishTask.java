/*
 * Closes the login page recorded on LoginManager; it is posted with a delay after a successful
 * login.
 */
package com.snail.nethall.prefs;

class LoginFinishTask implements Runnable {
    final LoginInfoCallback loginCallback;

    LoginFinishTask(LoginInfoCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void run() {
        loginCallback.manager.page.getPageManager().finish();
    }
}
