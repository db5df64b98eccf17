/*
 * Shows the order summary held in PaySession and, when Pay is pressed, passes the session's
 * payInfo to one payment SDK chosen by orderParams.paymentId. Results are handled as broadcasts
 * with action ACTION_PAY_RESULT and an int "typecode"; onActivityResult turns the UmpayActivity
 * result into such a broadcast. PayResultReceiver is registered once in onStart and unregistered
 * in onDestroy. It decodes each typecode's extras and either pushes PaymentOkFragment or shows a
 * toast. The activity field is set in onStart, so click handling, result handling and the receiver
 * all rely on onStart having run first.
 */
package com.snail.pay.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.android.app.pay.PayTask;
import com.snail.pay.BaseFragmentActivity;
import com.snail.pay.PaySession;
import com.snail.util.common.ResourceUtils;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tenpay.paybyqq.Tenpay;
import com.umpay.creditcard.android.UmpayActivity;
import com.unionpay.upomp.lthj.util.PluginHelper;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class NetworkHallOrderFragment extends BaseFragment implements View.OnClickListener {
    private TextView titleText;
    private View backButton;
    /**
     * Cached host activity, set once in onStart; it serves as the context for the SDK calls,
     * toasts and broadcasts.
     */
    BaseFragmentActivity activity;
    private TextView orderIdText;
    private TextView productNameText;
    private TextView accountText;
    private TextView areaText;
    private TextView moneyText;
    private TextView priceText;
    public View payButton;
    private IntentFilter resultFilter;
    private PayResultReceiver resultReceiver;
    /**
     * Action shared by the result broadcasts sent here in onActivityResult and the broadcasts this
     * receiver accepts.
     */
    public static final String ACTION_PAY_RESULT = "com.snail.pay_result_receiver";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(ResourceUtils.getLayoutId("snailpay_order_activity"),
                container, false);
        rootView.requestFocus();

        titleText = (TextView) rootView.findViewById(ResourceUtils.getIdId("snailpay_title_text"));
        titleText.setText(PaySession.getInstance().orderParams.title);
        backButton = rootView.findViewById(ResourceUtils.getIdId("snailpay_title_button_back"));
        backButton.setOnClickListener(this);

        orderIdText = (TextView) rootView.findViewById(ResourceUtils.getIdId("snailpay_order_text_order_id"));
        productNameText = (TextView) rootView
                .findViewById(ResourceUtils.getIdId("snailpay_order_text_product_name"));
        accountText = (TextView) rootView.findViewById(ResourceUtils.getIdId("snailpay_order_text_account"));
        areaText = (TextView) rootView.findViewById(ResourceUtils.getIdId("snailpay_order_text_areaname"));
        moneyText = (TextView) rootView.findViewById(ResourceUtils.getIdId("snailpay_order_text_money"));
        priceText = (TextView) rootView.findViewById(ResourceUtils.getIdId("snailpay_order_text_price"));
        payButton = rootView.findViewById(ResourceUtils.getIdId("snailpay_order_button_pay"));
        PaySession session = PaySession.getInstance();
        // An empty title is treated as an unknown channel: the pay button is hidden, so the pay
        // path cannot run. A null title does not match here and falls through to the order
        // details.
        if ("".equals(session.orderParams.title)) {
            orderIdText.setText("不确定的支付渠道！");
            payButton.setVisibility(View.GONE);
        } else {
            // If building any of these texts throws, the error is only logged, the remaining views
            // keep their layout text, and the pay button is still wired.
            try {
                orderIdText.setText("订单号为: " + session.orderParams.orderNo);
                productNameText.setText("充值产品: " + session.orderParams.productName);
                accountText.setText("充值账号: " + session.params.account);
                areaText.setVisibility(View.GONE);
                // The same session amount fills both the recharge and the payable lines; no other
                // price is computed here.
                moneyText.setText("充值金额: " + session.orderParams.money + "元");
                priceText.setText("应付金额: " + session.orderParams.money + "元");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            payButton.setOnClickListener(this);
        }
        return rootView;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (activity == null) {
            activity = (BaseFragmentActivity) this.getActivity();
        }
        // This guard keeps repeated onStart calls from registering twice. onStop does not
        // unregister, so results that arrive while the fragment is stopped are still handled.
        if (resultReceiver == null) {
            resultFilter = new IntentFilter(ACTION_PAY_RESULT);
            resultReceiver = new PayResultReceiver();
            // From API 33 a receiver registered at runtime must declare whether it is exported.
            // RECEIVER_NOT_EXPORTED keeps other apps from delivering to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.registerReceiver(resultReceiver, resultFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                activity.registerReceiver(resultReceiver, resultFilter);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the single registration in onStart.
        if (resultReceiver != null) {
            activity.unregisterReceiver(resultReceiver);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.equals(backButton)) {
            this.activity.onBackPressed();
        } else if (v.equals(payButton)) {
            try {
                PaySession session = PaySession.getInstance();
                // Each branch reads payInfo in its own format: a raw string for 200, XML bytes for
                // 198, and JSON for 196, 197 and 224. Any other id only shows a toast. Missing
                // JSON keys throw JSONException, which the catch below only logs.
                int payType = session.orderParams.paymentId;
                if (payType == 200) {
                    final String info = session.orderParams.payInfo;
                    // The Alipay PayTask receives the raw payInfo string and a
                    // NetworkHallPayListener that wraps this fragment.
                    PayTask alipay = new PayTask(activity, new NetworkHallPayListener(this));
                    alipay.pay(info);
                } else if (payType == 198) {
                    // String.getBytes uses the platform default charset, which is UTF-8 on
                    // Android.
                    byte[] bArray = session.orderParams.payInfo.getBytes();
                    Bundle bundle = new Bundle();
                    bundle.putByteArray("xml", bArray);
                    bundle.putString("action_cmd", "cmd_pay_plugin");
                    bundle.putBoolean("test", false);
                    PluginHelper.LaunchPlugin(activity, new NetworkHallResultHandler(this), bundle);
                } else if (payType == 196) {
                    JSONObject json = new JSONObject(session.orderParams.payInfo);
                    @SuppressWarnings("unused")
                    IWXAPI api = WXAPIFactory.createWXAPI(activity, json.getString("appid"));

                    PayReq request = new PayReq();
                    // Every signed field is copied from the JSON; only packageValue is a fixed
                    // value.
                    request.appId = json.getString("appid");

                    request.partnerId = json.getString("partnerid");
                    request.prepayId = json.getString("prepayid");
                    request.nonceStr = json.getString("noncestr");
                    request.timeStamp = json.getString("timestamp");
                    request.packageValue = "Sign=WXPay";
                    request.sign = json.getString("sign");
                    Log.i("d", "调起支付的package串：" + request.packageValue);

                    // 支付之前先将应用注册到微信
                    final IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, json.getString("appid"));
                    msgApi.registerApp(json.getString("appid"));
                    // sendReq runs only when WeChat is installed and supports the API; in every
                    // other case the user gets a toast and nothing is sent.
                    if (!msgApi.isWXAppInstalled()) {
                        Toast.makeText(activity, "您尚未安装微信，请安装后再试", Toast.LENGTH_SHORT).show();
                    } else {
                        if (msgApi.isWXAppSupportAPI()) {
                            msgApi.sendReq(request);
                        } else {
                            Toast.makeText(activity, "您的微信版本过低，请升级微信后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (payType == 197) {
                    JSONObject json = new JSONObject(session.orderParams.payInfo);
                    String tradeNo = json.getString("trade_no");
                    Intent intent = new Intent();
                    intent.putExtra("tradeNo", tradeNo);
                    intent.putExtra("payType", 9);
                    intent.setClass(activity, UmpayActivity.class);
                    // The request code 197 is what onActivityResult checks for. Starting it from
                    // the fragment sends the result back to this fragment.
                    this.startActivityForResult(intent, 197);
                } else if (payType == 224) {
                    JSONObject json = new JSONObject(session.orderParams.payInfo);
                    String tokenId = json.getString("tokenId");

                    //检验客户端是否安装手机QQ或者手机QQ版本是否支持调用支付的接口
                    if (tokenId == null || tokenId.length() < 32) {
                        // A tokenId that is missing or shorter than 32 characters is rejected
                        // before Tenpay is called.
                        Toast.makeText(activity, "参数不合法，请重新下单", Toast.LENGTH_SHORT).show();

                    } else if (Tenpay.checkMobileQQ(activity.getApplicationContext())) {
                        String mobileQQver = Tenpay.getMobileQQVersion(activity.getApplicationContext());
                        // Two QQ versions are refused: any 4.2.x on SDK below 12, and any 5.1.x on
                        // any SDK.
                        if ((mobileQQver != null && mobileQQver.startsWith("4.2") && Build.VERSION.SDK_INT < 12) || (mobileQQver.startsWith("5.1"))) {
                            Toast.makeText(activity, "很抱歉，当前手机QQ版本在此Android版本上不支持支付调用。", Toast.LENGTH_SHORT).show();
                        } else {
                            //请求调用手Q支付
                            Tenpay.startQQPay(activity.getApplicationContext(), tokenId);
                        }
                    } else {
                        Toast.makeText(activity, "很抱歉，当前手机未安装QQ或版本不支持。", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, "不确定的支付渠道！", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

    }

    /**
     * SAX handler that keeps the text found inside respCode and respDesc elements. currentElement
     * holds the name of the most recently opened element and is cleared when that element closes,
     * so text between elements is not assigned to either field.
     */
    class ResponseXmlHandler extends DefaultHandler {
        private String currentElement;
        public String respCode;
        public String respDesc;

        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {
            currentElement = qName;
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            String tag = String.valueOf(ch, start, length);
            if ("respCode".equals(currentElement)) {
                respCode = tag;
            } else if ("respDesc".equals(currentElement)) {
                respDesc = tag;
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName)
                throws SAXException {
            currentElement = null;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 88888 is handled; any other result code from UmpayActivity sends no
        // broadcast and shows nothing.
        if (requestCode == 197 && resultCode == 88888) {
            String resultCode2 = data.getStringExtra("umpResultCode");
            Intent intent = new Intent(ACTION_PAY_RESULT);
            intent.putExtra("typecode", 197);
            // A umpResultCode of "0000" maps to code 0. Any other value, such as "1001", maps to
            // code -1 and carries umpResultMessage as the message.
            if ("0000".equals(resultCode2)) {
                intent.putExtra("code", 0);
            } else {
                intent.putExtra("code", -1);
                intent.putExtra("msg", data.getStringExtra("umpResultMessage"));
            }

            // The result is broadcast so that it goes through the same PayResultReceiver path as
            // the other channels.
            activity.sendBroadcast(intent);
        }
    }

    class PayResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context arg0, Intent arg1) {
            // The default 0 matches no branch, so a broadcast without a typecode ends in the
            // generic failure toast.
            int typeCode = arg1.getIntExtra("typecode", 0);
            boolean paySucess = false;
            String retMsg = "支付失败";

            if (typeCode == 196) {
                // The default -2 covers a missing extra, which then counts as failure.
                int code = arg1.getIntExtra("wxcode", -2);
                paySucess = (code == 0);
                retMsg = paySucess ? "支付成功" : "支付失败";
            } else if (typeCode == 200 || typeCode == 198 || typeCode == 197) {
                int code = arg1.getIntExtra("code", -2);
                paySucess = (code == 0);
                // On failure the toast text is taken from the "msg" extra.
                retMsg = paySucess ? "支付成功" : arg1.getStringExtra("msg");
            } else if (typeCode == 224) {
                // qqresult is read as an &-separated list. Only the first part containing
                // "response=" is URL-decoded, and the text after its first "=" is parsed as JSON.
                // For example, "a=1&response=%7B...%7D" decodes to "response={...}", and "{...}"
                // is then parsed.
                String qqReturn = arg1.getStringExtra("qqresult");
                if (qqReturn.contains("&")) {
                    String[] rets = qqReturn.split("&");
                    for (int i = 0; i < rets.length; i++) {
                        String ret = "";
                        if (rets[i].contains("response=")) {
                            ret = URLDecoder.decode(rets[i]);
                        } else {
                            continue;
                        }
                        if (!"".equals(ret)) {
                            try {
                                JSONObject jo = new JSONObject(ret.substring(ret.indexOf("=") + 1));
                                // The payment counts as success only when the top-level ret is 0
                                // and data.resultCode is 0. Otherwise retmsg is taken from data
                                // when data is present.
                                int tenRet = jo.getInt("ret");
                                if (tenRet == 0) {
                                    jo = jo.getJSONObject("data");
                                    int returnCode = jo.getInt("resultCode");
                                    if (returnCode == 0) {
                                        paySucess = true;
                                        retMsg = "支付失败";
                                    } else {
                                        retMsg = jo.getString("retmsg");
                                    }
                                } else {
                                    if (jo.has("data")) {
                                        jo = jo.getJSONObject("data");
                                        retMsg = jo.getString("retmsg");
                                    } else {
                                        retMsg = "支付失败";
                                    }

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // This stops the loop after the first response part, so any later parts
                        // are ignored.
                        break;
                    }
                }
            }

            // On success PaymentOkFragment is pushed through the cached activity; on failure
            // retMsg is shown in a long toast.
            if (paySucess) {
                activity.pushFragment(new PaymentOkFragment());
            } else {
                Toast.makeText(activity, retMsg, Toast.LENGTH_LONG).show();
            }
        }
    }

}
