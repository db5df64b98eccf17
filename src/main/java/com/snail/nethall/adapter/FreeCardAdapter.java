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

  public FreeCardAdapter(Context paramContext, List<ActivityCardInfo.Info> paramList, Fragment paramFragment) {
    this.inflater = LayoutInflater.from(paramContext);
    this.cards = paramList;
    // The fragment must implement OnCardBuyListener, or this cast throws ClassCastException.
    this.listener = (OnCardBuyListener) paramFragment;
  }

  @Override
  public int getCount() {
    // A null or empty list counts as zero rows, so the list view never asks for a row while the
    // list is null.
    if ((this.cards == null) || (this.cards.isEmpty())) {
      return 0;
    }
    return this.cards.size();
  }

  public ActivityCardInfo.Info getCard(int paramInt) {
    return this.cards.get(paramInt);
  }

  @Override
  public Object getItem(int paramInt) {
    return getCard(paramInt);
  }

  @Override
  public long getItemId(int paramInt) {
    return paramInt;
  }

  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
    ViewHolder h;
    if (paramView != null) {
      h = (ViewHolder) paramView.getTag();
    } else {
      paramView = this.inflater.inflate(R.layout.item_free_recyle, null);
      h = new ViewHolder(paramView);
      paramView.setTag(h);
    }
    // All fields are rewritten on each bind because a recycled row still shows the previous card.
    h.freeCardTitle.setText(this.cards.get(paramInt).cardName);
    h.freeCardDes.setText(this.cards.get(paramInt).desc);
    h.txt_price.setText(this.cards.get(paramInt).price);
    ImageLoader.getInstance().displayImage(this.cards.get(paramInt).icon, h.freeCardIcon);
    // The position is captured now. Rebinding a recycled row replaces this listener, so a click
    // always reports the card currently shown.
    h.btnBuy.setOnClickListener(new FreeCardBuyClickListener(this, paramInt));
    return paramView;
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

    ViewHolder(View paramView) {
      ButterKnife.inject(this, paramView);
    }
  }

  public static abstract interface OnCardBuyListener {
    public abstract void onCardBuyClicked(int paramInt);
  }
}
