/*
 * Checks the caller display purchase, its auto recall switch and which products the screen offers.
 * Setup logs in before each test; open builds the screen, waits for the deadline and price and
 * checks how many products the recycler offers. Purchases go through the payment screen, whose
 * order id holds the quantity and the exact total, so the tests compare it as text. Several tests
 * change the stub server's product or channel data before opening the screen to steer what it
 * offers.
 */
package com.snail.nethall.ui.activity;

import static com.snail.nethall.AppRun.next;
import static com.snail.nethall.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.snail.nethall.AppRun;
import com.snail.nethall.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BuyDisplayCallerActivityTest {

    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        AppRun.login(AppRun.home(), "13800000001", "abc123");
    }

    @After
    public void settle() throws Exception {
        AppRun.settle();
    }

    /**
     * Fails unless the product list holds exactly products items once the deadline and price show.
     */
    static BuyDisplayCallerActivity open(int products) throws Exception {
        BuyDisplayCallerActivity caller = Robolectric.buildActivity(BuyDisplayCallerActivity.class).setup().get();
        TextView price = (TextView) caller.findViewById(R.id.price);
        until(() -> caller.tvCallerDeadline.getText().length() > 0 && price.getText().length() > 0);
        assertEquals(products, ((RecyclerView) caller.findViewById(R.id.recall_recycler_view)).getAdapter().getItemCount());
        return caller;
    }

    @Test
    public void callerDisplayIsBoughtAndAutoRecallSwitchedOnAndOff() throws Exception {
        BuyDisplayCallerActivity caller = open(2);
        assertEquals("2027-01-31", caller.tvCallerDeadline.getText().toString());
        // The expected rest days are the days from today to the deadline, less one.
        long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse("2027-01-31")) - 1;
        assertEquals(days + "天", caller.tvRestDays.getText().toString());

        // One plus makes the quantity 2, shown as the middle field of the order id.
        caller.findViewById(R.id.btn_plus).performClick();
        caller.findViewById(R.id.btn_pay).performClick();
        PaymentActivity pay = next(PaymentActivity.class);
        assertEquals("501:2:6.0", pay.orderId);
        assertEquals("来电显示1个月", pay.productInfo.getName());
        until(() -> "810001".equals(pay.selectedChannelId));
        pay.btnConfirm.performClick();
        BuyPkgActivityTest.payPassword(pay, "123456");
        until(() -> pay.getSupportFragmentManager().findFragmentByTag("sucess") != null);
        // Buying two months moves the server's end date from 2027-01-31 to 2027-03-31.
        assertEquals("2027-03-31", server.data.getAsJsonArray("accounts").get(0).getAsJsonObject().get("showEndDate").getAsString());

        // The second page holds the auto recall switch; its views exist only after the page is
        // shown.
        caller.viewPage.setCurrentItem(1);
        until(() -> caller.findViewById(R.id.auto_recall_info) != null
                && "未开通".equals(((TextView) caller.findViewById(R.id.auto_recall_info)).getText().toString()));
        TextView state = (TextView) caller.findViewById(R.id.auto_recall_info);
        caller.findViewById(R.id.btn_open_recall).performClick();
        until(() -> "已开通".equals(state.getText().toString()));
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast());
        // The same button turns auto recall off again.
        caller.findViewById(R.id.btn_open_recall).performClick();
        until(() -> "未开通".equals(state.getText().toString()));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFractionalPriceTimesTheQuantityIsOrderedExactly() throws Exception {
        // With price 1.1, two plus clicks make quantity 3 and a total of 3.3 with no floating
        // point leftovers, as the order id must show.
        server.data.getAsJsonArray("products").get(5).getAsJsonObject().addProperty("price", 1.1);
        BuyDisplayCallerActivity caller = open(2);
        caller.findViewById(R.id.btn_plus).performClick();
        caller.findViewById(R.id.btn_plus).performClick();
        caller.findViewById(R.id.btn_pay).performClick();
        assertEquals("501:3:3.3", next(PaymentActivity.class).orderId);
    }

    @Test
    public void confirmWithoutAPayChannelStartsNoPayment() throws Exception {
        // An empty channel list for key "17" leaves the payment screen with nothing to select.
        server.data.getAsJsonObject("payChannels").add("17", new JsonArray());
        open(2).findViewById(R.id.btn_pay).performClick();
        PaymentActivity pay = next(PaymentActivity.class);
        pay.btnConfirm.performClick();
        // Runs pending main-thread work so a progress fragment would exist if confirm had started
        // a payment.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(pay.getSupportFragmentManager().findFragmentByTag("progress"));
    }

    @Test
    public void onlyProductsForTheUsersCardTypeAreOffered() throws Exception {
        JsonArray products = server.data.getAsJsonArray("products");
        JsonObject month = products.get(5).getAsJsonObject();
        // The user's card type is "2", which neither "1,3" nor "1" includes, so each product given
        // such a list drops out of the offer.
        month.addProperty("checkedVisible", "2");
        month.addProperty("checkedType", "1,3");
        BuyDisplayCallerActivity caller = open(1);
        caller.findViewById(R.id.btn_pay).performClick();
        assertEquals("502:1:30.0", next(PaymentActivity.class).orderId);

        products.get(6).getAsJsonObject().addProperty("checkedType", "1");
        // With both products excluded nothing is offered, and paying must not start a request.
        caller = open(0);
        caller.findViewById(R.id.btn_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(caller.getSupportFragmentManager().findFragmentByTag("progress"));
    }
}
