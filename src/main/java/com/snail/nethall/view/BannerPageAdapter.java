/*
 * Pager adapter that shows each banner's icon URL in a centre-cropped ImageView loaded through
 * Universal Image Loader. It reuses the recycled view when one is passed in.
 */
package com.snail.nethall.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.snail.nethall.model.BannerInfo;

import java.util.List;

/**
 * 轮播图适配器，点击时回调位置
 */
public class BannerPageAdapter extends RecyclingPagerAdapter {

    public interface IItemClick {
        void onClick(int position);
    }

    private final Context context;
    private final List<BannerInfo.Info> banners;
    private final IItemClick itemClick;

    public BannerPageAdapter(Context context, List<BannerInfo.Info> banners, IItemClick itemClick) {
        this.context = context;
        this.banners = banners;
        this.itemClick = itemClick;
    }

    @Override
    public int getCount() {
        // Reads the list the constructor stored by reference, so later changes to that list count
        // once the pager is notified.
        return banners.size();
    }

    @Override
    public View createItemView(final int position, View convertView, ViewGroup container) {
        ImageView imageView = convertView != null ? (ImageView) convertView : new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The listener is set again on every bind, so a recycled view reports the position it now
        // shows, not the one it was built for.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.onClick(position);
            }
        });
        ImageLoader.getInstance().displayImage(banners.get(position).getIconUrl(), imageView);
        return imageView;
    }
}
