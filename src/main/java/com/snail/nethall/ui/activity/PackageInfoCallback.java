/*
 * Reads the renewal package reply as raw JSON. When code is "0" and value is an object, it shows
 * the new expiry date, package name and price on XuYueActivity. It also stores the name, price and
 * packageId in the activity's cardTypeName, price and statusText fields.
 */
package com.snail.nethall.ui.activity;

import com.google.gson.JsonObject;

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
		handlePackageInfo((JsonObject) userresource, response);
	}

	public void handlePackageInfo(JsonObject packageinfo, Response response) {
		if (packageinfo.get("code").getAsString().equals("0")) {
			// A missing value, or one that is not an object, becomes null and leaves the screen
			// unchanged.
			JsonObject valueJsonObject = packageinfo.has("value") && packageinfo.get("value").isJsonObject()
					? packageinfo.get("value").getAsJsonObject() : null;
			if (valueJsonObject != null) {
				activity.tv_desc.setText("新的资费到期日期："
						+ valueJsonObject.get("extendTime").getAsString());
				activity.cardTypeName = valueJsonObject.get("packageName").getAsString();
				activity.tv_title.setText(activity.cardTypeName);
				// The price gets a yuan sign in front, so "30" becomes "¥30".
				activity.price = "¥" + valueJsonObject.get("price").getAsString();
				activity.statusText = valueJsonObject.get("packageId").getAsString();
				activity.tv_price.setText(activity.price);
			}
		} else if (packageinfo.get("code").getAsString().equals("1102")) {

		}
		return;
	}

	@Override
	public void failure(RetrofitError arg0) {
	}

}
