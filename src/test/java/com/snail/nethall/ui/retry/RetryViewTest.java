/*
 * Tests that RetryView wraps a content view and shows exactly one of content, retry, loading or
 * empty at a time. The retry listener must bind the retry button in both the retry and empty
 * layouts. The three static layout ids are set before create, and shown() fails the test if more
 * than one child is visible.
 */
package com.snail.nethall.ui.retry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.snail.nethall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RetryViewTest {

    @Test
    public void showsOneOfContentRetryLoadingAndEmpty() {
        // The static layout ids must be set before create, which builds the retry, loading and
        // empty views from them.
        RetryView.retryLayout = R.layout.base_retry;
        RetryView.loadingLayout = R.layout.base_loading;
        RetryView.emptyLayout = R.layout.base_empty;
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(app);
        View content = new View(app);
        parent.addView(content);
        final int[] clicks = new int[1];
        RetryView retryView = RetryView.create(content, new RetryListener() {
            @Override
            public void bindRetryButtons(View view) {
                view.findViewById(R.id.btn_retry).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clicks[0]++;
                    }
                });
            }
        });

        // create puts the RetryView in the content's place in the parent, at index 0.
        assertSame(retryView, parent.getChildAt(0));
        assertSame(content, shown(retryView));
        retryView.showRetry();
        // The retry view is child 1 and the loading view is child 2.
        assertSame(retryView.getChildAt(1), shown(retryView));
        shown(retryView).findViewById(R.id.btn_retry).performClick();
        retryView.showLoading();
        assertSame(retryView.getChildAt(2), shown(retryView));
        retryView.showEmpty();
        shown(retryView).findViewById(R.id.btn_retry).performClick();
        // One click came from the retry layout and one from the empty layout, so the listener
        // bound the button in both.
        assertEquals(2, clicks[0]);
        retryView.hide();
        assertSame(content, shown(retryView));
    }

    /**
     * Returns the single visible child, or null when none is visible; a second visible child fails
     * the test.
     */
    private static View shown(RetryView retryView) {
        View shown = null;
        for (int i = 0; i < retryView.getChildCount(); i++) {
            if (retryView.getChildAt(i).getVisibility() == View.VISIBLE) {
                assertEquals(null, shown);
                shown = retryView.getChildAt(i);
            }
        }
        return shown;
    }
}
