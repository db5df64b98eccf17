/*
 * Lists the user's plan change records. onCreate sets the layout and binds the views. It then
 * starts the change-record request, creates the empty records list and reads the phone number and
 * card type from the launching Intent. Last, it calls initListeners, which shows the formatted
 * phone and attaches a ChangeRecordAdapter built on records.
 */
package com.snail.nethall.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.snail.nethall.R;
import com.snail.nethall.adapter.ChangeRecordAdapter;
import com.snail.nethall.api.PackageChangeApi;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.model.ChangeRecord;
import com.snail.nethall.prefs.StringUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;

/**
 * 业务变更记录
 */
public class BusinessRecordActivity extends BaseActivityWithTitleBar {

    @InjectView(R.id.listView)
    ListView listView;
    @InjectView(R.id.tv_phone)
    TextView tv_phone;
    @InjectView(R.id.empty)
    TextView empty;

    /**
     * Built with this activity, so the response can reach records and adapter.
     */
    Callback<ChangeRecord> recordCallback = new BusinessRecordCallback(this);
    /**
     * Created in onCreate before initListeners runs, because the adapter is constructed from it.
     */
    List<ChangeRecord.Info> records;
    ChangeRecordAdapter adapter;
    int cardType;
    String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_business_record);
        ButterKnife.inject(this);

        PackageChangeApi.getChangeRecords(recordCallback);
        records = new ArrayList<>();
        // Falls back to 0 when the Intent carries no "cardType" extra.
        cardType = getIntent().getIntExtra("cardType", 0);
        // Is null when the extra is absent, and that null is passed on to StringUtil.formatPhone.
        phone = getIntent().getStringExtra("phone");
        // Called here after phone is read, because it formats phone and needs the injected views.
        initListeners();
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        titleBar.setTitleText("记录");
        titleBar.setRightVisibility(View.VISIBLE);
        // Title bar clicks are handled by BusinessRecordTitleListener.
        titleBar.setOnTitleClickListener(new BusinessRecordTitleListener(this));
    }

    @Override
    protected void initListeners() {
        // Shows the phone after StringUtil.formatPhone rather than the raw extra.
        tv_phone.setText(StringUtil.formatPhone(phone));
        adapter = new ChangeRecordAdapter(this, records, R.layout.list_item_business_record);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initRequest() {
    }

}
