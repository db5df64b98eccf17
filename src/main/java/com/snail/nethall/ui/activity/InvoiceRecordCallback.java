/*
 * Retrofit callback that sums purchase orders for OpenInvoiceActivity into three month buckets:
 * current, last and the one before. Only orders whose invoiceStatus is "2" are counted. Each
 * counted order adds its totalAmt to the bucket's price field on the activity and appends its id
 * plus "#" to that bucket's id string. The three totals are then shown, and each month's layout is
 * enabled when its total is above zero.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.R;
import com.snail.nethall.model.BuyPkgRecord;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class InvoiceRecordCallback implements Callback {
    final OpenInvoiceActivity activity;

    InvoiceRecordCallback(OpenInvoiceActivity activitynew) {
        activity = activitynew;
    }

    @Override
    public void success(Object o, Response response) {
        handleRecords((BuyPkgRecord) o, response);
    }

    public void handleRecords(BuyPkgRecord record, Response response) {
        if (record.getCode().equals("0")) {
            // A null or empty order list leaves all three labels and layouts untouched, so not
            // even a zero is shown.
            if (null != record.value.orders && !record.value.orders.isEmpty()) {
                for (BuyPkgRecord.Info info : record.value.orders) {
                    // The else-if chain puts each order in at most one bucket, and the activity's
                    // isIn* checks on orderDate pick which one. For example, current-month orders
                    // of "12.5" and "7" with ids 3 and 8 add 19.5 to currentMonthPrice and append
                    // "3#8#". A non-numeric totalAmt makes parseDouble throw.
                    if (activity.isInCurrentMonth(info.orderDate) && info.invoiceStatus.equals("2")) {
                        activity.currentMonthPrice += Double.parseDouble(info.totalAmt);
                        activity.currentItemIds += info.id + "#";

                    } else if (activity.isInLastMonth(info.orderDate) && info.invoiceStatus.equals("2")) {
                        activity.lastMonthPrice += Double.parseDouble(info.totalAmt);
                        activity.lastMonthItemIds += info.id + "#";

                    } else if (activity.isInLastLastMonth(info.orderDate) && info.invoiceStatus.equals("2")) {
                        activity.lastLastMonthPrice += Double.parseDouble(info.totalAmt);
                        activity.lastLastMonthItemIds += info.id + "#";

                    }
                }

                // An exact zero is written as "0", because concatenating the double would give
                // "0.0". Other totals use Java's double-to-string form, so 19.5 shows as "19.5".
                if (activity.currentMonthPrice == 0) {
                    activity.tv_current_num.setText(activity.getString(R.string.str_rmb2, "0"));
                } else {
                    activity.tv_current_num.setText(activity.getString(R.string.str_rmb2, activity.currentMonthPrice + ""));
                }
                if (activity.lastMonthPrice == 0) {
                    activity.tv_last_num.setText(activity.getString(R.string.str_rmb2, "0"));
                } else {
                    activity.tv_last_num.setText(activity.getString(R.string.str_rmb2, activity.lastMonthPrice + ""));
                }
                if (activity.lastLastMonthPrice == 0) {
                    activity.tv_last_last_num.setText(activity.getString(R.string.str_rmb2, "0"));
                } else {
                    activity.tv_last_last_num.setText(activity.getString(R.string.str_rmb2, activity.lastLastMonthPrice + ""));
                }

                // Layouts are only switched on here and never off, so a month with a zero total
                // keeps whatever enabled state it already had.
                if (activity.currentMonthPrice > 0) {
                    activity.layout_current_month.setEnabled(true);
                }
                if (activity.lastMonthPrice > 0) {
                    activity.layout_last_month.setEnabled(true);
                }
                if (activity.lastLastMonthPrice > 0) {
                    activity.layout_last_last_month.setEnabled(true);
                }
            }
        } else {
            ToastUtil.show(record.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.show(R.string.str_network_not_connected);
    }
}
