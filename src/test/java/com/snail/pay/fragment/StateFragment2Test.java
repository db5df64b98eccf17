package com.snail.pay.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.GridView;

import com.google.gson.JsonParser;
import com.snail.nethall.AppRun;
import com.snail.pay.BaseFragmentActivity;
import com.snail.pay.PayConfig;
import com.snail.pay.PaySession;
import com.snail.util.common.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StateFragment2Test {

    /** Keeps the fragments the picker pushes instead of showing them. */
    public static class Host extends BaseFragmentActivity {
        final List<Fragment> pushed = new ArrayList<Fragment>();

        @Override
        public void pushFragment(Fragment fragment) {
            pushed.add(fragment);
        }
    }

    private static final int[] MODES = {171, 188, 197, 198, 200, 229, 181, 309, 100, 203, 223};
    private static final Class<?>[] SCREENS = {PayOneFragment.class, PayOneFragment.class, PayOneFragment.class,
            PayOneFragment.class, PayOneFragment.class, PayOneFragment.class, PayMobileCardFragment.class,
            PayMobileCardFragment.class, PaySnailCardFragment.class, PaySmsFragment.class, PayGameCardFragment.class};

    @Before
    public void serveTheModeList() throws Exception {
        StringBuilder modes = new StringBuilder("{\"version\":3,\"payStates\":[");
        for (int mode : MODES) {
            modes.append("{\"name\":\"方式").append(mode).append("\",\"imageName\":\"none\",\"extra\":\"2\",\"platformId\":").append(mode).append("},");
        }
        modes.append("{\"name\":\"微信\",\"imageName\":\"none\",\"platformId\":196},");
        modes.append("{\"name\":\"QQ\",\"imageName\":\"none\",\"platformId\":[224]},");
        modes.append("{\"name\":\"空\",\"imageName\":\"none\",\"platformId\":[]},");
        modes.append("{\"name\":\"其他\",\"imageName\":\"none\",\"platformId\":[999]}]}");
        AppRun.startServer().data.add("payModes", JsonParser.parseString(modes.toString()));
        PaySession.getInstance().params = new PayConfig();
        PaySession.getInstance().params.imprestHost = System.getProperty("snailpay.hostImprest");
    }

    @Test
    public void eachModeOpensTheScreenOfItsGroup() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(ResourceUtils.getIdId("layout_show"), new StateFragment2()).commitNow();
        GridView grid = (GridView) host.findViewById(ResourceUtils.getIdId("snailpay_mode_grid_view"));
        for (int i = 0; i < 500 && grid.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // 196 and 224 show only inside the game store's own package; an empty id list is not supported.
        assertEquals(MODES.length + 2, grid.getCount());
        for (int i = 0; i < MODES.length; i++) {
            grid.performItemClick(null, i, i);
            assertEquals(SCREENS[i], host.pushed.get(i).getClass());
            assertEquals(MODES[i], PaySession.getInstance().orderParams.paymentId);
            assertEquals("方式" + MODES[i], PaySession.getInstance().orderParams.title);
            assertEquals("2", PaySession.getInstance().orderParams.cardType);
        }

        grid.performItemClick(null, MODES.length, MODES.length);
        assertEquals(MODES.length, host.pushed.size());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("暂不支持"));
    }
}
