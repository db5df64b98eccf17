/*
 * Process-wide application object that sets up push, leak watching, image loading, cookies, screen
 * metrics and shared retry layouts when the process starts, then acts as a static hub for the
 * logged-in user. Login state lives in two places: the static currentUser, and the PreferenceStore
 * keys isLogin and auto_login together with the saved profile fields. setUserInfo fills the
 * in-memory user from a server response, getCurrentUser rebuilds it from preferences when it is
 * missing or logged out, and logout clears both places. Static getters such as getAppContext and
 * getInstance return null until onCreate has run.
 */
package com.snail.nethall;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.snail.nethall.manager.ActivityStack;
import com.snail.nethall.prefs.ApiClient;
import com.snail.nethall.prefs.LoginManager;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.prefs.SessionHelper;
import com.snail.nethall.model.Area;
import com.snail.nethall.model.User;
import com.snail.nethall.model.UserInfo;
import com.snail.nethall.ui.retry.RetryView;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SnailMobileOpenApp extends Application {
    /**
     * Used as the log tag by MiPushLogger and equal to the build's application id.
     */
    public static final String PACKAGE_NAME = BuildConfig.APPLICATION_ID;
    /**
     * Credentials passed to MiPushClient.registerPush in onCreate.
     */
    public static final String MI_APP_ID = "YOUR_MI_APP_ID";
    public static final String MI_APP_KEY = "YOUR_MI_APP_KEY";
    /**
     * Static, unsynchronized maps from an integer key to Area.Info arrays, shared for the life of
     * the process.
     */
    public static Map<Integer, Area.Info[]> areaCache = new HashMap<Integer, Area.Info[]>();
    public static Map<Integer, Area.Info[]> cityCache = new HashMap<Integer, Area.Info[]>();
    public static Map<Integer, Area.Info[]> districtCache = new HashMap<Integer, Area.Info[]>();
    /**
     * Fixed list of 31 province-level regions whose ids run 1 to 31 in array order, so AREAS[i]
     * has id i + 1; for example AREAS[4] has id 5.
     */
    public static Area.Info[] AREAS = {
            new Area.Info(1, "安徽省"),
            new Area.Info(2, "北京市"),
            new Area.Info(3, "河北省"),
            new Area.Info(4, "内蒙古自治区"),
            new Area.Info(5, "广东省"),
            new Area.Info(6, "辽宁省"),
            new Area.Info(7, "福建省"),
            new Area.Info(8, "甘肃省"),
            new Area.Info(9, "青海省"),
            new Area.Info(10, "广西壮族自治区"),
            new Area.Info(11, "贵州省"),
            new Area.Info(12, "海南省"),
            new Area.Info(13, "浙江省"),
            new Area.Info(14, "河南省"),
            new Area.Info(15, "黑龙江省"),
            new Area.Info(16, "湖北省"),
            new Area.Info(17, "湖南省"),
            new Area.Info(18, "吉林省"),
            new Area.Info(19, "山东省"),
            new Area.Info(20, "江西省"),
            new Area.Info(21, "江苏省"),
            new Area.Info(22, "山西省"),
            new Area.Info(23, "宁夏回族自治区"),
            new Area.Info(24, "陕西省"),
            new Area.Info(25, "上海市"),
            new Area.Info(26, "四川省"),
            new Area.Info(27, "西藏自治区"),
            new Area.Info(28, "天津市"),
            new Area.Info(29, "新疆维吾尔自治区"),
            new Area.Info(30, "云南省"),
            new Area.Info(31, "重庆市")};
    /**
     * Shared current user; it is package-private, set non-null by onCreate, but set to null by
     * setUserInfo(null), so readers should go through getCurrentUser, which never returns null.
     */
    static User currentUser;
    private static Context appContext;
    private static int screenWidth;
    private static int screenHeight;
    private static int screenDensityDpi;
    private static float screenDensity;
    private static SnailMobileOpenApp instance;
    /**
     * Default options for every ImageLoader request: cache in memory and on disk, show
     * banner_placeholder while loading, for empty URIs and on failure, and scale the image exactly
     * to the target size.
     */
    private static DisplayImageOptions imageOptions =
            new DisplayImageOptions.Builder()
                    .cacheInMemory(true).cacheOnDisk(true).showImageOnLoading(R.mipmap.banner_placeholder).showImageForEmptyUri(R.mipmap.banner_placeholder)
                    .showImageOnFail(R.mipmap.banner_placeholder).imageScaleType(ImageScaleType.EXACTLY)
                    .displayer(new SimpleBitmapDisplayer()).build();
    private RefWatcher refWatcher;

    /**
     * Returns the instance recorded in onCreate, or null if called before onCreate has run.
     */
    public static synchronized SnailMobileOpenApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so that getInstance and getAppContext work for the rest of
        // startup and for the static login helpers that build a PreferenceStore from the app
        // context.
        instance = this;
        appContext = getApplicationContext();
        // Makes sure currentUser starts non-null, as an empty User that is not logged in.
        if (currentUser == null) {
            currentUser = new User();
        }
        refWatcher = LeakCanary.install(this);
        // The Application is created again in every process of the app, so push registration is
        // limited to the main process and is not repeated by secondary processes.
        if (isMainProcess()) {
            MiPushClient.registerPush(this, MI_APP_ID, MI_APP_KEY);
        }
        // The push logger, unlike registration, is installed in every process.
        Logger.setLogger(this, new MiPushLogger(this));
        initImageLoader();
        // Restores the saved session cookie into ApiClient when preferences say the user was
        // logged in.
        autoLogin();
        // CookieSyncManager is created before CookieManager is used; cookies are accepted, but
        // every existing WebView cookie is wiped on each start, so WebView sessions do not carry
        // over a restart.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().removeAllCookie();

        // Screen size and density are captured once here; later rotation or display changes do not
        // update the stored values.
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        screenDensityDpi = displayMetrics.densityDpi;
        screenDensity = displayMetrics.density;
        Log.d("screentag", displayMetrics.widthPixels + ":" + displayMetrics.heightPixels + "," +
                displayMetrics.densityDpi + ":" + displayMetrics.density);
        // 加载统一使用的retry背景
        RetryView.retryLayout = R.layout.base_retry;
        RetryView.loadingLayout = R.layout.base_loading;
        RetryView.emptyLayout = R.layout.base_empty;
    }

    /**
     * Configures the global ImageLoader singleton once; it has to run before any ImageLoader
     * display call, because the library refuses to load without a configuration.
     */
    private void initImageLoader() {
        // Decoded images in memory are capped at 480x1280, four worker threads run at priority 3
        // (NORM_PRIORITY 5 minus 2), only one size per image URI stays in memory, the memory LRU
        // holds 2 * 1024 * 1024 = 2,097,152 bytes, and the disk cache under imageloader/Cache has
        // no size limit and names files by the MD5 of the URI.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .memoryCacheExtraOptions(480, 1280)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .threadPoolSize(4)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LruMemoryCache(2 * 1024 * 1024))
                .diskCache(new UnlimitedDiskCache(StorageUtils.getOwnCacheDirectory(getApplicationContext(), "imageloader/Cache")))
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .defaultDisplayImageOptions(imageOptions)
                .build();
        ImageLoader.getInstance().init(config);
        ImageLoader.getInstance().handleSlowNetwork(true);
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Only the isLogin flag is checked here; auto_login is not, whereas getCurrentUser needs both
     * flags before it restores a user.
     */
    private void autoLogin() {
        boolean checkIsLogin = new PreferenceStore(this).getBoolean("isLogin");
        if (checkIsLogin) {
            ApiClient.setCookie(SessionHelper.getCookie(this));
        }
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    /**
     * Multiplies by the screen density and adds 0.5 before truncating, which rounds to the nearest
     * pixel for positive input; for example density 1.5 and 15 dp gives 22.5 + 0.5 = 23 px.
     */
    public int dpToPx(float dp) {
        return (int) (screenDensity * dp + 0.5f);
    }

    /**
     * Tells the analytics SDK that the process is being killed, then asks ActivityStack to exit
     * the app.
     */
    public void initAnalytics() {
        MobclickAgent.onKillProcess(this);
        ActivityStack.getInstance().exitApp(this);
    }

    /**
     * Copies the server profile into currentUser and marks it logged in; it changes memory only,
     * not preferences, so after a restart getCurrentUser can restore only the fields held in
     * PreferenceStore; a null argument sets currentUser to null.
     */
    public static void setUserInfo(UserInfo.user userInfo) {
        if (userInfo != null) {
            if (currentUser == null) {
                currentUser = new User();
            }
            currentUser.userId = userInfo.getUserId();
            currentUser.cardType = userInfo.getCardType();
            currentUser.identity = userInfo.getIdentity();
            currentUser.phone = userInfo.getPhone();
            currentUser.source = userInfo.getSource();
            currentUser.wnAccount = userInfo.getWnAccount();
            currentUser.wnAlias = userInfo.getWnAlias();
            currentUser.wnUserId = userInfo.getUserId();
            currentUser.isLogin = true;
        } else {
            currentUser = null;
        }
    }

    /**
     * Clears the two login flags and the saved password but leaves the other stored profile fields
     * in place; with both flags false, getCurrentUser no longer restores those fields.
     */
    public static void clearLoginState() {
        PreferenceStore values = new PreferenceStore(getAppContext());
        values.putBoolean("isLogin", false);
        values.putBoolean("auto_login", false);
        values.putString("password", "");
    }

    /**
     * Replaces the in-memory user with an empty User that is not logged in.
     */
    public static void resetUser() {
        currentUser = new User();
    }

    /**
     * Both steps are needed: clearing only memory would let getCurrentUser restore the user from
     * preferences, and clearing only preferences would leave a logged-in user in memory.
     */
    public static void logout() {
        clearLoginState();
        resetUser();
    }

    public static void relogin() {
        LoginManager.getInstance().login(appContext);
    }

    /**
     * Returns the in-memory user when it is logged in; otherwise builds a new User and, only if
     * auto_login and isLogin are both stored as true, marks it logged in and fills it from
     * preferences. It never returns null; for example, after logout both flags are false, so each
     * call returns a fresh empty User.
     */
    public static User getCurrentUser() {
        if (currentUser == null || !currentUser.isLogin) {
            currentUser = new User();
            PreferenceStore values = new PreferenceStore(getAppContext());
            boolean checkAutoLogin = values.getBoolean("auto_login");
            boolean checkIsLogin = values.getBoolean("isLogin");
            if (checkAutoLogin && checkIsLogin) {
                currentUser.isLogin = true;
                currentUser.userId = values.getString("userId");
                currentUser.phone = values.getString("phone");
                currentUser.identity = values.getString("identity");
                currentUser.cardType = values.getString("cardType");
                currentUser.cardName = values.getString("cardName");
                currentUser.customName = values.getString("customName");
                currentUser.isautoreCall = values.getString("isautoreCall");
                currentUser.is4g = values.getString("is4g");
                currentUser.iscardUpdate = values.getString("iscardUpdate");
                currentUser.iscontinuepay = values.getString("iscontinuepay");
                currentUser.isorderroampkg = values.getString("isorderroampkg");
                currentUser.isupgradeAll = values.getString("isupgradeAll");
                currentUser.voiceFlowChange = values.getString("voiceFlowChange");
                currentUser.receivePackage = values.getString("receivePackage");
                currentUser.ordergoods = values.getString("ordergoods");
            }
        }
        return currentUser;
    }

    /**
     * Finds the running-process entry whose pid is this process's pid and checks that its name
     * equals the package name; a secondary process, whose name differs from the package name, gets
     * false.
     */
    private boolean isMainProcess() {
        ActivityManager am = ((ActivityManager)
                getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }
}
