/*
 * Runs the about screen and the startup update check against the stub server's version record,
 * which newerVersion rewrites to a higher versionCode with a chosen forceUpdate flag. With the
 * default record, the screen reports the current version and its buttons open the about-us and
 * feedback pages. With an optional newer version, the update button shows the appUpdate dialog.
 * With a forced one, the home screen shows forceUpdate, whose confirm starts DowloadApkService
 * with the server's apk URL and kills the process.
 */
package com.snail.nethall.ui.activity;

import static com.snail.nethall.AppRun.next;
import static com.snail.nethall.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.support.v4.app.DialogFragment;

import com.snail.nethall.AppRun;
import com.snail.nethall.R;
import com.snail.nethall.service.DowloadApkService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void settle() throws Exception {
        AppRun.settle();
    }

    /**
     * forced is stored as a string: "0" leaves the update optional and "1" makes the home screen
     * force it, as the two tests show.
     */
    void newerVersion(String forced) {
        server.data.getAsJsonObject("version").addProperty("versionCode", 6);
        server.data.getAsJsonObject("version").addProperty("version", "1.3.0");
        server.data.getAsJsonObject("version").addProperty("forceUpdate", forced);
    }

    @Test
    public void aboutShowsTheVersionOffersANewerOneAndOpensAboutUsAndFeedback() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The version text is filled in only after the check reply arrives, so it is waited for.
        until(() -> "当前已是最新版本 V1.2.0".equals(about.mUpdateVersion.getText().toString()));
        about.mBtnUpdate.performClick();
        // With no newer version, the update button repeats the same message as a toast instead of
        // opening a dialog.
        assertEquals("当前已是最新版本 V1.2.0", ShadowToast.getTextOfLatestToast());
        about.mBtnAboutUs.performClick();
        assertEquals("版本号：V1.2.0", next(AboutUsActivity.class).tvVersion.getText().toString());

        newerVersion("0");
        AboutActivity newer = Robolectric.buildActivity(AboutActivity.class).setup().get();
        until(() -> "发现新版本 V1.3.0".equals(newer.mUpdateVersion.getText().toString()));
        newer.mBtnUpdate.performClick();
        // Running the main looper lets the fragment transaction commit, so findFragmentByTag can
        // see the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(newer.getSupportFragmentManager().findFragmentByTag("appUpdate"));
        newer.mBtnFeedback.performClick();
        next(FeedbackActivity.class);
    }

    @Test
    public void aForcedUpdateAtStartStartsTheDownloadAndExitsTheApp() throws Exception {
        newerVersion("1");
        Application app = RuntimeEnvironment.getApplication();
        TabHomeActivity home = AppRun.home();
        until(() -> home.getSupportFragmentManager().findFragmentByTag("forceUpdate") != null);
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("forceUpdate");
        // Clearing earlier service starts makes the next started service the one started by the
        // confirm button.
        shadowOf(app).clearStartedServices();
        dialog.getView().findViewById(R.id.btn_confirm).performClick();

        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(DowloadApkService.class.getName(), start.getComponent().getClassName());
        // The download URL is built from the stub server's own address plus the apk path.
        assertEquals(server.url() + "/res/app.apk", start.getStringExtra("url"));
        // ShadowProcess only records the kill, so the test process keeps running and can assert
        // it.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
