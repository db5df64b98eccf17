/*
 * Handles the configuration response with HomeConfigCallback, passing null as its first
 * constructor argument. Afterwards it asks ServiceFragment to update which services are visible.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.base.BaseActivity;
import com.snail.nethall.model.BaseModel;

// 获取用户配置信息，刷新服务列表
class BalanceLoader extends HomeConfigCallback {

    final ServiceFragment fragment;

    BalanceLoader(ServiceFragment fragment, BaseActivity activity) {
        super(null, activity);
        this.fragment = fragment;
    }

    @Override
    public void onModel(BaseModel model) {
        // The superclass runs first, so updateServiceVisibility sees whatever that handling
        // changed.
        super.onModel(model);
        fragment.updateServiceVisibility();
    }
}
