package com.snail.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.alipay.android.app.pay.PayTask;
import com.snail.pay.fragment.NetworkHallOrderFragment;
import com.snail.pay.fragment.PaymentOkFragment;
import com.snail.util.common.ResourceUtils;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkHallPaymentTest {

    private static final String WALLET = "{\"appid\":\"wx1\",\"partnerid\":\"p\",\"prepayid\":\"r\",\"noncestr\":\"n\","
            + "\"timestamp\":\"1\",\"sign\":\"s\",\"tokenId\":\"0123456789abcdef0123456789abcdef\"}";

    private NetworkHallPayment pay(int platformId, String source) throws InterruptedException {
        Intent intent = new Intent().setData(Uri.parse("snailpay")).putExtra("account", "13800000000")
                .putExtra("gameid", "36").putExtra("productname", "流量包").putExtra("orderno", "N100")
                .putExtra("money", "10").putExtra("source", source).putExtra("platformid", platformId);
        NetworkHallPayment activity = Robolectric.buildActivity(NetworkHallPayment.class, intent).setup().get();
        for (int i = 0; i < 300 && activity.currentFragment == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        activity.findViewById(ResourceUtils.getIdId("snailpay_order_button_pay")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void everyChannelAnswersUnpaid() throws Exception {
        String[] sources = {"alipay-order", "<upomp/>", WALLET, WALLET};
        String[] toasts = {"支付未完成", "支付未完成", "您尚未安装微信，请安装后再试", "很抱歉，当前手机未安装QQ或版本不支持。"};
        int[] channels = {200, 198, 196, 224};
        for (int i = 0; i < channels.length; i++) {
            NetworkHallPayment activity = pay(channels[i], sources[i]);
            assertEquals("订单号为: N100",
                    ((TextView) activity.findViewById(ResourceUtils.getIdId("snailpay_order_text_order_id"))).getText().toString());
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertTrue(activity.currentFragment instanceof NetworkHallOrderFragment);
        }
    }

    @Test
    public void onlyATestTurnsTheAlipayStandInToPaid() throws Exception {
        Field paid = PayTask.class.getDeclaredField("paid");
        paid.setAccessible(true);
        paid.set(null, true);
        try {
            NetworkHallPayment activity = pay(200, "alipay-order");
            for (int i = 0; i < 300 && !(activity.currentFragment instanceof PaymentOkFragment); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(activity.currentFragment instanceof PaymentOkFragment);
        } finally {
            paid.set(null, false);
        }
    }
}
