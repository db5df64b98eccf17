/*
 * When the popup closes, makes the page's viewPopupInvisible view visible again and resets
 * buttonPopup's background to the "dralogin_more_btn" drawable.
 */
package com.snail.billing.page;

import android.view.View;
import android.widget.PopupWindow;

import com.cyrorel.util.ResUtil;

class LoginMoreDismissListener implements PopupWindow.OnDismissListener {
	final LoginPage page;

	LoginMoreDismissListener(LoginPage page) {
		this.page = page;
	}

	@Override
	public void onDismiss() {
		page.viewPopupInvisible.setVisibility(View.VISIBLE);
		page.buttonPopup.setBackgroundResource(ResUtil
				.getDrawableId("dralogin_more_btn"));
	}
}
