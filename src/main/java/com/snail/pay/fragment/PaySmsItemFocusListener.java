/*
 * Highlights PaySmsFragment price items on focus and restores the plain price background when
 * focus leaves.
 */
package com.snail.pay.fragment;

import android.view.View;

import com.snail.util.common.ResourceUtils;

class PaySmsItemFocusListener implements View.OnFocusChangeListener {
	
	final PaySmsFragment.PriceAdapter holder;
	
	PaySmsItemFocusListener(PaySmsFragment.PriceAdapter priceAdapter) {
		holder = priceAdapter;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Items are matched by the index text in their tag, and the selected one returns early and
		// keeps its background.
		if(Integer.parseInt(v.getTag().toString()) == holder.outer.selectedIndex) {
			return;
		}
		
		if(hasFocus) {
			v.setBackgroundResource(ResourceUtils.getDrawableId("snailpay_icon_gridview"));
		}
		else {
			v.setBackgroundResource(ResourceUtils.getDrawableId("snailpay_bg_price1"));
		}
	}
	
}
