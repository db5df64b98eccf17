/*
 * Screen for renewing or changing the user's plan. onCreate sets the layout and binds the views.
 * It then starts three requests (user info, renewal info and change info), whose callbacks are
 * built with this activity. Next it reads the phone number and card type from PreferenceStore and
 * shows them. The callbacks receive the activity and can add one row per SetInfo.Info to
 * layout_change through the static appendChangeView and appendXuYueView. Every row is appended, so
 * rows pile up in the order they are added.
 */
package com.snail.nethall.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.snail.nethall.R;
import com.snail.nethall.api.PackageChangeApi;
import com.snail.nethall.api.UserApi;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.model.SetInfo;
import com.snail.nethall.model.UserBaseInfo;
import com.snail.nethall.prefs.PreferenceStore;

import retrofit.Callback;

/**
 * 业务的续约及变更
 */
public class BusinessActivity extends BaseActivityWithTitleBar {

    @InjectView(R.id.tv_phone)
    TextView tv_phone;
    @InjectView(R.id.tv_date)
    TextView tv_date;
    @InjectView(R.id.empty)
    TextView empty;
    @InjectView(R.id.tv_type)
    TextView tv_type;
    @InjectView(R.id.layout_change)
    LinearLayout layout_change;

    /**
     * The callbacks are created when the activity is constructed and each holds this activity,
     * which is how response data reaches the view-building methods.
     */
    Callback<SetInfo> setInfoCallback = new BusinessSetInfoCallback(this);
    Callback<JsonObject> changeRecordCallback = new BusinessPackageCallback(this);
    Callback<UserBaseInfo> userInfoCallback = new BusinessUserInfoCallback(this);
    /**
     * Filled from the stored "cardType" string in onCreate and read by updateCardType.
     */
    int cardType;
    String phone;
    String expireDate;

    // Let the callbacks outside this class add the option views.
    static void appendChangeView(BusinessActivity activity, SetInfo.Info info) {
        activity.addChangeView(info);
    }

    /**
     * Same entry point as appendChangeView, but builds a renewal row instead of a change row.
     */
    static void appendXuYueView(BusinessActivity activity, SetInfo.Info info) {
        activity.addXuYueView(info);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout has to be set before ButterKnife.inject, because inject looks the views up in
        // it.
        super.initActivity(savedInstanceState, R.layout.activity_business);
        ButterKnife.inject(this);

        // The three requests start before the preferences are read, so they do not depend on phone
        // or cardType.
        UserApi.getUserInfo(userInfoCallback);
        PackageChangeApi.getContinueInfo(changeRecordCallback);
        PackageChangeApi.getChangeInfo(setInfoCallback);
        PreferenceStore prefStore = new PreferenceStore(activity);
        phone = prefStore.getString("phone");
        // Integer.parseInt throws NumberFormatException if the stored value is null or not a whole
        // number, which stops onCreate here.
        cardType = Integer.parseInt(prefStore.getString("cardType"));
        // Runs after phone and cardType are set and after injection, since it writes to tv_phone
        // and tv_type.
        updateCardType();
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        titleBar.setTitleText("续约及资费变更");
        titleBar.setRightText("记录");
        titleBar.setRightVisibility(View.VISIBLE);
        // Title bar clicks, including the "记录" text on the right, go to BusinessTitleListener.
        titleBar.setOnTitleClickListener(new BusinessTitleListener(this));
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initRequest() {
    }


    /**
     * Shows the raw phone string, then fills the card_type string resource with a label for
     * cardType. For example, cardType 2 gives the resource filled with "399".
     */
    protected void updateCardType() {
        tv_phone.setText(phone);
        // card types 1, 2 and 4 are the 999, 399 and 199 cards
        if (cardType == 1) {
            tv_type.setText(getString(R.string.card_type, "999"));
        } else if (cardType == 2) {
            tv_type.setText(getString(R.string.card_type, "399"));
        } else if (cardType == 4) {
            tv_type.setText(getString(R.string.card_type, "199"));
        } else {
            tv_type.setText(getString(R.string.card_type, "其他"));
        }
    }


    /**
     * Inflates a change row and fills it from info: the icon URL, targetShortName as the title and
     * priceDesc as the description. The button gets a listener tied to this info. The row then
     * goes at the end of layout_change.
     */
    private void addChangeView(final SetInfo.Info info) {
        View view = View.inflate(this, R.layout.layout_biangeng, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_desc = (TextView) view.findViewById(R.id.tv_desc);
        Button btn = (Button) view.findViewById(R.id.btn_biangeng);
        ImageView img_sim = (ImageView) view.findViewById(R.id.img_sim);

        // ImageLoader loads info.targetIcon into img_sim in the background, so the row is added
        // before the image appears.
        ImageLoader.getInstance().displayImage(info.targetIcon, img_sim);
        tv_title.setText(info.targetShortName);
        tv_desc.setText(info.priceDesc);

        // Each row gets its own listener instance, so a click acts on the info of that row.
        btn.setOnClickListener(new BusinessChangeClickListener(this, info));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Leaves 10 pixels above each row so that stacked rows are spaced apart.
        params.setMargins(0, 10, 0, 0);
        layout_change.addView(view, params);
    }

    /**
     * Builds a renewal row the same way as addChangeView, with a different layout and button id.
     * The title is packageName, and the description puts the price after a currency sign, e.g. a
     * price of 30 gives "仅需¥30".
     */
    private void addXuYueView(final SetInfo.Info info) {
        View view = View.inflate(this, R.layout.layout_xuyue, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_desc = (TextView) view.findViewById(R.id.tv_desc);
        Button btn = (Button) view.findViewById(R.id.btn_xuyue);
        ImageView img_sim = (ImageView) view.findViewById(R.id.img_sim);

        ImageLoader.getInstance().displayImage(info.targetIcon, img_sim);
        tv_title.setText(info.packageName);
        tv_desc.setText("仅需¥" + info.price);

        btn.setOnClickListener(new BusinessXuYueClickListener(this, info));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 0);
        // Renewal rows share layout_change with change rows and are interleaved in the order they
        // are added.
        layout_change.addView(view, params);
    }

}
