/*
 * Drives a screen for claiming a free package. onCreate hands the layout to the base initActivity,
 * reads the stored card type, binds views with ButterKnife, then fills descriptive text and wires
 * listeners. initRequest asks PackageReceiveApi.validateDraw for the claim status, which arrives
 * through getPkgCallback. Callback and listener objects each get a reference to this activity,
 * which is how network results and clicks reach it. cardType picks the figure shown in the success
 * dialog's title.
 */
package com.snail.nethall.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.google.gson.JsonObject;
import com.snail.nethall.R;
import com.snail.nethall.api.PackageReceiveApi;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.model.BaseModel;
import com.snail.nethall.model.PkgInfo;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.view.CheckableRelativeLayout;

import retrofit.Callback;

public class FreeGetPkg999Activity extends BaseActivityWithTitleBar {

    @InjectView(R.id.empty)
    TextView empty;
    @InjectView(R.id.tv_pkg_type)
    TextView tv_pkg_type;
    @InjectView(R.id.layout_pkg)
    LinearLayout layout_pkg;
    @InjectView(R.id.layout_shichang)
    CheckableRelativeLayout layout_shichang;
    @InjectView(R.id.layout_liuliang)
    CheckableRelativeLayout layout_liuliang;
    @InjectView(R.id.layout_main)
    LinearLayout layout_main;
    @InjectView(R.id.tv_hint)
    TextView tv_hint;
    @InjectView(R.id.tv_num)
    TextView tv_num;
    @InjectView(R.id.tv_unit)
    TextView tv_unit;
    @InjectView(R.id.tv_num2)
    TextView tv_num2;
    @InjectView(R.id.tv_unit2)
    TextView tv_unit2;
    @InjectView(R.id.btn_get)
    Button btn_get;
    @InjectView(R.id.tv_desc1)
    @Optional
    TextView tv_desc1;
    @InjectView(R.id.tv_desc2)
    TextView tv_desc2;
    @InjectView(R.id.tv_desc3)
    TextView tv_desc3;
    @InjectView(R.id.tv_desc4)
    @Optional
    TextView tv_desc4;

    /**
     * Filled from preferences in onCreate. 0 covers a missing or non-numeric value, and only 1, 2
     * and 4 change the success title.
     */
    int cardType = 0;

    /**
     * Field initializers run while the activity is constructed, before onCreate, so each callback
     * holds this activity from the start.
     */
    Callback<BaseModel> getPkgCallback = new FreeGetPkg999StatusCallback(this);
    Callback<JsonObject> receiveCallback = new FreeGetPkg999ButtonCallback(this);
    Callback<PkgInfo> pkgInfoCallback = new FreeGetPkg999InfoCallback(this);
    Callback<BaseModel> confirmCallback = new FreeGetPkg999ExchangeCallback(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_free_get_pkg999);
        try {
            // Integer.parseInt throws NumberFormatException for null as well as for text like
            // "12a", so an absent preference and a malformed one both fall back to 0.
            cardType = Integer.parseInt(new PreferenceStore(this).getString("cardType"));
        } catch(NumberFormatException e) {
            cardType = 0;
        }
        // Binding must come after initActivity receives the layout and before initListeners, which
        // dereferences the injected views.
        ButterKnife.inject(this);
        initListeners();
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        titleBar.setTitleText("免费领包");
        titleBar.setRightVisibility(View.VISIBLE);
        titleBar.setRightText("领包记录");
        titleBar.setOnTitleClickListener(new FreeGetPkg999TitleListener(this));
    }

    @Override
    protected void initListeners() {
        tv_desc1.setText(Html.fromHtml(getString(R.string.get_free_pkg_desc6)));
        tv_desc2.setText(Html.fromHtml(getString(R.string.get_free_pkg_desc7)));
        tv_desc3.setText(Html.fromHtml(getString(R.string.get_free_pkg_desc8)));

        // The screen starts with layout_shichang checked and the get button enabled. Its clicks go
        // to FreeGetPkg999GetListener with this activity.
        layout_shichang.setChecked(true);

        btn_get.setEnabled(true);
        btn_get.setOnClickListener(new FreeGetPkg999GetListener(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initRequest() {
        PackageReceiveApi.validateDraw(getPkgCallback);
    }

    final void showConfirmDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // With both cancel flags off, back presses and outside touches leave the dialog open, so
        // only the cancel or ok views end it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // show comes before the window content is set, because AlertDialog builds its own content
        // when first shown; setting the content afterwards keeps dialog_get_pkg from being
        // replaced.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_get_pkg);

        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        TextView tv_ok = (TextView) window.findViewById(R.id.tv_ok);

        tv_cancel.setOnClickListener(new FreeGetPkg999DismissListener(dialog));

        // Ok hands its listener both this activity and the dialog, while cancel only needs the
        // dialog.
        tv_ok.setOnClickListener(new FreeGetPkg999ConfirmListener(this, dialog));
    }

    final void showSuccessDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_get_pkg_success);

        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
        TextView tv_ok = (TextView) window.findViewById(R.id.tv_ok);

        // Example: cardType 2 formats the success string with "399". For 0, or any value other
        // than 1, 2 and 4, no branch matches and tv_title keeps the text from the layout.
        if (cardType==1) {
            tv_title.setText(getString(R.string.get_free_pkg_successful, "999"));
        } else if (cardType == 2){
            tv_title.setText(getString(R.string.get_free_pkg_successful, "399"));
        } else if (cardType == 4){
            tv_title.setText(getString(R.string.get_free_pkg_successful, "199"));
        }

        tv_ok.setOnClickListener(new FreeGetPkg999DismissListener(dialog));
    }
}
