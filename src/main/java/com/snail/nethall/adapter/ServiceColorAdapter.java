/*
 * Binds a service entry into a grid or list cell as an icon and a name, and colors the name by
 * position.
 */
package com.snail.nethall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.snail.nethall.R;
import com.snail.nethall.model.ServcieBean;
import com.snail.nethall.prefs.StringUtil;

import java.util.List;

public class ServiceColorAdapter extends BaseListAdapter<ServcieBean> {

    public ServiceColorAdapter(Context context, List items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    protected void bindView(int position, View convertView, ServcieBean item) {
        ImageView iconView = findCachedView(convertView, R.id.server_icon);
        TextView textView = findCachedView(convertView, R.id.server_name);
        // imgUrl must hold a drawable resource id as decimal text; anything else throws
        // NumberFormatException.
        iconView.setBackgroundResource(Integer.parseInt(item.imgUrl));
        textView.setText(StringUtil.toDisplayText(item.name));
        // The color is set on every bind, including the default branch, so a recycled cell never
        // keeps a color from an earlier position. For example, position 1 uses cfec42d, position 2
        // uses c36ca8a, and positions 0 and 3 or higher use toolbar_bg.
        switch (position) {
            case 1:
                textView.setTextColor(getContext().getResources().getColor(R.color.cfec42d));
                break;
            case 2:
                textView.setTextColor(getContext().getResources().getColor(R.color.c36ca8a));
                break;
            default:
                textView.setTextColor(getContext().getResources().getColor(R.color.toolbar_bg));
                break;
        }
    }

}
