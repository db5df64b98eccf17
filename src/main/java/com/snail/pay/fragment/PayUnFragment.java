/*
 * Confirmation screen for an SMS-type purchase. It reads the chosen card and quantity from
 * PaySession and shows the product, amount and price. On the pay button it sends an
 * OrderCreateRequest carrying device details through the host activity's net helper. When the
 * response code is "1", the raw response string is stored as orderResult in the session, where the
 * web-payment and failure screens read it, and OrderFragment is pushed; otherwise the server
 * message is shown in a toast.
 */
package com.snail.pay.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.snail.pay.BaseFragmentActivity;
import com.snail.pay.PaySession;
import com.snail.pay.data.DeviceInfo;
import com.snail.pay.request.OrderCreateRequest;
import com.snail.pay.response.BaseResponse;
import com.snail.pay.response.CardListResponse.CardInfo;
import com.snail.util.common.ResourceUtils;
import com.snail.util.net.HttpRequest;
import com.snail.util.net.OnHttpCallbackListener;
import com.snail.util.net.handler.DialogHttpListener;

import java.math.BigDecimal;

public class PayUnFragment extends BaseFragment implements View.OnClickListener, OnHttpCallbackListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ResourceUtils.getLayoutId("snailpay_payun_activity"), container, false);
        view.requestFocus();
        // The net helper is fetched once here and kept in queue for submitOrder, so the host must
        // be a BaseFragmentActivity.
        queue = ((BaseFragmentActivity) getActivity()).getNetHelper();

        titleText = (TextView) view.findViewById(ResourceUtils.getIdId("snailpay_title_text"));
        backButton = view.findViewById(ResourceUtils.getIdId("snailpay_title_button_back"));
        productNameText = (TextView) view.findViewById(ResourceUtils.getIdId("snailpay_payun_text_product_name"));
        companyText = (TextView) view.findViewById(ResourceUtils.getIdId("snailpay_payun_text_compay"));
        telText = (TextView) view.findViewById(ResourceUtils.getIdId("snailpay_payun_text_tel"));
        priceText = (TextView) view.findViewById(ResourceUtils.getIdId("snailpay_payun_text_price"));
        moneyText = (TextView) view.findViewById(ResourceUtils.getIdId("snailpay_payun_text_money"));
        payButton = (Button) view.findViewById(ResourceUtils.getIdId("snailpay_payun_button_pay"));

        PaySession session = PaySession.getInstance();
        titleText.setText(session.orderParams.title);
        backButton.setOnClickListener(this);
        // The session must already hold a card. Recharge amount is money × quantity, e.g. 10 ×
        // 3 = 30 units of the card's currency.
        CardInfo cardInfo = session.orderParams.card;
        productNameText.setText("购买产品: 示例商店" + (cardInfo.getMoney() * session.orderParams.quantity) + cardInfo.getCurrencyName());
        companyText.setText("开发商: 示例移动示例商店");
        moneyText.setText(Html.fromHtml("充值金额: <font color=\"#ff363f\">" + (cardInfo.getMoney() * session.orderParams.quantity) + "</font>" + cardInfo.getCurrencyName()));
        // The price is a BigDecimal multiplied by the quantity, so its scale is kept: a price of
        // 6.00 with quantity 3 prints 18.00.
        priceText.setText(Html.fromHtml("应付金额: <font color=\"#ff363f\">" + cardInfo.getPrice().multiply(new BigDecimal(session.orderParams.quantity)) + "</font>元"));
        telText.setText("客服电话: 0000-5550107");
        payButton.setOnClickListener(this);

        payButton.setText("确认支付");

        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.equals(backButton)) {
            getActivity().onBackPressed();
        } else if (v.equals(payButton)) {
            submitOrder();
        }
    }

    private void submitOrder() {
        // The request is also kept in orderRequest, which onHttpCallback compares against to pick
        // out this order's response.
        OrderCreateRequest req = orderRequest = new OrderCreateRequest(212);
        req.addParam("macAddress", DeviceInfo.getMacAddress(getActivity()));
        req.addParam("imei", DeviceInfo.getImei(getActivity()));
        req.addParam("appVersion", DeviceInfo.getAppVersion(getActivity()));
        // The device identifiers and the fixed "sms" product type are added as request parameters
        // before the request is executed.
        req.addParam("paymentProductType", "sms");

        // Setting the callback just before execute routes the result of this request to
        // onHttpCallback below.
        queue.setCallback(this);
        queue.execute(req);
    }

    @Override
    public void onHttpCallback(HttpRequest... requests) {
        for (HttpRequest request : requests) {
            if (request.equals(orderRequest)) {
                BaseResponse response = new BaseResponse((String) orderRequest.getResult());
                // Code "1" is success; any other code leaves the user on this screen with a toast,
                // so the button can be tapped again.
                if (!response.getCode().equals("1")) {
                    Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    // Later screens parse fields such as payUrl and orderNo out of this string, so
                    // the whole response is saved, not only the code.
                    PaySession.getInstance().orderParams.orderResult = (String) orderRequest.getResult();
                    ((BaseFragmentActivity) getActivity()).pushFragment(new OrderFragment());
                }
            }
        }

    }

    private TextView titleText;
    private TextView productNameText;
    private TextView companyText;
    private TextView priceText;
    private TextView moneyText;
    private TextView telText;
    private View backButton;
    private Button payButton;

    /**
     * Net helper taken from the host activity in onCreateView and reused for each order submit.
     */
    private DialogHttpListener queue;

    private OrderCreateRequest orderRequest;
}
