/*
 * Binds one package purchase record into a row: the package name, the total amount and the order
 * date.
 */
package com.snail.nethall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.snail.nethall.R;
import com.snail.nethall.model.BuyPkgRecord;
import com.snail.nethall.prefs.StringUtil;

import java.util.List;

public class BuyPkgRecordAdapter extends BaseListAdapter<BuyPkgRecord.Info> {

    public BuyPkgRecordAdapter(Context context, List<BuyPkgRecord.Info> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    protected void bindView(int position, View convertView, BuyPkgRecord.Info item) {
        TextView tvTitle = (TextView) findView(convertView, R.id.tv_title);
        TextView tvType = (TextView) findView(convertView, R.id.tv_type);
        TextView tvDate = (TextView) findView(convertView, R.id.tv_date);
        tvTitle.setText(item.totalName);
        // The amount goes into the str_rmb2 format string, so its shape, such as a currency sign,
        // comes from that resource.
        tvType.setText(getContext().getResources().getString(R.string.str_rmb2, item.totalAmt));
        // The raw order date is reformatted by StringUtil before display.
        tvDate.setText(StringUtil.formatDate(item.orderDate));

    }

}
