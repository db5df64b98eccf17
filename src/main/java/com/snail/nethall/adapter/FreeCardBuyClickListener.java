package com.snail.nethall.adapter;

import android.view.View;

/**
 * Forwards a click on a card's buy button, with the card's position, to the adapter's listener.
 */
class FreeCardBuyClickListener implements View.OnClickListener {
  final FreeCardAdapter adapter;
  final int position;

  FreeCardBuyClickListener(FreeCardAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    // The position indexes the adapter's card list as it was when the row was bound.
    this.adapter.listener.onCardBuyClicked(this.position);
  }
}
