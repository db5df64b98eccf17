/*
 * Public-field holder of payment settings: hosts, identifiers, flags, minimum amount and payment
 * type.
 */
package com.snail.pay;

public class PayConfig {

	public String account, gameId, host, altHost, imprestHost, asid, asty, extendValue, extraChecking, timeout, version;
	public boolean usePathParams, hasExtend, enabled, leastChargeEnabled;
	public int minAmount, paymentType;
}
