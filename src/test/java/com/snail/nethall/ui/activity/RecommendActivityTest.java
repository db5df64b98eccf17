/*
 * Tests the recommended-games list against the stub server's "games" array. It covers paging as
 * the list scrolls, the empty view shown when the array is empty, and the retry view shown when no
 * network is active, whose button loads the list. rows() counts only game rows, so header and
 * footer views do not affect the assertions.
 */
package com.snail.nethall.ui.activity;

import static com.snail.nethall.AppRun.next;
import static com.snail.nethall.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.snail.nethall.AppRun;
import com.snail.nethall.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RecommendActivityTest {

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
     * Takes the header and footer counts away from the list count so only adapter rows remain;
     * with one header and one load-more footer, a count of 12 gives 10.
     */
    static int rows(RecommendActivity recommend) {
        ListView list = (ListView) recommend.listView.getRefreshableView();
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void theGamesLoadPageByPageAsTheListScrolls() throws Exception {
        JsonArray games = server.data.getAsJsonArray("games");
        // Nine copies of the first game, named 游戏4 to 游戏12, are added; with the three stub games
        // that makes 12, which is one full page of 10 plus a second page of 2.
        for (int i = 4; i <= 12; i++) {
            JsonObject game = games.get(0).getAsJsonObject().deepCopy();
            game.addProperty("sappName", "游戏" + i);
            games.add(game);
        }
        TabHomeActivity home = AppRun.home();
        home.findViewById(R.id.btn_mine).performClick();
        // Idling the main looper lets the Mine tab's content attach before its recommend row is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.layout_recommend).performClick();
        RecommendActivity recommend = next(RecommendActivity.class);
        until(() -> rows(recommend) == 10);
        assertEquals("星海远航", recommend.adapter.getItem(0).sappName);

        ListView list = (ListView) recommend.listView.getRefreshableView();
        // Selecting position 10 scrolls to the end of the first page, which must load the last two
        // games and switch the footer text to its no-more state.
        list.setSelection(10);
        until(() -> rows(recommend) == 12);
        assertEquals("游戏12", recommend.adapter.getItem(11).sappName);
        assertEquals("没有更多了", recommend.loadMoreView.getText().toString());
    }

    @Test
    public void noGamesShowsTheEmptyViewAndNoNetworkTheRetryViewWhoseRetryLoads() throws Exception {
        // A deep copy is saved before the array is replaced by an empty one, so the games can be
        // put back for the offline half of the test.
        JsonArray games = server.data.getAsJsonArray("games").deepCopy();
        server.data.add("games", new JsonArray());
        RecommendActivity empty = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        until(() -> "暂无推荐".equals(((TextView) empty.findViewById(R.id.textView1)).getText().toString())
                && empty.findViewById(R.id.textView1).isShown());

        server.data.add("games", games);
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the next activity start in its no-connection state.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        RecommendActivity offline = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View retry = offline.findViewById(R.id.btn_retry);
        assertEquals(true, retry.isShown());
        // The network is still unset here, yet the retry is expected to load the three restored
        // games and show the list.
        retry.performClick();
        until(() -> rows(offline) == 3 && offline.listView.isShown());
    }
}
