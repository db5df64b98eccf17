/*
 * Lets the user claim a free package by choosing one of two options, talk time or data, and
 * tapping a button. The card type is read from stored preferences, and only the claim status is
 * requested on start, through statusCallback. The claim sends whichever package id matches the
 * checked option, and the result comes back through exchangeCallback. showSuccessDialog shows a
 * confirmation whose title depends on the card type.
 */
package com.snail.nethall.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.snail.nethall.R;
import com.snail.nethall.api.PackageReceiveApi;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.model.BaseModel;
import com.snail.nethall.model.PkgInfo;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.ui.dialog.ProgressDialog;
import com.snail.nethall.view.CheckableRelativeLayout;

import retrofit.Callback;

/**
 * 免费领包（399卡、199卡）：流量或通话时长二选一
 */
public class FreeGetPkgActivity extends BaseActivityWithTitleBar implements View.OnClickListener {

    /**
     * These are bound in initListeners and stay null until it has run.
     */
    TextView empty, tv_hint, tv_num, tv_unit, tv_num2, tv_unit2;
    LinearLayout layout_main;
    CheckableRelativeLayout layout_shichang, layout_liuliang;
    Button btn_get;

    /**
     * Holds the card type from preferences, or 0 when the stored value is not a number;
     * showSuccessDialog only has titles for 2 and 4.
     */
    int cardType = 0;
    /**
     * These are the package ids for the talk-time and data options; both default to 0, and onClick
     * sends the one that matches the checked option.
     */
    int liuliangPkgId, shichangPkgId;
    /**
     * A single dialog instance is shown again on each btn_get tap.
     */
    ProgressDialog progressDialog2 = ProgressDialog.newInstance();

    Callback<BaseModel> statusCallback = new FreeGetPkgStatusCallback(this);
    Callback<PkgInfo> pkgInfoCallback = new FreeGetPkgInfoCallback(this);
    Callback<BaseModel> exchangeCallback = new FreeGetPkgExchangeCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_free_get_pkg);
    }

    @Override
    protected void initParams() {
        try {
            // For example, "4" gives 4, while a non-numeric value such as "abc" throws and the
            // catch sets 0.
            cardType = Integer.parseInt(new PreferenceStore(this).getString("cardType"));
        } catch (NumberFormatException e) {
            cardType = 0;
        }
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        titleBar.setTitleText("免费领包");
        titleBar.setRightVisibility(View.VISIBLE);
        titleBar.setRightText("领包记录");
        titleBar.setOnTitleClickListener(new FreeGetPkgTitleListener(this));
    }

    @Override
    protected void initListeners() {
        empty = (TextView) findViewById(R.id.empty);
        tv_hint = (TextView) findViewById(R.id.tv_hint);
        tv_num = (TextView) findViewById(R.id.tv_num);
        tv_unit = (TextView) findViewById(R.id.tv_unit);
        tv_num2 = (TextView) findViewById(R.id.tv_num2);
        tv_unit2 = (TextView) findViewById(R.id.tv_unit2);
        layout_main = (LinearLayout) findViewById(R.id.layout_main);
        layout_shichang = (CheckableRelativeLayout) findViewById(R.id.layout_shichang);
        layout_liuliang = (CheckableRelativeLayout) findViewById(R.id.layout_liuliang);
        btn_get = (Button) findViewById(R.id.btn_get);
        // Talk time starts checked, so a claim made without touching either option sends
        // shichangPkgId.
        layout_shichang.setChecked(true);
        layout_shichang.setOnClickListener(this);
        layout_liuliang.setOnClickListener(this);
        btn_get.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initRequest() {
        PackageReceiveApi.validateDraw(statusCallback);
    }

    @Override
    public void onClick(View v) {
        // The progress dialog is shown before the request; with layout_shichang checked,
        // shichangPkgId is sent, otherwise liuliangPkgId.
        if (v == btn_get) {
            progressDialog2.show(getSupportFragmentManager(), "progress");
            PackageReceiveApi.drawPackage(layout_shichang.isChecked() ? shichangPkgId : liuliangPkgId, exchangeCallback);
        } else {
            // Any other tap comes from one of the two option layouts, the only other views given
            // this listener. Checking the tapped one and unchecking the other keeps exactly one
            // option selected.
            layout_shichang.setChecked(v == layout_shichang);
            layout_liuliang.setChecked(v == layout_liuliang);
        }
    }

    final void showSuccessDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // Neither the back key nor a tap outside closes it; only tv_ok does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The custom layout is set on the window after show(), so the content the AlertDialog
        // builds while showing does not replace it; its views are then found through the window.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_get_pkg_success);
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
        // Card type 2 shows "399" and 4 shows "199"; any other type keeps the layout's default
        // title.
        if (cardType == 2) {
            tv_title.setText(getString(R.string.get_free_pkg_successful, "399"));
        } else if (cardType == 4) {
            tv_title.setText(getString(R.string.get_free_pkg_successful, "199"));
        }
        window.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
