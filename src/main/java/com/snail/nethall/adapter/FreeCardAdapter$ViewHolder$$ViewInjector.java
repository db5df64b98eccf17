/*
 * Binds the five child views of a free card row, including the price text and a TextView used as
 * the buy button, to a FreeCardAdapter.ViewHolder, and nulls them on reset. inject runs from the
 * holder's constructor with the row view as the source.
 */
package com.snail.nethall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class FreeCardAdapter$ViewHolder$$ViewInjector<T extends FreeCardAdapter.ViewHolder> implements ButterKnife.Injector<T> {

    @Override
    public void inject(butterknife.ButterKnife.Finder paramFinder, T paramT, Object paramObject) {
        paramT.freeCardIcon = ((ImageView) paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.free_card_icon, "field 'freeCardIcon'"), R.id.free_card_icon, "field 'freeCardIcon'"));
        paramT.freeCardTitle = ((TextView) paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.free_card_title, "field 'freeCardTitle'"), R.id.free_card_title, "field 'freeCardTitle'"));
        paramT.txt_price = ((TextView) paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.txt_price, "field 'txt_price'"), R.id.txt_price, "field 'txt_price'"));
        paramT.freeCardDes = ((TextView) paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.free_card_des, "field 'freeCardDes'"), R.id.free_card_des, "field 'freeCardDes'"));
        // Here btn_buy is cast to TextView, while the commodity row casts the same id to
        // ImageView. Each layout must hold the matching type or castView fails.
        paramT.btnBuy = ((TextView) paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.btn_buy, "field 'btnBuy'"), R.id.btn_buy, "field 'btnBuy'"));
    }

    @Override
    public void reset(T paramT) {
        // Clearing mirrors inject field for field, leaving the holder with no view references.
        paramT.freeCardIcon = null;
        paramT.freeCardTitle = null;
        paramT.txt_price = null;
        paramT.freeCardDes = null;
        paramT.btnBuy = null;
    }
}
