/*
 * Shows a summary of a placed order and, when the pay button is clicked, hands the order to a
 * payment SDK chosen by the integer paymentId in the PaySession singleton. onCreateView fills the
 * summary from orderParams and the orderResult JSON. onStart registers a broadcast receiver, which
 * onDestroy removes. onClick reads the "paymentParams" object of orderResult to build the request
 * for the chosen SDK. Some outcomes come back through onActivityResult, some through the
 * PayResultReceiver broadcast (codes 196 and 224), and some through the Huafubao onError callback;
 * success pushes PaymentOkFragment, and failure shows a toast or dialog. The activity field is set
 * in onStart, so the click and result handlers rely on onStart having run first.
 */
package com.snail.pay.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.android.app.pay.PayTask;
import com.snail.pay.BaseFragmentActivity;
import com.snail.pay.PaySession;
import com.snail.pay.response.CardListResponse;
import com.snail.util.common.ResourceUtils;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tenpay.paybyqq.Tenpay;
import com.umpay.creditcard.android.UmpayActivity;
import com.umpay.huafubao.Huafubao;
import com.umpay.huafubao.HuafubaoListener;
import com.unionpay.upomp.lthj.util.PluginHelper;
import com.unipay.beans.GameBaseBean;
import com.unipay.beans.PayValueBean;
import com.unipay.unipay_sdk.UniPay;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 下单结果页面 根据不同的支付方式调用不同的支付方法，完成用户最后一步的支付动作。
 */
public class OrderFragment extends BaseFragment implements View.OnClickListener, HuafubaoListener {

