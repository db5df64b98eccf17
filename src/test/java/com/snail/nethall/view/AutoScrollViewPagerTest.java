/*
 * Tests that AutoScrollViewPager moves one page each interval, wraps from the last page to the
 * first, and stays put once stopped. A three-page adapter and a 2000 ms interval are driven by
 * advancing the main looper's clock.
 */
package com.snail.nethall.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AutoScrollViewPagerTest {

    @Test
    public void turnsPagesEachIntervalAndWrapsUntilStopped() {
        final Application app = RuntimeEnvironment.getApplication();
        AutoScrollViewPager pager = new AutoScrollViewPager(app);
        pager.setAdapter(new RecyclingPagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public View createItemView(int position, View convertView, ViewGroup container) {
                return new TextView(app);
            }
        });
        pager.setInterval(2000);
        pager.startAutoScroll();

        // Starting at page 0, each 2000 ms step moves one page: 1, 2, then 0 after wrapping.
        int[] expected = {1, 2, 0};
        for (int page : expected) {
            shadowOf(Looper.getMainLooper()).idleFor(2000, TimeUnit.MILLISECONDS);
            assertEquals(page, pager.getCurrentItem());
        }
        pager.stopAutoScroll();
        // 6000 ms is three intervals; after the stop the pager must stay on page 0.
        shadowOf(Looper.getMainLooper()).idleFor(6000, TimeUnit.MILLISECONDS);
        assertEquals(0, pager.getCurrentItem());
    }
}
