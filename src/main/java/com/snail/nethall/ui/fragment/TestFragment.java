/*
 * Minimal fragment that shows a plain TextView reading "test" instead of an inflated layout, logs
 * its onCreate, onCreateView and onUserVisible calls under TAG, and leaves the other base-class
 * hooks empty.
 */
package com.snail.nethall.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.snail.nethall.base.BaseFragment;

public class TestFragment extends BaseFragment {
    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onRestoreArgs(Bundle savedInstanceState) {

    }

    @Override
    protected void bindListeners() {

    }

    @Override
    protected View inflateLayout(LayoutInflater inflater) {
        TextView textView = new TextView(getContext());
        textView.setText("test");

        return textView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        // Only logs, then lets the base class build and return the view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        Log.d(TAG, "onUserVisible");
    }
}
