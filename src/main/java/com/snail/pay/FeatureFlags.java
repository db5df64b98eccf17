/*
 * DEBUG is a compile-time constant, so any branch on it is fixed at build time.
 */
package com.snail.pay;

public final class FeatureFlags {

	public static final boolean DEBUG=true;
}
