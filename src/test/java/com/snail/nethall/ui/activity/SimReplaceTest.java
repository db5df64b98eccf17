/*
 * Tests that the SIM replacement and swap rows on the home screen open the right WebActivity
 * pages, with the user 13800000002 logged in during setUp. startedPage pulls the URL from the next
 * started WebActivity and keeps only its path from /mobile/, so the assertions do not depend on
 * the stub server's address.
 */
package com.snail.nethall.ui.activity;

import static com.snail.nethall.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.snail.nethall.AppRun;
import com.snail.nethall.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SimReplaceTest {

    StubServer server;
    TabHomeActivity home;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        home = AppRun.home();
        AppRun.login(home, "13800000002", "xyz789");
    }

    @After
    public void settle() throws Exception {
        AppRun.settle();
    }

    /** The path of the web page the app opens next. */
    static String startedPage() throws Exception {
        // A one-element array lets the lambda store the URL it finds.
        String[] url = new String[1];
        until(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // getNextStartedActivity takes each intent off the queue, so intents for other
            // activities are dropped until a WebActivity one appears.
            if (intent != null && intent.getComponent() != null && intent.getComponent().getClassName().equals(WebActivity.class.getName())) {
                url[0] = intent.getStringExtra("url");
            }
            return url[0] != null;
        });
        return url[0].substring(url[0].indexOf("/mobile/"));
    }

    @Test
    public void simQueryOpensTheApplyPageOrTheOrderState() throws Exception {
        ((GridView) home.findViewById(R.id.mobile_server_container)).performItemClick(null, 5, 5);
        assertEquals("/mobile/sim_re_1.html", startedPage());

        // Setting isAllow to "false" on this account's simOrder sends the same user to the
        // order-state page, with the order number and personal=1 in the query.
        server.account("phone", "13800000002").getAsJsonObject("simOrder").addProperty("isAllow", "false");
        home.findViewById(R.id.layout_buhuanka).performClick();
        assertEquals("/mobile/sim_re_back.html?orderNo=SIM20261201&personal=1", startedPage());
    }

    @Test
    public void swapRowOpensItsPage() throws Exception {
        home.findViewById(R.id.layout_huzhuan).performClick();
        assertEquals("/mobile/transform.html", startedPage());
    }
}
