/*
 * Fills the product list from a ProductInfo reply. The first non-empty reply is also cached in
 * allProducts, which the type list restores locally for type id 0; later replies only refresh the
 * visible list. Code "1013", other error codes and network failures each show a toast.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.R;
import com.snail.nethall.model.ProductInfo;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 加载资费数据
 */
class BuyPkgCallback implements Callback {

    final BuyPkgActivity activity;
    BuyPkgCallback(BuyPkgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object o, Response response) {
        handleProducts((ProductInfo) o, response);
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.show(R.string.str_network_not_connected);
    }

    public void handleProducts(ProductInfo result,Response response){
        if (result.getCode().equals("0")) {
            if (result.getValue() != null && !result.getValue().isEmpty()) {
                //保存全部资费数据
                if (activity.firstLoad) {
                    // firstLoad is cleared here, so the cache holds only the first successful
                    // load.
                    activity.firstLoad = false;
                    activity.allProducts.addAll(result.getValue());
                }
                // Adapter items are cleared, then the reply goes into activity.products before the
                // adapter is told to redraw.
                activity.productAdapter.getItems().clear();
                activity.products.addAll(result.getValue());
                activity.productAdapter.notifyDataSetChanged();
            }
        } else if (result.getCode().equals("1013")) {
            ToastUtil.show(R.string.str_please_login);
        } else {
            ToastUtil.show(result.getMsg());
        }
    }
}
