/*
 * Binds one change record into a row, showing the product name, price and operation date exactly
 * as the item holds them, without formatting.
 */
package com.snail.nethall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.snail.nethall.R;
import com.snail.nethall.model.ChangeRecord;

import java.util.List;

public class ChangeRecordAdapter extends BaseListAdapter<ChangeRecord.Info> {

    public ChangeRecordAdapter(Context context, List<ChangeRecord.Info> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    protected void bindView(int position, View convertView, ChangeRecord.Info item) {
        TextView tvTitle = (TextView) findView(convertView, R.id.tv_title);
        TextView tvType = (TextView) findView(convertView, R.id.tv_type);

        TextView tvDate = (TextView) findView(convertView, R.id.tv_date);

        tvTitle.setText(item.productName);
        // The price is shown as stored, with no currency format applied.
        tvType.setText(item.price);
        tvDate.setText(item.operDate);

    }

}
