/*
 * Covers the three routes the start-up screen takes. On a first start it opens the guide, whose
 * enter button on the last page opens the home tabs and sets isFirstEnter. With that flag set and
 * an ad in the index data's "4" array, it opens the ad screen, which saves the image and then
 * gives way to home. Without an active network it goes straight to home, and only once.
 */
package com.snail.nethall.ui.activity;

import static com.snail.nethall.AppRun.next;
import static com.snail.nethall.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.google.gson.JsonObject;
import com.snail.nethall.AppRun;
import com.snail.nethall.R;
import com.snail.nethall.prefs.PreferenceStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    StubServer server;
    Context app;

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
    public void firstStartShowsTheGuideThenTheHomeTabs() throws Exception {
        Robolectric.buildActivity(LoadingActivity.class).setup();
        GuideActivity guide = next(GuideActivity.class);

        ViewPager pages = (ViewPager) guide.findViewById(R.id.viewPager);
        // Jumps to the last guide page, the one that is expected to hold the enter button.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        // The button is looked up again on each poll, because the last page's view may not exist
        // right after the jump.
        until(() -> guide.findViewById(R.id.btn_enter) != null);
        guide.findViewById(R.id.btn_enter).performClick();

        next(TabHomeActivity.class);
        assertTrue(guide.isFinishing());
        assertTrue(new PreferenceStore(app).getBoolean("isFirstEnter"));
    }

    @Test
    public void startAdIsSavedShownAndCountsDownToHome() throws Exception {
        new PreferenceStore(app).putBoolean("isFirstEnter", true);
        JsonObject ad = new JsonObject();
        ad.addProperty("iconUrl", server.url() + "/res/ad.png");
        ad.addProperty("linkUrl", server.url() + "/mobile/free.html");
        server.data.getAsJsonObject("index").getAsJsonArray("4").add(ad);

        Robolectric.buildActivity(LoadingActivity.class).setup();
        AdActivity adScreen = next(AdActivity.class);

        assertEquals(server.url() + "/res/ad.png", adScreen.imageUrl);
        // The path is rebuilt from the URL's String.hashCode plus .jpg in the external cache
        // directory. For the test to pass, the screen must save the image under that same name.
        File saved = new File(app.getExternalCacheDir(), adScreen.imageUrl.hashCode() + ".jpg");
        // File.length returns 0 for a missing file, so a positive length means bytes have been
        // written.
        until(() -> saved.length() > 0);
        next(TabHomeActivity.class);
        assertTrue(adScreen.isFinishing());
    }

    @Test
    public void startWithoutNetworkGoesHome() throws Exception {
        new PreferenceStore(app).putBoolean("isFirstEnter", true);
        // Setting no active network info makes the connectivity service report that there is no
        // connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        // Leaving and coming back before the delay is up still opens the home tabs once.
        Robolectric.buildActivity(LoadingActivity.class).setup().pause().resume();
        next(TabHomeActivity.class);
        // Two seconds of looper time run any delayed start left queued. The empty queue afterwards
        // proves none of them opens home a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
