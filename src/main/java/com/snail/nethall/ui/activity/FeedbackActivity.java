/*
 * Collects feedback text and sends it to the server. onCreate inflates the layout through the base
 * class, binds the views, then attaches this activity as the submit button's click listener.
 * onClick trims the text and either submits it through FeedbackApi with feedbackCallback or shows
 * a toast asking for content.
 */
package com.snail.nethall.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.snail.nethall.R;
import com.snail.nethall.api.FeedbackApi;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.model.BaseModel;
import com.snail.nethall.prefs.LogUtil;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;

/**
 * 用户反馈页面
 */
public class FeedbackActivity extends BaseActivityWithTitleBar implements View.OnClickListener{
    private static final String TAG2 = FeedbackActivity.class.getName();

    @InjectView(R.id.btn_commit)
    TextView mBtnCommit;

    @InjectView(R.id.edt_content)
    EditText mEdtContent;

    private BaseModel lastResult;
    private String content;
    private String contentCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_feedback);
        ButterKnife.inject(this);
        // Has to run after ButterKnife.inject, since mBtnCommit is null before binding.
        setupListeners();
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        titleBar.setTitleText("用户反馈");
        titleBar.setOnTitleClickListener(new FeedbackTitleListener(this));
    }

    private void setupListeners() {
        mBtnCommit.setOnClickListener(this);
    }

    /**
     * Created at construction, so it exists before any click can submit.
     */
    Callback<BaseModel> feedbackCallback = new FeedbackCallback(this);

    @Override
    protected void initParams() {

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

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit:
                // Trimming first means whitespace-only input counts as empty and gets the toast.
                // For the input "  hi  ", the logged length is 2 and "hi" is sent.
                content = mEdtContent.getText().toString().trim();
                LogUtil.logInfo(TAG2, "" + content.length());
                if (!TextUtils.isEmpty(content)){
                    FeedbackApi.submitFeedback(null, content, 3, null, feedbackCallback);
                } else {
                    ToastUtil.showToastRes(R.string.str_feed_back_content_not_null);
                }
                break;
            default:
                break;
        }
    }
}
