/*
 * Completes the order step of BuyCallerFragment. After the server accepts the batch order, it puts
 * the fragment's order parameters, chosen product, total price and quantity into an Intent and
 * opens PaymentActivity. The progress dialog is dismissed on the success and failure paths alike.
 */
package com.snail.nethall.ui.fragment;

import android.content.Intent;

import com.snail.nethall.R;
import com.snail.nethall.model.OrderBatchInfo;
import com.snail.nethall.prefs.ToastUtil;
import com.snail.nethall.ui.activity.PaymentActivity;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class BuyOrderCallback implements Callback<OrderBatchInfo> {
    private final BuyCallerFragment fragment;

    BuyOrderCallback(BuyCallerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(OrderBatchInfo orderBatchInfo, Response response) {
        onResponse(orderBatchInfo, response);
    }

    public void onResponse(OrderBatchInfo orderBatchInfo, Response response) {
        fragment.progressDialog.dismiss();
        if (orderBatchInfo.getCode().equals("0")) {
            // selectedProduct is read from productList at selectedIndex when the reply arrives, so
            // a change to either while the request is pending changes what is sent. An empty list
            // here would throw IndexOutOfBoundsException.
            fragment.selectedProduct = fragment.productList.get(fragment.selectedIndex);
            //向收银台传递相关的数据
            Intent displayIntent = new Intent();
            // Only the reply's code is used: order_id is filled from the fragment's own
            // orderParams.
            displayIntent.putExtra("order_id", fragment.orderParams);
            displayIntent.putExtra("info", fragment.selectedProduct);
            displayIntent.putExtra("price", fragment.totalPrice);
            displayIntent.putExtra("number", fragment.quantity);
            displayIntent.setClass(fragment.getActivity(), PaymentActivity.class);
            fragment.startActivity(displayIntent);
        } else {
            ToastUtil.showToast(orderBatchInfo.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        fragment.progressDialog.dismiss();
        ToastUtil.showToast(R.string.str_network_not_connected);
    }
}
