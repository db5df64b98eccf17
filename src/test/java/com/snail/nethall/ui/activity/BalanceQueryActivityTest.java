/*
 * Checks the balance screen as reached from the home grid and from the service tab, including the
 * offline retry path, and that the ring view draws bare. Each test starts the stub server, logs in
 * through the home screen and waits for the values the server sends to land in the screen's views.
 * Network loss is simulated by clearing the active network info in Robolectric's connectivity
 * shadow and restoring the saved value before the retry.
 */
package com.snail.nethall.ui.activity;

import static com.snail.nethall.AppRun.next;
import static com.snail.nethall.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.AdapterView;

import com.snail.nethall.AppRun;
import com.snail.nethall.R;
import com.snail.nethall.view.CustomProgress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BalanceQueryActivityTest {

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
    public void homeGridShowsTheServersFiguresAndOpensThePages() throws Exception {
        TabHomeActivity home = AppRun.home();
        AppRun.login(home, "13800000001", "abc123");
        ((AdapterView<?>) home.findViewById(R.id.gridView)).performItemClick(null, 1, 1);
        BalanceQueryActivity screen = next(BalanceQueryActivity.class);

        // Both the ring's progress and the voice text must be filled, since the figures may arrive
        // separately.
        until(() -> screen.customProgress.getProgress() == 100 && screen.text_yuyin.getText().length() > 0);
        assertEquals(120.5f, screen.customProgress.getProcessTitle(), 0);
        assertEquals("300", screen.text_yuyin.getText().toString());
        assertEquals("100", screen.text_duanxin.getText().toString());
        assertEquals("1024", screen.text_liuliang.getText().toString());
        assertEquals("2027-01-31", screen.text_laidian.getText().toString());
        assertEquals("13800000001", screen.text_phone.getText().toString());

        screen.btn_charge.performClick();
        // The charge and detail buttons start a web screen whose url extra the test reads from the
        // next started activity.
        assertEquals("http://portal.example/mcharge/qcharge.html", shadowOf(app).getNextStartedActivity().getStringExtra("url"));
        screen.btn_detail.performClick();
        assertEquals("http://portal.example/mobile/bill_detail.html", shadowOf(app).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void offlineShowsRetryAndExpiredCallerIdFollowsAutoRenewal() throws Exception {
        // This account's autoRecall is set to "0" before login so the screen takes that branch.
        server.account("userId", "1002").addProperty("autoRecall", "0");
        TabHomeActivity home = AppRun.home();
        AppRun.login(home, "13800000002", "xyz789");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Clears the active network so the screen's first load shows the retry button; the
        // original info is kept to restore it.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        home.findViewById(R.id.btn_service).performClick();
        until(() -> home.findViewById(R.id.layout_chahuafei) != null);
        home.findViewById(R.id.layout_chahuafei).performClick();
        BalanceQueryActivity screen = next(BalanceQueryActivity.class);

        View retry = screen.findViewById(R.id.btn_retry);
        until(() -> retry.isShown());
        // The network is restored before the retry click, so the second load reaches the server.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        retry.performClick();

        until(() -> screen.text_laidian.getText().toString().equals("2027-03-01"));
        assertEquals("0", screen.text_yuyin.getText().toString());
    }

    @Test
    public void aRingWithoutACaptionDraws() {
        CustomProgress ring = new CustomProgress(app);
        ring.layout(0, 0, 160, 160);
        ring.draw(new Canvas(Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888)));
    }
}
