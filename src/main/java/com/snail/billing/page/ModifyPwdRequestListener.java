/*
 * Supplies BillingHttpApp with two sessions for a password change. One is a login session built
 * from the current account's name and stored password; the other is a ModifyPwdSession built from
 * the page's oldPwd and newPwd and saved onto the page.
 */
package com.snail.billing.page;

import com.snail.billing.data.Account;
import com.snail.billing.data.AccountManager;
import com.snail.billing.net.BillingHttpApp;
import com.snail.billing.session.BillingLoginSession;
import com.snail.billing.session.ModifyPwdSession;
import com.cyrorel.net.HttpSession;

class ModifyPwdRequestListener implements
		BillingHttpApp.RequestHttpSesssionListener {
	final ModifyPwdPage page;

	ModifyPwdRequestListener(ModifyPwdPage page) {
		this.page = page;
	}

	@Override
	public HttpSession getLoginHttpSession() {
		Account account = AccountManager.getCurrentAccount();
		return new BillingLoginSession(account.getAccount(), account.getPwd());
	}

	@Override
	public HttpSession getRequestHttpSesssion() {
		page.modifyPwdSession = new ModifyPwdSession(page.oldPwd, page.newPwd);
		return page.modifyPwdSession;
	}
}
