/*
 * Checks the card renewal and card change screens against the stub server. Each test logs in as
 * one account, builds the business screen directly, waits for its three change rows and expiry
 * date, then follows a button through the renewal, change or cashier screens. Results are read
 * from the dialogs shown, the toasts and the server's account object, which the screens update
 * through the stub server. The paid change ends at the pay SDK screen, where only the intent it
 * gets is checked.
 */
package com.snail.nethall.ui.activity;

import static com.snail.nethall.AppRun.next;
import static com.snail.nethall.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.snail.nethall.AppRun;
import com.snail.nethall.R;
import com.snail.pay.NetworkHallPayment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BusinessActivityTest {

    StubServer server;
    /**
     * The server's account object for the logged in phone, read after each flow to see what the
     * server recorded.
     */
    JsonObject user;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        user = server.account("phone", "13800000001");
    }

    @After
    public void settle() throws Exception {
        AppRun.settle();
    }

    /** Logs in as the 399-card account and opens the renewal and change screen (nothing in the program starts it). */
    BusinessActivity business() throws Exception {
        AppRun.login(AppRun.home(), "13800000001", "abc123");
        BusinessActivity business = Robolectric.buildActivity(BusinessActivity.class).setup().get();
        // Waits for three rows and the expiry date, since they come from separate replies.
        until(() -> business.layout_change.getChildCount() == 3 && business.expireDate != null);
        return business;
    }

    /** The row of the screen with this title (the renewal and change replies may come in either order). */
    static View row(BusinessActivity business, String title) {
        for (int i = 0; ; i++) {
            View row = business.layout_change.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
                return row;
            }
        }
    }

    static TextView text(Dialog dialog, int id) {
        return (TextView) dialog.findViewById(id);
    }

    @Test
    public void renewalPaidFromTheTutuBalanceMovesTheExpiryAndShowsInTheHistory() throws Exception {
        // Sets the balance to 500.00 so the renewal can be paid from it.
        user.addProperty("tutuMoney", "500.00");
        BusinessActivity business = business();
        assertEquals("有效期至：2027-01-01", business.tv_date.getText().toString());

        row(business, "399元免费卡续约一年").findViewById(R.id.btn_xuyue).performClick();
        XuYueActivity renewal = next(XuYueActivity.class);
        assertEquals("399元免费卡续约一年", renewal.tv_title.getText().toString());
        assertEquals("新的资费到期日期：2028-01-01", renewal.tv_desc.getText().toString());
        renewal.btn_xuyue.performClick();

        PaymentBusinessActivity cashier = next(PaymentBusinessActivity.class);
        // The cashier preselects channel 810001, the balance channel used by the password dialog
        // below.
        until(() -> "810001".equals(cashier.selectedChannelId));
        cashier.btnConfirm.performClick();
        until(() -> cashier.getSupportFragmentManager().findFragmentByTag("pay") != null);
        Dialog pay = ((DialogFragment) cashier.getSupportFragmentManager().findFragmentByTag("pay")).getDialog();
        ((EditText) pay.findViewById(R.id.edt_pwd)).setText("123456");
        pay.findViewById(R.id.btn_confirm).performClick();
        // The success dialog is the latest once it has a content view.
        until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        assertEquals("恭喜您，续约成功！", text(ShadowDialog.getLatestDialog(), R.id.tv_title).getText().toString());
        // 500.00 less the 399 renewal leaves 101.00.
        assertEquals("101.00", user.get("tutuMoney").getAsString());

        business.titleBar.getRightButton().performClick();
        BusinessRecordActivity history = next(BusinessRecordActivity.class);
        // The history holds the earlier record and the new renewal, which sits at index 1.
        until(() -> history.listView.getAdapter().getCount() == 2);
        assertEquals("399元免费卡续约一年", history.records.get(1).productName);

        // A fresh screen reads the expiry from the server, showing the renewal moved it one year,
        // from 2027-01-01 to 2028-01-01.
        BusinessActivity again = Robolectric.buildActivity(BusinessActivity.class).setup().get();
        until(() -> again.expireDate != null);
        assertEquals("有效期至：2028-01-01", again.tv_date.getText().toString());
    }

    /** Taps the change row of the target card and waits for its description. */
    BianGengActivity change(BusinessActivity business, String card) throws Exception {
        row(business, card).findViewById(R.id.btn_biangeng).performClick();
        BianGengActivity change = next(BianGengActivity.class);
        // The change screen's title arrives with its description, so waiting on it makes the
        // description readable.
        until(() -> change.title != null);
        return change;
    }

    /**
     * Opens the password dialog with the change button, types into it and confirms.
     */
    void typePassword(BianGengActivity change, String password) throws Exception {
        change.btn_change.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_pwd)).setText(password);
        dialog.findViewById(R.id.tv_ok).performClick();
    }

    @Test
    public void freeChangeIsOrderedAfterThePasswordCheck() throws Exception {
        BianGengActivity change = change(business(), "199元畅享卡");
        assertEquals("全年免月租，每月赠送50分钟通话", change.tv_desc.getText().toString());

        typePassword(change, "wrong1");
        until(() -> "服务密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password leaves the card type at "2".
        assertEquals("2", user.get("cardType").getAsString());

        typePassword(change, "abc123");
        until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        assertEquals("恭喜您，资费变更成功！", text(ShadowDialog.getLatestDialog(), R.id.tv_title).getText().toString());
        assertEquals("4", user.get("cardType").getAsString());
        // After a successful change the button is disabled so the change cannot be ordered twice.
        assertFalse(change.btn_change.isEnabled());
    }

    @Test
    public void paidChangeThroughAnotherChannelHandsTheOrderToThePaySdk() throws Exception {
        BianGengActivity change = change(business(), "999元尊享卡");
        change.btn_change.performClick();
        PaymentBusinessActivity cashier = next(PaymentBusinessActivity.class);
        until(() -> cashier.payChannelRecyclerView.getChildCount() == 3);
        // Child 1 is a channel other than the preselected balance, so confirming hands the order
        // to the pay SDK screen.
        cashier.payChannelRecyclerView.getChildAt(1).performClick();
        cashier.btnConfirm.performClick();
        Intent pay = next(NetworkHallPayment.class).getIntent();
        assertEquals("600.00", pay.getStringExtra("money"));
        assertEquals(change.title, pay.getStringExtra("productname"));
        // The SDK gets the amount as text, the change's title as the product name and platform id
        // 200.
        assertEquals(200, pay.getIntExtra("platformid", 0));
    }
}
