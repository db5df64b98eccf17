/*
 * Mutable bag of public fields carrying one payment order's inputs and results. quantity starts at
 * 1 and every other field at its Java default.
 */
package com.snail.pay;

import com.snail.pay.response.CardListResponse.CardInfo;

public class OrderParams {

	public int paymentId, dcardType;
	public int quantity = 1;
	public CardInfo card;
	public String title, captchaValue, captchaKey, cardNo, cardPassword, dcardMoney, cardType;
	public String bankcd, mobileNo, bankCardNo, transData, phoneVerifyResult, paymentProductType, orderResult;
	public String orderNo, productName, money, payInfo;
}