    /**
     * Action that the receiver registered in onStart filters on; matching broadcasts carry an int
     * "typecode" plus a result extra, which PayResultReceiver reads.
     */
    public static final String PAY_RESULT_ACTION = "com.snail.pay_result_receiver";
    /**
     * Assigned from getActivity() in the first onStart only; onClick, onDestroy, onError and the
     * result handlers all use it.
     */
    BaseFragmentActivity activity;
    private View backButton;
    private TextView orderIdText;
    private TextView productNameText;
    private TextView accountText;
    private TextView areaNameText;
    private TextView rechargeMoneyText;
    private TextView payAmountText;
    /**
     * Public, unlike the other views; its click is the entry point of every payment branch in
     * onClick.
     */
    public View payButton;
    private TextView titleText;
    /**
     * Created anew on each click that takes the code 196 branch, using the appid from
     * paymentParams.
     */
    private IWXAPI wxApi;
    /** 短信支付进度条 */
    private ProgressDialog progressDialog;
    /** 短信支付异步回调 */
    private Handler paymentHandler = new OrderPayMessageHandler(this);
    /** 用于注册并监听支付结果 */
    private IntentFilter resultFilter;
    /** 支付结果异步回调广播监听器 */
    private PayResultReceiver payResultReceiver;
    /** 银联支付插件回调 handler */
    Handler unionPayHandler = new OrderResultHandler(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater
                .inflate(
                        ResourceUtils.getLayoutId("snailpay_order_activity"),
                        container, false);

        view.requestFocus();
        // 标题
        titleText = (TextView) view
                .findViewById(ResourceUtils.getIdId("snailpay_title_text"));
        // The PaySession singleton must already hold orderParams before this fragment is shown, or
        // this line throws outside the try below.
        titleText.setText(PaySession.getInstance().orderParams.title);
        // 返回按钮
        backButton = view.findViewById(ResourceUtils
                .getIdId("snailpay_title_button_back"));
        backButton.setOnClickListener(this);
        // 订单号
        orderIdText = (TextView) view.findViewById(ResourceUtils
                .getIdId("snailpay_order_text_order_id"));
        // 充值产品名称
        productNameText = (TextView) view.findViewById(ResourceUtils
                .getIdId("snailpay_order_text_product_name"));
        // 充值账号
        accountText = (TextView) view.findViewById(ResourceUtils
                .getIdId("snailpay_order_text_account"));
        // 充值区服名称
        areaNameText = (TextView) view.findViewById(ResourceUtils
                .getIdId("snailpay_order_text_areaname"));
        // 充值金额
        rechargeMoneyText = (TextView) view.findViewById(ResourceUtils
                .getIdId("snailpay_order_text_money"));
        // 应付金额
        payAmountText = (TextView) view.findViewById(ResourceUtils
                .getIdId("snailpay_order_text_price"));
        // 支付按钮
        payButton = view.findViewById(ResourceUtils
                .getIdId("snailpay_order_button_pay"));

        PaySession ps = PaySession.getInstance();
        // Any exception here, such as bad JSON or a null card, is only logged; views set before
        // the failing line keep their text, the rest keep the layout's text, and the pay button is
        // still wired after the catch.
        try {
            // 下单时用户选择的充值卡面值数据实体
            CardListResponse.CardInfo selectedCardInfo = ps.orderParams.card;
            // 下单结果包含的信息数据实体
            JSONObject paymentInfoJO = new JSONObject(ps.orderParams.orderResult);
            // 订单编号
            String geeTestOrderNoStr = paymentInfoJO.getJSONObject(
                    "imprestOrder").getString("orderNo");
            orderIdText.setText("订单号为: " + geeTestOrderNoStr);
            productNameText.setText("充值产品: "
                    + substringBeforeDigit(selectedCardInfo.getName()));
            accountText.setText("充值账号: " + ps.params.account);
            areaNameText.setVisibility(View.GONE);
            // Multiplication binds before string concatenation, so money 50 and quantity 2 give
            // "充值金额: 100" followed by the currency name.
            rechargeMoneyText.setText("充值金额: " + selectedCardInfo.getMoney()
                    * ps.orderParams.quantity + selectedCardInfo.getCurrencyName());
            // BigDecimal keeps the price's scale, so price 5.00 and quantity 3 give "应付金额:
            // 15.00元".
            payAmountText.setText("应付金额: "
                    + selectedCardInfo.getPrice().multiply(
                            new BigDecimal(ps.orderParams.quantity)) + "元");
        } catch (Exception e) {
            e.printStackTrace();
        }
        payButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (activity == null)
            activity = (BaseFragmentActivity) getActivity();
        // 注册支付结果广播接收器
        if (payResultReceiver == null) {
            // The null check makes registration happen once, even though onStart runs each time
            // the fragment becomes visible; the receiver stays registered until onDestroy.
            resultFilter = new IntentFilter(PAY_RESULT_ACTION);
            payResultReceiver = new PayResultReceiver();
            // On API 33 and above the flag form is used, and RECEIVER_NOT_EXPORTED stops the
            // receiver from taking broadcasts sent by other apps; older versions use the
            // two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.registerReceiver(payResultReceiver, resultFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                activity.registerReceiver(payResultReceiver, resultFilter);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The receiver and activity are both set in onStart, so whenever the receiver is non-null
        // the activity needed to unregister it is non-null too.
        super.onDestroy();
        // 销毁时，解绑广播接收
        if (payResultReceiver != null)
            activity.unregisterReceiver(payResultReceiver);
    }

    /**
     * 获取字符串中第一个数字之前的子串部分<br>
     * 例如 卷轴50 返回 卷轴；不含数字时返回整个字符串
     * 
     * @param str
     * @return String
     */
    private String substringBeforeDigit(String str) {
        // i starts at the array length, so a string with no digit comes back whole; "Gold7x" stops
        // at index 4 and returns "Gold", and an empty string returns "". A null name throws, which
        // the catch in onCreateView absorbs.
        char charArray[] = str.toCharArray();
        int i = charArray.length;

        for (int j = 0; j < charArray.length; j++) {
            // The comparison uses the char code, so only the ten ASCII digits stop the scan; other
            // digit characters are kept in the result.
            short word0 = (short) charArray[j];
            if ('0' <= word0 && word0 <= '9') {
                i = j;
                break;
            }
        }

        return str.substring(0, i);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(backButton)) {
            activity.onBackPressed();
            // 结果代码为 229 时再多回退一次
            if (PaySession.getInstance().orderParams.paymentId == 229)
                activity.onBackPressed();
        } else if (v.equals(payButton)) {
            PaySession ps = PaySession.getInstance();
            // Each branch parses orderResult again and reads its paymentParams object; a missing
            // key throws a JSONException into the catch below, and a code not listed here falls
            // through with nothing done.
            try {
                // 下单结果返回代码
                int code = ps.orderParams.paymentId;
                // 整个下单支付异步返回结果包含的数据实体
                String paramsJson = ps.orderParams.orderResult;
                if (code == 200) {
                    // 支付宝充值
                    String payInfo = new JSONObject(paramsJson).getJSONObject(
                            "paymentParams").getString("source");
                    // The raw "source" string goes to pay unchanged, and the listener is bound to
                    // this fragment.
                    PayTask task = new PayTask(activity,
                            new OrderPayListener(this));
                    task.pay(payInfo);
                } else if (code == 198) {
                    // 银联插件支付
                    byte[] xml = new JSONObject(paramsJson).getJSONObject(
                            "paymentParams").getString(
                            "unionMobilePayImprestSubmit").getBytes();
                    // getBytes encodes the XML string with the platform default charset before it
                    // is put in the bundle under key "xml".
                    Bundle bundle = new Bundle();
                    bundle.putByteArray("xml", xml);
                    bundle.putString("action_cmd", "cmd_pay_plugin");
                    bundle.putBoolean("test", false);
                    PluginHelper.LaunchPlugin(activity, unionPayHandler, bundle);
                } else if (code == 197) {
                    // 联动优势
                    String tradeNo = new JSONObject(paramsJson).getJSONObject(
                            "paymentParams").getString("trade_no");
                    // Request code 197 matches the first branch of onActivityResult, which also
                    // requires resultCode 88888.
                    Intent intent = new Intent();
                    intent.putExtra("tradeNo", tradeNo);
                    intent.putExtra("payType", 9);
                    intent.setClass(activity, UmpayActivity.class);
                    startActivityForResult(intent, 197);
                } else if (code == 171) {
                    // Codes 171, 188 and 229 all push the same PayWebViewFragment; 229 is also the
                    // code for which the back button pops twice.
                    activity.pushFragment(new PayWebViewFragment());
                } else if (code == 188) {
                    activity.pushFragment(new PayWebViewFragment());
                } else if (code == 229) {
                    activity.pushFragment(new PayWebViewFragment());
                } else if (code == 202) {
                    JSONObject paymentParams = new JSONObject(paramsJson)
                            .getJSONObject("paymentParams");
                    int goodId = paymentParams.getInt("goodsId");
                    // Ids below 100 get one leading zero: 5 becomes "05", 42 becomes "042", and
                    // 150 stays "150".
                    String goodsId = goodId < 100 ? "0"
                            + String.valueOf(goodId) : String.valueOf(goodId);
                    Huafubao hf = new Huafubao(activity, this);
                    Map<String, String> userInfoMap = new HashMap<String, String>();
                    // The server key "MerId" is capitalised but the map key is "merId"; the other
                    // fields are copied under the same name.
                    userInfoMap.put("merId", paymentParams.getString("MerId"));
                    userInfoMap.put("goodsId", goodsId);
                    userInfoMap.put("orderId",
                            paymentParams.getString("orderId"));
                    userInfoMap.put("merDate",
                            paymentParams.getString("merDate"));
                    userInfoMap.put("amount",
                            paymentParams.getString("amount"));
                    userInfoMap.put("merPriv",
                            paymentParams.getString("merPriv"));
                    userInfoMap.put("expand",
                            paymentParams.getString("expand"));
                    userInfoMap.put("goodsInf",
                            paymentParams.getString("goodsInf"));
                    // 发起进入花付宝充值请求
                    hf.setRequest(userInfoMap, true);
                } else if (code == 212) {
                    // 短信支付
                    createProgressDialog();
                    // The dialog is shown before parsing, so a missing field throws into the
                    // catch, which dismisses it; otherwise the non-cancelable dialog stays up
                    // until dismissProgressDialog is called.
                    showProgressDialog();
                    JSONObject paymsg = new JSONObject(paramsJson)
                            .getJSONObject("paymentParams");
                    // The sixth argument is the fixed string "game" rather than a paymentParams
                    // field.
                    GameBaseBean gameBaseBean = new GameBaseBean(paymsg
                            .getString("appid"), paymsg.getString("cpCode"),
                            paymsg.getString("cpId"),
                            paymsg.getString("company"),
                            paymsg.getString("phone"), "game",
                            paymsg.getString("uid"),
                            paymsg.getString("channelid"));
                    // The order id is read from the key spelled "oriderid".
                    PayValueBean PayValueBean = new PayValueBean(
                            paymsg.getString("vacCode"),
                            paymsg.getString("props"),
                            paymsg.getString("money"),
                            paymsg.getString("oriderid"));
                    // The two beans, the SMS pay type and paymentHandler are passed to
                    // UniPay.c().a.
                    UniPay.c().a(activity, gameBaseBean, PayValueBean,
                            UniPay.payType.SMS, paymentHandler);
                } else if (code == 196) {
                    // 微信支付
                    JSONObject jo = new JSONObject(paramsJson)
                            .getJSONObject("paymentParams");
                    PayReq req = new PayReq();
                    req.appId = jo.getString("appid");
                    req.partnerId = jo.getString("partnerid");
                    req.prepayId = jo.getString("prepayid");
                    req.nonceStr = jo.getString("noncestr");
                    req.timeStamp = jo.getString("timestamp");
                    // packageValue is the constant "Sign=WXPay" and is not read from the server;
                    // the other request fields are copied from paymentParams.
                    req.packageValue = "Sign=WXPay";
                    req.sign = jo.getString("sign");
                    Log.i("d", "调起支付的package串：" + req.packageValue);

                    wxApi = WXAPIFactory.createWXAPI(activity,
                            jo.getString("appid"));
                    // Registration happens before the install and API checks, so it runs even when
                    // the request is never sent; the result comes back as a broadcast with
                    // typecode 196.
                    wxApi.registerApp(jo.getString("appid"));
                    if (!wxApi.isWXAppInstalled()) {
                        Toast.makeText(activity, "您尚未安装微信，请安装后再试",
                                Toast.LENGTH_SHORT).show();
                    } else if (!wxApi.isWXAppSupportAPI()) {
                        Toast.makeText(activity, "您的微信版本过低，请升级微信后再试",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        wxApi.sendReq(req);
                    }
                } else if (code == 224) {
                    // QQ钱包
                    String token_id = new JSONObject(paramsJson)
                            .getJSONObject("paymentParams").getString(
                                    "tokenId");
                    // Tokens shorter than 32 characters never reach Tenpay; the user is told to
                    // place the order again.
                    if (token_id != null && token_id.length() >= 32) {
                        boolean hasInstalled = Tenpay
                                .checkMobileQQ(activity.getApplicationContext());
                        if (hasInstalled) {
                            String version = Tenpay
                                    .getMobileQQVersion(activity
                                            .getApplicationContext());
                            // Blocks versions starting "4.2" on API below 12 and any version
                            // starting "5.1": "5.1.0" is always blocked, "4.2.1" only on API 11 or
                            // lower, and a null version goes on to startQQPay.
                            if (version != null
                                    && ((version.startsWith("4.2") && Build.VERSION.SDK_INT < 12) || version
                                            .startsWith("5.1"))) {
                                Toast.makeText(activity,
                                        "很抱歉，当前手机QQ版本在此Android版本上不支持支付调用。",
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                Tenpay.startQQPay(activity
                                        .getApplicationContext(), token_id);
                            }
                        } else {
                            Toast.makeText(activity,
                                    "很抱歉，当前手机未安装QQ或版本不支持。", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    } else {
                        Toast.makeText(activity, "参数不合法，请重新下单",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Because of the null check, this does nothing until a code 212 click has created
                // the dialog.
                dismissProgressDialog();
            }

        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /** 初始化短信支付的 ProgressDialog 对象 */
    private void createProgressDialog() {
        // Created on the first code 212 click and reused afterwards; setCancelable(false) stops
        // the back key from closing it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("正在支付...");
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        }
    }

    /** 显示短信支付的等待框 */
    private void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    /** 关闭短信支付的等待框 */
    final void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Returns true only for error codes 5, 6 and 7. Codes 1, 2 and 4 behave exactly like the
     * default case: they show an alert titled 商户提示 with errorMsg and return false.
     */
    @Override
    public boolean onError(int errorCode, String errorMsg) {
        boolean isPayResult = true;
        switch (errorCode) {
        case 1:
            isPayResult = false;
            break;
        case 2:
            isPayResult = false;
            break;
        case 4:
            isPayResult = false;
            break;
        case 5:
        case 6:
        case 7:
            break;
        default:
            isPayResult = false;
            break;
        }

        if (!isPayResult) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("商户提示").setMessage(errorMsg).setPositiveButton("确定",
                    null);
            builder.create().show();
        }
        return isPayResult;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 联动优势支付
        if (requestCode == 197
                && resultCode == 88888) {
            // A requestCode of 197 with any result code other than 88888 is ignored; "0000" counts
            // as success, and any other code shows umpResultMessage.
            String resultCode_Str = data.getStringExtra("umpResultCode");
            if ("0000".equals(resultCode_Str)) {
                activity.pushFragment(new PaymentOkFragment());
            } else {
                String message = data.getStringExtra("umpResultMessage");
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 5554) {
            // For request 5554, a null Intent counts as failure; otherwise the "succ" extra
            // decides, and Bundle.getBoolean gives false when that extra is absent.
            if (data == null) {
                Toast.makeText(activity, "支付失败", Toast.LENGTH_LONG).show();
                return;
            }
            // 从返回结果中读取支付是否成功
            Bundle bundle = data.getExtras();
            boolean succ = bundle.getBoolean("succ");
            if (succ) {
                activity.pushFragment(new PaymentOkFragment());
            } else {
                Toast.makeText(activity, "支付失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    /** 支付结果消息监听器 */
    class PayResultReceiver extends BroadcastReceiver {

        /**
         * 在此接收支付结果中消息号与消息标记
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // The default of 0 matches neither branch, so broadcasts without "typecode" are
            // ignored.
            int notifyCode = intent.getIntExtra("typecode", 0);
            if (notifyCode == 196) {// 微信支付
                // A missing "wxcode" defaults to -2 and shows the failure toast; 0 pushes the
                // success page, and any other value, such as -1, gives no feedback.
                int weixinResut = intent.getIntExtra("wxcode", -2);
                if (weixinResut == 0) {
                    activity.pushFragment(new PaymentOkFragment());
                } else if (weixinResut == -2) {
                    Toast.makeText(activity, "支付失败", Toast.LENGTH_LONG).show();
                }
            } else if (notifyCode == 224) {// QQ钱包
                String qqResult = intent.getStringExtra("qqresult");// 获取插件返回的字符串
                // A result with no "&" is dropped without any message to the user.
                if (!qqResult.contains("&")) {
                    return;
                }
                String responeJson = "";
                // For "a=1&response=%7B%22ret%22%3A0%7D", the second part is chosen and
                // URL-decoded to "response={"ret":0}". Only the first part containing "response="
                // is used.
                String parts[] = qqResult.split("&");
                for (int i = 0; i < parts.length; i++) {
                    if (parts[i].contains("response=")) {
                        responeJson = URLDecoder.decode(parts[i]);
                        break;
                    }
                }
                if (!"".equals(responeJson)) {
                    try {
                        Log.i("@@@@@@@@@@!!!", responeJson);
                        // Cutting at the first "=" drops the "response" key, leaving the JSON
                        // text; any "=" inside the JSON comes after that point.
                        String jsonStr = responeJson.substring(responeJson
                                .indexOf("=") + 1);
                        JSONObject respeneDataObject = new JSONObject(jsonStr);
                        int ret = respeneDataObject.getInt("ret");
                        // When ret is 0, data.resultCode decides; a non-zero ret shows data.retmsg
                        // when data exists, otherwise a generic failure toast. JSON errors are
                        // only logged.
                        if (ret == 0) {
                            JSONObject dataObject = respeneDataObject
                                    .getJSONObject("data");
                            int resultCode = dataObject.getInt("resultCode");
                            if (resultCode == 0) {// code为0，充值成功
                                activity.pushFragment(new PaymentOkFragment());
                            } else {
                                String message = dataObject
                                        .getString("retmsg");
                                Toast.makeText(getActivity(), message,
                                        Toast.LENGTH_SHORT).show();
                            }
                        } else if (respeneDataObject.has("data")) {
                            JSONObject dataObject = respeneDataObject
                                    .getJSONObject("data");
                            String message = dataObject.getString("retmsg");
                            Toast.makeText(getActivity(), message,
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, "支付失败",
                                    Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /** 解析响应 XML 中 respCode 与 respDesc 的处理类 */
    class ResponseXmlHandler extends DefaultHandler {
        /**
         * 当前解析位置
         */
        private String currentElement;

        /**
         * 响应代码
         */
        public String responseCode;
        /**
         * 响应描述
         */
        public String responseDesc;

        /**
         * 当遇到 开始标签 时触发
         * 
         * @throws SAXException
         */
        @Override
        public void startElement(String uri, String localName, String qName,
                Attributes attributes) throws SAXException {
            // Records the tag name so that characters knows which field the following text belongs
            // to.
            currentElement = qName;
        }

        /**
         * 读取到标签内文本时触发
         * 
         * @throws SAXException
         */
        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            // Each call replaces the field rather than appending to it, so if the parser splits
            // one text node the field holds the last piece.
            String textValue = String.valueOf(ch, start, length);
            if ("respCode".equals(currentElement)) {
                responseCode = textValue;
            } else if ("respDesc".equals(currentElement)) {
                responseDesc = textValue;
            }
        }

        /**
         * 只要遇到结束标签的时候就会触发
         * 
         * @throws SAXException
         */
        @Override
        public void endElement(String uri, String localName, String qName)
                throws SAXException {
            // Clearing on every end tag stops whitespace between elements from overwriting
            // respCode or respDesc.
            currentElement = null;
        }
    }

}
