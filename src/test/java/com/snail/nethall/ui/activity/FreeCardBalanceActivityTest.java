/*
 * Checks the free-card balance screen after a login. Page 0 of the pager shows the account's coin
 * balance. Pages 1 to 3 each show a progress ring with a remaining amount and a progress of 75.
 * Products of type 3 are removed from the server data first. With that removal, page 2 is expected
 * to show its empty text and hide its product layout, and pages 1 and 3 the reverse.
 */
package com.snail.nethall.ui.activity;

import static com.snail.nethall.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.snail.nethall.AppRun;
import com.snail.nethall.R;
import com.snail.nethall.view.CustomProgress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FreeCardBalanceActivityTest {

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
    public void pagesShowEachTypesRemainingAmountAndPacksOnSale() throws Exception {
        JsonArray products = server.data.getAsJsonArray("products");
        // Walking from the end keeps the indexes still to be visited valid when an element is
        // removed.
        for (int i = products.size() - 1; i >= 0; i--) {
            if (products.get(i).getAsJsonObject().get("type").getAsInt() == 3) {
                products.remove(i);
            }
        }
        AppRun.login(AppRun.home(), "13800000001", "abc123");
        FreeCardBalanceActivity screen = Robolectric.buildActivity(FreeCardBalanceActivity.class).setup().get();
        assertEquals("13800000001", screen.tv_account.getText().toString());

        FragmentStatePagerAdapter pages = (FragmentStatePagerAdapter) screen.viewPager.getAdapter();
        // instantiateItem returns the adapter's fragment for that position, and its view is read
        // directly instead of through the pager's children.
        View tutubi = ((Fragment) pages.instantiateItem(screen.viewPager, 0)).getView();
        until(() -> ((TextView) tutubi.findViewById(R.id.tv_num)).getText().toString().equals("120.50"));

        // Expected ring titles for pages 1, 2 and 3 in that order. For example, page 2 reads
        // remaining[1], which is 1024.
        float[] remaining = {300, 1024, 100};
        for (int page = 1; page <= 3; page++) {
            screen.viewPager.setCurrentItem(page);
            View bill = ((Fragment) pages.instantiateItem(screen.viewPager, page)).getView();
            CustomProgress ring = (CustomProgress) bill.findViewById(R.id.customProgress);
            float amount = remaining[page - 1];
            // amount is copied into an effectively final local so the lambda can capture it inside
            // the loop.
            until(() -> ring.getProcessTitle() == amount && ring.getProgress() == 75);
            TextView empty = (TextView) bill.findViewById(R.id.empty);
            assertEquals(page == 2, empty.isShown());
            assertEquals(page != 2, bill.findViewById(R.id.layout_show).isShown());
        }
        // Page 2 is looked up again after the loop to check the wording of its empty text.
        TextView noData = (TextView) ((Fragment) pages.instantiateItem(screen.viewPager, 2)).getView().findViewById(R.id.empty);
        assertTrue(noData.getText().toString().contains("流量"));
    }
}
