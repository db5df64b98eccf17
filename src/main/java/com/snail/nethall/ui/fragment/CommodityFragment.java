/*
 * Inflates the fragment_commodity layout and shows it; initView receives the root view but
 * contains no statements.
 */
package com.snail.nethall.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.snail.nethall.R;
import com.snail.nethall.ui.BaseFragment;

public class CommodityFragment extends BaseFragment {

    public static CommodityFragment newInstance() {
        return new CommodityFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing null as the parent means the container's layout params are not applied to the
        // inflated root.
        return inflater.inflate(R.layout.fragment_commodity, null);
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle state) {
        super.onViewCreated(v, state);
        initView(v);
    }

    private void initView(View root) {

    }
}
