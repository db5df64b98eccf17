/*
 * Holds process-wide state shared by the billing calls in one lazily created instance: the current
 * ImportParams, the sandbox flag and an account waiting to be saved. getInstance keeps the params
 * as they are, while newInstance returns the same object after clearing them.
 */
package com.snail.billing;

import com.snail.billing.data.Account;

/**
 * 存储数据类
 *
 */
public class DataCache {

    private static DataCache instance = null;

    public ImportParams importParams;

    public boolean isSandbox;

    public Account dialogAccount;


    /**
     * 单例模式
     * @return
     */
    public static final DataCache getInstance() {
        if (instance == null) {
            instance = new DataCache();
        }
        return instance;
    }

    private DataCache() {
    }

    /**
     * 单例模式，同时清空导入参数
     * @return
     */
    public static final DataCache newInstance() {
        if (instance == null) {
            instance = new DataCache();
        }
        instance.importParams = null;
        return instance;
    }
}
