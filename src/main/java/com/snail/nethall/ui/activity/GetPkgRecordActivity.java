/*
 * Lists the user's package-claim records. The card type comes from the "cardType" intent extra,
 * and on start loadRecords chooses the request: type 1 calls getGainList with record999Callback,
 * and any other type calls getDrawList with recordCallback. With no network it shows the retry
 * view instead of sending anything. The adapter wraps the records list field.
 */
package com.snail.nethall.ui.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.snail.nethall.R;
import com.snail.nethall.adapter.PkgRecordAdapter;
import com.snail.nethall.api.PackageReceiveApi;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.model.PkgRecord;
import com.snail.nethall.model.PkgRecordInfo;
import com.snail.nethall.prefs.NetworkHelper;
import com.snail.nethall.ui.retry.RetryView;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;

/**
 * 领包记录，extra：cardType（1 999卡，2 399卡，4 199卡）
 */
public class GetPkgRecordActivity extends BaseActivityWithTitleBar {

    ListView listView;
    TextView empty;
    RetryView retryHelper;
    PkgRecordAdapter adapter;
    List<PkgRecordInfo> records = new ArrayList<PkgRecordInfo>();
    int cardType;

    Callback<PkgRecord> recordCallback = new GetPkgRecordCallback(this);
    Callback<PkgRecord> record999Callback = new GetPkg999RecordCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_get_pkg_record);
    }

    @Override
    protected void initParams() {
        // The default is 0 when the extra is missing, which leads to the getDrawList path.
        cardType = getIntent().getIntExtra("cardType", 0);
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        titleBar.setTitleText("领包记录");
        titleBar.setOnTitleClickListener(new GetPkgRecordTitleListener(this));
    }

    @Override
    protected void initListeners() {
        listView = (ListView) findViewById(R.id.listView);
        empty = (TextView) findViewById(R.id.empty);
        retryHelper = RetryView.create(findViewById(R.id.base_view), new GetPkgRecordRetryView(this));
        adapter = new PkgRecordAdapter(this, records, R.layout.list_item_pkg_record);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initRequest() {
        loadRecords();
    }

    /**
     * This uses retryHelper, so initListeners must have run first.
     */
    void loadRecords() {
        if (!NetworkHelper.getInstance(getApplicationContext()).isConnected()) {
            retryHelper.showRetry();
            return;
        }
        // The content is shown before the request goes out, so a retry that now finds a network
        // hides the retry view.
        retryHelper.showContent();
        if (cardType == 1) {
            PackageReceiveApi.getGainList(record999Callback);
        } else {
            PackageReceiveApi.getDrawList(recordCallback);
        }
    }
}
