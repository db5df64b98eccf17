/*
 * Binds a service entry into a cell as an icon and a name. The cell uses the base class's cached
 * lookups and has no per-position styling.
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

public class ServiceIconAdapter extends BaseListAdapter<ServcieBean> {

    public ServiceIconAdapter(Context context, List items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    protected void bindView(int position, View convertView, ServcieBean item) {
        ImageView iconView = findCachedView(convertView, R.id.server_icon);
        TextView textView = findCachedView(convertView, R.id.server_name);
        // The icon is a background resource, so imgUrl must be a resource id written as decimal
        // digits. A non-numeric value throws NumberFormatException during binding.
        iconView.setBackgroundResource(Integer.parseInt(item.imgUrl));
        textView.setText(StringUtil.toDisplayText(item.name));
    }

}
