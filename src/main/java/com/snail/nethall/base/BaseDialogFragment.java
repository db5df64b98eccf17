/*
 * Fixes the setup order for dialog fragments. onCreateView reads the arguments, builds the content
 * and injects ButterKnife views into it; onViewCreated then restores saved state, calls
 * onViewReady and shows the floating ad. onDestroyView resets the injected views.
 */
package com.snail.nethall.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * DialogFragment基类
 */
public abstract class BaseDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Arguments are read before the view is built so createContentView can use them.
        readArguments();
        View contentView = createContentView(inflater);
        ButterKnife.inject(this, contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        restoreState(savedInstanceState);
        onViewReady();
        showFloatAd();
    }

    protected abstract View createContentView(LayoutInflater inflater);

    protected abstract void readArguments();

    protected abstract void restoreState(Bundle savedInstanceState);

    protected abstract void onViewReady();

    public abstract void showFloatAd();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
