/*
 * Backs a RecyclerView of product choices; each row shows a name and short name over a background
 * that switches between selected and normal styles. One index is held as selected, and bindItem
 * compares it with the bound position to pick the background image and the text colors. A click
 * goes from the row view through the ViewHolder to the OnRecallClickListener with the row's layout
 * position. Setting the selection or the items redraws nothing until the adapter is notified.
 */
package com.snail.nethall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.snail.nethall.R;
import com.snail.nethall.model.ProductInfo;

import java.util.List;

public class RecallAdapter extends RecyclerView.Adapter<RecallAdapter.ViewHolder> {
  private Context context;
  private List<ProductInfo.Info> items;
  private OnRecallClickListener listener;
  /**
   * Starts at 0, so the first product is drawn as selected until another index is set.
   */
  private int selectedPosition;

  public RecallAdapter(Context context, List<ProductInfo.Info> items) {
    this.context = context;
    this.items = items;
  }

  public void setSelectedPosition(int position) {
    this.selectedPosition = position;
  }

  public void setItems(List<ProductInfo.Info> items) {
    this.items = items;
  }

  @Override
  public RecallAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createItemViewHolder(parent, viewType);
  }

  public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recall_into, null);
    // The listener is read when the holder is made, so calling setOnItemClickListener after rows
    // exist leaves those rows with no listener or with the previous one.
    ViewHolder holder = new ViewHolder(view, this.listener);
    return holder;
  }

  @Override
  public void onBindViewHolder(RecallAdapter.ViewHolder viewHolder, int i) {
    bindItem(viewHolder, i);
  }

  public void bindItem(ViewHolder holder, int position) {
    holder.name.setText(items.get(position).getName());
    holder.desc.setText(items.get(position).getShortName());
    // Both branches set the background and both text colors, so a recycled row never keeps the
    // selected styling. For example, with selection 1, row 1 gets product_select and dark_red
    // text, while row 0 gets product_normal, a light_black name and a more_dark_grey description.
    if (selectedPosition == position) {
      holder.background.setBackgroundResource(R.mipmap.product_select);
      holder.name.setTextColor(context.getResources().getColor(R.color.dark_red));
      holder.desc.setTextColor(context.getResources().getColor(R.color.dark_red));
    } else {
      holder.background.setBackgroundResource(R.mipmap.product_normal);
      holder.name.setTextColor(context.getResources().getColor(R.color.light_black));
      holder.desc.setTextColor(context.getResources().getColor(R.color.more_dark_grey));
    }
  }

  @Override
  public int getItemCount() {
    // items must not be null, because the count reads its size directly with no null check.
    return this.items.size();
  }

  public void setOnItemClickListener(OnRecallClickListener listener) {
    this.listener = listener;
  }

  public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public RelativeLayout background;
    public TextView desc;
    public TextView name;
    private OnRecallClickListener listener;

    public ViewHolder(View itemView, OnRecallClickListener listener) {
      super(itemView);
      name = ((TextView) itemView.findViewById(R.id.recall_name));
      desc = ((TextView) itemView.findViewById(R.id.recall_desc));
      background = ((RelativeLayout) itemView.findViewById(R.id.item_bg));
      this.listener = listener;
      itemView.setOnClickListener(this);
    }

      @Override
      public void onClick(View v) {
          if (listener != null) {
              // Reports the layout position, which can differ from the bind position while adapter
              // updates are waiting for a layout pass.
              listener.onItemClicked(v, getLayoutPosition());
          }
      }
  }

  public static abstract interface OnRecallClickListener {
    public abstract void onItemClicked(View view, int position);
  }
}
