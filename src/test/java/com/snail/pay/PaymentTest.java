/*
 * End-to-end Robolectric tests that drive the Payment wizard against the stub server that AppRun
 * starts, stepping from screen to screen as a user would. open() launches the activity with
 * recharge extras, waits for the mode grid, records each mode label into listed and clicks the
 * named mode. at() polls until a given fragment and view are on screen, view() and type() reach
 * widgets by resource id name, and captcha() and order() read what the stub server recorded. A
 * test that opens the wizard twice must first clear listed and the server's captchas, because
 * open() appends labels and captcha() waits for exactly one captcha.
 */
package com.snail.pay;

import static com.snail.nethall.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.snail.nethall.AppRun;
import com.snail.pay.fragment.ChooseBankFragment;
import com.snail.pay.fragment.OrderFragment;
import com.snail.pay.fragment.PayOneFragment;
import com.snail.pay.fragment.PayWebViewFragment;
import com.snail.pay.fragment.PaymentFaildFragment;
import com.snail.pay.fragment.PaymentOkFragment;
import com.snail.pay.fragment.PhonePayFragment;
import com.snail.pay.fragment.PhonePayInfoFragment;
import com.snail.pay.fragment.StateFragment2;
import com.snail.util.common.ResourceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /**
     * Started fresh for each test; its pay.captchas and pay.orders maps hold what the wizard sent,
     * and its data holds what it serves.
     */
    private StubServer server;
    /**
     * Codes the wizard hands to ActionDispatcher's listener, in order; the first test expects
     * exactly one code over a full run.
     */
    private final List<Integer> heard = new ArrayList<Integer>();
    /**
     * Mode labels in grid order; open() appends to it, so it is cleared before a second open() in
     * the same test.
     */
    private final List<String> listed = new ArrayList<String>();
    private Payment pay;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void settle() throws Exception {
        AppRun.settle();
    }

    /** Opens the wizard with the extras PersonCenterFragment's recharge button passes, its listener set. */
    private void open(String mode) throws Exception {
        // The listener is set before the activity is built, so codes reported at any point in the
        // wizard land in heard.
        ActionDispatcher.setListener(heard::add);
        pay = Robolectric.buildActivity(Payment.class, new Intent(RuntimeEnvironment.getApplication(), Payment.class)
                .setData(Uri.parse("snailpay")).putExtra("gameid", "36").putExtra("account", "sample_player")
                .putExtra("leastCharge", 0).putExtra("extraChecking", "1").putExtra("orientation", 0)).setup().get();
        at(StateFragment2.class, "snailpay_mode_grid_view");
        GridView modes = (GridView) view("snailpay_mode_grid_view");
        // The grid fills asynchronously from the server's mode list, so labels are read only after
        // it has items.
        until(() -> modes.getCount() > 0);
        for (int i = 0; i < modes.getCount(); i++) {
            // Labels are read through the adapter rather than the grid's children, so the result
            // does not depend on which cells are laid out.
            listed.add(((TextView) modes.getAdapter().getView(i, null, modes).findViewById(ResourceUtils.getIdId("snailpay_mode_text"))).getText().toString());
        }
        // Clicks the position whose label matches the requested mode; the captcha input on
        // PayOneFragment marks arrival on the amount screen.
        modes.performItemClick(null, listed.indexOf(mode), 0);
        at(PayOneFragment.class, "snailpay_one_input_captcha");
    }

    private View view(String id) {
        return pay.findViewById(ResourceUtils.getIdId(id));
    }

    private void at(Class<?> screen, String id) throws Exception {
        // Checking the fragment class, its resumed state and the view's visibility together makes
        // the wait cover the finished layout, not just a committed transaction.
        until(() -> screen.isInstance(pay.currentFragment) && pay.currentFragment.isResumed() && view(id) != null && view(id).isShown());
    }

    private void type(String id, String text) {
        ((EditText) view(id)).setText(text);
    }

    private String captcha() throws Exception {
        // Waits for the server to have issued exactly one captcha, which is why it must be cleared
        // before the wizard is opened again.
        until(() -> server.pay.captchas.size() == 1);
        return server.pay.captchas.values().iterator().next();
    }

    private JsonObject order() {
        // Returns the first stored order, so it suits tests that place a single order; the third
        // test reads the second order by index.
        return server.pay.orders.values().iterator().next();
    }

    @Test
    public void wizardListsThePlatformsModesOrdersAChosenAmountAndReportsUnpaid() throws Exception {
        open("支付宝");
        List<String> names = new ArrayList<String>();
        // The expected labels come from the server's payModes.payStates in order, so both their
        // order and their count must match.
        for (JsonElement mode : server.data.getAsJsonObject("payModes").getAsJsonArray("payStates")) {
            names.add(mode.getAsJsonObject().get("name").getAsString());
        }
        assertEquals(names, listed);
        GridView amounts = (GridView) view("snailpay_one_grid_view");
        until(() -> amounts.getCount() == 4);
        // Picks the second of the four amount tiles; the order assertion below shows that this
        // tile places 30.00.
        amounts.performItemClick(amounts.getAdapter().getView(1, null, amounts), 1, 1);
        type("snailpay_one_input_captcha", captcha());
        view("snailpay_one_button_pay").performClick();

        at(OrderFragment.class, "snailpay_order_button_pay");
        JsonObject order = order();
        // Joining paymentId, money, account and payState lets one assertion show all four;
        // payState 0 is what an order holds before payment, and the second test sets it to 1 to
        // mark it paid.
        assertEquals("200|30.00|sample_player|0", order.get("paymentId").getAsString() + "|" + order.get("money").getAsString()
                + "|" + order.get("account").getAsString() + "|" + order.get("payState").getAsString());
        assertEquals("订单号为: " + order.get("orderNo").getAsString(), ((TextView) view("snailpay_order_text_order_id")).getText().toString());
        view("snailpay_order_button_pay").performClick();
        // This is the same message the PayTask stub posts when nothing is paid.
        until(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));

        // Each back press leaves one screen, going from order to amount to the mode grid, and the
        // third finishes the activity.
        pay.onBackPressed();
        at(PayOneFragment.class, "snailpay_one_button_pay");
        pay.onBackPressed();
        at(StateFragment2.class, "snailpay_mode_grid_view");
        pay.onBackPressed();
        assertTrue(pay.isFinishing());
        assertEquals("[2]", heard.toString());
    }

    @Test
    public void unpaidVoicePayEndsOnTheFailureScreenWhoseQueryAsksThePlatformAgain() throws Exception {
        open("网银支付");
        // Only this mode shows the second bank tab, which leads to the phone pay screens.
        assertTrue(view("snailpay_one_bank_tab2").isShown());
        view("snailpay_one_bank_tab2").performClick();
        type("snailpay_one_input_captcha", captcha());
        view("snailpay_one_button_pay").performClick();
        at(PhonePayFragment.class, "snailpay_phone_pay_next");
        type("snailpay_phone_pay_phone", "13800000001");
        type("snailpay_phone_pay_backno", "6222000011112222");
        view("snailpay_phone_pay_next").performClick();
        at(PhonePayInfoFragment.class, "snailpay_phone_pay_sure");
        view("snailpay_phone_pay_sure").performClick();

        at(PaymentFaildFragment.class, "snailpay_payment_faild_button_ok");
        // The failure screen belongs to payment id 304, the channel that the second bank tab
        // chooses.
        assertEquals("304", order().get("paymentId").getAsString());
        view("snailpay_payment_faild_button_ok").performClick();
        // The first press asks the server, finds the order still unpaid and shows a toast without
        // leaving the screen.
        until(() -> "支付结果确认中，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // Marking the stored order paid on the server makes the next press of the same button
        // reach the success screen, so the button queries the platform again on every press.
        order().addProperty("payState", "1");
        order().addProperty("imprestState", "1");
        view("snailpay_payment_faild_button_ok").performClick();
        until(() -> pay.currentFragment instanceof PaymentOkFragment);
    }

    @Test
    public void aTypedAmountIsCappedByTheChannelAndTheBankChannelOpensThePlatformsPayPage() throws Exception {
        open("支付宝");
        EditText amount = (EditText) view("snailpay_one_edit_amount");
        until(amount::isShown);
        // Focus goes to the typed-amount field before typing, and the order placed below carries
        // the typed 5000.00.
        amount.requestFocus();
        type("snailpay_one_input_captcha", captcha());
        type("snailpay_one_edit_amount", "5001");
        // 5001 is one above this channel's cap of 5000, so an alert stops the order; 5000 passes
        // next, which shows the cap is inclusive.
        view("snailpay_one_button_pay").performClick();
        assertEquals("超过单笔金额上限，单笔最大金额上限为：5000",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        type("snailpay_one_edit_amount", "5000");
        view("snailpay_one_button_pay").performClick();
        at(OrderFragment.class, "snailpay_order_button_pay");
        assertEquals("免商店5000元|5000.00", order().get("productName").getAsString() + "|" + order().get("money").getAsString());

        pay.finish();
        // The first wizard's captcha is cleared so captcha() can see exactly one again, and listed
        // is cleared so indexOf works on the new labels.
        server.pay.captchas.clear();
        listed.clear();
        open("网银支付");
        view("snailpay_one_edit_amount").requestFocus();
        type("snailpay_one_input_captcha", captcha());
        type("snailpay_one_edit_amount", "501");
        // The bank channel caps a single payment at 500, so 501 is refused and 500 goes on to bank
        // selection.
        view("snailpay_one_button_pay").performClick();
        assertEquals("超过单笔金额上限，单笔最大金额上限为：500",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        type("snailpay_one_edit_amount", "500");
        view("snailpay_one_button_pay").performClick();
        at(ChooseBankFragment.class, "snailpay_choose_bank_listview");
        ((ListView) view("snailpay_choose_bank_listview")).performItemClick(null, 0, 0);
        at(OrderFragment.class, "snailpay_order_button_pay");
        view("snailpay_order_button_pay").performClick();
        at(PayWebViewFragment.class, "snailpay_webview");
        // The first run's 5000 order is still stored, so the test takes the second stored order as
        // the one placed by this bank run.
        JsonObject bank = server.pay.orders.values().toArray(new JsonObject[0])[1];
        // The web view loads the server's /m/pay page for this order, with the amount formatted to
        // two decimals.
        assertEquals(server.url() + "/m/pay?orderNo=" + bank.get("orderNo").getAsString() + "&amount=500.00",
                shadowOf((WebView) view("snailpay_webview")).getLastLoadedUrl());
    }
}
