/*
 * Shows recommended apps, each with an icon loaded from a URL, a name and a description. Tapping
 * an item's button row opens its download link in whatever activity handles the URL, and a toast
 * appears when that fails.
 */
package com.snail.nethall.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.snail.nethall.R;
import com.snail.nethall.model.RecommInfo;
import com.snail.nethall.prefs.ToastUtil;

import java.util.List;

/**
 * 推荐应用列表
 */
public class RecommendAdapter extends BaseListAdapter<RecommInfo.Info> {

    private Context context;
    /**
     * Shared by all instances. Images are cached in memory and on disk, one placeholder covers the
     * loading, empty-URL and failed cases, and the image is scaled exactly to the view.
     */
    private static DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true).cacheOnDisk(true)
            .showImageOnLoading(R.mipmap.recom_default).showImageForEmptyUri(R.mipmap.recom_default).showImageOnFail(R.mipmap.recom_default)
            .imageScaleType(ImageScaleType.EXACTLY)
            .displayer(new SimpleBitmapDisplayer()).build();
    private String className = getClass().getSimpleName();

    public RecommendAdapter(Context context, List<RecommInfo.Info> items, int layoutId) {
        super(context, items, layoutId);
        this.context = context;
    }

    /**
     * Views are found with findViewById on each bind, not through the base class's tag cache.
     */
    @Override
    protected void bindView(int position, View convertView,
            RecommInfo.Info item) {
        RelativeLayout rlBody = (RelativeLayout) convertView
                .findViewById(R.id.rl_body);
        ImageView ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
        TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) convertView
                .findViewById(R.id.tv_content);
        LinearLayout llButton = (LinearLayout) convertView
                .findViewById(R.id.ll_btn);
        ImageView ivRight = (ImageView) convertView.findViewById(R.id.iv_right);
        TextView tvRight = (TextView) convertView.findViewById(R.id.tv_right);
        // Both the body and the button get a fresh listener bound to the current item, so a
        // recycled row never acts on an item it showed before.
        rlBody.setOnClickListener(new ItemClickEvent(item));
        llButton.setOnClickListener(new ItemClickEvent(item));
        // Loading is asynchronous, and the placeholder shows until the image arrives. If a
        // recycled row starts a new load into the same view, the loader replaces the earlier
        // request for it.
        ImageLoader.getInstance().displayImage(item.cicon, ivIcon, displayOptions);
        tvTitle.setText(item.sappName);
        tvContent.setText(item.sappDesc);
    }

    private class ItemClickEvent implements View.OnClickListener {

        private RecommInfo.Info info;

        public ItemClickEvent(RecommInfo.Info item) {
            this.info = item;
        }

        @Override
        public void onClick(View view) {
            // The listener is shared by two views, so the clicked view's id picks the action. Only
            // the button row reaches the default branch that opens the link.
            switch (view.getId()) {
                case R.id.rl_body:

                    break;
                default:
                    openUrl(info.cdownloadUrl);
                    break;
            }
        }
    }

    private boolean isAppInstalled(String packname) {
        boolean installed = false;
        if (!TextUtils.isEmpty(packname)) {
            try {
                PackageManager pm = context.getPackageManager();
                ApplicationInfo info = pm.getApplicationInfo(packname,
                        PackageManager.GET_UNINSTALLED_PACKAGES);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
        } else {
            installed = false;
        }
        return installed;
    }

    /**
     * An empty or null URL shows a toast and starts nothing. A URL that no installed activity can
     * view raises ActivityNotFoundException, which is caught and shown as the same toast.
     */
    private void openUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show("无法打开链接");
            return;
        }
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("无法打开链接");
        }
    }

    private void launchApp(String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            Intent intent = pm.getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.show("没有安装");
        }
    }

}
