/*
 * Drives the home screen's tabs against the server object from AppRun.startServer and checks where
 * each tap leads. Navigation is seen through the intents the application records as started.
 * started drains that queue until an intent for the wanted class appears. tapItem clicks a grid
 * cell through a view taken from the grid's adapter. The tests cover banners, free cards and tiles
 * on the home tab, tiles held over a login, service-tab rows driven by per-card flags, and the
 * Mine tab's figures and settings button.
 */
package com.snail.nethall.ui.activity;

import static com.snail.nethall.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.snail.billing.Billing;
import com.snail.nethall.AppRun;
import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.ui.fragment.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void settle() throws Exception {
        AppRun.settle();
    }

    /** Waits for the app to start a screen of the given class and returns its intent (the screen is not brought up). */
    static Intent started(Class<? extends Activity> type) throws Exception {
        // A one-element array lets the lambda hand the matching intent back, since a captured
        // local cannot be reassigned.
        Intent[] found = new Intent[1];
        until(() -> {
            // getNextStartedActivity removes the intent it returns. Each poll consumes one started
            // screen, and intents for other classes are dropped for good on the way.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents with no component are skipped, so an implicit intent does not reach
            // getClassName.
            if (intent != null && intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                found[0] = intent;
            }
            return found[0] != null;
        });
        return found[0];
    }

    static void tapItem(Activity activity, int id, int position) {
        GridView grid = (GridView) activity.findViewById(id);
        // The cell view is built from the adapter with no recycled view, and position is passed as
        // both the position and the id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void homeShowsTheServersBannersAndCardsAndTheTilesOpenTheirScreens() throws Exception {
        // Gives the first activity card a buy link with its own query string, so the later mall
        // URL can be checked to carry the link whole in href.
        server.data.getAsJsonArray("activityCards").get(0).getAsJsonObject().addProperty("buyLocation", server.url() + "/mall/card399.html?id=399&from=hall");
        TabHomeActivity home = AppRun.home();
        ViewPager banner = (ViewPager) home.findViewById(R.id.banner);
        ListView cards = (ListView) home.findViewById(R.id.free_card_list);
        until(() -> banner.getAdapter() != null && cards.getAdapter() != null);
        // The seeded index data yields two banners. The pull to refresh at the end adds one more
        // and waits for three.
        assertEquals(2, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        assertEquals(server.url() + "/mobile/free.html", started(WebActivity.class).getStringExtra("url"));

        // Cell 3 is tapped while logged out, and its web screen is looked for only after the
        // login.
        tapItem(home, R.id.mobile_server_container, 3);
        AppRun.login(home, "13800000001", "abc123");
        assertEquals("http://hall.example/mobile/free.html", started(WebActivity.class).getStringExtra("url"));

        View card = cards.getAdapter().getView(0, null, cards);
        assertEquals("399元免费卡", ((TextView) card.findViewById(R.id.free_card_title)).getText().toString());
        card.findViewById(R.id.btn_buy).performClick();
        // getQueryParameter decodes each value. The href therefore compares equal to the raw buy
        // link set above, even though it holds its own ? and &.
        Uri mall = Uri.parse(started(WebActivity.class).getStringExtra("url"));
        assertEquals(server.url() + "/mall/card399.html?id=399&from=hall", mall.getQueryParameter("href"));
        assertEquals("1001", mall.getQueryParameter("userId"));
        assertEquals(SnailMobileOpenApp.getCurrentUser().identity, mall.getQueryParameter("identity"));

        tapItem(home, R.id.gridView, 1);
        started(BalanceQueryActivity.class);

        // Appending a copy of the first entry of the index data's "1" array means that only a
        // finished refresh can raise the banner count to three.
        server.data.getAsJsonObject("index").getAsJsonArray("1").add(server.data.getAsJsonObject("index").getAsJsonArray("1").get(0));
        PullToRefreshScrollView pull = (PullToRefreshScrollView) home.findViewById(R.id.layout_pullToRefresh);
        // The content is put at its top so that the downward drag is read as a pull.
        pull.getRefreshableView().scrollTo(0, 0);
        // Each pair is an action and a y position at x 10. The sequence presses at 300, moves
        // through 320 and 340 to 900, and releases there, a drag of 600 pixels.
        for (int[] move : new int[][]{{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 320}, {MotionEvent.ACTION_MOVE, 340}, {MotionEvent.ACTION_MOVE, 900}, {MotionEvent.ACTION_UP, 900}}) {
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, move[0], 10, move[1], 0));
        }
        until(() -> banner.getAdapter().getCount() == 3);
    }

    @Test
    public void aTileTappedWhileLoggedInDoesNotRunAgainOnALaterLogin() throws Exception {
        TabHomeActivity home = AppRun.home();
        AppRun.login(home, "13800000001", "abc123");
        tapItem(home, R.id.mobile_server_container, 3);
        // Draining this web screen leaves the queue empty, so the loop below sees only what the
        // second login starts.
        started(WebActivity.class);

        SnailMobileOpenApp.logout();
        AppRun.login(home, "13800000001", "abc123");
        // receivePackage being set on the new user is taken as the sign that the second login's
        // follow-up work has run before the queue is inspected.
        until(() -> SnailMobileOpenApp.getCurrentUser().receivePackage != null);
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        }
    }

    @Test
    public void serviceShowsTheRowsTheCardsFlagsAllowAndAGatedRowAsksForLoginFirst() throws Exception {
        TabHomeActivity home = AppRun.home();
        home.findViewById(R.id.btn_service).performClick();
        AppRun.login(home, "13800000001", "abc123");
        TextView recall = (TextView) home.findViewById(R.id.text_laidian);
        // For the first account, the card's flags hide the 4G row and show the recall row as not
        // opened.
        until(() -> home.findViewById(R.id.layout_4g).getVisibility() == View.GONE && "未开通".equals(recall.getText().toString()));
        assertEquals(View.GONE, home.findViewById(R.id.layout_huzhuan).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_xuyue).getVisibility());

        home.findViewById(R.id.layout_chazhangdan).performClick();
        assertEquals("http://hall.example/mobile/bill_detail.html", started(WebActivity.class).getStringExtra("url"));

        SnailMobileOpenApp.logout();
        // While logged out, the balance row only shows a login toast. The balance screen that
        // starts after logging in shows the tap was held through the login.
        home.findViewById(R.id.layout_chahuafei).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        AppRun.login(home, "13800000001", "abc123");
        started(BalanceQueryActivity.class);
    }

    @Test
    public void serviceRowsFollowTheFlagsReloadedEachTimeTheTabShows() throws Exception {
        TabHomeActivity home = AppRun.home();
        AppRun.login(home, "13800000002", "xyz789");
        home.findViewById(R.id.btn_service).performClick();
        until(() -> home.findViewById(R.id.layout_xuyue).getVisibility() == View.GONE);
        assertEquals(View.GONE, home.findViewById(R.id.layout_4g).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_huzhuan).getVisibility());

        // is4g is flipped in the server's card flags between two showings of the service tab. The
        // 4G row becoming visible proves the flags are fetched again on each showing.
        server.data.getAsJsonObject("cardFunctions").getAsJsonObject("1").addProperty("is4g", "0");
        home.findViewById(R.id.btn_home).performClick();
        home.findViewById(R.id.btn_service).performClick();
        until(() -> home.findViewById(R.id.layout_4g).getVisibility() == View.VISIBLE);
    }

    @Test
    public void mineShowsTheLoggedInUsersFigures() throws Exception {
        TabHomeActivity home = AppRun.home();
        home.findViewById(R.id.btn_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_before_login).getVisibility());
        home.findViewById(R.id.btn_login).performClick();
        // With no user, the login button starts the Billing screen, and AppRun.login then
        // completes the login.
        started(Billing.class);
        AppRun.login(home, "13800000001", "abc123");
        TextView consume = (TextView) home.findViewById(R.id.txt_consume);
        TextView balance = (TextView) home.findViewById(R.id.txt_yu_e);
        // Both figures carry a unit suffix, so the tab formats the server amounts rather than
        // showing them raw.
        until(() -> "35.20元".equals(consume.getText().toString()) && "120.50图图币".equals(balance.getText().toString()));
        assertEquals("13800000001", ((TextView) home.findViewById(R.id.text_phone)).getText().toString());

        // The name and card type get their own wait, separate from the figures above.
        until(() -> "张三".equals(((TextView) home.findViewById(R.id.text_name)).getText().toString()));
        assertEquals("399元免费卡", ((TextView) home.findViewById(R.id.text_type)).getText().toString());

        // The Mine fragment is picked out of the fragment manager, because its title bar is
        // reachable only through the fragment.
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MineFragment) {
                ((MineFragment) tab).titleBar.getRightButton().performClick();
            }
        }
        started(SettingActivity.class);
    }
}
