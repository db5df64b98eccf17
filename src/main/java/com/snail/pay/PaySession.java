/*
 * Lazily created singleton through which the entry activities pass payment and order data to later
 * screens.
 */
package com.snail.pay;

public class PaySession {

	private static PaySession instance;
	
	public PayConfig params;
	public OrderParams orderParams;
	
	public static final PaySession getInstance(){
		if(instance==null){
			instance=new PaySession();
		}
		return instance;
	}
	
	private PaySession(){
		
	}
}
