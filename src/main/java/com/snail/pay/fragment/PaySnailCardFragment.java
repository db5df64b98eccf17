/*
 * Card-number payment screen. It shows the account and title from the shared PaySession and
 * fetches a captcha once the activity is created, then again on each tap of the captcha image. On
 * pay it writes the card, password and captcha into the session's order parameters and sends a
 * WnCardRequest. Both requests go through the host activity's shared net helper with this fragment
 * as the callback, and onHttpCallback tells them apart by comparing each result with the latest
 * request of each kind. A response code of "1" moves on to PaymentOkFragment, and any other code
 * shows the server message.
 */
package com.snail.pay.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.snail.pay.BaseFragmentActivity;
import com.snail.pay.PaySession;
import com.snail.pay.request.CaptchaRequest;
import com.snail.pay.request.WnCardRequest;
import com.snail.pay.response.BaseResponse;
import com.snail.util.common.DialogUtil;
import com.snail.util.common.ResourceUtils;
import com.snail.util.net.HttpRequest;
import com.snail.util.net.OnHttpCallbackListener;
import com.snail.util.net.handler.DialogHttpListener;

public class PaySnailCardFragment extends BaseFragment implements View.OnClickListener, OnHttpCallbackListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(ResourceUtils.getLayoutId("snailpay_snail_card_activity"), container, false);
        view.requestFocus();

        titleText = (TextView) view.findViewById(ResourceUtils.getIdId("snailpay_title_text"));
        titleText.setText(PaySession.getInstance().orderParams.title);
        backButton = view.findViewById(ResourceUtils.getIdId("snailpay_title_button_back"));
        backButton.setOnClickListener(this);

        accountText = (TextView) view.findViewById(ResourceUtils.getIdId("snailpay_snail_card_text_account"));
        accountText.setText("账号: " + PaySession.getInstance().params.account);
        cardInput = (EditText) view.findViewById(ResourceUtils.getIdId("snailpay_snail_card_input_card"));
        cardInput.setHint("请输入" + PaySession.getInstance().orderParams.title + "卡号");
        passwordInput = (EditText) view.findViewById(ResourceUtils.getIdId("snailpay_snail_card_input_password"));
        passwordInput.setHint("请输入" + PaySession.getInstance().orderParams.title + "密码");

        captchaInput = (EditText) view.findViewById(ResourceUtils.getIdId("snailpay_snail_card_input_captcha"));
        // The captcha input and image start hidden and appear only once a captcha response reports
        // isCaptchaInvalid() as true; until then the captcha value sent is an empty string.
        captchaInput.setVisibility(View.GONE);
        captchaImage = (ImageButton) view.findViewById(ResourceUtils.getIdId("snailpay_snail_card_image_captcha"));
        captchaImage.setVisibility(View.GONE);
        captchaImage.setOnClickListener(this);

        payButton = view.findViewById(ResourceUtils.getIdId("snailpay_snail_card_button_pay"));
        payButton.setOnClickListener(this);

        // The remark view is looked up only for card type "2", so for other types remarkText stays
        // null and the layout's own visibility for that view is kept.
        if ("2".equals(PaySession.getInstance().orderParams.cardType)) {
            remarkText = (TextView) view.findViewById(ResourceUtils.getIdId("snailpay_snail_card_text_remark"));
            remarkText.setText("7*24小时客服热线：55500或0000-5550100。");
            remarkText.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so captchaImage and captchaInput already exist when the
        // captcha callback updates them.
        requestCaptcha();
    }

    @Override
    public void onClick(View v) {
        if (v.equals(backButton)) {
            getActivity().onBackPressed();
        } else if (v.equals(captchaImage)) {
            requestCaptcha();
        } else if (v.equals(payButton)) {
            String card = cardInput.getText().toString();
            String password = passwordInput.getText().toString();
            String captcha = captchaInput.getText().toString();
            // Only card and password are checked for emptiness; the captcha is not required here,
            // since its field may still be hidden.
            if (TextUtils.isEmpty(card)) {
                DialogUtil.showMessage(getActivity(), "请输入卡号");
                return;
            } else if (TextUtils.isEmpty(password)) {
                DialogUtil.showMessage(getActivity(), "请输入密码");
                return;
            } else {
                PaySession session = PaySession.getInstance();
                session.orderParams.cardNo = card;
                session.orderParams.cardPassword = password;
                session.orderParams.captchaValue = captcha;
                // captchaKey pairs the typed value with the captcha that was shown; it comes from
                // the most recent CaptchaRequest, which is first created in onActivityCreated.
                session.orderParams.captchaKey = captchaRequest.getUuid();
                submitPayment();
            }
        }
    }

    @Override
    public void onHttpCallback(HttpRequest... request) {
        for (HttpRequest req : request) {
            // A refreshed captcha replaces captchaRequest, so a result is matched here by equals
            // against the latest captcha request only.
            if (req.equals(captchaRequest)) {
                if (captchaRequest.isCaptchaInvalid()) {
                    Bitmap result = (Bitmap) captchaRequest.getResult();
                    captchaImage.setImageBitmap(result);
                    captchaInput.setVisibility(View.VISIBLE);
                    captchaImage.setVisibility(View.VISIBLE);
                }
            } else if (req.equals(payRequest)) {
                // BaseResponse parses the raw result string; code "1" is success, and any other
                // code shows the server's message and keeps the form open for another try.
                BaseResponse response = new BaseResponse((String) payRequest.getResult());
                if (!response.getCode().equals("1")) {
                    Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    BaseFragmentActivity activity = (BaseFragmentActivity) getActivity();
                    activity.pushFragment(new PaymentOkFragment());
                }
            }
        }
    }

    private void requestCaptcha() {
        DialogHttpListener queue = ((BaseFragmentActivity) getActivity()).getNetHelper();
        // The callback is set on the shared net helper before each execute, so the result is
        // delivered to this fragment's onHttpCallback.
        queue.setCallback(this);
        captchaRequest = new CaptchaRequest(1);
        queue.execute(captchaRequest);
    }

    private void submitPayment() {
        DialogHttpListener queue = ((BaseFragmentActivity) getActivity()).getNetHelper();
        queue.setCallback(this);
        // The card details are stored in the session fields set in onClick; they are not passed as
        // constructor arguments.
        payRequest = new WnCardRequest();
        queue.execute(payRequest);
    }

    private TextView titleText;
    private View backButton;
    private TextView accountText;
    private EditText cardInput;
    private EditText passwordInput;
    private EditText captchaInput;
    private ImageButton captchaImage;
    private View payButton;
    private TextView remarkText;

    private CaptchaRequest captchaRequest;
    private WnCardRequest payRequest;

    private static final String remarkType = "2";
}
