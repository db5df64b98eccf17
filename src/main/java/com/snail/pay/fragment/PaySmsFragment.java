/*
 * Runs an SMS-billed top-up screen with three tabs, each tagged by one of the TAG_ constants, plus
 * a price grid, an optional captcha and a pay button. On activity creation it either reuses cached
 * price responses or sends three price queries and a captcha request in one batch through the
 * activity's shared DialogHttpListener, and onHttpCallback handles every reply. A tab click
 * changes selectedTag and rebuilds the grid rows from that tab's cached response. selectedTag,
 * selectedIndex, selectedPriceItem and priceItems form the shared selection state. The pay button
 * copies the selection into PaySession.orderParams, checks the minimum amount, then either pushes
 * PayUnFragment or sends an order request whose success pushes SendSmsFragment.
 */
package com.snail.pay.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.snail.pay.BaseFragmentActivity;
import com.snail.pay.PaySession;
import com.snail.pay.request.CaptchaRequest;
import com.snail.pay.request.CardQueryRequest;
import com.snail.pay.request.OrderCreateRequest;
import com.snail.pay.request.PointQueryRequest;
import com.snail.pay.request.ShenfSmsOrderRequest;
import com.snail.pay.response.BaseResponse;
import com.snail.pay.response.CardCatalogResponse;
import com.snail.pay.response.CardListResponse;
import com.snail.pay.response.CardListResponse.CardInfo;
import com.snail.util.common.DialogUtil2;
import com.snail.util.common.ResourceUtils;
import com.snail.util.net.HttpRequest;
import com.snail.util.net.OnHttpCallbackListener;
import com.snail.util.net.handler.DialogHttpListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直接短信充值（短信计费）
 * 
 */
