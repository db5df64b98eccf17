/*
 * Lets the host game register one handler per action name and later routes results to it. The
 * action names are the string constants below. onCallback looks the action up in a map and
 * forwards the integer, action and result array unchanged. It does nothing when no handler was
 * added for that action.
 */
package com.snail.billing;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 计费接入方的回调对象
 */
public class BillingCallback {

    /**
     * 登录游戏
     */
    public static final String ACTION_LAUNCH = "action.launch";
    /**
     * GooglePlay登录游戏
     */
    public static final String ACTION_LAUNCH_GOOGLE = "action.launch.google";
    /**
     * AmazonStore登录游戏
     */
    public static final String ACTION_LAUNCH_AMAZON = "action.launch.amazon";
    /**
     * FaceBook登录游戏
     */
    public static final String ACTION_LAUNCH_FACEBOOK = "action.launch.facebook";
    /**
     * 登录游戏
     */
    public static final String ACTION_LAUNCH_PWD_MD5 = "action.launch.pwd.md5";
    /**
     * 绑定游戏账号
     */
    public static final String ACTION_BIND_ACCOUNT = "action.bind.account";
    /**
     * 绑定游戏账号
     */
    public static final String ACTION_BIND_ACCOUNT_PWD_MD5 = "action.bind.account.pwd.md5";
    /**
     * 游戏币充值
     */
    public static final String ACTION_IMPREST = "action.imprest";
    /**
     * 游戏道具购买
     */
    public static final String ACTION_PAYMENT = "action.payment";

    public static final String ACTION_STATE_PAYMENT = "action.state.payment";

    /**
     * 变更密码
     */
    public static final String ACTION_MODIFY_PWD = "action.modify.pwd";
    /**
     * 变更密码
     */
    public static final String ACTION_MODIFY_PWD_MD5 = "action.modify.pwd.md5";
    /**
     * 绑定手机号
     */
    public static final String ACTION_BIND_MOBILE = "action.bind.mobile";
    /**
     * 绑定邮箱
     */
    public static final String ACTION_BIND_EMAIL = "action.bind.email";
    /**
     * 创建订单号
     */
    public static final String ACTION_CREATE_ORDER_NO = "action.create.order.no";

    /**
     * 回调处理
     * @param second
     * @param action
     * @param resultValue
     */
    public void onCallback(int second, String action, Object[] resultValue) {
        // Unregistered actions are dropped without any notice to the caller.
        if (callbacks.containsKey(action)) {
            callbacks.get(action).onResult(second, action, resultValue);
        }
    }

    /**
     * Keyed by action string with one handler per key; HashMap also accepts a null action as a
     * key.
     */
    private Map<String, BillingCallbackResult> callbacks = new HashMap<String, BillingCallbackResult>();

    /**
     * 添加回调对象
     * @param action
     * @param callback
     */
    public void addAction(String action, BillingCallbackResult callback) {
        // Adding the same action again replaces the earlier handler rather than adding a second
        // one.
        this.callbacks.put(action, callback);
    }

    /**
     * 获取所有类型的回调对象
     * @return
     */
    public Set<String> getActions() {
        // Returns the map's live key view, so it reflects later addAction calls, and removing a
        // key from it also removes that handler.
        return this.callbacks.keySet();
    }
}
