/*
 * Singleton that logs in either through the billing SDK's login page or with the phone and
 * password saved in PreferenceStore. It holds the state its callbacks share: a weak reference to
 * the caller's context, the MD5 password, the login Page and an optional LoginListener. Both paths
 * end in LoginApi.login with loginCallback, which then starts the base-info, card-function and
 * balance requests. openPage opens a WebActivity at once when the user is logged in; otherwise it
 * starts a login and defers the page to a WebLaunchListener.
 */
package com.snail.nethall.prefs;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.snail.billing.BillingCallback;
import com.snail.billing.BillingService;
import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.api.LoginApi;
import com.snail.nethall.model.UserBanlance;
import com.snail.nethall.model.UserBaseInfo;
import com.snail.nethall.model.UserInfo;
import com.snail.nethall.ui.activity.WebActivity;
import com.cyrorel.os.Page;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

import retrofit.Callback;

/**
 * @des 登录管理工具类，进行跳转登录及直接登录
 */
public final class LoginManager {

    private static final String TAG = "LoginUtil";

    private static LoginManager instance;

    /**
     * Weak, so the singleton does not keep a finished Activity alive; every callback reads it and
     * may get null.
     */
    WeakReference<Context> contextRef;
    LoginListener listener;
    String password;
    Page page;
    /**
     * The three callbacks are built once and reused for every login, so they read the manager's
     * latest context, password and page.
     */
    Callback<UserInfo> loginCallback = new LoginInfoCallback(this);
    Callback<UserBaseInfo> baseInfoCallback = new BaseInfoCallback(this);
    Callback<UserBanlance> balanceCallback = new LoginBalanceCallback(this);

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    private LoginManager() {
    }

    public void setListener(LoginListener listener) {
        this.listener = listener;
    }

    /**
     * 通过计费SDK的登录页面登录
     *
     * @param context Context
     */
    public void login(Context context) {

        MobclickAgent.onEvent(context, "denglu");
        this.contextRef = new WeakReference<>(context);

        BillingCallback billingCallback = new BillingCallback();
        billingCallback.addAction("action.launch", new BillingLoginCallback(this, context));
        BillingService.setSandBox(false);
        BillingService.login(context, "37", null, billingCallback);
    }

    /**
     * 使用本地保存的账号密码直接登录
     *
     * @param context Context
     */
    public void autoLogin(Context context) {

        this.contextRef = new WeakReference<>(context);
        PreferenceStore store = new PreferenceStore(context);
        String phone = store.getString("phone");
        // "auto_login" is removed before the request and written back as true only when
        // LoginInfoCallback sees a success.
        store.remove("auto_login");
        password = store.getString("password");
        LoginApi.login(phone, password, loginCallback);

    }

    /**
     * 打开webActivity
     *
     * @param context Context
     * @param url     网页地址
     * @param title   title
     */
    public void openPage(Context context, String url, String title) {

        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }

        Intent intent = new Intent();
        if (url.startsWith("http")) {
            intent.putExtra("url", url);
        } else {
            // A relative path is prefixed with the fixed host; any value starting with "http",
            // including "https", is used as it is.
            intent.putExtra("url", "http://hall.example" + url);
        }

        intent.putExtra("title", TextUtils.isEmpty(title) ? "\u8fd4\u56de" : title);
        intent.setClass(context, WebActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        if (SnailMobileOpenApp.getCurrentUser().isLogin) {
            context.startActivity(intent);
        } else {
            ToastUtil.show(R.string.str_please_login);
            PreferenceStore store1 = new PreferenceStore(context);
            store1.put("isLogin", false);
            SnailMobileOpenApp.resetUser();
            // The intent is kept in a WebLaunchListener, which replaces any earlier listener.
            // UserConfigCallback starts it once the card-function reply arrives.
            setListener(new WebLaunchListener(this, context, intent));
            login(context);
        }
    }

    public interface LoginListener {
        void onLogin();
    }
}
