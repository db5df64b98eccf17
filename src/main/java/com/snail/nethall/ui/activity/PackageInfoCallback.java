package com.snail.nethall.ui.activity;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PackageInfoCallback implements Callback {

	final XuYueActivity activity;

	PackageInfoCallback(XuYueActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void success(Object userresource, Response response) {
		handlePackageInfo((com.a.a.y) userresource, response);
	}

	/**
	 * Only code "0" with a non-null "value" changes the screen; any other code, "1102" included,
	 * leaves it as it was.
	 */
	public void handlePackageInfo(com.a.a.y packageinfo, Response response) {
		if (packageinfo.c("code").d().equals("0")) {
			com.a.a.y valueJsonObject = packageinfo.c("value").t();
			if (valueJsonObject != null) {
				activity.tv_desc.setText("新的资费到期日期："
						+ valueJsonObject.c("extendTime").d());
				activity.cardTypeName = valueJsonObject.c("packageName").d();
				activity.tv_title.setText(activity.cardTypeName);
				// The price gets a yuan sign in front, e.g. "30" becomes "¥30".
				activity.price = "¥" + valueJsonObject.c("price").d();
				activity.statusText = valueJsonObject.c("packageId").d();
				activity.tv_price.setText(activity.price);
			}
		} else if (packageinfo.c("code").d().equals("1102")) {

		}
		return;
	}

	/**
	 * Network failures are ignored and the shown values stay.
	 */
	@Override
	public void failure(RetrofitError arg0) {
	}

}
