/*
 * Checks the shared ActivityStack singleton using two real activities. The activity pushed last is
 * the top, finishAll finishes every pushed activity, and finishing the top one by reference leaves
 * the earlier one as the top for finishTopActivity.
 */
package com.snail.nethall.manager;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityStackTest {

    @Test
    public void finishAllFinishesEveryPushedActivity() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStack.getInstance().push(first);
        ActivityStack.getInstance().push(second);

        assertSame(second, ActivityStack.getInstance().getTopActivity());
        ActivityStack.getInstance().finishAll();
        // isFinishing turns true once finish has been called on an activity, so this shows that
        // finishAll reached both of them.
        assertTrue(first.isFinishing() && second.isFinishing());
    }

    @Test
    public void aFinishedActivityLeavesTheTop() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStack.getInstance().push(first);
        ActivityStack.getInstance().push(second);

        // The finished activity must also leave the stack; if it stayed, getTopActivity would
        // still return second.
        ActivityStack.getInstance().finishActivity(second);
        assertSame(first, ActivityStack.getInstance().getTopActivity());
        ActivityStack.getInstance().finishTopActivity();
        assertTrue(first.isFinishing());
    }
}
