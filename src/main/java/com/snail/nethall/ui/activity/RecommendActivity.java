/*
 * Shows recommended games as a paged list inside a RetryView, which switches between the loading,
 * retry and empty pages and the list. When the network is connected, initRequest shows loading and
 * calls loadData; otherwise it posts RecommendLoadRunnable to the decor view. loadData sends the
 * page request with infoCallback. A LoadMoreController set as the scroll listener drives later
 * pages through RecommendPageCallback. Paging state lives in recommendList, whose list is also the
 * adapter's data, and updateLoadMore sets the footer text from that state.
 */
package com.snail.nethall.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loadmore.LoadMoreController;
import com.snail.nethall.R;
import com.snail.nethall.adapter.RecommendAdapter;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.model.RecommInfo;
import com.snail.nethall.prefs.ApiClient;
import com.snail.nethall.prefs.NetworkHelper;
import com.snail.nethall.ui.retry.RetryView;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐游戏，分页加载
 */
public class RecommendActivity extends BaseActivityWithTitleBar {

    PullToRefreshListView listView;
    TextView loadMoreView;
    RetryView retryView;
    LayoutInflater inflater;
    RecommendAdapter adapter;
    /**
     * Its list is passed to the adapter in initListeners, so the adapter and the paging state
     * share one list object.
     */
    RecommendList recommendList = new RecommendList();
    boolean loading;
    RecommendInfoCallback infoCallback = new RecommendInfoCallback(this, this);

    static class RecommendList {
        /**
         * Pages are counted from 1, ten items per request.
         */
        int pageNum = 1;
        int pageSize = 10;
        int totalPage;
        List<RecommInfo.Info> list = new ArrayList<RecommInfo.Info>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_recommend);
    }

    @Override
    protected void initParams() {
        inflater = LayoutInflater.from(this);
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        titleBar.setTitleText("精品推荐");
        titleBar.setOnTitleClickListener(new RecommendTitleListener(this));
    }

    @Override
    protected void initListeners() {
        listView = (PullToRefreshListView) findViewById(R.id.listView);
        retryView = RetryView.create(listView, new RecommendEmptyView(this));
        // Pull gestures are off; more items load only through the scroll listener.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        loadMoreView = new TextView(this);
        loadMoreView.setGravity(Gravity.CENTER);
        loadMoreView.setPadding(0, 24, 0, 24);
        // The footer is added as not selectable and with no data, before setAdapter is called.
        listView.getRefreshableView().addFooterView(loadMoreView, null, false);
        adapter = new RecommendAdapter(this, recommendList.list, R.layout.list_item_recommend);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new LoadMoreController(new RecommendPageCallback(this)));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initRequest() {
        if (NetworkHelper.getInstance(getApplicationContext()).isConnected()) {
            retryView.showLoading();
            loadData();
        } else {
            decorView.post(new RecommendLoadRunnable(this));
        }
    }

    void loadData() {
        ApiClient.getServiceApi().getGameList(new RecommendParams(this), infoCallback);
    }

    void updateLoadMore() {
        // Example: with totalPage 3, pageNum 4 gives "没有更多了" and pageNum 3 gives "正在加载...".
        // totalPage starts at 0, so the first call before any response shows the first text.
        loadMoreView.setText(recommendList.pageNum > recommendList.totalPage ? "没有更多了" : "正在加载...");
    }
}
