package com.snail.nethall.adapter;

import android.view.View;

/**
 * Forwards a click on a commodity's buy button to the adapter's listener.
 */
class CommodityBuyClickListener implements View.OnClickListener {
  final CommodityGridAdapter adapter;

  CommodityBuyClickListener(CommodityGridAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view) {
    // Passes no position, so every buy button in the grid triggers the same callback.
    this.adapter.listener.onBuyClicked();
  }
}
