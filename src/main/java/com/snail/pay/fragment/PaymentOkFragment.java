/*
 * Success screen shown after a completed payment: it builds a message from the order parameters in
 * PaySession, and both of its buttons dispatch ACTION_DISMISS and finish the host activity.
 */
package com.snail.pay.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.snail.pay.ActionDispatcher;
import com.snail.pay.PaySession;
import com.snail.util.common.ResourceUtils;

public class PaymentOkFragment extends BaseFragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(ResourceUtils.getLayoutId("snailpay_payment_ok_activity"), container, false);
        view.requestFocus();

        titleText = (TextView) view.findViewById(ResourceUtils.getIdId("snailpay_title_text"));
        titleText.setText("充值结果");
        backButton = view.findViewById(ResourceUtils.getIdId("snailpay_title_button_back"));
        backButton.setOnClickListener(this);

        messageText = (TextView) view.findViewById(ResourceUtils.getIdId("snailpay_payment_ok_text_message"));
        okButton = view.findViewById(ResourceUtils.getIdId("snailpay_payment_ok_button_ok"));
        okButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The message is set here rather than in onCreateView; messageText is already assigned
        // because onCreateView runs first.
        super.onActivityCreated(savedInstanceState);
        PaySession session = PaySession.getInstance();
        // paymentId 100 reports the card number entered on the card screen instead of an amount.
        if (session.orderParams.paymentId == 100) {
            messageText.setText("已经成功充值\n卡号: " + session.orderParams.cardNo);
        } else {
            // Without a card only a generic line is shown. Otherwise money × quantity is shown,
            // e.g. 10 × 3 gives "30" plus the currency name.
            if (session.orderParams.card == null) {
                messageText.setText("已支付成功");
            } else {
                int money = session.orderParams.card.getMoney() * session.orderParams.quantity;
                messageText.setText("已经成功充值" + money + session.orderParams.card.getCurrencyName());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Back and OK do the same thing, so either one dismisses and closes the activity the same
        // way.
        if (v.equals(backButton)) {
            ActionDispatcher.dispatch(ActionDispatcher.ACTION_DISMISS);
            getActivity().finish();
        } else if (v.equals(okButton)) {
            ActionDispatcher.dispatch(ActionDispatcher.ACTION_DISMISS);
            getActivity().finish();
        }
    }

    private TextView titleText;
    /**
     * Filled in onActivityCreated from the session, not in onCreateView.
     */
    private TextView messageText;
    private View backButton;
    private View okButton;
}
