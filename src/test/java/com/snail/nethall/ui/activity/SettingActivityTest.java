/*
 * Tests the settings screen: logging out with the title bar's right button, and the update check
 * against the stub server's "version" object, where only a newer version opens the update dialog.
 * Confirming that dialog must start the APK download service with the server's package URL. setUp
 * clears the current user so each test starts logged out, and openSettings reaches the screen
 * through the Mine tab's title button, just as a user would.
 */
package com.snail.nethall.ui.activity;

import static com.snail.nethall.AppRun.next;
import static com.snail.nethall.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;

import com.snail.nethall.AppRun;
import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.service.DowloadApkService;
import com.snail.nethall.ui.fragment.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    StubServer server;
    /**
     * The application context, used to read preferences and the services and activities it
     * started.
     */
    Application app;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        app = RuntimeEnvironment.getApplication();
        // Resetting the user here keeps a login from an earlier test from leaking into this one.
        SnailMobileOpenApp.resetUser();
    }

    @After
    public void settle() throws Exception {
        AppRun.settle();
    }

    /**
     * Clicks the Mine tab and idles the looper so its fragment is added. It then clicks the right
     * title button of each MineFragment found and returns the SettingActivity that started next.
     */
    static SettingActivity openSettings(TabHomeActivity home) throws Exception {
        home.findViewById(R.id.btn_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MineFragment) {
                ((MineFragment) tab).titleBar.getRightButton().performClick();
            }
        }
        return next(SettingActivity.class);
    }

    @Test
    public void logoutFromTheTitleButton() throws Exception {
        TabHomeActivity home = AppRun.home();
        AppRun.login(home, "13800000001", "abc123");
        SettingActivity settings = openSettings(home);

        // While logged in, the right title button of the settings screen logs out and finishes the
        // screen.
        settings.titleBar.getRightButton().performClick();
        assertFalse(SnailMobileOpenApp.getCurrentUser().isLogin);
        assertFalse(new PreferenceStore(app).getBoolean("isLogin"));
        assertEquals("", new PreferenceStore(app).getString("identity"));
        assertTrue(settings.isFinishing());
        // Reopening settings after logout must hide that button, as there is no one left to log
        // out.
        assertEquals(View.GONE, openSettings(home).titleBar.getRightButton().getVisibility());
    }

    @Test
    public void anUpdateIsOfferedOnlyWhenTheServerHasANewerVersionAndItsConfirmStartsTheDownloadService() throws Exception {
        SettingActivity settings = openSettings(AppRun.home());
        settings.findViewById(R.id.btn_update).performClick();
        // With the stub version unchanged, the toast names the current version and no fragment is
        // added under the "appUpdate" tag.
        until(() -> "当前已是最新版本 V1.2.0".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(settings.getSupportFragmentManager().findFragmentByTag("appUpdate"));

        // Raising versionCode to 6 and the name to 1.3.0 makes the server version newer than the
        // installed one.
        server.data.getAsJsonObject("version").addProperty("versionCode", 6);
        server.data.getAsJsonObject("version").addProperty("version", "1.3.0");
        settings.findViewById(R.id.btn_update).performClick();
        until(() -> settings.getSupportFragmentManager().findFragmentByTag("appUpdate") != null);
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("appUpdate");
        // Clearing the started services first means getNextStartedService returns the service that
        // the confirm button started.
        shadowOf(app).clearStartedServices();
        dialog.getView().findViewById(R.id.btn_confirm).performClick();

        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(DowloadApkService.class.getName(), start.getComponent().getClassName());
        // The download URL is the server base plus /res/app.apk.
        assertEquals(server.url() + "/res/app.apk", start.getStringExtra("url"));
        // Running the service with that intent is expected to start an activity whose data names
        // the downloads provider package.
        Robolectric.buildService(DowloadApkService.class, start).create().startCommand(0, 1);
        assertEquals("package:com.android.providers.downloads", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
