/*
 * Holds the permission string used for receiving Mi push messages.
 */
package com.snail.nethall;

public final class PushConstants {

    public static final class PushReceivePermission {

        public static final String MIPUSH_RECEIVE = "com.snail.nethall.permission.MIPUSH_RECEIVE";
    }
}
