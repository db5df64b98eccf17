/*
 * Click handler for a package change offer. It opens BianGengActivity with the owner's expiry
 * date, phone and card type, plus the offer's id, target card type and price. The intent is built
 * on owner.activity but started through the owner itself.
 */
package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.view.View;

import com.snail.nethall.model.SetInfo;

class BusinessChangeClickListener implements View.OnClickListener {
    final BusinessActivity owner;
    final SetInfo.Info info;

    BusinessChangeClickListener(BusinessActivity owner, SetInfo.Info info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.owner.activity, BianGengActivity.class);
        intent.putExtra("id", this.info.id);
        intent.putExtra("expireDate", this.owner.expireDate);
        intent.putExtra("targetCardType", this.info.targetCardType);
        intent.putExtra("price", this.info.price);
        intent.putExtra("phone", this.owner.phone);
        intent.putExtra("cardType", this.owner.cardType);
        this.owner.startActivity(intent);
    }
}
