// Stand-in for the Unicom SMS pay SDK's value bean: what is bought, its price and the order.
package com.unipay.beans;

public class PayValueBean {

	public final String vacCode, props, money, orderId;

	public PayValueBean(String vacCode, String props, String money, String orderId) {
		this.vacCode = vacCode;
		this.props = props;
		this.money = money;
		this.orderId = orderId;
	}
}
