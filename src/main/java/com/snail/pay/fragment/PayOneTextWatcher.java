/*
 * Keeps PayOneFragment's quantity in step with the typed amount while in custom-amount mode, then
 * refreshes the quantity label and the total price.
 */
package com.snail.pay.fragment;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;

class PayOneTextWatcher implements TextWatcher {
	
	final PayOneFragment outer;
	
	PayOneTextWatcher(PayOneFragment payOneFragment) {
		outer = payOneFragment;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if(outer.customAmount){
			if(s.length()>0) {
				outer.quantity = Integer.parseInt(s.toString());	
			} else {
				// An empty field counts as quantity 0 instead of being parsed.
				outer.quantity = 0;
			}
			outer.updateQuantityText();
			outer.updateTotalPrice();
			CharSequence text = outer.amountInput.getText(); 
			// Moves the cursor to the end after each change; for example, after typing 5 into "1",
			// the caret sits after "15".
			if(text instanceof Spannable) {
				Selection.setSelection((Spannable) text, text.length());
			}
		}
	}
	@Override public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {}
	@Override public void afterTextChanged(Editable s) {}

}