public class PaySmsFragment extends BaseFragment implements View.OnClickListener,
		AdapterView.OnItemClickListener, OnHttpCallbackListener {
	private TextView titleText;
	private View backButton;
	private View contentLayout;
	private TextView tab1Text;
	private TextView tab2Text;
	private TextView tab3Text;

	private ImageView tab1Icon;
	private ImageView tab2Icon;
	private ImageView tab3Icon;

	private TextView infoText;
	private GridView priceGrid;
	private TextView priceText;
	private EditText captchaInput;
	private ImageButton captchaImage;
	private TextView remarkText;
	private View payButton;
	private TextView gridLabelText;

	/**
	 * Rows backing priceGrid, each a map with "text", "color" and "bg" keys. PriceAdapter holds
	 * this same list instance, so buildPriceItems clears and refills it in place and
	 * notifyDataSetChanged shows the new rows.
	 */
	private List<Map<String, Object>> priceItems;

	/**
	 * Requests are kept in fields so onHttpCallback can tell replies apart with equals; this one
	 * queries payment id 203 and serves the TAG_TELECOM tab.
	 */
	private CardQueryRequest queryPriceRequest;
	private CardQueryRequest mobilePriceRequest;
	private CardQueryRequest unicomPriceRequest;
	private CaptchaRequest captchaRequest;
	private PointQueryRequest chargeInfoRequest;
	private OrderCreateRequest mobilePaymentRequest;
	private ShenfSmsOrderRequest paymentRequest;
	/**
	 * Cached price and charge-info responses; they live on the fragment instance, so if it
	 * outlives its view loadInitialData rebuilds the screen from them without any network call.
	 */
	private CardListResponse queryResult;
	private CardListResponse mobilePriceResult;
	private CardListResponse unicomPriceResult;
	private CardCatalogResponse chargeInfoResult;

	private SimpleAdapter priceAdapter;
	/**
	 * Card currently highlighted in the grid; read by the pay button and updatePriceText, and null
	 * until a price list has loaded.
	 */
	CardInfo selectedPriceItem;

	/**
	 * Only assigned here, so it stays 1; it multiplies card money for the minimum check and card
	 * price for the displayed RMB amount.
	 */
	private int quantity = 1;
	/**
	 * Tag values stored on the tab TextViews and compared with selectedTag; the telecom tag is
	 * also passed to filterCards.
	 */
	private static final String TAG_TELECOM = "3";
	private static final String TAG_UNICOM = "4";
	private static final String TAG_MOBILE = "2";
	/**
	 * Defaults to TAG_UNICOM, the tag of the first tab, so that tab starts selected.
	 */
	private String selectedTag = TAG_UNICOM;
	/**
	 * Position in the current tab's card list; updateTabs resets it to 0 on every tab switch, so
	 * the first card is preselected.
	 */
	int selectedIndex;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(ResourceUtils
				.getLayoutId("snailpay_mobile_sms_activity"), container, false);
		v.requestFocus();

		titleText = (TextView) v.findViewById(ResourceUtils
				.getIdId("snailpay_title_text"));
		PaySession ps = PaySession.getInstance();
		titleText.setText(ps.orderParams.title);

		backButton = v.findViewById(ResourceUtils
				.getIdId("snailpay_title_button_back"));
		backButton.setOnClickListener(this);

		contentLayout = v.findViewById(ResourceUtils
				.getIdId("snailpay_mobile_sms_layout"));
		// Hidden until a price list has loaded and selectedPriceItem is set.
		contentLayout.setVisibility(View.GONE);

		tab1Text = (TextView) v.findViewById(ResourceUtils
				.getIdId("snailpay_mobile_sms_tab1"));
		tab2Text = (TextView) v.findViewById(ResourceUtils
				.getIdId("snailpay_mobile_sms_tab2"));
		tab3Text = (TextView) v.findViewById(ResourceUtils
				.getIdId("snailpay_mobile_sms_tab3"));

		tab1Icon = (ImageView) v.findViewById(ResourceUtils
				.getIdId("snailpay_mobile_sms_img1"));
		tab2Icon = (ImageView) v.findViewById(ResourceUtils
				.getIdId("snailpay_mobile_sms_img2"));
		tab3Icon = (ImageView) v.findViewById(ResourceUtils
				.getIdId("snailpay_mobile_sms_img3"));

		infoText = (TextView) v.findViewById(ResourceUtils
				.getIdId("snailpay_mobile_sms_text_info"));
		infoText.setVisibility(View.GONE);
		priceGrid = (GridView) v.findViewById(ResourceUtils
				.getIdId("snailpay_mobile_sms_grid_view"));
		priceGrid.setOnItemClickListener(this);
		priceText = (TextView) v.findViewById(ResourceUtils
				.getIdId("snailpay_mobile_sms_text_price"));
		captchaInput = (EditText) v.findViewById(ResourceUtils
				.getIdId("snailpay_mobile_sms_input_captcha"));
		// Captcha input and image stay hidden unless a captcha reply reports isCaptchaInvalid.
		captchaInput.setVisibility(View.GONE);
		captchaImage = (ImageButton) v.findViewById(ResourceUtils
				.getIdId("snailpay_mobile_sms_image_captcha"));
		captchaImage.setOnClickListener(this);
		captchaImage.setVisibility(View.GONE);
		remarkText = (TextView) v.findViewById(ResourceUtils
				.getIdId("snailpay_mobile_sms_text_remark"));
		payButton = v.findViewById(ResourceUtils
				.getIdId("snailpay_mobile_sms_button_pay"));
		payButton.setOnClickListener(this);
		gridLabelText = (TextView) v.findViewById(ResourceUtils
				.getIdId("snailpay_mobile_sms_text_gridlab"));

		gridLabelText.setText("选择充值金额：");

		infoText.setText("用户支付RMB的50%为运营商手续费");
		tab1Text.setText("中国联通");
		tab2Text.setText("中国电信");
		tab3Text.setText("中国移动");
		// Tab order differs from tag values: the first tab holds "4", the second "3" and the third
		// "2"; onClick reads these tags to set selectedTag.
		tab1Text.setTag(TAG_UNICOM);
		tab2Text.setTag(TAG_TELECOM);
		tab3Text.setTag(TAG_MOBILE);

		tab1Text.setOnClickListener(this);
		tab2Text.setOnClickListener(this);
		tab3Text.setOnClickListener(this);

		// Created once per view so buildPriceItems always has a list to clear.
		priceItems = new ArrayList<Map<String, Object>>();

		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Highlights the selected tab before any data arrives; updateTabs also sets selectedIndex
		// to 0, which buildPriceItems then uses.
		updateTabs();
		loadInitialData();
	}

	@Override
	public void onClick(View v) {
		if (v.equals(backButton)) {
			getActivity().onBackPressed();
		} else if (v.equals(captchaImage)) {
			requestCaptcha();
		} else if (v.equals(payButton)) {

			// Pay path: gathers the selected card, typed captcha, the key of the latest captcha
			// request and the quantity into the session. Example: money 10, quantity 1, minAmount
			// 20 gives 10 < 20, so a minimum-amount message is shown and nothing is sent.
			String captcha = captchaInput.getText().toString();
			PaySession ps = PaySession.getInstance();
			ps.orderParams.card = selectedPriceItem;
			ps.orderParams.captchaValue = captcha;
			ps.orderParams.captchaKey = captchaRequest.getUuid();
			ps.orderParams.quantity = quantity;
			if (ps.orderParams.card.getMoney()
					* ps.orderParams.quantity < ps.params.minAmount) {
				DialogUtil2.showMessage(getActivity(), "您至少要选择充值 "
						+ ps.params.minAmount + " "
						+ ps.orderParams.card.getCurrencyName());
				return;
			} else {
				// Each tag sets its own paymentId before branching; the unicom branch sends
				// nothing here and pushes the next fragment with the session already filled.
				if (selectedTag.equals(TAG_MOBILE)) {
					// 中国移动
					ps.orderParams.paymentId = 225;
					requestMobilePayment();
				} else if (selectedTag.equals(TAG_UNICOM)) {
					// 中国联通
					ps.orderParams.paymentId = 212;
					PayUnFragment payUn = new PayUnFragment();
					((BaseFragmentActivity) getActivity()).pushFragment(payUn);
				} else {
					// 中国电信
					ps.orderParams.paymentId = 203;
					requestPayment();
				}
			}
		} else if (v.equals(tab1Text) || v.equals(tab2Text) || v.equals(tab3Text)) {
			// The order matters: selectedTag first, then updateTabs resets selectedIndex to 0,
			// then refreshPriceList picks the card at that index; switching the order would index
			// the new list with the old position.
			selectedTag = v.getTag().toString();
			updateTabs();
			updateRemarkText();
			refreshPriceList();
		}
	}

	/**
	 * 按所选运营商更新充值说明RemarkText
	 * @return	void
	 */
	private void updateRemarkText() {
		// The first two points are the same for every tag; only the third, the purchase-limit
		// line, differs, and any tag other than mobile or telecom gets the else text.
		StringBuffer sb = new StringBuffer(
				"1.用户通过发送短信进行充值，短信发送费用0.1元/条，由运营商收取。");
		sb.append("\n\n2.由于运营商需要收取50%充值渠道费用，请注意您的扣费金额，大额充值建议您使用其他充值方式更实惠。");

		if (selectedTag.equals(TAG_MOBILE)) {
			sb.append("\n\n3.购买限额：100元/日，1000元/月，超出将无法购买，请购买前仔细确认。");

			remarkText.setText(sb.toString());
		} else if(selectedTag.equals(TAG_TELECOM)) {
			sb.append("\n\n3.购买限额：50元/日，100元/月，超出将无法购买，请购买前仔细确认。");

			remarkText.setText(sb.toString());
		} else {
			sb.append("\n\n3.购买限额：100元/日，300元/月，超出将无法购买，请购买前仔细确认。");

			remarkText.setText(sb.toString());
		}
	}
	
	/**
	 * 切换时，更新选项卡的字体颜色
	 * @return	void
	 */
	private void updateTabs() {
		// Resets all three tabs to black, arrow hidden and clickable, then marks only the selected
		// tab. selectedTag must be one of the three tags, since selectedText and selectedArrow are
		// only assigned in those branches.
		selectedIndex = 0;
		tab1Text.setTextColor(Color.BLACK);
		tab2Text.setTextColor(Color.BLACK);
		tab3Text.setTextColor(Color.BLACK);
		tab1Icon.setVisibility(View.GONE);
		tab2Icon.setVisibility(View.GONE);
		tab3Icon.setVisibility(View.GONE);
		tab1Text.setClickable(true);
		tab2Text.setClickable(true);
		tab3Text.setClickable(true);
		TextView selectedText = null;
		ImageView selectedArrow = null;

		if (selectedTag.equals(TAG_UNICOM)) {
			selectedText = tab1Text;
			selectedArrow = tab1Icon;
		} else if (selectedTag.equals(TAG_MOBILE)) {
			selectedText = tab3Text;
			selectedArrow = tab3Icon;
		} else if (selectedTag.equals(TAG_TELECOM)) {
			selectedText = tab2Text;
			selectedArrow = tab2Icon;
		}

		// Opaque ARGB red for the active tab; making it non-clickable means clicking the active
		// tab again does not reload its list.
		selectedText.setTextColor(0xFFFF363F);
		selectedArrow.setVisibility(View.VISIBLE);
		selectedText.setClickable(false);
	}
	
	/**
	 * 运营商切换时，更新价格表，刷新gridview、价格提示
	 * @return	void
	 */
	private void refreshPriceList() {
		// buildPriceItems changes the list the adapter already holds; the adapter is null before
		// the first createPriceAdapter call, so it is only notified once it exists.
		buildPriceItems();
		if (priceAdapter != null) {
			priceAdapter.notifyDataSetChanged();
		}
		updatePriceText();
	}

	/**
	 * 创建时初始化价格表，数据未加载时先请求数据
	 * @return	void
	 */
	private void loadInitialData() {
		// Rebuilds the screen from cache only when all four responses are present; otherwise it
		// sends the batch request.
		if (queryResult != null && mobilePriceResult != null
				&& unicomPriceResult != null && chargeInfoResult != null) {
			refreshPriceList();

			priceGrid.setAdapter(createPriceAdapter());

			updateRemarkText();
			updatePriceText();

			if (selectedPriceItem != null) {
				contentLayout.setVisibility(View.VISIBLE);
			}
		} else {
			DialogHttpListener dialogListener = ((BaseFragmentActivity) getActivity())
					.getNetHelper();
			dialogListener.setCallback(this);
			// Keeps the progress dialog open across the batch; the unicom branch of onHttpCallback
			// dismisses it, and requestChargeInfo switches this back to true.
			dialogListener.setDismissOnFinish(false);

			// These payment ids are the same ones the pay button assigns: 203 for telecom, 225 for
			// mobile and 212 for unicom.
			queryPriceRequest = new CardQueryRequest(203);
			mobilePriceRequest = new CardQueryRequest(225);
			unicomPriceRequest = new CardQueryRequest(212);
			captchaRequest = new CaptchaRequest(0);
			dialogListener.execute(queryPriceRequest, mobilePriceRequest,
					 unicomPriceRequest, captchaRequest);
		}
	}

	/**
	 * Fetches charge info for the card ids in the telecom list; the reply fills chargeInfoResult,
	 * which filterCards uses to choose telecom cards.
	 */
	private void requestChargeInfo(String cardid) {
		DialogHttpListener dialogListener = ((BaseFragmentActivity) getActivity())
				.getNetHelper();
		dialogListener.setCallback(this);

		chargeInfoRequest = new PointQueryRequest(cardid);

		dialogListener.setDismissOnFinish(true);
		dialogListener.execute(chargeInfoRequest);
	}

	private void requestCaptcha() {
		DialogHttpListener dialogListener = ((BaseFragmentActivity) getActivity())
				.getNetHelper();
		dialogListener.setCallback(this);
		// Replacing the field means the uuid later stored as captchaKey comes from the newest
		// captcha, and onHttpCallback matches only this instance.
		captchaRequest = new CaptchaRequest(0);

		dialogListener.execute(captchaRequest);
	}

	private void requestPayment() {
		DialogHttpListener dialogListener = ((BaseFragmentActivity) getActivity())
				.getNetHelper();
		dialogListener.setCallback(this);

		// Telecom order request; its reply goes to the paymentRequest branch of onHttpCallback.
		paymentRequest = new ShenfSmsOrderRequest();

		dialogListener.execute(paymentRequest);
	}

	private void requestMobilePayment() {
		DialogHttpListener dialogListener = ((BaseFragmentActivity) getActivity())
				.getNetHelper();
		dialogListener.setCallback(this);

		// Mobile order request for payment id 225; its reply goes to the mobilePaymentRequest
		// branch.
		mobilePaymentRequest = new OrderCreateRequest(225);

		dialogListener.execute(mobilePaymentRequest);
	}

	@Override
	public void onHttpCallback(HttpRequest... requests) {
		// A failed telecom or mobile price response moves on to the next request; other failed
		// responses return from the whole method, so later requests in the same batch are not
		// handled.
		for (HttpRequest req : requests) {
			if (req.equals(queryPriceRequest)) {
				queryResult = new CardListResponse(
						(String) queryPriceRequest.getResult());
				// A code of "1" counts as success for every response type handled here.
				if (!queryResult.getCode().equals("1")) {
					Toast.makeText(getActivity(), queryResult.getMessage(),
							Toast.LENGTH_SHORT).show();
					continue;
				} else {
					// Charge info is requested only after a telecom card list actually arrives.
					if (queryResult.getCards() != null) {
						requestChargeInfo(queryResult.getCardIds());
					}
				}
			} else if (req.equals(mobilePriceRequest)) {
				mobilePriceResult = new CardListResponse(
						(String) mobilePriceRequest.getResult());
				if (!mobilePriceResult.getCode().equals("1")) {
					Toast.makeText(getActivity(), mobilePriceResult.getMessage(),
							Toast.LENGTH_SHORT).show();
					continue;
				} 
			} else if (req.equals(unicomPriceRequest)) {
				// The batch left the dialog open, so this branch closes it on both outcomes; on
				// success it builds the grid for whichever tag is selected, making this the point
				// where the grid first gets an adapter after a network load.
				DialogHttpListener dialogListener = ((BaseFragmentActivity) getActivity())
						.getNetHelper();
				unicomPriceResult = new CardListResponse(
						(String) unicomPriceRequest.getResult());
				if (!unicomPriceResult.getCode().equals("1")) {
					Toast.makeText(getActivity(), unicomPriceResult.getMessage(),
							Toast.LENGTH_SHORT).show();
					dialogListener.dismissDialog();
					return;
				} else {
					dialogListener.dismissDialog();
					refreshPriceList();

					priceGrid.setAdapter(createPriceAdapter());

					updateRemarkText();
					updatePriceText();

					if (selectedPriceItem != null) {
						contentLayout.setVisibility(View.VISIBLE);
					}
				}
			}  else if (req.equals(mobilePaymentRequest)) {
				BaseResponse baseResult = new BaseResponse(
						(String) mobilePaymentRequest.getResult());
				if (!baseResult.getCode().equals("1")) {
					Toast.makeText(getActivity(), baseResult.getMessage(),
							Toast.LENGTH_SHORT).show();
				} else {
					// Keeps the raw reply in the session, then takes the SMS text from
					// paymentParams.smsorder. The tab label and tag come from the third tab
					// because it holds TAG_MOBILE. If parsing fails, the trace is printed and no
					// fragment is pushed.
					PaySession.getInstance().orderParams.orderResult = (String) mobilePaymentRequest
							.getResult();
					try {
						JSONObject jo = new JSONObject(
								(String) mobilePaymentRequest.getResult());
						jo = jo.getJSONObject("paymentParams");
					Bundle args = new Bundle();
					args.putString("message", jo.getString("smsorder"));
					args.putString("tagText",tab3Text.getText().toString());
					args.putString("tag",tab3Text.getTag().toString());
					SendSmsFragment next = new SendSmsFragment();
					next.setArguments(args);
					((BaseFragmentActivity) getActivity())
							.pushFragment(next);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}else if (req.equals(chargeInfoRequest)) {
				// The filter for the telecom list depends on this reply, so a failure returns
				// without handling later requests in the batch.
				chargeInfoResult = new CardCatalogResponse(
						(String) chargeInfoRequest.getResult());
				if (!chargeInfoResult.getCode().equals("1")) {
					Toast.makeText(getActivity(), chargeInfoResult.getMessage(),
							Toast.LENGTH_SHORT).show();
					return;
				}
			} else if (req.equals(captchaRequest)) {
				if (captchaRequest.isCaptchaInvalid()) {
					// For this request getResult holds a Bitmap, not a response string.
					Bitmap result = (Bitmap) captchaRequest.getResult();
					captchaImage.setImageBitmap(result);

					captchaInput.setVisibility(View.VISIBLE);
					captchaImage.setVisibility(View.VISIBLE);
				}
			} else if (req.equals(paymentRequest)) {
				BaseResponse baseResult = new BaseResponse(
						(String) paymentRequest.getResult());
				if (!baseResult.getCode().equals("1")) {
					Toast.makeText(getActivity(), baseResult.getMessage(),
							Toast.LENGTH_SHORT).show();
				} else {
					// The SMS text is the response message. The tag test picks the first tab only
					// when its tag equals selectedTag; this request is sent only for TAG_TELECOM,
					// so the second tab's label and tag are passed.
					PaySession.getInstance().orderParams.orderResult = (String) paymentRequest
							.getResult();
					Bundle args = new Bundle();
					args.putString("message", baseResult.getMessage());
					args.putString(
							"tagText",tab1Text.getTag().toString().equals(selectedTag)?tab1Text.getText().toString():tab2Text.getText().toString());
					args.putString(
							"tag",tab1Text.getTag().toString().equals(selectedTag)?tab1Text.getTag().toString():tab2Text.getTag().toString());
					SendSmsFragment next = new SendSmsFragment();
					next.setArguments(args);
					((BaseFragmentActivity) getActivity())
							.pushFragment(next);
				}
			}
		}
	}

	private void buildPriceItems() {
		// Clears the rows, then chooses the card source by tag and sets selectedPriceItem from
		// selectedIndex. If that response is still null, no rows are added. If its card list is
		// null, a toast is shown, the content is hidden and it returns with the rows empty.
		priceItems.clear();
		List<CardInfo> cards = new ArrayList<CardInfo>();	
		if (selectedTag.equals(TAG_MOBILE)) {

			if(mobilePriceResult != null) {
				if (mobilePriceResult.getCards() == null) {
					Toast.makeText(getActivity(), "没有面值卡信息",
							Toast.LENGTH_SHORT).show();
					contentLayout.setVisibility(View.GONE);
					return;
				}
				cards = mobilePriceResult.getCards();
				if (mobilePriceResult.getCards() != null) {
					selectedPriceItem = mobilePriceResult.getCards().get(
							selectedIndex);
				}
			}

		} else if (selectedTag.equals(TAG_UNICOM)) {
			if(unicomPriceResult != null) {
				if (unicomPriceResult.getCards() == null) {
					Toast.makeText(getActivity(), "没有面值卡信息",
							Toast.LENGTH_SHORT).show();
					contentLayout.setVisibility(View.GONE);
					return;
				}
				cards = unicomPriceResult.getCards();
				if (unicomPriceResult.getCards() != null) {
					selectedPriceItem = unicomPriceResult.getCards().get(
							selectedIndex);
				}
			}
			
		} else {
			if(queryResult != null) {
				if (queryResult.getCards() == null) {
					Toast.makeText(getActivity(), "没有面值卡信息",
							Toast.LENGTH_SHORT).show();
					contentLayout.setVisibility(View.GONE);
					return;
				}
				// The telecom list comes from queryResult filtered by tag and chargeInfoResult,
				// not from the raw card list.
				cards = queryResult.filterCards(selectedTag, chargeInfoResult);
				if (queryResult.filterCards(selectedTag, chargeInfoResult) != null) {
					selectedPriceItem = queryResult.filterCards(selectedTag,
							chargeInfoResult).get(selectedIndex);
				}
			}
		}

		if (cards != null) {
			for (int i = 0; i < cards.size(); i++) {
				CardInfo card = cards.get(i);

				Map<String, Object> item = new HashMap<String, Object>();
				// Money and currency name are joined with no space, e.g. money 10 gives "10"
				// followed by the currency name.
				item.put("text", card.getMoney() + card.getCurrencyName());
				// priceItems.size() is 0 only before the first row is added, so only row 0 gets
				// white text on snailpay_bg_price2; this matches selectedIndex 0 and the same pair
				// selectPriceItem uses to highlight.
				item.put("color", priceItems.size() == 0 ? Color.WHITE
						: Color.BLACK);
				item.put("bg", priceItems.size() == 0 ? ResourceUtils
						.getDrawableId("snailpay_bg_price2") : ResourceUtils
						.getDrawableId("snailpay_bg_price1"));

				priceItems.add(item);
			}
		}
	}
	
	
	/**
	 * 创建价格表格适配器，重写PriceAdapter以设置gridview的字体颜色和背景
	 * @return	SimpleAdapter
	 */
	private SimpleAdapter createPriceAdapter() {
		// Only the "text" key is bound to snailpay_one_text; color and background come from
		// PriceAdapter.getView. Storing the adapter lets refreshPriceList notify it later.
		int layout = ResourceUtils.getLayoutId("snailpay_one_item");
		String[] from1 = { PriceAdapter.TEXT_KEY };
		int[] to = { ResourceUtils.getIdId("snailpay_one_text") };
		priceAdapter = new PriceAdapter(getActivity(), priceItems, layout,
				from1, to);
		return priceAdapter;
	}

	/**
	 * Inner adapter that reads the outer priceItems list to style each row after SimpleAdapter
	 * binds its text.
	 */
	class PriceAdapter extends SimpleAdapter {
		final PaySmsFragment outer = PaySmsFragment.this;
		private static final String TEXT_KEY = "text";
		private static final String COLOR_KEY = "color";
		private static final String BG_KEY = "bg";

		@SuppressWarnings("unchecked")
		public PriceAdapter(Context context,
				List<? extends Map<String, ?>> data, int resource,
				String[] from, int[] to) {
			super(context, data, resource, from, to);
		}

		@Override
		public View getView(final int position, final View convertView,
				final ViewGroup parent) {
			// super.getView binds the text; the color and background from the row map are then
			// applied, and the instanceof checks skip entries that are not Integer. A tap on the
			// text is sent to the same selectPriceItem as onItemClick, with the grid as parent and
			// the row view.
			final View v = super.getView(position, convertView, parent);
			TextView priceText = (TextView) v.findViewById(ResourceUtils
					.getIdId("snailpay_one_text"));

			Object textColor = priceItems.get(position).get(COLOR_KEY);
			if (null != textColor && textColor instanceof Integer) {
				priceText.setTextColor((Integer) textColor);
			}

			Object textBg = priceItems.get(position).get(BG_KEY);
			if (null != textBg && textBg instanceof Integer) {
				priceText.setBackgroundResource((Integer) textBg);
			}

			priceText.setTag(position);
			priceText.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View clicked) {
					selectPriceItem(parent, v, position);
				}
			});
               priceText.setOnFocusChangeListener(new PaySmsItemFocusListener(this));
			return v;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Grid item taps share the selection logic with the text-view click listener set in
		// getView.
		selectPriceItem((ViewGroup) parent, view, position);
	}

	/**
	 * gridview切换时，选择充值的具体金额，存储在selectedPriceItem
	 * @param parent
	 * @param view
	 * @param position
	 * @return	void
	 */
	private void selectPriceItem(ViewGroup parent, View view, int position) {
		// Reads the card at the tapped position from the current tab's response, resets every
		// child of parent to black on snailpay_bg_price1, then paints the tapped view white on
		// snailpay_bg_price2. Every child and the tapped view must be TextViews for these casts to
		// work.
		selectedIndex = position;
		if (selectedTag.equals(TAG_MOBILE)) {
			if (mobilePriceResult.getCards() != null) {
				selectedPriceItem = mobilePriceResult.getCards().get(
						selectedIndex);
			}
		} else if (selectedTag.equals(TAG_UNICOM)) {
			if (unicomPriceResult.getCards() != null) {
				selectedPriceItem = unicomPriceResult.getCards().get(
						selectedIndex);
			}
		} else {
			if (queryResult.filterCards(selectedTag, chargeInfoResult) != null) {
				selectedPriceItem = queryResult.filterCards(selectedTag,
						chargeInfoResult).get(selectedIndex);
			}
		}
		for (int i = 0; i < parent.getChildCount(); i++) {
			TextView tv = (TextView) parent.getChildAt(i);
			tv.setBackgroundResource(ResourceUtils
					.getDrawableId("snailpay_bg_price1"));
			tv.setTextColor(Color.BLACK);
		}

		TextView selectedTv = (TextView) view;
		selectedTv.setBackgroundResource(ResourceUtils
				.getDrawableId("snailpay_bg_price2"));
		selectedTv.setTextColor(Color.WHITE);

		updatePriceText();
	}
	
	/**
	 * 更新充值价格提示的信息
	 * @return	void
	 */
	private void updatePriceText() {
		// Shows price times quantity as a BigDecimal product, e.g. price 5.00 and quantity 1 gives
		// "5.00元"; with no selection the previous text is left unchanged.
		if (selectedPriceItem != null) {
			priceText.setText(Html
					.fromHtml("<span color=\"#949494\">需支付的RMB金额: "
							+ " <font color=\"#6dc343\">"
							+ selectedPriceItem.getPrice().multiply(
									new BigDecimal(quantity)) + "元</font>"
							+ "</span>"));
		}
	}
}
