/*
 * Binds a product type into a row that shows only its name. The constructor takes an untyped list,
 * whose elements are cast to ProType when bound.
 */
package com.snail.nethall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.snail.nethall.R;
import com.snail.nethall.model.ProType;

import java.util.List;

public class ProTypeAdapter extends BaseListAdapter<ProType> {

    public ProTypeAdapter(Context context, List items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    protected void bindView(int position, View convertView, ProType item) {
        TextView tvName = (TextView) findView(convertView, R.id.tv_name);
        tvName.setText(item.name);
    }

}
