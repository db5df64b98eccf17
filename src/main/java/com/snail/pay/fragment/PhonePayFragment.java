/*
 * Collects a phone number and a bank card number for voice payment, writes them into the shared
 * PaySession order parameters and sends a CreateOrderRequest through the activity's
 * DialogHttpListener. The screen shows the account, the RMB price and the currency amount, all
 * taken from the selected card and the quantity. When the reply arrives, code 1111 stores the raw
 * reply text as phoneVerifyResult and code 0000 stores the literal "0000". Both codes then push
 * PhonePayInfoFragment, which reads that field to decide which extra fields to show. Any other
 * code shows the reply message as a toast.
 */
package com.snail.pay.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.snail.pay.BaseFragmentActivity;
import com.snail.pay.PaySession;
import com.snail.pay.request.CreateOrderRequest;
import com.snail.pay.response.BaseResponse;
import com.snail.util.common.ResourceUtils;
import com.snail.util.net.HttpRequest;
import com.snail.util.net.OnHttpCallbackListener;
import com.snail.util.net.handler.DialogHttpListener;

import java.math.BigDecimal;

public class PhonePayFragment extends BaseFragment implements
		View.OnClickListener, OnHttpCallbackListener {
	private View backButton;
	private View nextButton;
	private TextView titleText;
	private TextView accountText;
	private EditText phoneEdit;
	private EditText backNoEdit;

	private TextView priceText;
	private TextView amountLabel;
	private TextView tutubiPriceText;
	private TextView tutubiLabel;

	/**
	 * Holds the request last sent, so onHttpCallback can pick its reply out of the batch. Each
	 * press of next replaces it.
	 */
	private CreateOrderRequest phonePayRequest;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View contentView = inflater.inflate(
				ResourceUtils.getLayoutId("snailpay_phone_pay"), container,
				false);

		contentView.requestFocus();
		PaySession session = PaySession.getInstance();

		titleText = (TextView) contentView
				.findViewById(ResourceUtils.getIdId("snailpay_title_text"));
		backButton = contentView
				.findViewById(ResourceUtils.getIdId("snailpay_title_button_back"));
		backButton.setOnClickListener(this);
		nextButton = contentView
				.findViewById(ResourceUtils.getIdId("snailpay_phone_pay_next"));
		accountText = (TextView) contentView
				.findViewById(ResourceUtils.getIdId("snailpay_phone_pay_account"));
		accountText.setText("充值账号: " + session.params.account);
		nextButton.setOnClickListener(this);
		titleText.setText("语音支付");

		phoneEdit = (EditText) contentView
				.findViewById(ResourceUtils.getIdId("snailpay_phone_pay_phone"));
		backNoEdit = (EditText) contentView
				.findViewById(ResourceUtils.getIdId("snailpay_phone_pay_backno"));

		priceText = (TextView) contentView
				.findViewById(ResourceUtils.getIdId("snailpay_phone_pay_price"));
		// The RMB amount is card price times quantity, using BigDecimal. For example, price 0.50
		// and quantity 3 shows 1.50元.
		priceText.setText(Html.fromHtml("<span color=\"#949494\">"
				+ "需支付的RMB金额:  " + "<font color=\"#6dc343\">"
				+ session.orderParams.card.getPrice().multiply(new BigDecimal(session.orderParams.quantity))
				+ "元</font></span>"));

		amountLabel = (TextView) contentView
				.findViewById(ResourceUtils.getIdId("snailpay_phone_pay_textvalue"));
		amountLabel.setText("充值金额:");
		tutubiLabel = (TextView) contentView
				.findViewById(ResourceUtils.getIdId("snailpay_phone_pay_tutubitext"));
		tutubiPriceText = (TextView) contentView
				.findViewById(ResourceUtils.getIdId("snailpay_phone_pay_tutubiprice"));
		// The currency amount is card money times quantity. For example, money 100 and quantity 3
		// shows 300, labelled with the card's currency name.
		tutubiPriceText.setText(String.valueOf((session.orderParams.card
				.getMoney())
				* session.orderParams.quantity));

		tutubiLabel.setText(session.orderParams.card.getCurrencyName());
		return contentView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onClick(View v) {
		if (v.equals(backButton)) {
			getActivity().onBackPressed();
		} else if (v.equals(nextButton)) {
			PaySession session = PaySession.getInstance();
			// The entered values go into orderParams before the request is built, so the session
			// already holds them when the request is sent.
			session.orderParams.mobileNo = phoneEdit.getText().toString();
			session.orderParams.bankCardNo = backNoEdit.getText().toString();
			submitPhonePay();
		}
	}

	@Override
	public void onHttpCallback(HttpRequest... requests) {
		for (HttpRequest request : requests) {
			if (request.equals(phonePayRequest)) {
				BaseResponse response = new BaseResponse((String) phonePayRequest.getResult());
				// For 1111 the full reply text is kept because the next screen parses its
				// "reference" field. The value "0000" tells that screen there are no references,
				// so it hides its whole field layout.
				if (response.getCode().equals("1111")) {
					PaySession.getInstance().orderParams.phoneVerifyResult=(String) phonePayRequest.getResult();
					((BaseFragmentActivity) getActivity())
							.pushFragment(new PhonePayInfoFragment());
				}else if(response.getCode().equals("0000")){
					PaySession.getInstance().orderParams.phoneVerifyResult="0000";
					((BaseFragmentActivity) getActivity())
					.pushFragment(new PhonePayInfoFragment());
				} else {
					Toast.makeText(getActivity(), response.getMessage(),
							Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

	private void submitPhonePay() {
		DialogHttpListener listener = ((BaseFragmentActivity) getActivity())
				.getNetHelper();
		// The callback is set before execute so the reply is routed to this fragment's
		// onHttpCallback.
		listener.setCallback(this);

		phonePayRequest = new CreateOrderRequest();
		listener.execute(new HttpRequest[] { phonePayRequest });
	}

}
