/*
 * Shows a tariff change for one phone number and lets the user confirm it. onCreate reads the
 * target card type, price, product id, phone, current card type and expiry date from the launching
 * intent. It then binds the views, starts a rewriteCard request and fills the screen. On confirm,
 * a nonzero price opens PaymentBusinessActivity; a zero price asks for the account password and
 * checks it with LoginApi. The three callbacks held in fields each receive this activity.
 */
package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.JsonObject;
import com.snail.nethall.R;
import com.snail.nethall.api.LoginApi;
import com.snail.nethall.api.PackageChangeApi;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.model.BaseModel;
import com.snail.nethall.prefs.Md5Util;
import com.snail.nethall.prefs.StringUtil;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;

/**
 * 资费变更
 */
public class BianGengActivity extends BaseActivityWithTitleBar {

    String price;
    String targetCardType;
    String productId;
    String phone;
    String expireDate;
    /**
     * Card type code from the intent, -1 when the extra is absent; showDetails maps it to a label.
     */
    int cardType;
    String title;

    @InjectView(R.id.tv_phone)
    TextView tv_phone;
    @InjectView(R.id.tv_date)
    TextView tv_date;
    @InjectView(R.id.tv_type)
    TextView tv_type;
    @InjectView(R.id.tv_desc)
    TextView tv_desc;
    @InjectView(R.id.tv_title)
    TextView tv_title;
    @InjectView(R.id.tv_price)
    TextView tv_price;
    @InjectView(R.id.btn_change)
    TextView btn_change;

    Callback<JsonObject> cardInfoCallback = new BianGengCardCallback(this);
    Callback<BaseModel> changeCallback = new BianGengChangeCallback(this);
    Callback<JsonObject> cardDetailCallback = new BianGengSubmitCallback(this);

    @Override
    protected void onCreate(Bundle bundle) {

        super.initActivity(bundle, R.layout.activity_biangeng);

        targetCardType = getIntent().getStringExtra("targetCardType");
        price = getIntent().getStringExtra("price");
        productId = getIntent().getStringExtra("id");
        phone = getIntent().getStringExtra("phone");

        // Binds the @InjectView fields through BianGengActivity$$ViewInjector; this must happen
        // before showDetails writes to tv_phone, tv_date, tv_type and btn_change, or those fields
        // would still be null.
        ButterKnife.inject(this);
        PackageChangeApi.rewriteCard(targetCardType, cardInfoCallback);

        // cardType and expireDate are read after the request has started but before showDetails,
        // the only code here that uses them.
        cardType = getIntent().getIntExtra("cardType", -1);
        expireDate = getIntent().getStringExtra("expireDate");
        showDetails();

    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        titleBar.setTitleText("资费变更");
        titleBar.setOnTitleClickListener(new BianGengTitleListener(this));
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initRequest() {
    }

    private void showDetails() {

        tv_phone.setText(phone);
        tv_date.setText("资费到期日期：" + expireDate);
        // Maps the card type code to the argument of R.string.card_type: 1 gives "999", 2 gives
        // "399" and 4 gives "199". Anything else, including 3 or the missing-extra default of -1,
        // gives "其他".
        if (cardType == 1) {
            tv_type.setText(getString(R.string.card_type, "999"));
        } else if (cardType == 2) {
            tv_type.setText(getString(R.string.card_type, "399"));
        } else if (cardType == 4) {
            tv_type.setText(getString(R.string.card_type, "199"));
        } else {
            tv_type.setText(getString(R.string.card_type, "其他"));
        }

        btn_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // a free change only asks for the password, a paid one goes to payment
                if (Double.parseDouble(price) == 0) {
                    // Any price that parses to zero, such as "0" or "0.00", reaches this branch.
                    // price must parse as a number, or the click throws NumberFormatException.
                    showPasswordDialog();
                } else {
                    // Paid path: the product id is forwarded under the key "productId", while this
                    // activity received it under "id".
                    Intent intent = new Intent(activity, PaymentBusinessActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("title", title);
                    intent.putExtra("price", price);
                    intent.putExtra("productId", productId);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Opens a password dialog that back presses and outside touches cannot cancel. dialog.show()
     * comes first because AlertDialog installs its own layout when first shown, which would
     * otherwise overwrite the custom dialog_free_pay content set on its window.
     */
    final void showPasswordDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        final Window window = dialog.getWindow();

        window.setContentView(R.layout.dialog_free_pay);
        window.setGravity(Gravity.CENTER);
        // let the password field take focus and show the soft keyboard
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView titleView = (TextView) window.findViewById(R.id.tv_title);
        titleView.setText(title);

        final TextView okView = (TextView) window.findViewById(R.id.tv_ok);
        TextView cancelView = (TextView) window.findViewById(R.id.tv_cancle);
        final EditText editText = (EditText) window.findViewById(R.id.edt_pwd);

        // The password field takes focus and the soft keyboard at once, so the user can type
        // without tapping it first.
        editText.requestFocus();
        StringUtil.showSoftInput(this, editText);
        editText.setOnFocusChangeListener(new BianGengFocusListener(this, window));
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = editText.getText().toString();
                // An empty entry only shows a toast and keeps the dialog open. Otherwise the
                // password goes through Md5Util.md5 before checkPassword, and the dialog closes
                // without waiting for changeCallback.
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.show("请输入密码");
                } else {
                    LoginApi.checkPassword(Md5Util.md5(password), changeCallback);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Confirms the change in a dialog built the same way as the password dialog. Back presses and
     * outside touches are disabled, so only its OK button dismisses it.
     */
    final void showSuccessDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_pay_business_success);
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView titleView = (TextView) window.findViewById(R.id.tv_title);
        final TextView okView = (TextView) window.findViewById(R.id.tv_ok);
        TextView contentView = (TextView) window.findViewById(R.id.tv_content);
        titleView.setText("恭喜您，资费变更成功！");
        contentView.setText("您的" + title + "将于次日生效");
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
