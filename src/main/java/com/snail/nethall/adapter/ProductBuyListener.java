/*
 * Click handler for a product row. It copies the type, price, description, url, name and id of the
 * row's ProductInfo.Info into extras and opens ConfirmBuyPkgActivity, with no result requested.
 */
package com.snail.nethall.adapter;

import android.content.Intent;
import android.view.View;

import com.snail.nethall.model.ProductInfo;
import com.snail.nethall.ui.activity.ConfirmBuyPkgActivity;

/**
 * Opens the purchase confirmation screen with the clicked product's details.
 */
class ProductBuyListener implements View.OnClickListener {
  final ProductAdapter adapter;
  final ProductInfo.Info info;

  ProductBuyListener(ProductAdapter adapter, ProductInfo.Info info) {
    this.adapter = adapter;
    this.info = info;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(this.adapter.getContext(), ConfirmBuyPkgActivity.class);
    intent.putExtra("type", this.info.getType());
    intent.putExtra("price", this.info.getPrice());
    intent.putExtra("desc", this.info.getDesc());
    intent.putExtra("url", this.info.getUrl());
    intent.putExtra("name", this.info.getName());
    // Concatenating with "" turns the id into a String, for example 12 becomes "12", so the
    // receiver must read it as a string extra.
    intent.putExtra("id", "" + this.info.getId());
    this.adapter.getContext().startActivity(intent);
  }
}
