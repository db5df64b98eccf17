/*
 * Holds app-wide constants: app identity, a debug switch, key names for user, login, push, order
 * and card settings, the login endpoint, and short numeric code strings.
 */
package com.snail.nethall.constant;

/**
 * 常量类
 */
public class AppConstants {

    public static final String APP_NAME = "ExampleNetHall";

    public static final String PRODUCT_ID = "810001";


    /**
     * A compile-time constant: code guarded by it is dropped when false, and other classes inline
     * its value, so changing it means recompiling them too.
     */
    public static final boolean DEBUG_ENABLED = false;

    /**
     * These codes are strings, so compare them with equals, not ==; several groups share the value
     * "1", so only the constant's group tells them apart.
     */
    public static final String STATUS_ONE = "1";
    public static final String STATUS_TWO = "2";

    // 存放用户id
    public static final String KEY_USER_ID = "userId";
    // 存放用户的账户
    public static final String KEY_ACCOUNT = "account";
    // 存放用户密码
    public static final String KEY_PASSWORD = "password";
    // 存放用户手机号
    public static final String KEY_PHONE = "phone";

    public static final String KEY_URL_PHOTO = "url_photo";

    public static final String KEY_IDENTITY = "identity";

    public static final String KEY_IS_LOGIN = "isLogin";
    // 是否第一次登入
    public static final String KEY_IS_FIRST_ENTER = "isFirstEnter";
    // 登录接口
    public static final String LOGIN_URL = "http://mall.nethall.example/site/freeNetHallLogin";
    // 是否自动登录
    public static final String KEY_AUTO_LOGIN = "auto_login";

    public static final String KEY_PUSH_MSG_JSON = "pushMsg_json";

    public final static String KEY_PUSH_MSG_UNREAD = "push_msg_unread";

    public static final String KEY_CARD_TYPE = "cardType";
    // 小米推送
    public static final String KEY_XIAOMI_PUSH = "xiaomiPush";
    public static final String KEY_ORDER_ID = "order_id";
    public static final String KEY_COMMOD_TYPE = "commod";
    public static final String KEY_GAME_TYPE = "game";
    public static final String KEY_CUSTOM_NAME = "customName";
    public static final String KEY_CARD_NAME = "cardName";

    public static final String KEY_ORDER_GOODS = "ordergoods";
    public static final String KEY_RECEIVE_PACKAGE = "receivePackage";

    /**
     * Every key string in this class is distinct; a new key must not reuse existing text, or two
     * constants would name the same entry.
     */
    public static final String KEY_AUTO_RECALL = "isautoreCall";
    public static final String KEY_CARD_UPDATE = "iscardUpdate";
    public static final String KEY_VOICE_FLOW_CHANGE = "voiceFlowChange";
    public static final String KEY_ORDER_ROAM_PKG = "isorderroampkg";
    public static final String KEY_IS_4G = "is4g";
    public static final String KEY_CONTINUE_PAY = "iscontinuepay";
    public static final String KEY_UPGRADE_ALL = "isupgradeAll";

    public static final String TYPE_ONE = "1";
    public static final String TYPE_THREE = "3";

    public static final String FLAG_ONE = "1";
    public static final String FLAG_TWO = "2";
    public static final String FLAG_THREE = "3";

    public static final String CODE_ONE = "1";
    public static final String CODE_SEVEN = "7";
    public static final String CODE_TWENTY_FIVE = "25";
    public static final String CODE_SEVENTEEN = "17";
    public static final String CODE_FIVE = "5";

}
