/*
 * Follows invoicing of the first account's orders from month selection through header and address
 * to payment, and checks what the server data gains. openInvoice redates the seeded orders
 * relative to today, logs in and opens the month screen. step2 goes one screen further with this
 * month selected. The tests cover paying two months from the in-app balance with a password, how
 * month totals and id lists are built, adding an address when the account has none, and paying
 * through another channel, which hands the invoice to the external payment screen.
 */
package com.snail.nethall.ui.activity;

import static com.snail.nethall.AppRun.next;
import static com.snail.nethall.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.snail.nethall.AppRun;
import com.snail.nethall.R;
import com.snail.nethall.ui.dialog.DrowPayDialog;
import com.snail.pay.NetworkHallPayment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OpenInvoiceActivityTest {

    StubServer server;
    JsonObject account;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        // account points at the first account inside server.data itself, so assertions read the
        // server's own state after each request.
        account = server.data.getAsJsonArray("accounts").get(0).getAsJsonObject();
    }

    @After
    public void settle() throws Exception {
        AppRun.settle();
    }

    /** Dates the seeded orders (Oct, Nov, Dec) two months ago, last month and this month, then opens the invoice screen from its manifest entry. */
    static OpenInvoiceActivity openInvoice(StubServer server) throws Exception {
        JsonArray orders = server.data.getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonArray("orders");
        for (int i = 0; i < orders.size(); i++) {
            Calendar date = Calendar.getInstance();
            // Day 2 exists in every month, so moving months never rolls over from a long month's
            // last days.
            date.set(Calendar.DAY_OF_MONTH, 2);
            // Math.min(i - 2, 0) moves order 0 back two months and order 1 back one. Every order
            // from index 2 onward stays in this month, including orders appended later.
            date.add(Calendar.MONTH, Math.min(i - 2, 0));
            orders.get(i).getAsJsonObject().addProperty("orderDate", date.getTimeInMillis());
        }
        TabHomeActivity home = AppRun.home();
        AppRun.login(home, "13800000001", "abc123");
        home.startActivity(new Intent(home, OpenInvoiceActivity.class));
        OpenInvoiceActivity open = next(OpenInvoiceActivity.class);
        // layout_current_month becomes enabled only after the orders have loaded, so the returned
        // screen is ready to click.
        until(() -> open.layout_current_month.isEnabled());
        return open;
    }

    /** Invoices this month's orders up to the header and address step. */
    static InvoiceStep2Activity step2(StubServer server) throws Exception {
        OpenInvoiceActivity open = openInvoice(server);
        open.layout_current_month.performClick();
        open.btn_ok.performClick();
        InvoiceStep2Activity step2 = next(InvoiceStep2Activity.class);
        until(() -> step2.layout_address.getVisibility() == View.VISIBLE);
        return step2;
    }

    @Test
    public void twoMonthsAreInvoicedAndPaidFromTheTutuBalance() throws Exception {
        OpenInvoiceActivity open = openInvoice(server);
        open.layout_current_month.performClick();
        open.layout_last_month.performClick();
        open.btn_ok.performClick();
        InvoiceStep2Activity step2 = next(InvoiceStep2Activity.class);
        until(() -> step2.layout_address.getVisibility() == View.VISIBLE);
        step2.layout_company.performClick();
        step2.layout_company.performClick();
        step2.btn_next.performClick();

        PaymentInvoiceActivity pay = next(PaymentInvoiceActivity.class);
        // The confirm is pressed only after channelId holds the expected value, so the click does
        // not race the loading of the channels.
        until(() -> "810001".equals(pay.channelId));
        pay.btnConfirm.performClick();
        // The password dialog is a fragment added under tag "pay", and its lookup repeats until
        // the transaction has been applied.
        until(() -> pay.getSupportFragmentManager().findFragmentByTag("pay") != null);
        DrowPayDialog dialog = (DrowPayDialog) pay.getSupportFragmentManager().findFragmentByTag("pay");
        ((EditText) dialog.getView().findViewById(R.id.edt_pwd)).setText("123456");
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        until(() -> pay.getSupportFragmentManager().findFragmentByTag("sucess") != null);

        JsonObject invoice = account.getAsJsonArray("invoices").get(0).getAsJsonObject();
        // Each order id is followed by #, this month's first, and the amount is 10.0 plus 15.0 for
        // the two months.
        assertEquals("P20261203100001#P20261115093000#", invoice.get("items").getAsString());
        assertEquals("25.0", invoice.get("amt").getAsString());
        assertEquals("1", invoice.get("titleType").getAsString());
        assertEquals("张三", invoice.get("receiver").getAsString());
        assertEquals("1", invoice.get("status").getAsString());
        // The balance drops from the 120.50 that this phone number shows elsewhere, minus the 25.0
        // paid, to 95.50.
        assertEquals("95.50", account.get("tutuMoney").getAsString());
    }

    @Test
    public void monthsSumTheirInvoiceableOrdersAndJoinTheirIds() throws Exception {
        JsonArray orders = account.getAsJsonArray("orders");
        // The copy of last month's order is appended before openInvoice redates the orders. At
        // index 3 it lands in this month with its 15.0 amount.
        JsonObject extra = orders.get(1).getAsJsonObject().deepCopy();
        extra.addProperty("id", "P2");
        orders.add(extra);
        JsonObject invoiced = extra.deepCopy();
        invoiced.addProperty("invoiceStatus", "3");
        // The second copy is marked invoiceStatus 3, and it adds nothing to the totals below.
        orders.add(invoiced);
        OpenInvoiceActivity open = openInvoice(server);
        // This month's 25.0 is the 10.0 order dated this month plus the 15.0 copy. Last month
        // keeps only its own 15.0.
        assertEquals("25.0元", open.tv_current_num.getText().toString());
        assertEquals("15.0元", open.tv_last_num.getText().toString());
        // The order dated two months back adds nothing, so that row reads 0元 and cannot be
        // selected.
        assertEquals("0元", open.tv_last_last_num.getText().toString());
        assertFalse(open.layout_last_last_month.isEnabled());
        open.layout_last_month.performClick();
        // Selecting and deselecting last month leaves nothing chosen, and with nothing chosen the
        // OK button is disabled.
        open.layout_last_month.performClick();
        assertFalse(open.btn_ok.isEnabled());

        // These three clicks end with only this month selected, so the intent carries 25.0 and the
        // ids of the copy and of this month's order.
        open.layout_last_month.performClick();
        open.layout_current_month.performClick();
        open.layout_last_month.performClick();
        open.btn_ok.performClick();
        Intent step2 = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(25.0, step2.getDoubleExtra("totalPrice", 0), 0.001);
        assertEquals("P2#P20261203100001#", step2.getStringExtra("items"));
    }

    @Test
    public void withoutAddressesTheInvoiceAddsOne() throws Exception {
        // Once this address is removed, the test treats the account as having no address on file.
        account.getAsJsonArray("addresses").remove(0);
        OpenInvoiceActivity open = openInvoice(server);
        open.layout_current_month.performClick();
        open.btn_ok.performClick();
        InvoiceStep2Activity step2 = next(InvoiceStep2Activity.class);
        step2.img_address.performClick();
        AddAddressActivity add = next(AddAddressActivity.class);
        // areaName reaching the expected district shows that the area data has loaded before the
        // street picker opens.
        until(() -> "蜀山区".equals(add.areaName));
        add.et_street.performClick();
        until(() -> add.wheel_street.getChildCount() > 0);
        // Moves the street wheel by one item. The area code stored on the new address reflects
        // that choice.
        AddressListActivityTest.scroll(add.wheel_street, 1);
        add.et_name.setText("李四");
        add.et_phone.setText("13900000000");
        add.et_desc.setText("长江西路2号");
        add.btn_ok.performClick();
        // Returns from the add screen to step2 with the helper shared with
        // AddressListActivityTest, after which step2 must show the new address.
        AddressListActivityTest.back(step2, add);
        until(() -> step2.layout_address.getVisibility() == View.VISIBLE);
        assertEquals("李四", step2.tv_name.getText().toString());
        assertEquals("1010102", account.getAsJsonArray("addresses").get(0).getAsJsonObject().get("area").getAsString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anotherChannelPaysTheInvoiceThroughThePaySdk() throws Exception {
        InvoiceStep2Activity step2 = step2(server);
        step2.btn_next.performClick();
        PaymentInvoiceActivity pay = next(PaymentInvoiceActivity.class);
        until(() -> pay.payChannelRecyclerView.getChildCount() == 3);
        pay.payChannelRecyclerView.getChildAt(1).performClick();
        pay.btnConfirm.performClick();
        Intent[] sdk = new Intent[1];
        // The assignment inside the condition keeps the intent that ends the wait. Unlike started,
        // any started intent ends it, so its class is asserted next.
        until(() -> (sdk[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(NetworkHallPayment.class.getName(), sdk[0].getComponent().getClassName());
        // The external payment screen gets the id of the invoice the server just created as
        // orderno, and this month's 10.0 formatted as 10.00.
        assertEquals(account.getAsJsonArray("invoices").get(0).getAsJsonObject().get("id").getAsString(), sdk[0].getStringExtra("orderno"));
        assertEquals("10.00", sdk[0].getStringExtra("money"));
    }
}
