/*
 * Default names for the account popup. The list view is snail_login_list, and each row uses the
 * layout snail_loginpop_item with a text view and a delete control.
 */
package com.snail.billing.page.id.imp;

import com.snail.billing.page.id.ILoginPopupLayout;

public class BaseLoginPopupLayout implements ILoginPopupLayout {

    @Override
    public String layout() {
        return "snail_sdk_popindow";
    }

    @Override
	public String listview() {
		return "snail_login_list";
	}

    @Override
	public String item() {
		return "snail_loginpop_item";
	}

    @Override
	public String itemText1() {
		return "loginpop_tv_pass";
	}

    @Override
	public String itemButtonDelete() {
		return "loginpop_linear_deletpass";
	}

}
