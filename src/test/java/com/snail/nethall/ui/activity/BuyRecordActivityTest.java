/*
 * Checks the purchase history screen: offline retry, paging on scroll and pull-down refresh. The
 * test grows the server's order list, opens the history from the service tab with the network
 * cleared, restores it and retries, then scrolls to load the next page and pulls down to reload.
 * Each step waits on the adapter count, since loads finish asynchronously. The last step checks
 * the url the title bar's button opens.
 */
package com.snail.nethall.ui.activity;

import static com.snail.nethall.AppRun.next;
import static com.snail.nethall.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonArray;
import com.snail.nethall.AppRun;
import com.snail.nethall.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BuyRecordActivityTest {

    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void settle() throws Exception {
        AppRun.settle();
    }

    @Test
    public void offlineShowsRetryThenPagesLoadOnScrollAndRefreshStartsOver() throws Exception {
        JsonArray orders = server.data.getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonArray("orders");
        for (int i = 0; i < 10; i++) {
            // Adds ten copies of the first order so the list runs past one page of ten.
            orders.add(orders.get(0).deepCopy());
        }
        TabHomeActivity home = AppRun.home();
        home.findViewById(R.id.btn_service).performClick();
        AppRun.login(home, "13800000001", "abc123");
        until(() -> home.findViewById(R.id.layout_goumaijilu).getVisibility() == View.VISIBLE);
        ConnectivityManager network = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        home.findViewById(R.id.layout_goumaijilu).performClick();
        BuyRecordActivity records = next(BuyRecordActivity.class);
        View retry = records.findViewById(R.id.btn_retry);
        // Lets queued work run for 100 ms so the failed load can show the retry button.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(retry.isShown());

        shadowOf(network).setActiveNetworkInfo(online);
        retry.performClick();
        until(() -> records.adapter.getCount() == 10);
        assertTrue(records.listView.isShown());
        records.listView.getRefreshableView().setSelection(9);
        // Selecting the last row of the first page loads the next one, bringing the count to 13.
        until(() -> records.adapter.getCount() == 13);

        // Scrolls to the top so the downward drag below pulls to refresh.
        records.listView.getRefreshableView().setSelection(0);
        ShadowLooper.idleMainLooper();
        // Presses at y 100 and drags down to y 900, 800 px in all, before letting go.
        for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 130}, {MotionEvent.ACTION_MOVE, 160}, {MotionEvent.ACTION_MOVE, 900}, {MotionEvent.ACTION_UP, 900}}) {
            records.listView.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], 50, touch[1], 0));
        }
        until(() -> records.adapter.getCount() == 10);
        // The refresh reloads only the first ten, and the paging state then reads page 2.
        assertEquals(2, records.pagingState.page);

        records.titleBar.getRightButton().performClick();
        assertEquals("http://hall.example/mobile/bill_1.html", shadowOf(records).getNextStartedActivity().getStringExtra("url"));
    }
}
