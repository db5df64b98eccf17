/*
 * Two fixed accessId and accessType pairs; the private constructor allows no other instances.
 */
package com.snail.billing.net;

public class BillingSecurity {

    public static final BillingSecurity security = new BillingSecurity("1", "1");
    public static final BillingSecurity securitySandbox2 = new BillingSecurity("2", "1");

    public final String accessId;
    public final String accessType;

    private BillingSecurity(String accessId, String accessType) {
        this.accessId = accessId;
        this.accessType = accessType;
    }
}
