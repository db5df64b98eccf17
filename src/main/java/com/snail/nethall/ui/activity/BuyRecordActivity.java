/*
 * Shows the user's package purchase records in a pull-to-refresh list that can load more pages
 * from the bottom. onCreate reads cardType and phone from the intent. initListeners shows a retry
 * view first. When there is no network it schedules BuyRecordRefreshRunnable and stops; otherwise
 * it hides the retry view, asks ProductApi for the current page through recordCallback, and sets
 * up the list and its adapter over pagingState.items. setupLoadMore attaches bottom loading once
 * and turns it off when the page passes totalCount. Title clicks, refreshes, load-more, retry and
 * the request result are handled by separate classes that hold this activity.
 */
package com.snail.nethall.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loadmore.LoadMoreAttacher;
import com.loadmore.listener.ScrollListener;
import com.snail.nethall.R;
import com.snail.nethall.adapter.BuyPkgRecordAdapter;
import com.snail.nethall.api.ProductApi;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.model.BuyPkgRecord;
import com.snail.nethall.prefs.NetworkHelper;
import com.snail.nethall.prefs.PageData;
import com.snail.nethall.ui.retry.RetryListener;
import com.snail.nethall.ui.retry.RetryView;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;

public class BuyRecordActivity extends BaseActivityWithTitleBar {

    @InjectView(R.id.base_view)
    View base_view;
    @InjectView(R.id.listView)
    PullToRefreshListView listView;

    @InjectView(R.id.empty) TextView empty;

    String phone;
    List<BuyPkgRecord.Info> records;

    BuyPkgRecordAdapter adapter;

    /**
     * Holds page, pageSize, totalCount and items. The request, the adapter and the load-more
     * checks all read this one object.
     */
    PageData<BuyPkgRecord.Info> pagingState = new PageData<BuyPkgRecord.Info>();

    int cardType;

    boolean loading = false;
    LoadMoreAttacher loadMoreHelper;

    RetryView retryController;
    RetryListener retryListener = new BuyRecordRetryView(this);

    @Override protected void onCreate(Bundle savedInstanceState) {
        initActivity(savedInstanceState, R.layout.activity_buypkg_record);

        records = new ArrayList<>();

        // Defaults to 0 when the intent has no cardType. phone is null when it has no phone extra.
        cardType = getIntent().getIntExtra("cardType", 0);
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        titleBar.setTitleText("购买记录");
        titleBar.setRightVisibility(View.VISIBLE);
        titleBar.setRightText("我要发票");
        titleBar.setOnTitleClickListener(new BuyRecordTitleListener(this));
    }

    @Override
    protected void initListeners() {
        // The retry view is created only once, so later calls reuse it instead of building another
        // one over base_view.
        if (retryController == null) {
            retryController = RetryView.create(base_view, retryListener);
        }
        // The retry view is shown before the network check so it stays visible while the device is
        // offline.
        retryController.show();
        if (!NetworkHelper.getInstance(this).isConnected()) {
            // no network yet: check again shortly
            new Handler().postDelayed(new BuyRecordRefreshRunnable(this), 100);
            // Returns before the request and the list setup, so neither happens on an offline
            // call.
            return;
        }
        retryController.hide();

        // Asks for the page and size currently held in pagingState; the result goes to
        // recordCallback.
        ProductApi.getBuyRecords(pagingState.page, pagingState.pageSize, recordCallback);
        // loadMoreHelper is null until setupLoadMore has run, so on the first pass only the
        // request is made.
        if (loadMoreHelper != null) loadMoreHelper.start();
        listView.setRefreshing(false);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setShowIndicator(false);
        adapter = new BuyPkgRecordAdapter(this, pagingState.items, R.layout.list_item_business_record);
        listView.setAdapter(adapter);
        // Pulling from the top of the list is handled by BuyRecordRefreshListener.
        listView.setOnRefreshListener(new BuyRecordRefreshListener(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initRequest() {

    }
    /**
     * 底部加载更多
     */
    public void setupLoadMore() {
        // The helper is attached to the list inside the pull-to-refresh view only on the first
        // call.
        if (loadMoreHelper == null) {
            // Load-more starts when the last item (offset 1) comes into view, with no extra scroll
            // listener, and start() begins listening at once.
            loadMoreHelper = LoadMoreAttacher.with((AbsListView) listView.getRefreshableView(), new BuyRecordLoadListener(this))
                    .setLoadMoreOffset(1)
                    .setLoadMoreEnabled(true)
                    .setScrollListener((ScrollListener) null)
                    .start();
            // Compares the page number with totalCount. For example, page 4 with totalCount 3
            // turns load-more off, while page 3 keeps it on.
            if (pagingState.page > pagingState.totalCount) loadMoreHelper.setLoadMoreEnabled(false);
        } else {
            // Later calls can only turn load-more off; nothing here turns it back on.
            if (pagingState.page > pagingState.totalCount) {
                loadMoreHelper.setLoadMoreEnabled(false);
            }
        }
    }

    /**
     * As a field initializer this runs when the activity is constructed, so it is already set when
     * initListeners passes it to ProductApi.
     */
    Callback<BuyPkgRecord> recordCallback = new BuyRecordCallback(this);
}
