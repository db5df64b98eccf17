/*
 * Shows two fragments in MyFragmentActivity, waits until the second is resumed with backStackId 1,
 * then checks that two back presses with no wait between them finish the activity.
 */
package com.snail.util.os;

import static com.snail.nethall.AppRun.until;

import android.support.v4.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentActivityTest {

    @Test
    public void twoQuickBacksFromTheSecondFragmentFinish() throws Exception {
        MyFragmentActivity activity = Robolectric.buildActivity(MyFragmentActivity.class).setup().get();
        activity.showFragment(new Fragment());
        until(() -> activity.currentFragment != null && activity.currentFragment.isResumed());
        activity.showFragment(new Fragment());
        // A backStackId of 1 marks the second fragment as shown, so the back presses start from
        // it.
        until(() -> activity.backStackId == 1 && activity.currentFragment.isResumed());

        activity.onBackPressed();
        activity.onBackPressed();
        until(() -> activity.isFinishing());
    }
}
