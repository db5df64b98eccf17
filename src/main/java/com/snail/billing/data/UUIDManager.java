/*
 * Gives the device a stable random id that is kept in both preferences and the external-storage
 * file. initUUID must run before getUUID, which otherwise returns null.
 */
package com.snail.billing.data;

import android.text.TextUtils;

import com.snail.billing.util.BillingConfiguration;

import java.util.UUID;

/**
 * 设备id管理类
 *
 */
public class UUIDManager {

    private static String uuid;

    /**
     * 初始化设备id
     */
    public static void initUUID() {
        BillingConfiguration configuration = new BillingConfiguration();
        AccountFile accountFile = new AccountFile();

        // Preferences take precedence, then the file's id is reused; a new random UUID is made
        // only when both are empty. Whichever value is chosen is written to the other store, so
        // the id survives the loss of either one.
        String uuidString = configuration.getUUID();
        if (TextUtils.isEmpty(uuidString)) {
            uuidString = accountFile.getUUID();
            if (TextUtils.isEmpty(uuidString)) {
                uuidString = generateUuid();
                accountFile.setUUID(uuidString);
            }
            configuration.setUUID(uuidString);
        } else {
            accountFile.setUUID(uuidString);
        }

        uuid = uuidString;
    }

    /**
     * 生成UUID並返回
     * @return String uuid
     */
    private static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * 获取UUID
     * @return
     */
    public static String getUUID() {
        return uuid;
    }
}
