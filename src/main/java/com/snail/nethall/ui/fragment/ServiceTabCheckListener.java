/*
 * Switches the service fragment between its two tabs. Checking btn_banli shows layout_banli, hides
 * layout_query and gives btn_banli the tab background. Any other id, including btn_query, does the
 * reverse, so each change leaves one layout visible and one button highlighted.
 */
package com.snail.nethall.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;

import com.snail.nethall.R;

class ServiceTabCheckListener implements RadioGroup.OnCheckedChangeListener {

    final ServiceFragment fragment;

    ServiceTabCheckListener(ServiceFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {// 点击切换时执行
        switch (checkedId) {
            case R.id.btn_banli:
                // Calling setChecked(true) on a button that is already checked returns without a
                // state change, so it does not fire this listener again.
                fragment.btn_banli.setChecked(true);
                fragment.btn_banli.setBackgroundResource(R.drawable.bg_service_radiobutton);
                fragment.btn_query.setBackgroundDrawable(null);
                fragment.layout_query.setVisibility(View.GONE);// 隐藏掉查询布局
                fragment.layout_banli.setVisibility(View.VISIBLE);// 显示自助办理的布局
                break;
            default:
                fragment.btn_query.setChecked(true);
                fragment.btn_query.setBackgroundResource(R.drawable.bg_service_radiobutton);
                fragment.btn_banli.setBackgroundDrawable(null);
                fragment.layout_query.setVisibility(View.VISIBLE);
                fragment.layout_banli.setVisibility(View.GONE);
                break;
        }
    }
}
