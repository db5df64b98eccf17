package com.snail.nethall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyrorel.util.ResUtil;
import com.snail.billing.Billing;
import com.snail.billing.page.id.ILoginLayout;
import com.snail.billing.page.id.LayoutManager;
import com.snail.nethall.prefs.ApiClient;
import com.snail.nethall.prefs.LoginManager;
import com.snail.nethall.prefs.NetworkHelper;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.ui.activity.LoadingActivity;
import com.snail.nethall.ui.activity.TabHomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/** Runs the app as its users do: against the stub server, with the main looper driven until a screen is reached. */
public class AppRun {

    public static StubServer server;

    /** Starts a fresh stub server and points the app's hosts at it. */
    public static StubServer startServer() throws Exception {
        if (server != null) {
            server.stop();
        }
        server = StubServer.start();
        // The app keeps its user, cookie and waiting login listener in statics, which outlive a test.
        SnailMobileOpenApp.resetUser();
        ApiClient.setCookie(null);
        LoginManager.getInstance().setListener(null);
        java.lang.reflect.Field network = NetworkHelper.class.getDeclaredField("instance");
        network.setAccessible(true);
        network.set(null, null);
        System.setProperty(ApiClient.ENDPOINT_PROPERTY, server.url());
        System.setProperty("billing.host", server.url().substring("http://".length()));
        for (String host : new String[]{"snailpay.hostPlatform", "snailpay.hostImprest", "snailpay.hostCard"}) {
            System.setProperty(host, server.url().substring("http://".length()));
        }
        return server;
    }

    /** Runs the main looper (and its delayed messages) until the condition holds, while the HTTP threads answer. */
    public static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /**
     * Lets the requests a test leaves open be answered and their replies run while its app is still up;
     * a reply that came in after the test would run in the next test's start, before its app is made.
     */
    public static void settle() throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end && (server.open.get() > 0 || System.currentTimeMillis() - server.lastSeen < 300)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the program from its launcher, past the guide (already seen), to the home tabs. */
    public static TabHomeActivity home() throws Exception {
        new PreferenceStore(RuntimeEnvironment.getApplication()).putBoolean("isFirstEnter", true);
        Robolectric.buildActivity(LoadingActivity.class).setup();
        return next(TabHomeActivity.class);
    }

    /**
     * Logs in as the program does on a login-gated tap: LoginManager opens the billing SDK's login page,
     * the account and password are typed there and the app logs in against the server.
     */
    public static void login(Activity from, String account, String password) throws Exception {
        LoginManager.getInstance().login(from);
        Billing page = next(Billing.class);
        ILoginLayout layout = LayoutManager.getLoginLayout();
        ((EditText) page.findViewById(ResUtil.getViewId(layout.inputAccount()))).setText(account);
        ((EditText) page.findViewById(ResUtil.getViewId(layout.inputPwd()))).setText(password);
        page.findViewById(ResUtil.getViewId(layout.buttonLogin())).performClick();
        until(() -> SnailMobileOpenApp.getCurrentUser().isLogin);
    }

    /** The fee, flow and voice figures of the app's latest status-bar notification, "" before any. */
    public static String shown() {
        Application app = RuntimeEnvironment.getApplication();
        List<Notification> all = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        if (all.isEmpty()) {
            return "";
        }
        View view = all.get(all.size() - 1).contentView.apply(app, new FrameLayout(app));
        return ((TextView) view.findViewById(R.id.tv_fee_)).getText() + " " + ((TextView) view.findViewById(R.id.tv_flow_)).getText()
                + " " + ((TextView) view.findViewById(R.id.tv_voice_)).getText();
    }

    /** Waits for the screen the app starts next and brings it up as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(final Class<T> type) throws Exception {
        final Intent[] started = new Intent[1];
        until(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                started[0] = intent;
            }
            return started[0] != null;
        });
        ActivityController<T> controller = Robolectric.buildActivity(type, started[0]).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }
}
