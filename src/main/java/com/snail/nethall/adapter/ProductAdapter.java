/*
 * List adapter that fills each row with a product's name, short name and image, and makes the
 * row's buy label open the purchase confirmation through ProductBuyListener.
 */
package com.snail.nethall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.snail.nethall.R;
import com.snail.nethall.model.ProductInfo;

import java.util.List;

public class ProductAdapter extends BaseListAdapter<ProductInfo.Info> {

    public ProductAdapter(Context context, List<ProductInfo.Info> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    protected void bindView(int position, View convertView, final ProductInfo.Info item) {
        // The layout passed as layoutId must contain these four ids with these view types, or the
        // casts fail.
        ImageView imgView = (ImageView) findView(convertView, R.id.img);
        TextView tvName = (TextView) findView(convertView, R.id.tv_title);
        TextView tvShortName = (TextView) findView(convertView, R.id.tv_desc);
        TextView tvBuy = (TextView) findView(convertView, R.id.tv_buy);
        tvName.setText(item.getName());
        tvShortName.setText(item.getShortName());
        // The shared ImageLoader must be initialized before first use; it loads the image
        // asynchronously into imgView.
        ImageLoader.getInstance().displayImage(item.getUrl(), imgView);
        // Only tv_buy gets a listener, and it opens the purchase confirmation for this row's item.
        tvBuy.setOnClickListener(new ProductBuyListener(this, item));
    }

}
