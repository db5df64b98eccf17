/*
 * Handles MineFragment's title bar clicks; a click on the right-hand element opens
 * SettingActivity.
 */
package com.snail.nethall.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.snail.nethall.ui.activity.SettingActivity;
import com.snail.nethall.view.CommonTitleView;

class TitleViewListener implements CommonTitleView.TitleClickListener {
    private final MineFragment fragment;

    TitleViewListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTitleClick(CommonTitleView titleView, View v) {

    }

    @Override
    public void onRightClick(CommonTitleView titleView, View right) {
        // The Intent is built from the fragment's context field rather than getActivity().
        fragment.startActivity(new Intent(fragment.context, SettingActivity.class));
    }
}
