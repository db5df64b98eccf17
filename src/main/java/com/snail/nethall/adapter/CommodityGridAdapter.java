package com.snail.nethall.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.snail.nethall.R;

import java.util.List;

/**
 * Grid of commodity cells. Every cell's buy button reports to the fragment passed in.
 */
public class CommodityGridAdapter extends BaseAdapter {
  private LayoutInflater inflater;
  private List<String> items;
  OnBuyClickListener listener;

  public CommodityGridAdapter(Context paramContext, List<String> paramList, Fragment paramFragment) {
    this.inflater = LayoutInflater.from(paramContext);
    this.items = paramList;
    // The fragment must implement OnBuyClickListener, or this cast throws ClassCastException at
    // construction.
    this.listener = (OnBuyClickListener) paramFragment;
  }

  @Override
  public int getCount() {
    return this.items.size();
  }

  @Override
  public Object getItem(int paramInt) {
    return this.items.get(paramInt);
  }

  @Override
  public long getItemId(int paramInt) {
    return paramInt;
  }

  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
    ViewHolder h;
    // A recycled row already carries its ViewHolder as a tag, so child views are looked up only
    // when a row is first inflated.
    if (paramView != null) {
      h = (ViewHolder) paramView.getTag();
    } else {
      paramView = this.inflater.inflate(R.layout.item_commodity_recyle, null);
      h = new ViewHolder(paramView);
      paramView.setTag(h);
    }
    // Replaced on every bind, so a recycled row never keeps a listener from an earlier position.
    h.btnBuy.setOnClickListener(new CommodityBuyClickListener(this));
    return paramView;
  }

  static class ViewHolder {
    @InjectView(R.id.btn_buy)
    ImageView btnBuy;
    @InjectView(R.id.commodity_icon)
    ImageView commodityIcon;
    @InjectView(R.id.commodity_price)
    TextView commodityPrice;
    @InjectView(R.id.commodity_rebate_price)
    TextView commodityRebatePrice;
    @InjectView(R.id.commodity_title)
    TextView commodityTitle;

    ViewHolder(View paramView) {
      ButterKnife.inject(this, paramView);
    }
  }

  public static abstract interface OnBuyClickListener {
    public abstract void onBuyClicked();
  }
}
