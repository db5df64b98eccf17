/*
 * Tracks focus inside PayOneFragment: any gained focus marks the keyboard visible, and focus on
 * the amount input switches the fragment into custom-amount mode.
 */
package com.snail.pay.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.snail.util.common.ResourceUtils;

class PayOneFocusListener implements View.OnFocusChangeListener {
	
	final PayOneFragment outer;
	
	PayOneFocusListener(PayOneFragment payOneFragment) {
		outer = payOneFragment;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus) {
			outer.keyboardVisible = true;
			if(v.equals(outer.amountInput)) {
				// a custom amount is being entered, so clear the grid selection
				outer.customAmount = true;
				// Writing the current text back fires the input's text-change listeners again, now
				// that customAmount is true.
				outer.amountInput.setText(outer.amountInput.getText());
				ViewGroup gridView = outer.gridView;
				for(int i=0; i<gridView.getChildCount(); i++) {
					TextView textView = ((TextView)gridView.getChildAt(i));
					textView.setBackgroundResource(ResourceUtils.getDrawableId("snailpay_bg_price1")); 
					textView.setTextColor(Color.BLACK);
				}
				// -1 marks no grid item as selected, so the item focus listeners skip none of
				// them.
				outer.selectedIndex = -1;
			}
		}
	}

}
