/*
 * Exercises the free package claim screens for different card types through AppRun.login and the
 * server object from AppRun.startServer. A claim on the first account is checked in the server's
 * account data and in the records screen opened from the title bar. A second claim on the other
 * account in the 999 screen must bring back the server's hint and leave the button disabled. An
 * account switched to card type 4 reaches its records through the home service row.
 */
package com.snail.nethall.ui.activity;

import static com.snail.nethall.AppRun.next;
import static com.snail.nethall.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.snail.nethall.AppRun;
import com.snail.nethall.R;
import com.snail.nethall.model.PkgRecordInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FreeGetPkgActivityTest {

    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void settle() throws Exception {
        AppRun.settle();
    }

    /**
     * Reads the tv_title text of the given dialog. Callers pass ShadowDialog.getLatestDialog(), so
     * the text comes from the most recently shown dialog.
     */
    static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void claimOnA399CardShowsInTheRecords() throws Exception {
        AppRun.login(AppRun.home(), "13800000001", "abc123");
        FreeGetPkgActivity claim = Robolectric.buildActivity(FreeGetPkgActivity.class).setup().get();
        // The test waits until the button is enabled and the second figure reads 100, so the click
        // lands on a loaded screen.
        until(() -> claim.btn_get.isEnabled() && "100".equals(claim.tv_num2.getText().toString()));

        claim.btn_get.performClick();
        // The button turning disabled marks the claim's reply as handled before the dialog and the
        // server data are read.
        until(() -> !claim.btn_get.isEnabled());
        assertEquals("恭喜您，399卡免费资费包领取成功", title(ShadowDialog.getLatestDialog()));
        assertEquals("400", server.account("phone", "13800000001").get("voiceRemainSize").getAsString());

        claim.titleBar.getRightButton().performClick();
        GetPkgRecordActivity records = next(GetPkgRecordActivity.class);
        until(() -> records.records.size() == 2);
        // One claim leaves two rows with the new pack at index 1, so the list keeps the row that
        // was already there first.
        PkgRecordInfo row = records.records.get(1);
        assertEquals("399免卡礼包", row.title);
        assertEquals("500M流量和100分钟通话", row.desc);
    }

    @Test
    public void secondClaimOnA999CardGetsTheServerHint() throws Exception {
        AppRun.login(AppRun.home(), "13800000002", "xyz789");
        FreeGetPkg999Activity claim = Robolectric.buildActivity(FreeGetPkg999Activity.class).setup().get();
        until(() -> "1024".equals(claim.tv_num.getText().toString()));
        // assertSame proves that the tv_num field is the very view inside layout_liuliang, not a
        // copy found elsewhere.
        assertSame(claim.tv_num, claim.layout_liuliang.findViewById(R.id.tv_num));
        assertEquals("300", claim.tv_num2.getText().toString());
        assertSame(claim.tv_num2, claim.layout_shichang.findViewById(R.id.tv_num2));

        claim.btn_get.performClick();
        // Here the first click brings up a confirm dialog, and only its tv_ok sends the claim.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // The condition holds once the latest dialog has a title view, which marks the result
        // dialog rather than the confirm prompt.
        until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null);
        assertEquals("恭喜您，999卡免费资费包领取成功", title(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();

        // This is a second claim on the same account. It goes through the same confirm step, and
        // the server's refusal then appears as text in tv_hint.
        claim.btn_get.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        until(() -> claim.tv_hint.length() > 0);
        assertEquals("本月礼包已领取，请下月再来", claim.tv_hint.getText().toString());
        assertFalse(claim.btn_get.isEnabled());

        claim.titleBar.getRightButton().performClick();
        GetPkgRecordActivity records = next(GetPkgRecordActivity.class);
        until(() -> records.records.size() == 1);
        assertEquals("999免卡礼包", records.records.get(0).title);
        assertEquals("300分钟", records.records.get(0).desc);
    }

    @Test
    public void serviceRowOpensTheRecordsOfA199Card() throws Exception {
        // Setting cardType to "4" in the server's account data before the login makes this account
        // load as that card type.
        server.account("phone", "13800000001").addProperty("cardType", "4");
        TabHomeActivity home = AppRun.home();
        AppRun.login(home, "13800000001", "abc123");
        home.findViewById(R.id.layout_lingbaojilu).performClick();
        GetPkgRecordActivity records = next(GetPkgRecordActivity.class);
        until(() -> records.records.size() == 1);
        assertEquals("199免卡礼包", records.records.get(0).title);
        assertEquals("500M流量", records.records.get(0).desc);
    }
}
