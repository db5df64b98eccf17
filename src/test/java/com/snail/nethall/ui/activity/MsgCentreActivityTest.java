/*
 * Checks the push message flow from delivery to the message centre. push sends a broadcast shaped
 * like one from the push service and idles the main looper so the receiver runs. The helpers read
 * the badge beside the message icon and a row's title and the row count from the centre's list.
 * confirm presses the second button of the dialog the centre shows under its TAG. The tests cover
 * the badge and newest-first order, single and bulk deletion after a confirm, and where a tapped
 * notification leads.
 */
package com.snail.nethall.ui.activity;

import static com.snail.nethall.AppRun.next;
import static com.snail.nethall.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.snail.nethall.AppRun;
import com.snail.nethall.R;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.ui.dialog.CommonDialogFragment;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MsgCentreActivityTest {

    Application app;

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void settle() throws Exception {
        AppRun.settle();
    }

    /** Delivers a push message to the app as the push service does: a broadcast its receiver's filter takes. */
    void push(String action, String title) {
        MiPushMessage message = new MiPushMessage();
        message.setTitle(title);
        // A null title still gets a fixed description. In the centre, such a message shows with an
        // empty title.
        message.setDescription(title == null ? "无标题" : title + "详情");
        // setPackage limits delivery to this app, and the message travels under the receiver's own
        // EXTRA_MESSAGE key.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).putExtra(PushMessageReceiver.EXTRA_MESSAGE, message));
        // Idling runs the receiver now, so each push is handled before the test's next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean badgeShown(TabHomeActivity home) {
        // The badge is taken as the second child of the icon's parent, so this depends on that
        // layout order. A missing child counts as not shown.
        View badge = ((ViewGroup) home.findViewById(R.id.img_msg).getParent()).getChildAt(1);
        return badge != null && badge.getVisibility() == View.VISIBLE;
    }

    static String title(MsgCentreActivity centre, int row) {
        ListView list = (ListView) centre.listView.getRefreshableView();
        // Header views come first in the adapter, so message row 0 sits at index
        // getHeaderViewsCount().
        View view = list.getAdapter().getView(row + list.getHeaderViewsCount(), null, list);
        return ((TextView) view.findViewById(R.id.tv_title)).getText().toString();
    }

    static int rows(MsgCentreActivity centre) {
        ListView list = (ListView) centre.listView.getRefreshableView();
        // getCount includes headers and footers, so both are subtracted. For example, 2 messages
        // with one header and one footer give 4 - 1 - 1 = 2.
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    static void confirm(MsgCentreActivity centre) {
        // A committed dialog fragment is added only when the main looper runs. Idling before the
        // lookup makes it findable, and idling after the click lets the deletion run.
        shadowOf(Looper.getMainLooper()).idle();
        CommonDialogFragment dialog = (CommonDialogFragment) centre.getSupportFragmentManager().findFragmentByTag(MsgCentreActivity.TAG);
        dialog.getDialog().findViewById(R.id.btn_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPushedMessageRaisesTheBadgeAndShowsNewestFirstInTheCentre() throws Exception {
        TabHomeActivity home = AppRun.home();
        push(PushMessageReceiver.ACTION_MESSAGE_ARRIVED, "话费提醒");
        push(PushMessageReceiver.ACTION_MESSAGE_ARRIVED, null);
        // The message with no title still counts toward the unread badge.
        until(() -> badgeShown(home));

        home.findViewById(R.id.img_msg).performClick();
        MsgCentreActivity centre = next(MsgCentreActivity.class);
        until(() -> rows(centre) == 2);
        // The null-titled message was pushed last and appears at row 0, so the newest message
        // comes first.
        assertEquals("", title(centre, 0));
        assertEquals("话费提醒", title(centre, 1));
        // Opening the centre clears the stored unread flag, and the badge goes with it.
        assertFalse(new PreferenceStore(app).getBoolean("push_msg_unread"));
        assertFalse(badgeShown(home));
    }

    @Test
    public void aLongPressDeletesOneMessageAndTheTitleButtonAllAfterAConfirm() throws Exception {
        push(PushMessageReceiver.ACTION_MESSAGE_ARRIVED, "一");
        push(PushMessageReceiver.ACTION_MESSAGE_ARRIVED, "二");
        MsgCentreActivity centre = Robolectric.buildActivity(MsgCentreActivity.class).setup().get();
        ListView list = (ListView) centre.listView.getRefreshableView();
        until(() -> rows(centre) == 2);

        // The listener is called directly with position 1 and no view. Only "一" is left
        // afterwards, so that position reached the newer message.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        confirm(centre);
        assertEquals("一", title(centre, 0));
        // The title button stays visible while messages remain. Once all are deleted it hides, and
        // a freshly built centre shows its textView1 view.
        assertEquals(View.VISIBLE, centre.titleBar.getRightButton().getVisibility());

        centre.titleBar.getRightButton().performClick();
        confirm(centre);
        assertEquals(View.GONE, centre.titleBar.getRightButton().getVisibility());
        MsgCentreActivity again = Robolectric.buildActivity(MsgCentreActivity.class).setup().get();
        until(() -> again.findViewById(R.id.textView1).isShown());
    }

    @Test
    public void aTappedNotificationOpensTheCentreOverHomeOrStartsTheAppToIt() throws Exception {
        push(PushMessageReceiver.ACTION_MESSAGE_CLICKED, "活动");
        // Before any process list is set, a tapped notification starts the centre first and then
        // the home tabs, read from the queue in that order.
        assertEquals(MsgCentreActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(TabHomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        new PreferenceStore(app).putBoolean("isFirstEnter", true);
        // Only another process is reported as running, and isFirstEnter is set so the start-up
        // screen skips the guide. The tap's started intent is then fed to LoadingActivity, which
        // must pass through home and on to the centre.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(new ActivityManager.RunningAppProcessInfo("com.xiaomi.xmsf", 2, null)));
        push(PushMessageReceiver.ACTION_MESSAGE_CLICKED, "活动");
        Robolectric.buildActivity(LoadingActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        next(TabHomeActivity.class);
        next(MsgCentreActivity.class);
    }
}
