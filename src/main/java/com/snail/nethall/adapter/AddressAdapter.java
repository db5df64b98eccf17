/*
 * Binds one shipping address to a list row. The row shows the consignee name and phone, and the
 * edit icon gets a click listener that knows both this adapter and the row's item. The address
 * line and the default-address icon depend on the item's sdefault flag.
 */
package com.snail.nethall.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.snail.nethall.R;
import com.snail.nethall.model.Address;
import com.snail.nethall.prefs.StringUtil;

import java.util.List;

/**
 * View lookups go through the base class's tag cache, so a recycled row view finds its children
 * without searching the layout again.
 */
public class AddressAdapter extends BaseListAdapter<Address.Info> {

    public AddressAdapter(Context context, List<Address.Info> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    protected void bindView(int position, View convertView, final Address.Info item) {
        TextView tvName = (TextView) findView(convertView, R.id.tv_name);
        TextView tvPhone = (TextView) findView(convertView, R.id.tv_phone);
        TextView tvAddress = (TextView) findView(convertView, R.id.tv_address);
        ImageView imgDefault = (ImageView) findView(convertView, R.id.img_default);
        ImageView imgEdit = (ImageView) findView(convertView, R.id.img_edit);
        tvName.setText(StringUtil.toDisplayText(item.consignee));
        tvPhone.setText(StringUtil.toDisplayText(item.mobile));
        // A new listener is attached on every bind, so a recycled row never edits the item it
        // showed before.
        imgEdit.setOnClickListener(new AddressEditListener(this, item));
        // Only the exact string "0" counts as a non-default address; any other value, including an
        // empty string, takes the default branch, and a null sdefault throws here.
        if (item.sdefault.equals("0")) {
            imgDefault.setVisibility(View.GONE);
            tvAddress.setText(StringUtil.toDisplayText(item.detailAddr));
        } else {
            imgDefault.setVisibility(View.VISIBLE);
            // The default_address string resource is filled with the address and parsed as HTML,
            // so markup in the resource is styled in the row.
            tvAddress.setText(Html.fromHtml(getContext().getString(R.string.default_address, StringUtil.toDisplayText(item.addr))));
        }
    }

}
