/*
 * Drives the feedback screen from the home tabs. The test opens the Mine tab and taps its feedback
 * row. Whitespace-only text must be refused with a toast while the screen stays open. Padded text
 * must be sent trimmed, show a success toast and finish the screen. The server object returned by
 * AppRun.startServer is then read for the single stored feedback entry.
 */
package com.snail.nethall.ui.activity;

import static com.snail.nethall.AppRun.next;
import static com.snail.nethall.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.snail.nethall.AppRun;
import com.snail.nethall.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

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
    public void emptyTextIsRefusedAndTypedTextIsSentAndCloses() throws Exception {
        TabHomeActivity home = AppRun.home();
        home.findViewById(R.id.btn_mine).performClick();
        // Idling the main looper runs the work posted by the tab switch, so the feedback row can
        // take the click that follows.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.layout_feedback).performClick();
        FeedbackActivity feedback = next(FeedbackActivity.class);

        ((EditText) feedback.findViewById(R.id.edt_content)).setText("   ");
        // The content holds only spaces, so the screen must test it after trimming for the refusal
        // below to happen.
        feedback.findViewById(R.id.btn_commit).performClick();
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.edt_content)).setText(" 希望增加流量提醒 ");
        feedback.findViewById(R.id.btn_commit).performClick();
        // The activity finishing marks the send as handled, so the toast and server checks come
        // after it.
        until(feedback::isFinishing);
        assertEquals("反馈成功，感谢您的宝贵意见", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.data.getAsJsonArray("feedback").size());
        // The stored text lacks the spaces typed around it, so the screen trims the content before
        // it sends it.
        assertEquals("希望增加流量提醒", server.data.getAsJsonArray("feedback").get(0).getAsJsonObject().get("context").getAsString());
        assertEquals("3", server.data.getAsJsonArray("feedback").get(0).getAsJsonObject().get("appId").getAsString());
    }
}
