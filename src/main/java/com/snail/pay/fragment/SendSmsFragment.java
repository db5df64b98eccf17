/*
 * Shows a top-up screen that sends a prepared text message to a payment number and then reports
 * the outcome. onCreateView reads the order from the PaySession singleton and the "message", "tag"
 * and "tagText" arguments, fills the labels, and may disable sending when the SIM number does not
 * match "tag". The send click splits the text with SmsManager and sends each part with one shared
 * broadcast PendingIntent. SMSReceiver, registered only between onResume and onPause, turns the
 * result code into a success dialog or an error message. Dismissing or tapping that dialog
 * dispatches ACTION_DISMISS and finishes the host activity.
 */
package com.snail.pay.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.snail.pay.ActionDispatcher;
import com.snail.pay.PaySession;
import com.snail.pay.data.DeviceInfo;
import com.snail.pay.response.CardListResponse.CardInfo;
import com.snail.util.common.DialogUtil2;
import com.snail.util.common.ResourceUtils;

import java.util.List;

public class SendSmsFragment extends BaseFragment implements DialogInterface.OnDismissListener,
        View.OnClickListener {

    /**
     * The send PendingIntent and the receiver's IntentFilter both use this action, so they must
     * keep the same string for results to arrive.
     */
    private static final String SMS_SENT_ACTION = "com.snail.pay.sendsms";

    private TextView titleView;
    private View backButton;
    private TextView countText;
    private TextView smsInfoText;
    private TextView infoText;
    private TextView remarkText;
    private Button sendButton;
    /**
     * A new dialog is created on each send click, and SMSReceiver dismisses it when a result
     * broadcast arrives.
     */
    private ProgressDialog progressDialog;
    /**
     * The dialog is built only after a successful send. onClick compares against dialogView to
     * detect taps on the dialog's content.
     */
    private AlertDialog resultDialog;
    private View dialogView;

    /**
     * Both values are filled in onCreateView from the "message" argument and stay null if parsing
     * throws.
     */
    private String smsContent;
    private String smsNumber;

    /**
     * A new instance is created in each onResume, so onPause unregisters exactly the receiver that
     * was registered.
     */
    private SMSReceiver smsReceiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(
                ResourceUtils.getLayoutId("snailpay_sms_activity"), container,
                false);
        view.requestFocus();

        titleView = (TextView) view.findViewById(ResourceUtils.getIdId("snailpay_title_text"));
        titleView.setText(PaySession.getInstance().orderParams.title);

        backButton = view.findViewById(ResourceUtils.getIdId("snailpay_title_button_back"));
        backButton.setOnClickListener(this);

        countText = (TextView) view.findViewById(ResourceUtils.getIdId("snailpay_sms_text_count"));
        smsInfoText = (TextView) view.findViewById(ResourceUtils.getIdId("snailpay_sms_text_smsinfo"));
        infoText = (TextView) view.findViewById(ResourceUtils.getIdId("snailpay_sms_text_info"));
        remarkText = (TextView) view.findViewById(ResourceUtils.getIdId("snailpay_sms_text_remark"));
        sendButton = (Button) view.findViewById(ResourceUtils.getIdId("snailpay_sms_button_creatsms"));
        sendButton.setOnClickListener(this);

        PaySession session = PaySession.getInstance();
        CardInfo cardInfo = session.orderParams.card;
        // The total is the card's unit money times the order quantity, followed by the currency
        // name and the card price in yuan. For example, money 10 and quantity 3 shows 30.
        countText.setText("充值数量 : " + cardInfo.getMoney()
                * session.orderParams.quantity + cardInfo.getCurrencyName()
                + " ( " + cardInfo.getPrice() + "元 )");

        // The payment id was chosen on the mode list screen and decides how the message argument
        // is parsed.
        int mode = PaySession.getInstance().orderParams.paymentId;

        try {
            String sms = getArguments().getString("message");
            // For payment id 225 the whole argument is the message body, and the receiving number
            // is fixed.
            if (mode == 225) {
                // 该方式的收信号码固定
                smsContent = sms;
                smsNumber = "1065000000";
            } else {
                // Other modes pass "content,number". For example, "ABC,12345" gives content "ABC"
                // and number "12345". Text after a second comma is ignored, and with no comma
                // tmp[1] throws.
                String[] tmp = sms.split(",");
                smsContent = tmp[0];
                smsNumber = tmp[1];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        smsInfoText.setText("收信号码 : " + smsNumber + "\n" + "\n" + "发送内容：" + smsContent);
        // The recipient and content are set into the label, but the label is hidden.
        smsInfoText.setVisibility(View.GONE);

        String tagText = getArguments().getString("tagText");
        // tagText names the carrier the local number must belong to. The warning renders in grey,
        // with the failure phrase in red.
        infoText.setText(Html.fromHtml("<span color=\"#949494\">请确定您的本机号码运营商为"
                + tagText + "，如果是非" + tagText + "的号码会导致<font color=\"#ff363f\">"
                + "充值失败！</font></span>"));

        remarkText.setText("1.发送短信运营商需收取0.1元/条短信费。\n"
                + "2.短信发送完成之后请耐心等待，不要重复发送短信。");

        // This runs after sendButton is found, so the button exists before it may be disabled.
        updateSendAvailability();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        smsReceiver = new SMSReceiver();
        IntentFilter filter = new IntentFilter(SMS_SENT_ACTION);
        getActivity().registerReceiver(smsReceiver, filter);
    }

    @Override
    public void onPause() {
        // This pairs with the registerReceiver in onResume. Sent-status broadcasts that arrive
        // while the fragment is paused are not delivered here.
        getActivity().unregisterReceiver(smsReceiver);
        super.onPause();
    }

    /**
     * The button is disabled only when a SIM number can be read and differs from the "tag"
     * argument. An empty or unreadable number leaves sending enabled.
     */
    private void updateSendAvailability() {
        // 当前手机卡是否能发送
        String number = DeviceInfo.getSimNumber(getActivity());
        String tag = getArguments().getString("tag");
        if (!TextUtils.isEmpty(number) && !number.equals(tag)) {
            sendButton.setEnabled(false);
            sendButton.setBackgroundColor(0xffa9adb8);
            sendButton.setText("当前设备无法发送短信");
            sendButton.setTextColor(0xffffffff);
        }
    }

    @Override
    public void onClick(View v) {
        // Three sources share this listener: the back button, the send button and the success
        // dialog's content view.
        if (v.equals(backButton)) {
            getActivity().onBackPressed();
        } else if (v.equals(sendButton)) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("正在发送，请稍后。");
            progressDialog.show();

            SmsManager smsManager = SmsManager.getDefault();
            // divideMessage splits text longer than one SMS into parts. Every part is sent with
            // the same PendingIntent, so one status broadcast per part can reach SMSReceiver.
            List<String> messages = smsManager.divideMessage(smsContent);

            Intent itSend = new Intent(SMS_SENT_ACTION);
            PendingIntent mSendPI = PendingIntent.getBroadcast(
                    getActivity(), 0, itSend, 0);

            for (String s : messages) {
                smsManager.sendTextMessage(smsNumber, null, s, mSendPI, null);
            }

            // The button stays disabled until SMSReceiver gets a result, which blocks a repeat
            // send while one is pending.
            sendButton.setEnabled(false);
        } else if (v.equals(dialogView)) {
            // The listener is removed first so that dismiss() does not also run onDismiss, which
            // would dispatch ACTION_DISMISS and finish the activity a second time.
            resultDialog.setOnDismissListener(null);
            resultDialog.dismiss();
            ActionDispatcher.dispatch(ActionDispatcher.ACTION_DISMISS);
            getActivity().finish();
        }
    }

    /** 内部类，用于处理返回信息 */
    public class SMSReceiver extends BroadcastReceiver {
        /**
         * getResultCode holds the SmsManager outcome of one sent part. Result codes not listed
         * below only close the progress dialog and re-enable the button, with no message.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            int result = getResultCode();
            if (action.equals(SMS_SENT_ACTION)) {
                progressDialog.dismiss();
                // The button is re-enabled so a failed send can be retried; the success branch
                // disables it again.
                sendButton.setEnabled(true);
                switch (result) {
                case Activity.RESULT_OK:

                    // 发送成功
                    sendButton.setEnabled(false);
                    sendButton.setBackgroundColor(0xffa9adb8);
                    sendButton.setTextColor(0xffffffff);

                    // dialogView is kept in a field so that onClick can recognise taps on the
                    // dialog content.
                    resultDialog = new AlertDialog.Builder(context).create();
                    LayoutInflater inflater = LayoutInflater
                            .from(getActivity());
                    dialogView = inflater.inflate(ResourceUtils.getLayoutId("snailpay_sms_dialog"),
                            null);
                    dialogView.setOnClickListener(SendSmsFragment.this);
                    dialogView.setBackgroundColor(Color.TRANSPARENT);

                    TextView info = (TextView) dialogView
                            .findViewById(ResourceUtils.getIdId("snailpay_sms_dialog_info"));
                    info.setText(Html
                            .fromHtml("<span color=\"#000000\">充值短信<font color=\"#ff363f\">已发送，</font>请关注"
                                    + "您的手机短信，收到充值成功提示短信后请查看<font color=\"#ff363f\">您的账户"
                                    + "余额</font></span>"));

                    // Touching outside cancels the dialog, which runs onDismiss and leaves the
                    // screen.
                    resultDialog.setCanceledOnTouchOutside(true);
                    resultDialog.setOnDismissListener(SendSmsFragment.this);
                    resultDialog.setView(dialogView, 0, 0, 0, 0);
                    resultDialog.show();

                    break;

                // Each of the four listed error codes shows the same retry message and leaves the
                // button enabled.
                case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                    // error
                    DialogUtil2.showMessage(context, "短信发送失败，请重试。");
                    break;

                case SmsManager.RESULT_ERROR_NO_SERVICE:
                    // error
                    DialogUtil2.showMessage(context, "短信发送失败，请重试。");
                    break;

                case SmsManager.RESULT_ERROR_NULL_PDU:
                    // error
                    DialogUtil2.showMessage(context, "短信发送失败，请重试。");
                    break;

                case SmsManager.RESULT_ERROR_RADIO_OFF:
                    // error
                    DialogUtil2.showMessage(context, "短信发送失败，请重试。");
                    break;
                }
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // This runs when the success dialog closes by any way other than tapping its content,
        // because that path removes the listener first.
        ActionDispatcher.dispatch(ActionDispatcher.ACTION_DISMISS);
        getActivity().finish();
    }

}
