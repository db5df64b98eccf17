/*
 * Tests the network-hall payment screen as it is opened through PaymentLauncher. pay() opens order
 * N100 for a channel and source, checks the order number and clicks pay. The tests check that each
 * channel ending unpaid reports exit to the cashier's listener, that setting PayTask's static paid
 * flag leads to the success screen and a code of 1, and that the QQ wallet return link brings back
 * a single-task order screen. heard collects each code the listener receives during one test.
 */
package com.snail.pay;

import static com.snail.nethall.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.alipay.android.app.pay.PayTask;
import com.snail.nethall.AppRun;
import com.snail.nethall.prefs.PaymentLauncher;
import com.snail.pay.fragment.PaymentOkFragment;
import com.snail.util.common.ResourceUtils;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NetworkHallPaymentTest {

    /**
     * The JSON order source passed to the last two channels in the unpaid test and to the QQ
     * wallet test.
     */
    private static final String WALLET = "{\"appid\":\"wx1\",\"partnerid\":\"p\",\"prepayid\":\"r\",\"noncestr\":\"n\","
            + "\"timestamp\":\"1\",\"sign\":\"s\",\"tokenId\":\"0123456789abcdef0123456789abcdef\"}";

    /**
     * JUnit makes a new instance for each test, so this list starts empty in each one.
     */
    private final List<Integer> heard = new ArrayList<Integer>();

    /** Opens the server's order as the cashiers do, through PaymentLauncher with their listener, and taps pay. */
    private NetworkHallPayment pay(int platformId, String source) throws Exception {
        // A bare activity acts as the cashier that starts the payment screen.
        Activity cashier = Robolectric.buildActivity(Activity.class).setup().get();
        PaymentLauncher.openNetworkPayment(cashier, "13800000001", "流量包", "N100", "10.00", source, platformId, heard::add);
        NetworkHallPayment activity = AppRun.next(NetworkHallPayment.class);
        // The order text is read only once the current fragment is resumed.
        until(() -> activity.currentFragment != null && activity.currentFragment.isResumed());
        assertEquals("订单号为: N100",
                ((TextView) activity.findViewById(ResourceUtils.getIdId("snailpay_order_text_order_id"))).getText().toString());
        activity.findViewById(ResourceUtils.getIdId("snailpay_order_button_pay")).performClick();
        // Idling processes the pay click, so its toast and result are in place when pay() returns.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void everyChannelAnswersUnpaidAndTheCashierHearsIt() throws Exception {
        // The three arrays are read by the same index, so entry i of each belongs to the same
        // round.
        String[] sources = {"alipay-order", "<upomp/>", WALLET, WALLET};
        String[] toasts = {"支付未完成", "支付未完成", "您尚未安装微信，请安装后再试", "很抱歉，当前手机未安装QQ或版本不支持。"};
        int[] channels = {200, 198, 196, 224};
        for (int i = 0; i < channels.length; i++) {
            NetworkHallPayment activity = pay(channels[i], sources[i]);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            activity.onBackPressed();
            // Each back press must add exactly one code, so after round i the list holds i+1
            // entries and the new one is ACTION_EXIT.
            assertEquals(i + 1, heard.size());
            assertEquals(ActionDispatcher.ACTION_EXIT, (int) heard.get(i));
        }
    }

    @Test
    public void onlyATestTurnsTheAlipayStandInToPaidAndThenTheCashierHearsPaid() throws Exception {
        Field paid = PayTask.class.getDeclaredField("paid");
        paid.setAccessible(true);
        // The field is static, so it is set on a null instance and affects every payment that
        // follows.
        paid.set(null, true);
        try {
            NetworkHallPayment activity = pay(200, "alipay-order");
            until(() -> activity.currentFragment instanceof PaymentOkFragment && activity.currentFragment.isResumed());
            activity.findViewById(ResourceUtils.getIdId("snailpay_payment_ok_button_ok")).performClick();
            // After OK exactly one code, 1, has been heard.
            assertEquals("[1]", heard.toString());
            assertTrue(activity.isFinishing());
        } finally {
            // Reset in finally so a failing assertion cannot leave later tests paid.
            paid.set(null, false);
        }
    }

    @Test
    public void theQqWalletReturnBringsTheOpenOrderScreenBackWithTheResult() throws Exception {
        pay(224, WALLET);
        // The return link carries ret=0 and a URL-encoded response whose retmsg must appear as the
        // toast.
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("snailpay://qqwallet?ret=0&response="
                + URLEncoder.encode("{\"ret\":0,\"data\":{\"resultCode\":-1,\"retmsg\":\"用户取消支付\"}}", "UTF-8")));
        Application app = RuntimeEnvironment.getApplication();
        // The manifest must route this link to PaySuccessActivity.
        assertEquals(PaySuccessActivity.class.getName(), app.getPackageManager().resolveActivity(back, 0).activityInfo.name);

        Robolectric.buildActivity(PaySuccessActivity.class, back).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("用户取消支付", ShadowToast.getTextOfLatestToast());
        assertBroughtBack(NetworkHallPayment.class);

        // With paymentType set to 1 the same link brings back Payment instead of
        // NetworkHallPayment.
        PaySession.getInstance().params.paymentType = 1;
        Robolectric.buildActivity(PaySuccessActivity.class, back).setup();
        assertBroughtBack(Payment.class);

        // After the process was ended while the wallet was open, no order is left to return to.
        PaySession.getInstance().params = null;
        // With no params the activity finishes at once and starts nothing.
        assertTrue(Robolectric.buildActivity(PaySuccessActivity.class, back).setup().get().isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The return starts the order screen bare: only a single-task screen is brought back rather than opened anew. */
    private static void assertBroughtBack(Class<?> screen) {
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // A single-task launch mode is what lets the started order screen be brought back rather
        // than opened anew.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().resolveActivity(started, 0).activityInfo.launchMode);
    }
}
