/*
 * Shows a list of ActivityCardInfo.Info cards as grid rows, filling each row's title, description,
 * price and icon from the card at its position. Rows are reused through a ViewHolder stored in the
 * view tag, and icons load through the shared ImageLoader instance. A buy click goes through a
 * FreeCardBuyClickListener built with the row's position to the fragment given in the constructor,
 * which must implement OnCardBuyListener.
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

import com.nostra13.universalimageloader.core.ImageLoader;
import com.snail.nethall.R;
import com.snail.nethall.model.ActivityCardInfo;

import java.util.List;

public class FreeCardAdapter extends BaseAdapter {
  private List<ActivityCardInfo.Info> cards;
  private LayoutInflater inflater;
  OnCardBuyListener listener;

  public FreeCardAdapter(Context context, List<ActivityCardInfo.Info> cards, Fragment fragment) {
    this.inflater = LayoutInflater.from(context);
    this.cards = cards;
    this.listener = (OnCardBuyListener) fragment;
  }

  @Override
  public int getCount() {
    // A null list and an empty list both give zero rows, so the adapter can be built before any
    // cards exist. getCard and getView do not repeat this check, so they depend on being asked
    // only for positions below the count.
    if ((this.cards == null) || (this.cards.isEmpty())) {
      return 0;
    }
    return this.cards.size();
  }

  public ActivityCardInfo.Info getCard(int position) {
    return this.cards.get(position);
  }

  @Override
  public Object getItem(int position) {
    return getCard(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder h;
    if (convertView != null) {
      h = (ViewHolder) convertView.getTag();
    } else {
      convertView = this.inflater.inflate(R.layout.item_free_recyle, null);
      h = new ViewHolder(convertView);
      convertView.setTag(h);
    }
    // Every text view is rewritten on each bind because a recycled row still shows the previous
    // card's values.
    h.freeCardTitle.setText(this.cards.get(position).cardName);
    h.freeCardDes.setText(this.cards.get(position).desc);
    h.txt_price.setText(this.cards.get(position).price);
    // The card's icon string is passed as the image URI, and the loader fills the recycled
    // ImageView asynchronously.
    ImageLoader.getInstance().displayImage(this.cards.get(position).icon, h.freeCardIcon);
    // The position is captured on each bind, so the new listener reports the row's current
    // position. For example, a view reused for row 3 reports 3, not the row it showed before.
    h.btnBuy.setOnClickListener(new FreeCardBuyClickListener(this, position));
    return convertView;
  }

  static class ViewHolder {
    @InjectView(R.id.btn_buy)
    TextView btnBuy;
    @InjectView(R.id.free_card_des)
    TextView freeCardDes;
    @InjectView(R.id.free_card_icon)
    ImageView freeCardIcon;
    @InjectView(R.id.free_card_title)
    TextView freeCardTitle;
    @InjectView(R.id.txt_price)
    TextView txt_price;

    ViewHolder(View view) {
      ButterKnife.inject(this, view);
    }
  }

  public static abstract interface OnCardBuyListener {
    public abstract void onCardBuyClicked(int position);
  }
}
