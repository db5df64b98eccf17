/*
 * Second step of voice payment: shows the extra identity and bank fields the server asked for,
 * lets the user pick a province and then a city from popup lists, submits the order and polls its
 * state. In onCreateView the pipe-separated reference string from phoneVerifyResult is split into
 * flags. Each flag is matched by index to fieldViews, and both applyFieldVisibility and
 * collectFieldValues walk that array in the same order. Submit sends an OrderCreateRequest; on
 * code 1 the reply is kept as orderResult and queryPayState polls OrderStateRequest until both
 * states are 1 or the poll count passes 4. Both requests share the activity's DialogHttpListener,
 * whose dialog stays open through the polling.
 */
package com.snail.pay.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.snail.pay.BaseFragmentActivity;
import com.snail.pay.CityCatalog;
import com.snail.pay.PaySession;
import com.snail.pay.data.BankListResponse;
import com.snail.pay.request.OrderCreateRequest;
import com.snail.pay.request.OrderStateRequest;
import com.snail.pay.response.BaseResponse;
import com.snail.util.common.ResourceUtils;
import com.snail.util.net.HttpRequest;
import com.snail.util.net.OnHttpCallbackListener;
import com.snail.util.net.handler.DialogHttpListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PhonePayInfoFragment extends BaseFragment implements
		View.OnClickListener, AdapterView.OnItemClickListener, OnHttpCallbackListener {
	private View backButton;
	private View submitButton;
	private TextView titleText;

	private LinearLayout fieldLayout;

	private EditText cardNameEdit;
	// 身份证号
	private EditText idNoEdit;
	// 发卡行
	private TextView bankAddrText;
	// 证件类型
	private EditText idTypeEdit;
	private EditText userNameEdit;
	// ip
	private EditText ipEdit;
	// 身份证住址
	private EditText idCardAddrEdit;
	// 移动电话
	private EditText phoneEdit;
	// 起卖地
	private TextView saleAddrText;
	// 银行预留电话
	private EditText bankPhoneEdit;

	/**
	 * The order here must match the server's reference flags: the i-th flag controls the i-th
	 * view. Reordering would change both visibility and the submitted string.
	 */
	private View[] fieldViews;

	private int screenWidth;
	private int screenHeight;

	/**
	 * Popup size as a fraction of the screen, applied in PopupDialog.onCreate. For example, a
	 * 1080x1920 screen gives 928x1017 px after the int casts.
	 */
	private static final float POPUP_WIDTH_RATIO = 0.86f;
	private static final float POPUP_HEIGHT_RATIO = 0.53f;
	// 省
	private static final int LEVEL_PROVINCE = 0;
	// 市
	private static final int LEVEL_CITY = 1;

	private PopupDialog popupDialog;
	private View provincePopupView, cityPopupView;
	private AreaAdapter areaAdapter;

	private ListView provinceList;
	private ListView cityList;
	/**
	 * Loaded once per class. Each entry is a province: getMessage is shown as its name and
	 * getBanks supplies its cities.
	 */
	private static List<BankListResponse> areas = new CityCatalog()
			.getCities();

	/**
	 * Index of the province picked in the first popup. AreaAdapter and onItemClick use it to reach
	 * that province's cities.
	 */
	private int selectedProvinceIndex;

	/**
	 * Both adapters read this when the list asks for its count and views, so it decides whether a
	 * list shows provinces or cities.
	 */
	private int currentLevel;

	/**
	 * Stays null when phoneVerifyResult is "0000" or its JSON fails to parse.
	 */
	private String[] references;

	private OrderCreateRequest submitRequest;

	/**
	 * Counts state queries sent since the last submit.
	 */
	private int pollCount = 0;
	private OrderStateRequest queryRequest;

	@Override
	public View onCreateView(final LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		final View contentView = inflater.inflate(
				ResourceUtils.getLayoutId("snailpay_phone_pay_info"), container, false);

		contentView.requestFocus();

		titleText = (TextView) contentView
				.findViewById(ResourceUtils.getIdId("snailpay_title_text"));
		backButton = contentView
				.findViewById(ResourceUtils.getIdId("snailpay_title_button_back"));
		backButton.setOnClickListener(this);
		fieldLayout = (LinearLayout) contentView
				.findViewById(ResourceUtils.getIdId("snailpay_phone_pay_info_layout"));
		submitButton = contentView
				.findViewById(ResourceUtils.getIdId("snailpay_phone_pay_sure"));
		submitButton.setOnClickListener(this);
		titleText.setText("语音支付");

		cardNameEdit = (EditText) contentView
				.findViewById(ResourceUtils.getIdId("snailpay_phone_pay_info_cardname"));
		idNoEdit = (EditText) contentView
				.findViewById(ResourceUtils.getIdId("snailpay_phone_pay_info_idno"));
		bankAddrText = (TextView) contentView
				.findViewById(ResourceUtils.getIdId("snailpay_phone_pay_info_bankaddr"));
		idTypeEdit = (EditText) contentView
				.findViewById(ResourceUtils.getIdId("snailpay_phone_pay_info_idtype"));
		userNameEdit = (EditText) contentView
				.findViewById(ResourceUtils.getIdId("snailpay_phone_pay_info_username"));
		ipEdit = (EditText) contentView
				.findViewById(ResourceUtils.getIdId("snailpay_phone_pay_info_ip"));
		idCardAddrEdit = (EditText) contentView
				.findViewById(ResourceUtils.getIdId("snailpay_phone_pay_info_idcardaddr"));
		phoneEdit = (EditText) contentView
				.findViewById(ResourceUtils.getIdId("snailpay_phone_pay_info_phoneno"));
		saleAddrText = (TextView) contentView
				.findViewById(ResourceUtils.getIdId("snailpay_phone_pay_info_saleaddr"));
		bankPhoneEdit = (EditText) contentView
				.findViewById(ResourceUtils.getIdId("snailpay_phone_pay_info_bankphoneno"));

		fieldViews = new View[] { cardNameEdit, idNoEdit, bankAddrText,
				idTypeEdit, userNameEdit, ipEdit, idCardAddrEdit, phoneEdit,
				saleAddrText, bankPhoneEdit };
		
		// Screen size is captured once here and used later to size PopupDialog.
		screenWidth = getActivity().getWindowManager().getDefaultDisplay()
				.getWidth();
		screenHeight = getActivity().getWindowManager().getDefaultDisplay()
				.getHeight();

		bankAddrText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The tag travels on cityList and chooses which text view receives the pick. It
				// must match the strings compared in onItemClick.
				showAreaPopup(inflater,"bankAddr");
			}
		});
		saleAddrText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showAreaPopup(inflater,"saleaddr");
			}
		});
		try {
			// split takes a regex, so the pipe is escaped. For example, "1|0|1" yields the flags
			// ["1","0","1"].
			if(!"0000".equals(PaySession.getInstance().orderParams.phoneVerifyResult)){
				references = new JSONObject(PaySession.getInstance().orderParams.phoneVerifyResult).getString("reference").split("\\|");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		applyFieldVisibility();
		return contentView;
	}

	private void showAreaPopup(LayoutInflater inflater,String tag) {

			// Each call inflates fresh lists and adapters and replaces the fields, so the equality
			// checks in onItemClick match the lists currently shown. The level is set to province
			// before the popup shows.
			provincePopupView = inflater.inflate(
					ResourceUtils.getLayoutId("snailpay_phoneinfo_popwindow"), null);

			provinceList = (ListView) provincePopupView
					.findViewById(ResourceUtils.getIdId("snailpay_phone_info_popwindow_listview"));
			provinceList.setAdapter(createAreaAdapter());
			provinceList.setOnItemClickListener(this);
			currentLevel = LEVEL_PROVINCE;
		cityPopupView = inflater.inflate(
				ResourceUtils.getLayoutId("snailpay_phoneinfo_popwindow"), null);
		cityList = (ListView) cityPopupView
				.findViewById(ResourceUtils.getIdId("snailpay_phone_info_popwindow_listview"));
		// Records which address field this popup fills.
		cityList.setTag(tag);
		cityList.setAdapter(createAreaAdapter());
		cityList.setOnItemClickListener(this);
		
			showPopupDialog(provincePopupView, POPUP_WIDTH_RATIO,
					POPUP_HEIGHT_RATIO);
	}

	/**
	 * Each call makes a new adapter, so the province and city lists get separate instances that
	 * both read currentLevel.
	 */
	private BaseAdapter createAreaAdapter() {
			areaAdapter = new AreaAdapter();
		return areaAdapter;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onClick(View v) {
		if (v.equals(backButton)) {
			getActivity().onBackPressed();
		} else if (v.equals(submitButton)) {
			PaySession session = PaySession.getInstance();
			// transData is rebuilt from the fields on every submit.
			session.orderParams.transData = collectFieldValues();
			submitPayment();
		}
	}

	/**
	 * A flag containing "1" shows its view, except the ip and sale-address views, which stay
	 * hidden even though their values are still sent. A null or empty reference array hides the
	 * whole layout. Views beyond the flag count keep their layout visibility.
	 */
	private void applyFieldVisibility() {
		if (references != null && references.length > 0) {
			for (int i = 0; i < references.length; i++) {
				if (references[i].contains("1")) {
					if(fieldViews[i].equals(ipEdit)||fieldViews[i].equals(saleAddrText)){
						fieldViews[i].setVisibility(View.GONE);
					}else{
						fieldViews[i].setVisibility(View.VISIBLE);
					}
				} else {
					fieldViews[i].setVisibility(View.GONE);
				}
			}
		} else {
			fieldLayout.setVisibility(View.GONE);
		}

	}

	/**
	 * Appends one entry per flag, each followed by "|", and leaves an entry empty when its flag
	 * lacks "1". For example, flags ["1","0","1"] with texts A and B give "A||B|". The ip and
	 * sale-address slots get fixed strings. EditText is tested before TextView because an EditText
	 * is also a TextView. Null references give "".
	 */
	private String collectFieldValues() {
		StringBuffer sb = new StringBuffer();
		if (references != null) {
			for (int i = 0; i < references.length; i++) {
				if (references[i].contains("1")) {
					if(fieldViews[i].equals(ipEdit)){
						sb.append("127.0.0.1");
					}else if(fieldViews[i].equals(saleAddrText)){
						sb.append("示例市示例大街1号");
					}else if (fieldViews[i] instanceof EditText) {
						sb.append(((EditText) fieldViews[i]).getText().toString());
					} else if (fieldViews[i] instanceof TextView) {
						sb.append(((TextView) fieldViews[i]).getText().toString());
					}
				}
				sb.append("|");
			}
		}

		return sb.toString();
	}

	@Override
	public void onHttpCallback(HttpRequest... requests) {
		for (HttpRequest request : requests) {
			if (request.equals(submitRequest)) {
				BaseResponse response = new BaseResponse((String) submitRequest.getResult());
				// Code "1" means the order was created; its reply is kept because queryPayState
				// reads the order number from it.
				if (response.getCode().equals("1")) {
					PaySession.getInstance().orderParams.orderResult = (String) submitRequest.getResult();
					queryPayState();
				} else {
					((BaseFragmentActivity) getActivity()).getNetHelper().dismissDialog();
					Toast.makeText(getActivity(), response.getMessage(),
							Toast.LENGTH_SHORT).show();
				}
			} else if (request.equals(queryRequest)) {
				try {
					JSONObject ret = new JSONObject((String) queryRequest.getResult());
					String payState=ret.getString("payState");
					String imprestState=ret.getString("imprestState");
					
					DialogHttpListener listener = ((BaseFragmentActivity) getActivity())
							.getNetHelper();
					// Success only when both payState and imprestState are "1".
					if("1".equals(payState)&&"1".equals(imprestState)){
						listener.dismissDialog();
						((BaseFragmentActivity) getActivity())
								.pushFragment(new PaymentOkFragment());
					}else if(pollCount>4){
						listener.dismissDialog();
						((BaseFragmentActivity) getActivity())
								.pushFragment(new PaymentFaildFragment());
					}else{
						// poll the order state again after a short delay
						Handler h = new Handler();    
						// Waits 2000 ms before the next poll runs.
						h.postDelayed(new PhonePayInfoRunnable(this), 2000L);
					}
				} catch (JSONException e) {
					// Closes the dialog on a parse failure; no further poll is scheduled.
					e.printStackTrace();
					((BaseFragmentActivity) getActivity()).getNetHelper().dismissDialog();
				}
			}
		}
	}

	final void queryPayState(){
		pollCount++;
		DialogHttpListener listener = ((BaseFragmentActivity) getActivity())
				.getNetHelper();
		listener.setCallback(this);
		PaySession session = PaySession.getInstance();
		// If orderResult lacks imprestOrder.orderNo, the key stays "" and the query is still sent
		// with it.
		String key = "";
		try {
			key = new JSONObject(session.orderParams.orderResult).getJSONObject("imprestOrder")
					.getString("orderNo");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		queryRequest = new OrderStateRequest(key);
		listener.execute(new HttpRequest[] { queryRequest });
	}
	private void submitPayment() {
		// Restarts the poll count for this submit.
		pollCount = 0;
		DialogHttpListener listener = ((BaseFragmentActivity) getActivity())
				.getNetHelper();
		listener.setCallback(this);
		submitRequest = new OrderCreateRequest();
		// Keeps the progress dialog up after the create reply so it stays visible through polling.
		// Each final branch in onHttpCallback dismisses it.
		listener.setDismissOnFinish(false);
		listener.execute(new HttpRequest[] { submitRequest });
	}

	private void showPopupDialog(View popupView, float wr, float hr) {
		// Only one popup is shown at a time: picking a province swaps the province popup for the
		// city popup.
		if (popupDialog != null) {
			popupDialog.dismiss();
		}
		popupDialog = new PopupDialog(getActivity(), popupView, wr, hr);
		// The popup can't be cancelled by touch or back. It closes only when a city is picked or
		// when another popup replaces it.
		popupDialog.setCanceledOnTouchOutside(false);
		popupDialog.setCancelable(false);
		popupDialog.show();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Switching to the city level before showing the city popup makes its adapter list the
		// chosen province's cities.
		if (parent.equals(provinceList)) {
			selectedProvinceIndex = position;
			currentLevel = LEVEL_CITY;
			showPopupDialog(cityPopupView, POPUP_WIDTH_RATIO,
					POPUP_HEIGHT_RATIO);
		} else if (parent.equals(cityList)) {
			if ("bankAddr".equals(cityList.getTag())) {
				// Shows the pick as "province,city".
				bankAddrText.setText(areas.get(selectedProvinceIndex)
						.getMessage()
						+ ","
						+ areas.get(selectedProvinceIndex).getBanks().get(position)
						.getName());
			} else if ("saleaddr".equals(cityList.getTag())) {
				saleAddrText.setText(areas.get(selectedProvinceIndex)
						.getMessage()
						+ ","
						+ areas.get(selectedProvinceIndex).getBanks().get(position)
						.getName());
			}
			popupDialog.dismiss();
		}
	}

	/**
	 * getItem returns null and getItemId returns 0. getView inflates a new row on every call
	 * without reusing convertView.
	 */
	private class AreaAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			if (currentLevel == LEVEL_PROVINCE) {
				return areas.size();
			} else if (currentLevel == LEVEL_CITY) {
				return areas.get(selectedProvinceIndex).getBanks().size();
			}
			return 0;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = View.inflate(
					getActivity(),
					ResourceUtils.getLayoutId("snailpay_phoneinfo_popwindow_item"), null);
			TextView nameText = (TextView) view
					.findViewById(ResourceUtils.getIdId("snailpay_phone_info_popwindow_name"));

			if (currentLevel == LEVEL_PROVINCE) {
				nameText.setText(areas.get(position).getMessage());
			} else if (currentLevel == LEVEL_CITY) {
				nameText.setText(areas.get(selectedProvinceIndex).getBanks().get(position)
						.getName());
			}

			return view;
		}
	}

	/**
	 * An inner class so that onCreate can read the fragment's screenWidth and screenHeight.
	 */
	public class PopupDialog extends Dialog {
		private View contentView;
		private float widthRatio;
		private float heightRatio;

		public PopupDialog(Context context, View contentView,
				float widthRatio, float heightRatio) {
			super(context, ResourceUtils.getResourceId("snail_pay_dialog_theme",
					"style"));
			this.contentView = contentView;
			this.widthRatio = widthRatio;
			this.heightRatio = heightRatio;
		}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// Must run before setContentView, since window features can't be requested once
			// content is set.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					(int) (screenWidth * widthRatio),
					(int) (screenHeight * heightRatio));
			setContentView(contentView, params);
		}

	}

}
