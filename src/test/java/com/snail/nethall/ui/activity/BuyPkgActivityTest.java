/*
 * Checks buying a voice package paid from the account balance and a payment refused by password or
 * left unpaid in the pay SDK. The first test runs from the package list through confirmation to
 * the cashier; the second builds the cashier directly with the order extras. payPassword serves
 * this and the caller display test: it waits for the cashier's pay fragment, then types and
 * confirms. Balance and remaining minutes are read back from the server's account object.
 */
package com.snail.nethall.ui.activity;

import static com.snail.nethall.AppRun.next;
import static com.snail.nethall.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.snail.nethall.AppRun;
import com.snail.nethall.R;
import com.snail.pay.NetworkHallPayment;
import com.snail.util.common.ResourceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BuyPkgActivityTest {

    StubServer server;
    JsonObject user;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        // The first account, which the login below uses; the stub server updates it as payments
        // succeed.
        user = server.data.getAsJsonArray("accounts").get(0).getAsJsonObject();
        AppRun.login(AppRun.home(), "13800000001", "abc123");
    }

    @After
    public void settle() throws Exception {
        AppRun.settle();
    }

    /** Types the pay password into the cashier's DrowPayDialog once it shows. */
    static void payPassword(FragmentActivity cashier, String password) throws Exception {
        until(() -> cashier.getSupportFragmentManager().findFragmentByTag("pay") != null);
        View dialog = cashier.getSupportFragmentManager().findFragmentByTag("pay").getView();
        ((EditText) dialog.findViewById(R.id.edt_pwd)).setText(password);
        dialog.findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void voicePackageIsPaidFromTheTutuBalance() throws Exception {
        BuyPkgActivity buy = Robolectric.buildActivity(BuyPkgActivity.class).setup().get();
        until(() -> buy.productAdapter.getCount() == 3);
        buy.layout_type.performClick();
        // Picking type 1 filters the products from three to two.
        buy.listView_type.performItemClick(null, 1, 1);
        until(() -> buy.productAdapter.getCount() == 2);
        ListView list = buy.listView_product;
        // Builds the second product's row from the adapter instead of the laid-out list, then taps
        // its buy button.
        list.getAdapter().getView(1, null, list).findViewById(R.id.tv_buy).performClick();

        ConfirmBuyPkgActivity confirm = next(ConfirmBuyPkgActivity.class);
        until(() -> "剩余300分钟".equals(confirm.tv_remain.getText().toString()));
        // One plus makes the quantity 2, so the order id reads 102:2:50.0.
        confirm.btn_plus.performClick();
        confirm.btn_ok.performClick();

        PaymentBuyPkgActivity pay = next(PaymentBuyPkgActivity.class);
        assertEquals("102:2:50.0", pay.orderId);
        until(() -> "810001".equals(pay.channelId));
        pay.btnConfirm.performClick();
        payPassword(pay, "123456");
        until(() -> pay.getSupportFragmentManager().findFragmentByTag("sucess") != null);
        // The balance falls from 120.50 to 70.50 and the minutes rise from 300 to 900 for two
        // 300-minute packs.
        assertEquals("70.50", user.get("tutuMoney").getAsString());
        assertEquals("900", user.get("voiceRemainSize").getAsString());

        buy.titleBar.getRightButton().performClick();
        BuyRecordActivity records = next(BuyRecordActivity.class);
        until(() -> records.adapter.getCount() > 0);
        assertEquals("300分钟语音包 x2", ((TextView) records.adapter.getView(0, null, null).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void wrongPayPasswordIsRefusedAndAnotherChannelComesBackUnpaidFromThePaySdk() throws Exception {
        // Built directly with the order extras the cashier reads, so no earlier screens are
        // needed.
        PaymentBuyPkgActivity pay = Robolectric.buildActivity(PaymentBuyPkgActivity.class, new Intent()
                .putExtra("order_id", "101:1:10.0").putExtra("name", "100分钟语音包").putExtra("price", 10.0).putExtra("number", 1))
                .setup().get();
        until(() -> pay.payChannelAdapter.getItemCount() == 3);
        pay.btnConfirm.performClick();
        // A wrong password shows a toast and leaves the cashier open for another try.
        payPassword(pay, "000000");
        until(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Channel 1 is not the balance channel, so confirming opens the pay SDK screen.
        pay.payChannelRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        pay.btnConfirm.performClick();
        NetworkHallPayment sdk = next(NetworkHallPayment.class);
        until(() -> sdk.findViewById(ResourceUtils.getIdId("snailpay_order_button_pay")) != null);
        sdk.findViewById(ResourceUtils.getIdId("snailpay_order_button_pay")).performClick();
        until(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        // Leaving the SDK without paying reports failure while the cashier stays open and the
        // balance stays at 120.50.
        sdk.onBackPressed();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        assertEquals("120.50", user.get("tutuMoney").getAsString());
    }
}
