/*
 * Public entry points the game calls to open the billing screens. Each screen-opening method first
 * checks gameId where it takes one and substitutes an empty BillingCallback for null. It then
 * initialises the engine context, device id and saved accounts. Next it fills a fresh ImportParams
 * with the game's values and request hosts, stores it in the shared DataCache, and launches the
 * Billing activity at the right page. setSandBox must be called before these, because applyHosts
 * reads the flag; loginSuccess, loginFail and logout only touch the saved accounts.
 */
package com.snail.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.snail.billing.data.AccountManager;
import com.snail.billing.data.UUIDManager;
import com.snail.billing.page.ForgetPwdPage;
import com.snail.billing.page.LoginPage;
import com.snail.billing.page.ModifyPwdPage;
import com.cyrorel.os.MyEngine;
import com.cyrorel.util.AlertUtil;

/**
 * 计费服务接口
 *
 */
public class BillingService {

    /**
     * 是否沙盒测试
     * @param sandbox
     */
    public static void setSandBox(boolean sandbox) {
        // Only affects later calls, since hosts are chosen at the moment a screen is opened.
        DataCache.getInstance().isSandbox = sandbox;
    }


    /**
     * 初始化SDK
     * @param context
     */
    private static void initSdk(Context context) {
        // Runs on every entry point so the engine holds the caller's application context; the
        // activity is replaced only when the context is an Activity, otherwise the last one set is
        // kept and Billing launches from it.
        MyEngine.getEngine().setApplicationContext(context.getApplicationContext());
        if (context instanceof Activity) {
            MyEngine.getEngine().setActivity((Activity) context);
        }
        // Loads the device id and the saved accounts before any page needs them.
        UUIDManager.initUUID();
        AccountManager.initAccountManager();
    }

    /**
     * 设置请求地址
     * @param importParams
     */
    private static void applyHosts(ImportParams importParams) {
        // Only the business host differs between sandbox and production; the security host is the
        // same in both branches.
        if (DataCache.getInstance().isSandbox) {
            importParams.hostBusiness = host("sandbox.billing.example");
            importParams.hostSecurity = host("security.billing.example");
        } else {
            importParams.hostBusiness = host("passport.billing.example");
            importParams.hostSecurity = host("security.billing.example");
        }
    }

    /**
     * 设了系统属性billing.host（主机[:端口]）时，计费请求都发往它
     */
    private static String host(String defaultHost) {
        // When the billing.host system property is set, both hosts resolve to its value whatever
        // the sandbox flag is; otherwise the given default is used.
        return System.getProperty("billing.host", defaultHost);
    }

    /**
     * 登录游戏
     * @param context
     * @param gameId
     * @param bundle
     * @param billingCallback
     */
    public static void login(Context context, String gameId, Bundle bundle, BillingCallback billingCallback) {

        // An empty or null gameId shows an alert and returns before any setup, so no page opens
        // and no callback fires.
        if (TextUtils.isEmpty(gameId)) {
            AlertUtil.show(context, "gameId param is null");
            return;
        }

        // A null callback becomes an empty one so later dispatch needs no null check; with no
        // actions registered every result is dropped.
        if (billingCallback == null) {
            billingCallback = new BillingCallback();
        }

        //初始化SDK
        initSdk(context);


        //参数导入
        ImportParams importParams = new ImportParams();
        importParams.gameId = gameId;
        importParams.extra = bundle;
        // newInstance below clears the previous call's params first, so this ImportParams fully
        // replaces them.
        importParams.billingCallback = billingCallback;

        //接口地址
        applyHosts(importParams);
        //缓存调用
        DataCache.newInstance().importParams = importParams;

        //主页面拉起
        Billing.startPage(LoginPage.class);
    }

    /**
     * 登录成功后处理
     * @param context
     */
    public static void loginSuccess(Context context) {
        initSdk(context);

        // dialogAccount holds an account waiting to be saved; it becomes current, moves to the
        // front of the list, and is then cleared so a second call does not store it again.
        if (DataCache.getInstance().dialogAccount != null) {
            AccountManager.setAccount(DataCache.getInstance().dialogAccount);
            DataCache.getInstance().dialogAccount = null;
        }
    }

    /**
     * 登录失败后处理
     * @param context
     */
    public static void loginFail(Context context) {
        initSdk(context);
        // The pending account is dropped without saving and the current account is cleared, but
        // the saved list is left unchanged.
        if (DataCache.getInstance().dialogAccount != null) {
            DataCache.getInstance().dialogAccount = null;
        }
        AccountManager.clearCurrentAccount();
    }

    /**
     * 注销游戏
     * @param context
     */
    public static void logout(Context context) {
        initSdk(context);
        // Only the current account is cleared; the list still keeps it for the next login.
        AccountManager.clearCurrentAccount();
    }

    /**
     * 切换账号
     * @param context
     * @param gameId
     * @param bundle
     * @param billingCallback
     */
    public static void loginChange(Context context, String gameId, Bundle bundle, BillingCallback billingCallback) {
        // Same setup as login; both open the login page with CLEAR_TOP.
        if (TextUtils.isEmpty(gameId)) {
            AlertUtil.show(context, "gameId param is null");
            return;
        }

        if (billingCallback == null) {
            billingCallback = new BillingCallback();
        }

        //初始化SDK
        initSdk(context);


        //参数导入
        ImportParams importParams = new ImportParams();
        importParams.gameId = gameId;
        importParams.extra = bundle;
        importParams.billingCallback = billingCallback;


        //接口地址
        applyHosts(importParams);
        //缓存调用
        DataCache.newInstance().importParams = importParams;

        //主页面拉起
        Billing.startPage(LoginPage.class);
    }

    /**
     * 修改密码
     * @param context
     * @param gameId
     * @param bundle
     * @param billingCallback
     */
    public static void modifyPwd(Context context, String gameId, Bundle bundle, BillingCallback billingCallback) {
        if (TextUtils.isEmpty(gameId)) {
            AlertUtil.show(context, "gameId param is null");
            return;
        }

        if (billingCallback == null) {
            billingCallback = new BillingCallback();
        }

        //初始化SDK
        initSdk(context);


        //参数导入
        ImportParams importParams = new ImportParams();
        importParams.gameId = gameId;
        importParams.extra = bundle;
        importParams.billingCallback = billingCallback;

        //接口地址
        applyHosts(importParams);
        //缓存调用
        DataCache.newInstance().importParams = importParams;

        //主页面拉起
        Billing.startPage(ModifyPwdPage.class);
    }

    /**
     * 忘记密码
     * @param context
     */
    public static void forgetPwd(Context context) {
        //初始化SDK
        initSdk(context);

        //接口地址
        ImportParams importParams = new ImportParams();
        // No gameId or callback is set here, so the forgot-password page gets only the hosts;
        // startPageNormal pushes it without CLEAR_TOP.
        applyHosts(importParams);
        DataCache.newInstance().importParams = importParams;

        //主页面拉起
        Billing.startPageNormal(ForgetPwdPage.class);
    }
}
