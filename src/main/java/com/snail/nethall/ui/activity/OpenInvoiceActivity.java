/*
 * Lets the user pick any of three months (the current one and the two before it) for an invoice,
 * keeps a running total, and passes the choice on to InvoiceStep2Activity. onCreate requests buy
 * records from ProductApi into InvoiceRecordCallback, then injects the views. initListeners works
 * out the three months from calendar, labels the rows, starts them unchecked and disabled, and
 * attaches click handlers. Each row's handler flips its check, adds or subtracts that month's
 * price in totalPrice, sets or clears the month name and calls updateTotalPrice. The confirm
 * button sends the total, the joined names and the item ids of the checked rows.
 */
package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.snail.nethall.R;
import com.snail.nethall.api.ProductApi;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.model.BuyPkgRecord;
import com.snail.nethall.view.CheckableRelativeLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit.Callback;

public class OpenInvoiceActivity extends BaseActivityWithTitleBar
{
	@InjectView(R.id.btn_ok)
	Button				btn_ok;
	@InjectView(R.id.layout_last_last_month)
	CheckableRelativeLayout	layout_last_last_month;
	@InjectView(R.id.layout_last_month)
	CheckableRelativeLayout	layout_last_month;
	@InjectView(R.id.layout_current_month)
	CheckableRelativeLayout	layout_current_month;
	
	@InjectView(R.id.tv_last_last_month)
	TextView				tv_last_last_month;
	@InjectView(R.id.tv_last_month)
	TextView				tv_last_month;
	@InjectView(R.id.tv_current_month)
	TextView				tv_current_month;

	@InjectView(R.id.tv_last_last_num)
	TextView				tv_last_last_num;
	@InjectView(R.id.tv_last_num)
	TextView				tv_last_num;
	@InjectView(R.id.tv_current_num)
	TextView				tv_current_num;

	@InjectView(R.id.tv_total_price)
	TextView				tv_total_price;

	/**
	 * Running sum of the prices of checked rows; each row handler adds its month price when
	 * checked and subtracts the same price when cleared.
	 */
	double					totalPrice;
	/**
	 * Per-month prices that the row handlers add to or subtract from totalPrice.
	 */
	double					currentMonthPrice;
	double					lastMonthPrice;
	double					lastLastMonthPrice;

	/**
	 * Item ids per month, each ending in "#". On confirm they are appended in the order current,
	 * last, last-but-one.
	 */
	String					currentItemIds	= "";
	String					lastMonthItemIds	= "";
	String					lastLastMonthItemIds	= "";

	/**
	 * Each name is "<year>年<month>月" while its row is checked and empty otherwise; confirm skips
	 * empty names.
	 */
	String					currentMonthName	= "";
	String					lastMonthName	= "";
	String					lastLastMonthName	= "";

	/**
	 * Months here are 1-based (1 to 12); the isIn... checks subtract 1 before calling monthStart
	 * and monthEnd, which take 0-based months.
	 */
	int						currentYear;
	int						currentMonth;
	int						lastMonthYear;
	int						lastMonth;
	int						lastLastMonthYear;
	int						lastLastMonth;

	Calendar				calendar;

	/**
	 * Receives the buy-record answer requested in onCreate and keeps a reference to this activity.
	 */
	Callback<BuyPkgRecord>	buyPkgCallback	= new InvoiceRecordCallback(
													this);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// initListeners reads calendar, so it must be set before that method runs.
		calendar = Calendar.getInstance(Locale.CHINA);

		super.initActivity(savedInstanceState, R.layout.activity_open_invoice);

		// The answer arrives later through buyPkgCallback, not in this method.
		ProductApi.getBuyRecords(1, 255, buyPkgCallback);

