package com.snail.nethall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.snail.nethall.R;
import com.snail.nethall.model.ProductInfo;

import java.util.List;

public class ProAdapter extends BaseListAdapter<ProductInfo.Info> {

    public ProAdapter(Context context, List<ProductInfo.Info> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    protected void bindView(int position, View convertView, final ProductInfo.Info item) {
        ImageView imgView = (ImageView) findView(convertView, R.id.img);
        TextView tvName = (TextView) findView(convertView, R.id.tv_title);
        TextView tvShortName = (TextView) findView(convertView, R.id.tv_desc);
        TextView tvBuy = (TextView) findView(convertView, R.id.tv_buy);
        tvName.setText(item.getName());
        tvShortName.setText(item.getShortName());
        com.nostra13.universalimageloader.core.d_2.a().a(item.getUrl(), imgView);
        // Only tv_buy gets a listener, and it passes this row's item to ProductManage.openBuySim.
        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductManage.getInstance().openBuySim(item);
            }
        });
    }

}
