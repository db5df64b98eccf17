/*
 * Supplies grid rows for a list of strings, inflating one commodity row per position and reusing
 * rows through a ViewHolder kept in each view's tag. The hosting fragment doubles as the buy
 * listener: the constructor casts it to OnBuyClickListener, and each row's buy button gets a
 * CommodityBuyClickListener that calls back into it with no position. The strings decide only the
 * count and what getItem returns; getView binds none of them into the row.
 */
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

public class CommodityGridAdapter extends BaseAdapter {
  private LayoutInflater inflater;
  private List<String> items;
  OnBuyClickListener listener;

  public CommodityGridAdapter(Context context, List<String> items, Fragment fragment) {
    this.inflater = LayoutInflater.from(context);
    this.items = items;
    // The cast throws ClassCastException at construction if the fragment does not implement
    // OnBuyClickListener. The field is package-visible so CommodityBuyClickListener can read it.
    this.listener = (OnBuyClickListener) fragment;
  }

  @Override
  public int getCount() {
    return this.items.size();
  }

  @Override
  public Object getItem(int position) {
    return this.items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder h;
    // A recycled view already carries its holder in the tag set below, so view lookups happen only
    // once per inflated row.
    if (convertView != null) {
      h = (ViewHolder) convertView.getTag();
    } else {
      convertView = this.inflater.inflate(R.layout.item_commodity_recyle, null);
      h = new ViewHolder(convertView);
      convertView.setTag(h);
    }
    // A new listener is attached on every bind and replaces the old one. Since it carries no
    // position, the buy button on any row reports the same event.
    h.btnBuy.setOnClickListener(new CommodityBuyClickListener(this));
    return convertView;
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

    ViewHolder(View view) {
      ButterKnife.inject(this, view);
    }
  }

  public static abstract interface OnBuyClickListener {
    public abstract void onBuyClicked();
  }
}