		ButterKnife.inject(this);
	}

	@Override
	protected void initParams()
	{

	}

	@Override
	protected void initWidgets()
	{
		super.initWidgets();

		titleBar.setTitleText("我要发票");

		titleBar.setOnTitleClickListener(new OpenInvoiceTitleListener(this));
	}

	@Override
	protected void initListeners()
	{
		btn_ok.setEnabled(false);

		currentYear = calendar.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, so 1 is added to get the 1-based month that the labels and
		// names show.
		currentMonth = calendar.get(Calendar.MONTH) + 1;

		tv_current_month.setText(currentMonth + "月");

		// Steps back one month at a time with a year wrap. In January, lastMonth becomes 12 of the
		// previous year and lastLastMonth 11 of that year. In February, lastMonth is 1 of this
		// year and lastLastMonth wraps from 0 to 12 of the previous year.
		lastMonth = currentMonth - 1;
		lastMonthYear = currentYear;

		lastLastMonthYear = currentYear;

		if (lastMonth < 1)
		{
			lastMonth = 12;
			lastMonthYear = currentYear - 1;
			lastLastMonthYear = currentYear - 1;
		}

		lastLastMonth = lastMonth - 1;

		if (lastLastMonth < 1)
		{
			lastLastMonth = 12;
			lastLastMonthYear = currentYear - 1;
		}

		tv_last_month.setText(lastMonth + "月");
		tv_last_last_month.setText(lastLastMonth + "月");

		// All three rows start unchecked and disabled; each handler resets the text colour of the
		// other rows only when those rows are enabled.
		layout_current_month.setChecked(false);
		layout_current_month.setEnabled(false);
		
		layout_last_month.setChecked(false);
		layout_last_month.setEnabled(false);
		
		layout_last_last_month.setChecked(false);
		layout_last_last_month.setEnabled(false);
		
		layout_current_month.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				// toggle flips the check first, so the branch below sees the new state: checked
				// adds the price, unchecked takes it away.
				layout_current_month.toggle();
				
				if (layout_current_month.isChecked())
				{
					layout_current_month.setChecked(true);
					totalPrice += currentMonthPrice;
					currentMonthName = currentYear + "年" + currentMonth + "月";

					// Highlights this row's label and count with cea1d35 and returns the other
					// enabled rows to c666666.
					tv_current_month.setTextColor(getResources().getColor(R.color.cea1d35));
					tv_current_num.setTextColor(getResources().getColor(R.color.cea1d35));
					
					if (layout_last_last_month.isEnabled())
					{
						tv_last_last_month.setTextColor(getResources().getColor(R.color.c666666));
						tv_last_last_num.setTextColor(getResources().getColor(R.color.c666666));
					}
					
					if (layout_last_month.isEnabled())
					{
						tv_last_month.setTextColor(getResources().getColor(R.color.c666666));
						tv_last_num.setTextColor(getResources().getColor(R.color.c666666));
					}
				}
				else
				{
					layout_current_month.setChecked(false);
					totalPrice -= currentMonthPrice;
					currentMonthName = "";

					tv_current_month.setTextColor(getResources().getColor(R.color.c666666));
					tv_current_num.setTextColor(getResources().getColor(R.color.c666666));
				}

				// Refreshes the shown total and re-evaluates whether confirm is enabled after each
				// change.
				updateTotalPrice();
			}
		});
		
		layout_last_last_month.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				layout_last_last_month.toggle();
				
				if (layout_last_last_month.isChecked())
				{
					layout_last_last_month.setChecked(true);
					totalPrice += lastLastMonthPrice;

					lastLastMonthName = lastLastMonthYear + "年" + lastLastMonth + "月";

					tv_last_last_month.setTextColor(getResources().getColor(R.color.cea1d35));
					tv_last_last_num.setTextColor(getResources().getColor(R.color.cea1d35));
					
					if (layout_current_month.isEnabled())
					{
						tv_current_month.setTextColor(getResources().getColor(R.color.c666666));
						tv_current_num.setTextColor(getResources().getColor(R.color.c666666));
					}
					
					if (layout_last_month.isEnabled())
					{
						tv_last_month.setTextColor(getResources().getColor(R.color.c666666));
						tv_last_num.setTextColor(getResources().getColor(R.color.c666666));
					}
				}
				else
				{
					layout_last_last_month.setChecked(false);
					totalPrice -= lastLastMonthPrice;

					lastLastMonthName = "";

					tv_last_last_month.setTextColor(getResources().getColor(R.color.c666666));
					tv_last_last_num.setTextColor(getResources().getColor(R.color.c666666));
				}

				updateTotalPrice();
			}
		});
		
		layout_last_month.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				layout_last_month.toggle();
				
				if (layout_last_month.isChecked())
				{
					layout_last_month.setChecked(true);
					totalPrice += lastMonthPrice;
					lastMonthName = lastMonthYear + "年" + lastMonth + "月";

					tv_last_month.setTextColor(getResources().getColor(R.color.cea1d35));
					tv_last_num.setTextColor(getResources().getColor(R.color.cea1d35));
					
					if (layout_last_last_month.isEnabled())
					{
						tv_last_last_month.setTextColor(getResources().getColor(R.color.c666666));
						tv_last_last_num.setTextColor(getResources().getColor(R.color.c666666));
					}
					
					if (layout_current_month.isEnabled())
					{
						tv_current_month.setTextColor(getResources().getColor(R.color.c666666));
						tv_current_num.setTextColor(getResources().getColor(R.color.c666666));
					}
				}
				else
				{
					layout_last_month.setChecked(false);
					totalPrice -= lastMonthPrice;
					lastMonthName = "";

					tv_last_month.setTextColor(getResources().getColor(R.color.c666666));
					tv_last_num.setTextColor(getResources().getColor(R.color.c666666));
				}

				updateTotalPrice();
			}
		});
		

		// Sends totalPrice, the joined month names and the item ids of checked rows to
		// InvoiceStep2Activity.
		btn_ok.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// 跳到发票的下一页界面
				Intent i = new Intent(OpenInvoiceActivity.this,
						InvoiceStep2Activity.class);

				i.putExtra("totalPrice", totalPrice);

				// Names are joined with "." in the order current, last, last-but-one; with current
				// and last-but-one checked the result is "<current>.<last-but-one>".
				StringBuilder name = new StringBuilder();

				if (!TextUtils.isEmpty(currentMonthName))
				{
					name.append(currentMonthName);
				}

				if (!TextUtils.isEmpty(lastMonthName))
				{
					if (name.length() > 0)
					{
						name.append(".");
					}
					name.append(lastMonthName);
				}

				if (!TextUtils.isEmpty(lastLastMonthName))
				{
					if (name.length() > 0)
					{
						name.append(".");
					}
					name.append(lastLastMonthName);
				}

				i.putExtra("name", name.toString());

				StringBuilder item = new StringBuilder();

				// Item ids follow each row's checked state, while the names above depend on
				// whether each name string is empty.
				if (layout_current_month.isChecked())
				{
					item.append(currentItemIds);
				}

				if (layout_last_month.isChecked())
				{
					item.append(lastMonthItemIds);
				}

				if (layout_last_last_month.isChecked())
				{
					item.append(lastLastMonthItemIds);
				}

				i.putExtra("items", item.toString());

				startActivity(i);

			}
		});

	}

	@Override
	protected void initData(Bundle savedInstanceState)
	{

	}

	@Override
	protected void initRequest()
	{

	}

	/**
	 * Shows totalPrice through an HTML string resource. The confirm button is enabled only while
	 * the total is positive.
	 */
	final void updateTotalPrice()
	{
		// totalPrice + "" uses Double's string form, so a total of 30 shows as "30.0" inside the
		// HTML resource.
		tv_total_price.setText(Html.fromHtml(getString(
				R.string.open_invoice_total_price, totalPrice + "")));

		btn_ok.setEnabled(totalPrice > 0);
	}

	/**
	 * Checks whether time falls inside last month. Both comparisons are strict, so a time exactly
	 * at the month's first or last instant returns false.
	 */
	boolean isInLastMonth(long time)
	{
		Date date = new Date(time);

		// lastMonth is 1-based, so 1 is subtracted to get the 0-based month monthStart and
		// monthEnd expect.
		Date firstday = monthStart(lastMonthYear, lastMonth - 1);

		Date lastday = monthEnd(lastMonthYear, lastMonth - 1);

		if (firstday.before(date) && date.before(lastday))
		{
			return true;
		}

		return false;
	}

	boolean isInCurrentMonth(long time)
	{
		Date date = new Date(time);

		Date firstday = monthStart(currentYear, currentMonth - 1);

		Date lastday = monthEnd(currentYear, currentMonth - 1);

		if (firstday.before(date) && date.before(lastday))
		{
			return true;
		}

		return false;
	}

	boolean isInLastLastMonth(long time)
	{
		Date date = new Date(time);

		Date firstday = monthStart(lastLastMonthYear, lastLastMonth - 1);

		Date lastday = monthEnd(lastLastMonthYear, lastLastMonth - 1);

		if (firstday.before(date) && date.before(lastday))
		{
			return true;
		}

		return false;
	}

	/**
	 * @param year
	 * @param month 月份（从 0 开始）
	 * @return 获取某年某月的初始日期
	 */
	public static Date monthStart(Integer year, Integer month)
	{

		// A null year or month falls back to the current one from this fresh Calendar.
		Calendar instance = Calendar.getInstance();

		if (year == null)
		{
			year = instance.get(Calendar.YEAR);
		}
		if (month == null)
		{
			month = instance.get(Calendar.MONTH);
		}
		// Sets the first day of the month at 00:00:00; fields not set here keep the values they
		// had in this Calendar instance.
		instance.set(year, month, 1, 0, 0, 0);
		return instance.getTime();
	}

	/**
	 * @param year
	 * @param month 月份（从 0 开始）
	 * @return 获取某年某月的结束日期
	 */
	public static Date monthEnd(Integer year, Integer month)
	{

		Calendar instance = Calendar.getInstance();

		if (year == null)
		{
			year = instance.get(Calendar.YEAR);
		}
		if (month == null)
		{
			month = instance.get(Calendar.MONTH);
		}
		// Starts at 23:59:59 on day 1, then roll wraps the day within the same month: in a 30-day
		// month, day 1 rolls back to day 30 with month and year unchanged, which is the last day
		// of that month.
		instance.set(year, month, 1, 23, 59, 59);
		instance.roll(Calendar.DAY_OF_MONTH, -1);
		return instance.getTime();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Nulls the injected view fields once the activity is destroyed.
		ButterKnife.reset(this);
	}

}
