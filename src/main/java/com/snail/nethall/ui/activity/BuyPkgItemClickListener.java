/*
 * Handles a click in the product-type list: it swaps that list for the product list, shows the
 * chosen type's name with a down arrow, and either restores the cached full list or requests the
 * chosen type's products.
 */
package com.snail.nethall.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.snail.nethall.R;
import com.snail.nethall.api.ProductApi;

/**
 * 资费类型item点击,刷新资费列表
 */
class BuyPkgItemClickListener implements AdapterView.OnItemClickListener {

    final BuyPkgActivity activity;
    BuyPkgItemClickListener(BuyPkgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        activity.listView_product.setVisibility(View.VISIBLE);
        activity.listView_type.setVisibility(View.GONE);
        int protypeId = activity.protypeAdapter.getItem(position).id;
        activity.tv_type.setText(activity.protypeAdapter.getItem(position).name);
        activity.tv_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrowdown, 0);
        // Type id 0 reuses allProducts without a network call; any other id calls
        // ProductApi.getProductList with "1" and the id as text, so id 5 is sent as "5", and the
        // reply arrives through activity.productCallback.
        if (protypeId == 0){
            activity.productAdapter.getItems().clear();
            activity.productAdapter.getItems().addAll(activity.allProducts);
            activity.productAdapter.notifyDataSetChanged();
        }else {
            ProductApi.getProductList("1", activity.protypeAdapter.getItem(position).id + "", activity.productCallback);
        }
    }
}
