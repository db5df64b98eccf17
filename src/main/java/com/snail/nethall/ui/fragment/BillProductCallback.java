/*
 * Handles the product list fetched for BillFragment. When the server returns an empty list, it
 * swaps the fragment's content area for an empty-state label that matches the fragment's type. A
 * non-empty list with code "0" changes nothing here. Non-zero codes show the server message as a
 * toast, and network failures show a fixed string.
 */
package com.snail.nethall.ui.fragment;

import android.view.View;

import com.snail.nethall.R;
import com.snail.nethall.model.ProductInfo;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class BillProductCallback implements Callback<ProductInfo> {
    private final BillFragment fragment;

    BillProductCallback(BillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(ProductInfo productInfo, Response response) {
        onResponse(productInfo, response);
    }

    public void onResponse(final ProductInfo productInfo, Response response) {
        if (productInfo.getCode().equals("0")) {
            if (productInfo.getValue().isEmpty()) {
                // The reply may arrive after the fragment is detached or before its views are
                // bound, and getString on a detached fragment throws IllegalStateException, so the
                // update is dropped in that case.
                if (fragment.empty == null || !fragment.isAdded()) {
                    return;
                }
                fragment.empty.setVisibility(View.VISIBLE);
                fragment.layout_show.setVisibility(View.GONE);
                // Type 1 selects the flow icon and 2 the message icon; any other value, including
                // 0, falls to the voice icon. The matching word is substituted into
                // not_support_buy_pkg.
                switch (fragment.type) {
                    case 1:
                        fragment.empty.setText(fragment.getString(R.string.not_support_buy_pkg, "流量"));
                        fragment.empty.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_liuliang, 0, 0);
                        break;
                    case 2:
                        fragment.empty.setText(fragment.getString(R.string.not_support_buy_pkg, "短信"));
                        fragment.empty.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_message, 0, 0);
                        break;
                    default:
                        fragment.empty.setText(fragment.getString(R.string.not_support_buy_pkg, "语音"));
                        fragment.empty.setCompoundDrawablesWithIntrinsicBounds(
                                0, R.mipmap.icon_yuyin, 0, 0);
                        break;
                }
            }
        } else {
            ToastUtil.showToast(productInfo.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.showToast(R.string.str_network_not_connected);
    }
}
