/*
 * Checks the ongoing notification shown after a login against the stub server. Its text carries
 * the account figures, and tapping it opens LoadingActivity. Sending the ACTION_NOTIFICATION
 * broadcast makes it show changed figures from the server. AppRun.shown returns the text under
 * test, and until waits for it because the figures arrive asynchronously.
 */
package com.snail.nethall.prefs;

import static com.snail.nethall.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.snail.nethall.AppRun;
import com.snail.nethall.ui.activity.LoadingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    StubServer server;
    Application app;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void settle() throws Exception {
        AppRun.settle();
    }

    @Test
    public void showsTheFiguresAfterLoginAndRefreshesOnItsBroadcast() throws Exception {
        AppRun.login(AppRun.home(), "13800000001", "abc123");
        until(() -> AppRun.shown().equals("120.50图图币 1024M流量 300分钟语音"));
        // Only the first notification is inspected, and its pending intent must name
        // LoadingActivity.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals(LoadingActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // The stub's stored account for user 1001 is edited, so the refresh can only show these
        // figures by reading them again; the voice minutes are untouched and stay at 300.
        JsonObject account = server.account("userId", "1001");
        account.addProperty("tutuMoney", "99.00");
        account.addProperty("flowRemainSize", "2048");
        app.sendBroadcast(new Intent(NotificationHelper.ACTION_NOTIFICATION));
        until(() -> AppRun.shown().equals("99.00图图币 2048M流量 300分钟语音"));
    }
}
