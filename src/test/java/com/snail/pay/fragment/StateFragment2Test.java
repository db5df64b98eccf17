/*
 * Tests the pay-mode picker StateFragment2 inside Host, which records the fragments it pushes
 * instead of showing them. Before each test the stub server's payModes list is replaced by a
 * generated one: one entry per id in MODES, each with extra "2", then entries whose platformId is
 * 196, [224], an empty array and [999]. PaySession's params are reset each time and their hosts
 * are read from system properties. show() commits a fragment into a fresh Host, and waitFor()
 * polls a grid until it holds the expected number of items.
 */
package com.snail.pay.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.snail.nethall.AppRun;
import com.snail.pay.BaseFragmentActivity;
import com.snail.pay.PayConfig;
import com.snail.pay.PaySession;
import com.snail.util.common.ResourceUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StateFragment2Test {

    /** Keeps the fragments the picker pushes instead of showing them. */
    public static class Host extends BaseFragmentActivity {
        /**
         * Gets one entry per pushFragment call, so the index of a push matches the order of the
         * clicks.
         */
        final List<Fragment> pushed = new ArrayList<Fragment>();

        @Override
        public void pushFragment(Fragment fragment) {
            // Nothing is shown, so a test can inspect the pushed class and PaySession state, or
            // put the fragment on screen itself.
            pushed.add(fragment);
        }
    }

    /**
     * Platform ids in grid order; SCREENS is the parallel array giving the fragment class each id
     * must push, and both arrays must stay the same length.
     */
    private static final int[] MODES = {171, 188, 197, 198, 200, 229, 181, 309, 100, 203, 223};
    private static final Class<?>[] SCREENS = {PayOneFragment.class, PayOneFragment.class, PayOneFragment.class,
            PayOneFragment.class, PayOneFragment.class, PayOneFragment.class, PayMobileCardFragment.class,
            PayMobileCardFragment.class, PaySnailCardFragment.class, PaySmsFragment.class, PayGameCardFragment.class};

    StubServer server;

    @Before
    public void serveTheModeList() throws Exception {
        StringBuilder modes = new StringBuilder("{\"version\":3,\"payStates\":[");
        for (int mode : MODES) {
            // Each generated entry is named with a fixed prefix plus its id and carries extra "2",
            // which the test later expects as the title and cardType.
            modes.append("{\"name\":\"方式").append(mode).append("\",\"imageName\":\"none\",\"extra\":\"2\",\"platformId\":").append(mode).append("},");
        }
        modes.append("{\"name\":\"微信\",\"imageName\":\"none\",\"platformId\":196},");
        modes.append("{\"name\":\"QQ\",\"imageName\":\"none\",\"platformId\":[224]},");
        modes.append("{\"name\":\"空\",\"imageName\":\"none\",\"platformId\":[]},");
        modes.append("{\"name\":\"其他\",\"imageName\":\"none\",\"platformId\":[999]}]}");
        server = AppRun.startServer();
        // Replaces the payModes list the server serves, so the picker sees the generated entries.
        server.data.add("payModes", JsonParser.parseString(modes.toString()));
        // A fresh PayConfig keeps a minAmount set by one test from carrying into the next.
        PaySession.getInstance().params = new PayConfig();
        PaySession.getInstance().params.imprestHost = System.getProperty("snailpay.hostImprest");
        PaySession.getInstance().params.host = System.getProperty("snailpay.hostPlatform");
        PaySession.getInstance().params.altHost = System.getProperty("snailpay.hostCard");
    }

    @After
    public void settle() throws Exception {
        AppRun.settle();
    }

    static Host show(Fragment fragment) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(ResourceUtils.getIdId("layout_show"), fragment).commitNow();
        return host;
    }

    static void waitFor(GridView grid, int count) throws Exception {
        // Polls up to 500 times at 10 ms, about five seconds, idling the main looper so posted
        // callbacks run. On timeout it returns without failing, and the caller's count assertion
        // reports the failure.
        for (int i = 0; i < 500 && (grid.getAdapter() == null || grid.getCount() != count); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void eachModeOpensTheScreenOfItsGroup() throws Exception {
        Host host = show(new StateFragment2());
        GridView grid = (GridView) host.findViewById(ResourceUtils.getIdId("snailpay_mode_grid_view"));
        // Of the four extra entries, ids 196 and 224 are hidden, so only the empty list and 999
        // entries join the MODES.length tiles.
        waitFor(grid, MODES.length + 2);

        // 196 and 224 show only inside the game store's own package; an empty id list is not supported.
        assertEquals(MODES.length + 2, grid.getCount());
        for (int i = 0; i < MODES.length; i++) {
            // Each click must push exactly one fragment and write that entry's id, name and extra
            // into orderParams.
            grid.performItemClick(null, i, i);
            assertEquals(SCREENS[i], host.pushed.get(i).getClass());
            assertEquals(MODES[i], PaySession.getInstance().orderParams.paymentId);
            assertEquals("方式" + MODES[i], PaySession.getInstance().orderParams.title);
            assertEquals("2", PaySession.getInstance().orderParams.cardType);
        }

        // Position MODES.length is the empty-id entry, the first tile after the MODES tiles. It
        // pushes nothing and shows an alert.
        grid.performItemClick(null, MODES.length, MODES.length);
        assertEquals(MODES.length, host.pushed.size());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("暂不支持"));
    }

    @Test
    public void aGameCardIsChargedAtTheFaceValueOfItsTile() throws Exception {
        // A 20 card has no tile, as 20 is not among the suggested amounts; the preselected tile is 100.
        JsonArray cards = new JsonArray();
        // The copy with PRICE 20 is placed ahead of the original cards, so the 20 card comes first
        // in the list.
        cards.add(server.data.getAsJsonArray("payCards").get(0).getAsJsonObject().deepCopy());
        cards.get(0).getAsJsonObject().addProperty("PRICE", 20);
        cards.addAll(server.data.getAsJsonArray("payCards"));
        server.data.add("payCards", cards);
        Host host = show(new StateFragment2());
        GridView modes = (GridView) host.findViewById(ResourceUtils.getIdId("snailpay_mode_grid_view"));
        waitFor(modes, MODES.length + 2);
        // The last MODES entry is 223, which SCREENS maps to PayGameCardFragment.
        modes.performItemClick(null, MODES.length - 1, MODES.length - 1);
        // Host only records pushes, so the test swaps the pushed fragment into the layout itself
        // to reach its views.
        host.getSupportFragmentManager().beginTransaction()
                .replace(ResourceUtils.getIdId("layout_show"), host.pushed.get(0)).commitNow();
        GridView types = (GridView) host.findViewById(ResourceUtils.getIdId("snailpay_game_card_type_grid_view"));
        types.performItemClick(types.getAdapter().getView(2, null, types), 2, 2);
        GridView prices = (GridView) host.findViewById(ResourceUtils.getIdId("snailpay_game_card_grid_view"));
        waitFor(prices, 5);
        ((EditText) host.findViewById(ResourceUtils.getIdId("snailpay_game_card_input_card"))).setText("1234");
        ((EditText) host.findViewById(ResourceUtils.getIdId("snailpay_game_card_input_password"))).setText("5678");
        // A least charge above the card keeps the order from going out, so no request outlives the test.
        PaySession.getInstance().params.minAmount = 1000;
        host.findViewById(ResourceUtils.getIdId("snailpay_game_card_button_pay")).performClick();
        // compareTo ignores BigDecimal scale; the card charged is the preselected 100 tile, not
        // the 20 card listed first.
        assertEquals(0, new BigDecimal(100).compareTo(PaySession.getInstance().orderParams.card.getPrice()));
    }
}
