/*
 * Binds one package record into a row with four text fields, title, description, date and type,
 * each copied as is from the item.
 */
package com.snail.nethall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.snail.nethall.R;
import com.snail.nethall.model.PkgRecordInfo;

import java.util.List;

/**
 * Each bind sets all four fields, so no text from a recycled row is left behind.
 */
public class PkgRecordAdapter extends BaseListAdapter<PkgRecordInfo> {

    public PkgRecordAdapter(Context context, List<PkgRecordInfo> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    protected void bindView(int position, View convertView, PkgRecordInfo item) {
        TextView tvTitle = (TextView) findView(convertView, R.id.tv_title);
        TextView tvDesc = (TextView) findView(convertView, R.id.tv_desc);
        TextView tvDate = (TextView) findView(convertView, R.id.tv_date);
        TextView tvType = (TextView) findView(convertView, R.id.tv_type);

        tvTitle.setText(item.title);
        tvDesc.setText(item.desc);
        tvDate.setText(item.date);
        tvType.setText(item.type);
    }

}
