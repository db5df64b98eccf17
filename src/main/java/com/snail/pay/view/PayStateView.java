/*
 * A RelativeLayout that fills itself from the snailpay_paystate_item layout, whose id
 * ResourceUtils looks up by name, so XML can place it like any other view.
 */
package com.snail.pay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.snail.util.common.ResourceUtils;

public class PayStateView extends RelativeLayout {

	public PayStateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(ResourceUtils.getLayoutId("snailpay_paystate_item"), this);
	}

}
