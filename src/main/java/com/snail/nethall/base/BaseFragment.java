/*
 * Base fragment that keeps one root view across view recreation and runs a fixed setup sequence:
 * restore args, init views, bind listeners. It also turns visibility-hint and resume events into
 * onFirstVisible, called once, and onUserVisible, called on every visible event.
 */
package com.snail.nethall.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {

    public String TAG = getClass().getSimpleName();
    public BaseActivity activity;
    public BaseActivity context;
    protected View rootView;
    private boolean isFirstVisible = true;
    private boolean firstResume = true;
    private boolean isDestroyed;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires every host to be a BaseActivity; both fields hold the same object.
        this.activity = this.context = (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The first inflated view is reused when the view is rebuilt, so the state in its widgets
        // carries over.
        if (rootView == null) {
            rootView = inflateLayout(inflater);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A reused view may still sit in its old container, and it must be detached before the
        // framework adds it again, or adding throws IllegalStateException.
        if (parent != null) {
            parent.removeView(rootView);
        }
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onRestoreArgs(savedInstanceState);
        initViews();
        bindListeners();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hint changes before resume are ignored here; onResume handles the first showing instead.
        if (isVisibleToUser && isResumed()) {
            onVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume checks visibility, so coming back from another screen does not
        // fire onUserVisible again.
        if (firstResume) {
            firstResume = false;
            if (getUserVisibleHint()) {
                onVisible();
            }
        }
    }

    /**
     * Example: a page visible at its first resume gets onFirstVisible then onUserVisible; when the
     * hint later turns true again while resumed, only onUserVisible runs.
     */
    private void onVisible() {
        if (isFirstVisible) {
            isFirstVisible = false;
            onFirstVisible();
        }
        onUserVisible();
    }

    protected abstract View inflateLayout(LayoutInflater inflater);

    protected abstract void onRestoreArgs(Bundle savedInstanceState);

    protected abstract void initViews();

    protected abstract void bindListeners();

    /**
     * 第一次对用户可见时回调
     */
    protected abstract void onFirstVisible();

    /**
     * 用户可见的时候回调
     */
    protected void onUserVisible() {
    }

    @Override
    public void onDestroy() {
        // Set before the reset so callers can check isFragmentDestroyed.
        isDestroyed = true;
        ButterKnife.reset(this);
        super.onDestroy();
    }

    public boolean isFragmentDestroyed() {
        return isDestroyed;
    }
}
