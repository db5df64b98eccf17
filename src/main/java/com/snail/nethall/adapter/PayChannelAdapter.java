/*
 * Backs a RecyclerView of payment channels; each row shows an icon loaded by URL, a name, and a
 * check image that marks the one selected position. A click travels from the row view to its
 * ViewHolder and then to the OnPayChannelClickListener, along with the holder's layout position.
 * The selected position and the item list are plain fields, so changing either redraws nothing
 * until the adapter is notified and rows rebind.
 */
package com.snail.nethall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.snail.nethall.R;
import com.snail.nethall.model.PayChannelInfo;

import java.util.List;

public class PayChannelAdapter extends RecyclerView.Adapter<PayChannelAdapter.ViewHolder> {
    private List<PayChannelInfo.Info> items;
    private Context context;
    private OnPayChannelClickListener listener;
    /**
     * Defaults to 0, so the first channel shows as selected until setSelectedPosition is called.
     */
    private int selectedPosition;

    public PayChannelAdapter(Context context, List<PayChannelInfo.Info> items) {
        this.items = items;
        this.context = context;
    }

    /**
     * Only stores the index; rows already on screen keep their check image until their next bind.
     */
    public void setSelectedPosition(int dataPosition) {
        selectedPosition = dataPosition;
    }

    public void setItems(List<PayChannelInfo.Info> items) {
        this.items = items;
    }

    @Override
    public PayChannelAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    public ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent drops the root element's layout_ attributes, so the row
        // gets the layout manager's default layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pay_channel_info, null);
        // The holder captures whatever listener is set when it is created. A listener set later
        // reaches only holders created afterwards, so setOnItemClickListener needs to be called
        // before the list is first laid out.
        ViewHolder holder = new ViewHolder(view, listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(PayChannelAdapter.ViewHolder viewHolder, int i) {
        bindItem(viewHolder, i);
    }

    public void bindItem(ViewHolder holder, int i) {
        ImageLoader.getInstance().displayImage(items.get(i).getUrl(), holder.icon);
        holder.name.setText(items.get(i).getName());
        // For example, with selectedPosition 2, row 2 shows the select image and every other row
        // shows the normal one. Both branches set the image, so a recycled row never keeps a stale
        // check.
        if (selectedPosition == i) {
            holder.checkBox.setImageResource(R.mipmap.select);
        } else {
            holder.checkBox.setImageResource(R.mipmap.normal);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnPayChannelClickListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView icon;
        public TextView name;
        public ImageView checkBox;
        private OnPayChannelClickListener listener;

        public ViewHolder(View itemView,OnPayChannelClickListener listener) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv_pay_channel_icon);
            name = (TextView) itemView.findViewById(R.id.tv_pay_channel_name);
            checkBox = (ImageView) itemView.findViewById(R.id.cb);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The reported index is the layout position. It matches the index given to
                // bindItem except while adapter changes are still waiting for a layout pass.
                listener.onItemClicked(v, getLayoutPosition());
            }
        }
    }

    public interface OnPayChannelClickListener {
        void onItemClicked(View v, int layoutPosition);
    }
}
