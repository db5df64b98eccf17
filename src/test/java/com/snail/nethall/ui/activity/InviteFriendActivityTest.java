/*
 * Opens the invite screen from the first cell of the home grid and taps share. The test then waits
 * for the share success toast and checks that the shared content is ContactActivity's invite
 * message.
 */
package com.snail.nethall.ui.activity;

import static com.snail.nethall.AppRun.next;
import static com.snail.nethall.AppRun.until;
import static org.junit.Assert.assertEquals;

import android.widget.AdapterView;

import com.snail.nethall.AppRun;
import com.snail.nethall.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InviteFriendActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
    }

    @After
    public void settle() throws Exception {
        AppRun.settle();
    }

    @Test
    public void homeGridInviteSharesTheInvitation() throws Exception {
        AdapterView<?> grid = (AdapterView<?>) AppRun.home().findViewById(R.id.mobile_server_container);
        // The grid's laid-out child at position 0 is clicked, so the home grid must already have
        // its child views when AppRun.home returns.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        InviteFriendActivity invite = next(InviteFriendActivity.class);

        invite.findViewById(R.id.btn_share).performClick();
        until(() -> "分享成功.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ContactActivity.inviteMessage, invite.shareController.getEntity().shareContent);
    }
}
