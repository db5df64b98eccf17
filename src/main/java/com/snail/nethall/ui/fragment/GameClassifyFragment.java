/*
 * Inflates the fragment_game_classify layout, binds it with ButterKnife and unbinds it when the
 * view is destroyed. GameFragment's pager creates one of these for each of its five pages.
 */
package com.snail.nethall.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.snail.nethall.R;
import com.snail.nethall.ui.BaseFragment;

public class GameClassifyFragment extends BaseFragment {

    public static GameClassifyFragment newInstance() {
        return new GameClassifyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_game_classify, null);
        // inject must run on the freshly inflated root before any bound view is used.
        ButterKnife.inject(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle state) {
        super.onViewCreated(v, state);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views so the fragment keeps no references to the destroyed view tree.
        ButterKnife.reset(this);
    }
}
