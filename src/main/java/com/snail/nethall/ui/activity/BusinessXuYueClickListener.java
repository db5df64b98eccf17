/*
 * Click handler for a renewal offer. It opens XuYueActivity with the owner's expiry date, phone
 * and card type and the offer's details. Some keys differ from the field names: targetIcon goes
 * under "iconUrl", extendMonth under "extendTime" and id under "packageId", so the receiver must
 * read those keys.
 */
package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.view.View;

import com.snail.nethall.model.SetInfo;

class BusinessXuYueClickListener implements View.OnClickListener {
    final BusinessActivity owner;
    final SetInfo.Info info;

    BusinessXuYueClickListener(BusinessActivity owner, SetInfo.Info info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.owner.activity, XuYueActivity.class);
        intent.putExtra("expireDate", this.owner.expireDate);
        intent.putExtra("phone", this.owner.phone);
        intent.putExtra("cardType", this.owner.cardType);
        intent.putExtra("iconUrl", this.info.targetIcon);
        intent.putExtra("extendTime", this.info.extendMonth);
        intent.putExtra("packageName", this.info.packageName);
        intent.putExtra("packageId", this.info.id);
        intent.putExtra("price", this.info.price);
        this.owner.startActivity(intent);
    }
}
