/*
 * Loads the purchasable caller-display products into BuyCallerFragment. On code "0" it keeps the
 * raw list in recallList and filters it by card type into productList. It updates unitPrice, sends
 * the current quantity as an empty message to the fragment's handler, and refreshes the adapter
 * with the filtered list.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.R;
import com.snail.nethall.model.ProductInfo;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class BuyCallerProductCallback implements Callback<ProductInfo> {
    private final BuyCallerFragment fragment;

    BuyCallerProductCallback(BuyCallerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(ProductInfo productInfo, Response response) {
        onResponse(productInfo, response);
    }

    public void onResponse(ProductInfo productInfo, Response response) {
        if (productInfo.getCode().equals("0")) {
            // A reply can arrive after the fragment is detached or its view destroyed, so the
            // update is skipped then and nothing touches a view that no longer exists.
            if (!fragment.isAdded() || fragment.getView() == null) {
                return;
            }
            fragment.recallList = productInfo.getValue();
            fragment.productList = fragment.filterByCardType(fragment.recallList);
            // The selection resets to 0 on every reload.
            fragment.selectedIndex = 0;
            // With an empty filtered list, unitPrice keeps its previous value, since get(0) would
            // throw.
            if (!fragment.productList.isEmpty()) {
                fragment.unitPrice = fragment.productList.get(fragment.selectedIndex).getPrice();
            }
            fragment.handler.sendEmptyMessage(fragment.quantity);
            fragment.recallAdapter.setItems(fragment.productList);
            fragment.recallAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showToast(productInfo.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.showToast(R.string.str_network_not_connected);
    }
}
