/*
 * Fills the recipient-address block of the second invoice step from the address-list reply. On
 * code "0" with a non-empty list, it picks the first entry flagged as default, or entry 0 when
 * none is. It then shows that entry's address, name and phone and makes the block clickable. A
 * null or empty list hides the block and shows img_address. Codes "1013" and others only toast.
 */
package com.snail.nethall.ui.activity;

import android.text.Html;
import android.view.View;

import com.snail.nethall.R;
import com.snail.nethall.model.Address;
import com.snail.nethall.prefs.ToastUtil;
import com.snail.nethall.prefs.StringUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 获取收件地址的回调
 *
 */
class InvoiceAddressCallback implements Callback<Address> {

    final InvoiceStep2Activity activity;

    InvoiceAddressCallback(InvoiceStep2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Address address, Response response) {
        handleAddressResponse(address, response);
    }

    public void handleAddressResponse(Address address, Response response) {
        if (address.getCode().equals("0")) {
            if (address.value != null && address.value.addrInfos != null && !address.value.addrInfos.isEmpty()) {
                // This method only ever sets hasAddress to true; it does not clear it when no
                // entry is flagged default.
                int index = 0;// 默认是第一条记录
                // 寻找是否有返回属性为默认的项目
                for (Address.Info info : address.value.addrInfos) {
                    // sdefault is compared as a string. For example, flags "0","1","1" give index
                    // 1, because the loop stops at the first match.
                    if (info.sdefault.equals("1")) {
                        activity.hasAddress = true;
                        index = address.value.addrInfos.indexOf(info);
                        break;
                    }
                }
                activity.layout_address.setVisibility(View.VISIBLE);
                activity.img_address.setVisibility(View.GONE);
                // 设置地址 电话 和名字
                if (activity.hasAddress) {
                    activity.tv_address.setText(Html.fromHtml(activity.getString(R.string.default_address,
                            StringUtil.nullToEmpty(address.value.addrInfos.get(index).addr))));
                } else {
                    activity.tv_address.setText(StringUtil.nullToEmpty(address.value.addrInfos.get(index).addr));
                }
                activity.tv_name.setText(StringUtil.nullToEmpty(address.value.addrInfos.get(index).consignee));
                activity.tv_phone.setText(StringUtil.nullToEmpty(address.value.addrInfos.get(index).mobile));
                // Each successful reply sets a new click listener, replacing the previous one.
                // 跳入到地址选择页面
                activity.layout_address.setOnClickListener(new InvoiceAddressClickListener(this));
            } else {
                // A null value, a null addrInfos, or an empty list all take this branch and show
                // img_address in place of the address block.
                activity.layout_address.setVisibility(View.GONE);
                activity.img_address.setVisibility(View.VISIBLE);
            }
        } else if (address.getCode().equals("1013")) {
            ToastUtil.showToast(R.string.str_please_login);
        } else {
            ToastUtil.showToast(address.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.showToast(R.string.str_network_not_connected);
    }

}
