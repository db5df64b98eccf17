package com.snail.nethall.ui.activity;

import android.view.View;

import com.snail.nethall.R;

/**
 * Toggles between the type list and the product list on a layout_type tap.
 */
class BuyPkgTypeClickListener implements View.OnClickListener {
    final BuyPkgActivity owner;

    BuyPkgTypeClickListener(BuyPkgActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // owner.typeListShown is the only state kept here, and each tap flips it. The arrow is up
        // while the type list is open and down otherwise.
        if (!this.owner.typeListShown) {
            // 0 is View.VISIBLE and 8 is View.GONE. Both branches set the two lists opposite to
            // each other, so exactly one of them shows.
            this.owner.listView_type.setVisibility(0);
            this.owner.listView_product.setVisibility(8);
            this.owner.typeListShown = true;
            this.owner.tv_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrowup, 0);
        } else {
            this.owner.listView_product.setVisibility(0);
            this.owner.listView_type.setVisibility(8);
            this.owner.typeListShown = false;
            this.owner.tv_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrowdown, 0);
        }
    }
}
