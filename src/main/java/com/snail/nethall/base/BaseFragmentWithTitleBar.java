/*
 * Provides a base fragment that wraps a subclass-built content view under a CommonTitleView and
 * runs the same hook sequence as the activities, from onViewCreated. The host must be a
 * BaseActivity: onAttach casts it, and the dialog and toast helpers use it as context. The content
 * view is built once and cached across view recreation, while the title bar and wrapper are
 * rebuilt each time. Visibility callbacks combine setUserVisibleHint with a first-resume check so
 * onUserVisible fires when the fragment is both resumed and marked visible.
 */
package com.snail.nethall.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.snail.nethall.view.CommonTitleView;

/**
 * Fragment基类
 */
public abstract class BaseFragmentWithTitleBar extends Fragment {

    public String TAG = null;
    public BaseActivity activity;
    public BaseActivity context;
    {
        TAG = getClass().getSimpleName();
    }

    protected View contentView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a BaseActivity; both fields then point to
        // the same host.
        this.activity = this.context = (BaseActivity) getActivity();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visible hint before resume is ignored here, and onResume covers that case on the first
        // resume; going invisible always fires, resumed or not.
        if (isVisibleToUser && isResumed()) {
            onUserVisible();
        } else if (!isVisibleToUser) {
            onUserInvisible();
        }
    }

    /**
     * 用户可见的时候回调
     */
    protected void onUserVisible() {

    }

    /**
     * 用户不可见的时候回调
     */
    protected void onUserInvisible() {
    }

    public CommonTitleView titleBar;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Built only once; on later view recreation the cached view is reused, so its view state
        // carries over.
        if (contentView == null) {
            contentView = createContentView(inflater);
        }
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            // A view can have only one parent, so it is detached from the wrapper of the previous
            // onCreateView before being added again.
            parent.removeView(contentView);
        }
        ButterKnife.inject(this, contentView);
        // A fresh title bar is made on each call, so title settings must be applied again after
        // view recreation.
        titleBar = new CommonTitleView(activity);
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(titleBar);
        linearLayout.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return linearLayout;
    }
    protected abstract View createContentView(LayoutInflater inflater);

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initParams();
        ButterKnife.inject(activity);
        initWidgets();
        initListeners();
        initData(savedInstanceState);
        initRequest();
    }

    private boolean firstResume = true;

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume checks the hint, covering a fragment marked visible before it
        // resumed; later changes arrive through setUserVisibleHint.
        if (firstResume) {
            firstResume = false;
            if (getUserVisibleHint()) {
                onUserVisible();
            }
        }
    }

    protected void initWidgets() {}

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initParams();

    protected abstract void initListeners();

    protected abstract void initRequest();

    /**
     * 根据id查找控件。Fragment根布局中的控件
     *
     * @param id 控件id
     * @return id对应的控件，找不到时返回null
     */
    @SuppressWarnings("unchecked")
    public <K extends View> K findView(int id) {
        // Searches only the content view, not the title bar; before the first onCreateView
        // contentView is null and this throws NullPointerException.
        return (K) contentView.findViewById(id);
    }

    /**
     * 根据id查找View中的控件
     *
     * @param view View对象
     * @param id   id
     * @param <K>  View的子类
     * @return view控件
     */
    @SuppressWarnings("unchecked")
    public <K extends View> K findViewIn(View view, int id) {
        return (K) view.findViewById(id);
    }

    private ProgressDialog progressDialog;

    public void showProgress(String msg) {
        if (progressDialog == null) {
            // activity is set in onAttach, so before attach it is null and the isFinishing check
            // below throws NullPointerException.
            progressDialog = new ProgressDialog(activity, android.R.style.Theme_Holo_Dialog);
        }
        progressDialog.setMessage(msg);
        if (!activity.isFinishing()) {
            progressDialog.show();
        }
    }

    public void showDefaultLoading() {
        showProgress("正在加载...");
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog.dismiss();
        }
    }

    public void showShortToast(String msg) {
        if (!activity.isFinishing())
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String msg) {
        if (!activity.isFinishing())
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
    }

    public AlertDialog.Builder createAlertDialogBuilder() {
        return new AlertDialog.Builder(activity, android.R.style.Theme_Holo_Dialog);
    }

    private boolean isDestroyed;

    @Override
    public void onDestroy() {
        isDestroyed = true;
        // Clears the bindings made on contentView in onCreateView.
        ButterKnife.reset(this);
        super.onDestroy();
    }

    public boolean isFragmentDestroyed() {
        return isDestroyed;
    }
}
