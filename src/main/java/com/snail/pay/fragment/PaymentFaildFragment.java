/*
 * Payment-failure screen whose main action re-checks the order on the server. It pulls the order
 * number out of the order response stored in PaySession, sends an OrderStateRequest through the
 * host activity's net helper, and routes on the returned payState and imprestState. A confirmed
 * success pushes PaymentOkFragment, while failure or a pending state only shows a toast and leaves
 * the user here to try again. The back button dispatches ACTION_EXIT and finishes the activity.
 */
package com.snail.pay.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.snail.pay.ActionDispatcher;
import com.snail.pay.BaseFragmentActivity;
import com.snail.pay.PaySession;
import com.snail.pay.request.OrderStateRequest;
import com.snail.util.common.ResourceUtils;
import com.snail.util.net.HttpRequest;
import com.snail.util.net.OnHttpCallbackListener;
import com.snail.util.net.handler.DialogHttpListener;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentFaildFragment extends BaseFragment implements View.OnClickListener, OnHttpCallbackListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(ResourceUtils.getLayoutId("snailpay_payment_faild_activity"), container, false);
        view.requestFocus();

        titleText = (TextView) view.findViewById(ResourceUtils.getIdId("snailpay_title_text"));
        titleText.setText("充值结果");
        backButton = view.findViewById(ResourceUtils.getIdId("snailpay_title_button_back"));
        backButton.setOnClickListener(this);

        messageText = (TextView) view.findViewById(ResourceUtils.getIdId("snailpay_payment_faild_text_message"));
        okButton = view.findViewById(ResourceUtils.getIdId("snailpay_payment_faild_button_ok"));
        infoLayout = (LinearLayout) view.findViewById(ResourceUtils.getIdId("snailpay_payment_faild_info_layout"));

        ((Button) okButton).setText("查询订单状态");
        okButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // For paymentId 304 the tips block is hidden; for any other id, its message text is filled
        // with card-payment tips.
        if (PaySession.getInstance().orderParams.paymentId == 304) {
            infoLayout.setVisibility(View.GONE);
        } else {
            messageText.setText("1.请确保您的游戏卡余额充足，否则可能会导致充值失败。\n2.请检查您所选面额是否与您的卡面额一致，否则可能会导致充值失败。\n3.客服热线：55500。");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.equals(backButton)) {
            // Unlike the success screen, which dispatches ACTION_DISMISS, leaving from here
            // dispatches ACTION_EXIT.
            ActionDispatcher.dispatch(ActionDispatcher.ACTION_EXIT);
            getActivity().finish();
        } else if (v.equals(okButton)) {
            queryOrderStatus();
        }
    }

    private void queryOrderStatus() {
        DialogHttpListener queue = ((BaseFragmentActivity) getActivity()).getNetHelper();
        // The callback must be set before execute so that the query result reaches onHttpCallback.
        queue.setCallback(this);
        String snailOrderNo = "";
        PaySession session = PaySession.getInstance();
        try {
            // The order number may sit under "data" or under "imprestOrder", depending on which
            // response was saved; "data" wins if both exist.
            JSONObject object = new JSONObject(session.orderParams.orderResult);
            if (object.has("data")) {
                object = object.getJSONObject("data");
                snailOrderNo = object.getString("orderNo");
            } else if (object.has("imprestOrder")) {
                object = object.getJSONObject("imprestOrder");
                snailOrderNo = object.getString("orderNo");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If neither key exists or the JSON fails to parse, snailOrderNo stays empty and the query
        // is still sent with it.
        orderQueryRequest = new OrderStateRequest(snailOrderNo);
        queue.execute(orderQueryRequest);
    }

    @Override
    public void onHttpCallback(HttpRequest... requests) {
        for (HttpRequest request : requests) {
            if (request.equals(orderQueryRequest)) {
                try {
                    // optString gives an empty string for missing keys, so an absent state falls
                    // through to the pending branch instead of throwing; only a result that is not
                    // a JSON object lands in the catch, which shows nothing.
                    JSONObject object = new JSONObject((String) orderQueryRequest.getResult());
                    String payState = object.optString("payState");
                    String imprestState = object.optString("imprestState");
                    String message = object.optString("message");
                    // Success needs both payState and imprestState equal to "1". payState "2"
                    // means failure, and anything else means still pending. A missing key reads
                    // as empty and so counts as pending.
                    if ("1".equals(payState) && "1".equals(imprestState)) {
                        ((BaseFragmentActivity) getActivity()).pushFragment(new PaymentOkFragment());
                    } else if ("2".equals(payState)) {
                        // A failed payment keeps the user on this screen, so the query can be
                        // repeated with the button.
                        Toast.makeText(getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "支付结果确认中，请稍后再试", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private TextView titleText;
    private TextView messageText;
    private View backButton;
    private View okButton;
    private LinearLayout infoLayout;

    /**
     * Latest order-state query, compared by equals in onHttpCallback; each button tap replaces it.
     */
    private OrderStateRequest orderQueryRequest;
}
