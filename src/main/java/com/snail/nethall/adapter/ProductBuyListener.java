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

  ProductBuyListener(ProductAdapter paramProductAdapter, ProductInfo.Info paramInfo) {
    this.adapter = paramProductAdapter;
    this.info = paramInfo;
  }

  @Override
  public void onClick(View paramView) {
    Intent localIntent = new Intent(this.adapter.getContext(), ConfirmBuyPkgActivity.class);
    // Each field is sent under its own key, which the confirmation screen must read by the same
    // name.
    localIntent.putExtra("type", this.info.getType());
    localIntent.putExtra("price", this.info.getPrice());
    localIntent.putExtra("desc", this.info.getDesc());
    localIntent.putExtra("url", this.info.getUrl());
    localIntent.putExtra("name", this.info.getName());
    // The id is sent as a String, so ConfirmBuyPkgActivity must read it with getStringExtra, not
    // getIntExtra or getLongExtra.
    localIntent.putExtra("id", "" + this.info.getId());
    this.adapter.getContext().startActivity(localIntent);
  }
}
