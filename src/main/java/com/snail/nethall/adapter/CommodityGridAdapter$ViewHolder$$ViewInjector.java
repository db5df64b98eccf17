/*
 * Binds the five child views of a commodity grid row to the matching fields of a
 * CommodityGridAdapter.ViewHolder, and clears them again. ButterKnife calls inject when the
 * holder's constructor runs ButterKnife.inject, passing a Finder and the row view as the source.
 * reset is the reverse step and drops the view references.
 */
package com.snail.nethall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.snail.nethall.R;

public class CommodityGridAdapter$ViewHolder$$ViewInjector<T extends CommodityGridAdapter.ViewHolder> implements ButterKnife.Injector<T> {

    @Override
    public void inject(butterknife.ButterKnife.Finder paramFinder, T paramT, Object paramObject) {
        // Each lookup goes through findRequiredView and then castView. A layout that lacks the id,
        // or holds a view of another type, therefore fails at inject time with the quoted field
        // name in the message, rather than later as a null or cast error.
        paramT.commodityIcon = ((ImageView) paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.commodity_icon, "field 'commodityIcon'"), R.id.commodity_icon, "field 'commodityIcon'"));
        paramT.commodityTitle = ((TextView) paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.commodity_title, "field 'commodityTitle'"), R.id.commodity_title, "field 'commodityTitle'"));
        paramT.commodityRebatePrice = ((TextView) paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.commodity_rebate_price, "field 'commodityRebatePrice'"), R.id.commodity_rebate_price, "field 'commodityRebatePrice'"));
        paramT.commodityPrice = ((TextView) paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.commodity_price, "field 'commodityPrice'"), R.id.commodity_price, "field 'commodityPrice'"));
        paramT.btnBuy = ((ImageView) paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.btn_buy, "field 'btnBuy'"), R.id.btn_buy, "field 'btnBuy'"));
    }

    @Override
    public void reset(T paramT) {
        // Nulls every field bound in inject, so a holder kept after reset no longer references its
        // row's views.
        paramT.commodityIcon = null;
        paramT.commodityTitle = null;
        paramT.commodityRebatePrice = null;
        paramT.commodityPrice = null;
        paramT.btnBuy = null;
    }
}
