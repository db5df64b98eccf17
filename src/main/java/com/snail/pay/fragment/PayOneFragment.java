/*
 * Runs a one-screen top-up form. It loads a list of card denominations and an optional captcha,
 * shows the denominations as a price grid, and lets the user pick a tile or type a custom amount,
 * with a count of 1 to 10. It then checks the input and either opens a bank or phone-pay screen or
 * submits an order. Every network call goes through the host activity's shared DialogHttpListener
 * with this fragment as the callback, and onHttpCallback tells the results apart by comparing each
 * one to the request fields. showCardList fills the fields that the count text, the price text and
 * the pay click read, so it must run before any of them, and the order details go into the
 * PaySession singleton for the screens that follow.
 */
package com.snail.pay.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import com.snail.pay.response.BaseResponse;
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

public class PayOneFragment extends BaseFragment implements
		View.OnClickListener, AdapterView.OnItemClickListener,OnHttpCallbackListener {

	private View backButton;
	GridView gridView;
	private TextView accountText;

	private View cardLayout, minusButton, plusButton,
			payButton;
	private TextView priceText;
	private TextView countText;
	private EditText captchaInput;
	private ImageButton captchaImage;
	private CardQueryRequest quickCardRequest;
	private CaptchaRequest captchaRequest;
	private OrderCreateRequest orderRequest;
	/**
	 * Holds whichever list showCardList last displayed, quick or phone, so the pay check, the
	 * count and the price always read the list on screen.
	 */
	private CardListResponse quickCardList;
	/**
	 * Latest quick-pay response, kept so that switching back to the quick tab can show it again
	 * without a new request.
	 */
	private CardListResponse quickCardList2;
	private TextView titleText;
	/**
	 * Rows backing the grid; showCardList replaces the whole list, so createGridAdapter must run
	 * afterwards for the grid to show the new rows.
	 */
	private List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
	private SimpleAdapter gridAdapter;
	private CardQueryRequest phoneCardRequest;
	private CardListResponse phoneCardList;
	private View tabLayout;
	private TextView quickTab;
	private TextView phoneTab;
	/**
	 * The card whose money is 1, taken out of the displayed list; when customAmount is true it is
	 * the unit card, and it is null when the list had no such card.
	 */
	private CardInfo selectedItem;
	/**
	 * Position in the displayed list's cards, used when customAmount is false.
	 */
	int selectedIndex;
	/**
	 * Stepped between 1 and 10 by the buttons; in custom mode it is compared with maxSingleAmount,
	 * and with a unit card worth 1 the total equals quantity.
	 */
	int quantity = 1;
	boolean customAmount = false;// 是否是自定义面额
	/**
	 * Set per channel in onHttpCallback and otherwise left at 0.
	 */
	private int maxSingleAmount;
	private CardInfo quickCustomItem;
	private CardInfo phoneCustomItem;
	private ImageView quickTabIndicator;
	private ImageView phoneTabIndicator;
	/**
	 * Matches the tag of the selected tab; onClick and updateTabs compare against the two
	 * constants below.
	 */
	private String payType = TYPE_QUICK_PAY;
	private static final String TYPE_QUICK_PAY = "1";
	private static final String TYPE_PHONE_PAY = "2";
	private TextView gridLabel;
	private View numLayout;
	EditText amountInput;
	private View customPayLayout;
	/**
	 * Dispatches every click by comparing the clicked view with the stored views, so a view that
	 * is not one of these fields does nothing here.
	 */
	@Override
	public void onClick(View v) {
		if (v.equals(backButton)) {
			getActivity().onBackPressed();
		} else if (v.equals(minusButton)) {
			// The count never drops below 1.
			if (quantity > 1) {
				quantity--;
				updateQuantityText();
				updateTotalPrice();
			} else {
				Toast.makeText(getActivity(), "起码买 1 张吧", Toast.LENGTH_SHORT)
						.show();
			}
		} else if (v.equals(plusButton)) {
			// The count is capped at 10 when the plus button is used.
			if (quantity < 10) {
				quantity++;
				updateQuantityText();
				updateTotalPrice();
			} else {
				Toast.makeText(getActivity(), "最多买 10 张", Toast.LENGTH_SHORT)
						.show();
			}
		} else if (v.equals(captchaImage)) {
			refreshCaptcha();
		} else if (v.equals(payButton)) {
			String captchaCode = captchaInput.getText().toString();
			PaySession session = PaySession.getInstance();
			// Picks the card to order: the unit card in custom mode, otherwise the tile at
			// selectedIndex, and it stops early when the displayed list has no tiles.
			if(customAmount){
				session.orderParams.card = selectedItem;
			}else if(quickCardList.getCards().isEmpty()){
				Toast.makeText(getActivity(), "请输入充值金额", Toast.LENGTH_SHORT).show();
				return;
			}else{
				session.orderParams.card = quickCardList.getCards().get(selectedIndex);
			}
			session.orderParams.captchaValue = captchaCode;
			session.orderParams.captchaKey = captchaRequest.getUuid();
			session.orderParams.quantity = quantity;
			// An empty code blocks the order only after the captcha row has been made visible;
			// while it is hidden the captcha is not checked.
			if(captchaInput.getVisibility() == View.VISIBLE){
				if(captchaCode != null && "".equals(captchaCode)){
					Toast.makeText(getActivity(), "请输入验证码", Toast.LENGTH_SHORT).show();
					return;
				}
			}
			// Minimum total, for example money 10 × quantity 3 = 30 against a minAmount of 50
			// shows the dialog and stops.
			if(session.orderParams.card.getMoney() * session.orderParams.quantity < session.params.minAmount){
				DialogUtil2.showDialog(getActivity(), "您至少要选择充值 " + session.params.minAmount + " " + session.orderParams.card.getCurrencyName());
				return;
			}
			
			// For example, with a limit of 500 a custom amount of 600 is rejected before any
			// request is made.
			if(customAmount && quantity > maxSingleAmount){
				DialogUtil2.showDialog(getActivity(), "超过单笔金额上限，单笔最大金额上限为：" + maxSingleAmount);
				return;
			}
			
			// 判断支付方式是否需要选择银行或通道
			int payChannel = PaySession.getInstance().orderParams.paymentId;
			// Channels 229 and 304 share the tab screen, and the active tab overwrites paymentId
			// so that the next fragment sees 229 for quick pay or 304 for phone pay.
			if(payChannel == 229 || payChannel == 304){
				
				if(payType.equals(TYPE_QUICK_PAY)){
					PaySession.getInstance().orderParams.paymentId = 229;
					((BaseFragmentActivity)getActivity()).pushFragment(new ChooseBankFragment());
				}else{
					PaySession.getInstance().orderParams.paymentId = 304;
					((BaseFragmentActivity)getActivity()).pushFragment(new PhonePayFragment());
				}
				
			}else{
				submitOrder();
			}
			
		} else if (v.equals(quickTab) || v.equals(phoneTab)){
			// The tags set in onCreateView carry the pay type.
			payType = v.getTag().toString();
			updateTabs();
			selectedIndex = 0;
			
			if(payType.equals(TYPE_QUICK_PAY)){
				showCardList(quickCardList2, quickCustomItem);
				if (quickCardList2.getCards() == null) {
					cardLayout.setVisibility(View.GONE);
				}else{
					cardLayout.setVisibility(View.VISIBLE);
				}
			}else if(payType.equals(TYPE_PHONE_PAY)){
				// The phone list is requested only once; its result is drawn in onHttpCallback, so
				// until then the grid keeps whatever showCardList last set.
				if(phoneCardList == null){
					loadPhoneCardList();
				}else{
					showCardList(phoneCardList, phoneCustomItem);
					if (phoneCardList.getCards() == null) {
						cardLayout.setVisibility(View.GONE);
					}else{
						cardLayout.setVisibility(View.VISIBLE);
					}
				}
			}
			gridView.setAdapter(createGridAdapter());
			gridView.requestFocus();
			
			// Switching tabs always resets the count and clears any typed amount.
			quantity = 1;
			amountInput.setText("");
			updateQuantityText();
			updateTotalPrice();
		}
	}

	/**
	 * Binds the views through ResourceUtils names and hides the card area, the count row, the
	 * custom row and the captcha until data arrives; the tabs show only for channels 229 and 304.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		int layoutId = ResourceUtils.getLayoutId("snailpay_one_activity");
		View root = inflater.inflate(layoutId, container, false);
		root.requestFocus();
		titleText = (TextView) root.findViewById(ResourceUtils.getIdId("snailpay_title_text"));
		titleText.setText(PaySession.getInstance().orderParams.title);
		backButton = root.findViewById(ResourceUtils.getIdId("snailpay_title_button_back"));
		backButton.setOnClickListener(this);

		cardLayout = root.findViewById(ResourceUtils.getIdId("snailpay_one_layout"));
		cardLayout.setVisibility(View.GONE);
		accountText = (TextView) root.findViewById(ResourceUtils.getIdId("snailpay_one_text_account"));
		gridView = (GridView) root.findViewById(ResourceUtils.getIdId("snailpay_one_grid_view"));
		gridView.setOnItemClickListener(this);

		numLayout = root.findViewById(ResourceUtils.getIdId("snailpay_one_layout_num"));
		numLayout.setVisibility(View.GONE);
		customPayLayout = root.findViewById(ResourceUtils.getIdId("snailpay_one_custom_pay_layout"));
		customPayLayout.setVisibility(View.GONE);
		minusButton = root.findViewById(ResourceUtils.getIdId("snailpay_one_button_minus"));
		minusButton.setOnClickListener(this);

		plusButton = root.findViewById(ResourceUtils.getIdId("snailpay_one_button_plus"));
		plusButton.setOnClickListener(this);

		countText = (TextView) root.findViewById(ResourceUtils.getIdId("snailpay_one_text_count"));
		priceText = (TextView) root.findViewById(ResourceUtils.getIdId("snailpay_one_text_price"));
		captchaInput = (EditText) root.findViewById(ResourceUtils.getIdId("snailpay_one_input_captcha"));
		captchaInput.setOnFocusChangeListener(focusListener );
		captchaInput.setVisibility(View.GONE);
		
		captchaImage = (ImageButton) root.findViewById(ResourceUtils.getIdId("snailpay_one_image_captcha"));
		captchaImage.setVisibility(View.GONE);
		captchaImage.setOnClickListener(this);
		payButton = root.findViewById(ResourceUtils.getIdId("snailpay_one_button_pay"));
		payButton.setOnClickListener(this);
		
		gridLabel = (TextView) root.findViewById(ResourceUtils.getIdId("snailpay_one_text_gridlab"));
		gridLabel.setText("选择充值金额：");
		
		amountInput = (EditText) root.findViewById(ResourceUtils.getIdId("snailpay_one_edit_amount"));
		amountInput.setOnFocusChangeListener(focusListener);
		// At most five characters, so the largest typed amount is 99999.
		amountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
		amountInput.addTextChangedListener(new PayOneTextWatcher(this));
		
		tabLayout = root.findViewById(ResourceUtils.getIdId("snailpay_one_tab_layout"));
		quickTab = (TextView) root.findViewById(ResourceUtils.getIdId("snailpay_one_bank_tab1"));
		phoneTab = (TextView) root.findViewById(ResourceUtils.getIdId("snailpay_one_bank_tab2"));
		quickTabIndicator = (ImageView) root.findViewById(ResourceUtils.getIdId("snailpay_one_bank_img1"));
		phoneTabIndicator = (ImageView) root.findViewById(ResourceUtils.getIdId("snailpay_one_bank_img2"));
		
		int channel = PaySession.getInstance().orderParams.paymentId;
		tabLayout.setVisibility(channel == 229 || channel == 304 ? View.VISIBLE : View.GONE);
		
		quickTab.setText("快捷支付");
		phoneTab.setText("电话支付");
		
		quickTab.setTag(TYPE_QUICK_PAY);
		phoneTab.setTag(TYPE_PHONE_PAY);
		
		
		quickTab.setOnClickListener(this);
		phoneTab.setOnClickListener(this);
		return root;
	}
	
	/**
	 * Resets both tabs, then highlights the active one and makes it unclickable, so clicking the
	 * current tab again does not reload the grid.
	 */
	private void updateTabs(){
		TextView selectTab = null;
		
		quickTab.setTextColor(Color.BLACK);
		phoneTab.setTextColor(Color.BLACK);
		quickTabIndicator.setVisibility(View.GONE);
		phoneTabIndicator.setVisibility(View.GONE);
		quickTab.setClickable(true);
		phoneTab.setClickable(true);
		
		ImageView indicator = null;
		if(payType.equals(TYPE_QUICK_PAY)){
			selectTab = quickTab;
			indicator = quickTabIndicator;
		}else if(payType.equals(TYPE_PHONE_PAY)){
			selectTab = phoneTab;
			indicator = phoneTabIndicator;
		}
		
		selectTab.setTextColor(0xffff363f);
		indicator.setVisibility(View.VISIBLE);
		selectTab.setClickable(false);
	}
	
	/**
	 * Runs once the activity exists, because the loaders cast getActivity() to
	 * BaseFragmentActivity to reach its network helper.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		updateTabs();
		loadQuickPayData();
	}

	/**
	 * Sets this fragment as the callback before executing, because the helper is shared by the
	 * activity.
	 */
	private void loadQuickPayData(){
		DialogHttpListener NetHelper = ((BaseFragmentActivity) getActivity())
				.getNetHelper();
		NetHelper.setCallback(this);
		// 请求卡面值信息
		quickCardRequest = new CardQueryRequest();
		// 请求验证码信息
		captchaRequest = new CaptchaRequest(0);
		// Both requests share one callback batch. A failed card list still lets the captcha
		// result in the same batch be handled.
		NetHelper.execute(quickCardRequest,captchaRequest);
	}
	
	/**
	 * Asks for the card list with the value 229 and sends that request on its own.
	 */
	private void loadPhoneCardList(){
		DialogHttpListener NetHelper = ((BaseFragmentActivity) getActivity()).getNetHelper();
		NetHelper.setCallback(this);
		phoneCardRequest = new CardQueryRequest(229);//请求phone卡面值信息
		NetHelper.execute(phoneCardRequest);
	}
	
	/**
	 * Replaces captchaRequest, so the new result is the one that matches the field in
	 * onHttpCallback.
	 */
	private void refreshCaptcha() {
		// 刷新验证码
		DialogHttpListener NetHelper = ((BaseFragmentActivity) getActivity()).getNetHelper();
		NetHelper.setCallback(this);
		captchaRequest = new CaptchaRequest(0);
		NetHelper.execute(captchaRequest);
	}

	/**
	 * Sent after onClick has written the card, captcha and quantity into PaySession.orderParams.
	 */
	private void submitOrder() {
		DialogHttpListener NetHelper = ((BaseFragmentActivity) getActivity()).getNetHelper();
		NetHelper.setCallback(this);
		orderRequest = new OrderCreateRequest();
		NetHelper.execute(orderRequest);
	}

	/**
	 * A single batch can hold several results, and each is matched against the request fields with
	 * equals.
	 */
	@Override
	public void onHttpCallback(HttpRequest... requests) {
		for (HttpRequest request : requests) {
			if (request.equals(quickCardRequest)) {
				int payChannel = PaySession.getInstance().orderParams.paymentId;
				quickCardList2 = new CardListResponse((String) quickCardRequest
						.getResult());
				// 返回的code不是1，说明数据请求没有成功
				if (!quickCardList2.getCode().equals("1")) {
					Toast.makeText(getActivity(), quickCardList2.getMessage(),
							Toast.LENGTH_SHORT).show();
					// Continue so that any later request in this batch is still handled.
					continue;
				}
				if (quickCardList2.getCards() == null) {
					Toast.makeText(getActivity(), "没有面值卡信息",
							Toast.LENGTH_SHORT).show();
					continue;
				}
				accountText.setText("账号: "
						+ PaySession.getInstance().params.account);
				
				// Only these channels allow custom amounts, for example 200 gives a limit of 5000,
				// while 304 goes to the default of 500.
				if(payChannel == 200 || payChannel == 198 || payChannel == 197 || payChannel == 196
						|| payChannel == 224 || payChannel == 229 || payChannel == 304){
					maxSingleAmount = 500;
					switch (payChannel) {
					case 200:
						maxSingleAmount = 5000;
						break;
					case 198:
						maxSingleAmount = 5000;
						break;
					case 197:
						maxSingleAmount = 500;
						break;
					case 196:
						maxSingleAmount = 1000;
						break;
					case 224:
						maxSingleAmount = 1000;
						break;
					case 229:
						maxSingleAmount = 500;
						break;
					default:
						maxSingleAmount = 500;
						break;
					}
					
					List<CardInfo> cards = quickCardList2.getCards();
					
					// The first card worth 1 becomes the custom-amount unit and is removed from
					// the list, so it never shows as a tile.
					for (int i = 0; i < cards.size(); i++) {
						if(cards.get(i).getMoney() == 1){
							quickCustomItem = cards.get(i);
							cards.remove(i);
							break;
						}
					}
					
					// The custom-amount row and its hint with the limit appear only when a unit
					// card was found.
					if(quickCustomItem != null){
						amountInput.setHint(Html.fromHtml("<span color=\"#949494\">请输入充值金额 <font color=\"#6dc343\">(单笔金额上限为"+maxSingleAmount+"元)</font></span>"));
						gridLabel.setText("快速选择其他金额：");
						customPayLayout.setVisibility(View.VISIBLE);
					}
				}
				
				showCardList(quickCardList2, quickCustomItem);
				gridView.setAdapter(createGridAdapter());
				
				// When the unit card exists and no tiles remain, focus moves to the amount box;
				// otherwise the order state is reset to one tile.
				if(selectedItem != null && quickCardList2.getCards().size() == 0){
					amountInput.setFocusable(true);
					amountInput.setFocusableInTouchMode(true);
					amountInput.requestFocus();
				}else{
					// 重置订单信息
					quantity = 1;
					customAmount  = false;
					amountInput.setText("");
					updateQuantityText();
					updateTotalPrice();
				}
				
				cardLayout.setVisibility(View.VISIBLE);
			} else if(request.equals(phoneCardRequest)){
				phoneCardList = new CardListResponse((String) phoneCardRequest.getResult());
				
				// The phone request is executed alone, so returning here ends the callback with
				// nothing else pending.
				if (!phoneCardList.getCode().equals("1")) {
					Toast.makeText(getActivity(), phoneCardList.getMessage(),Toast.LENGTH_SHORT).show();
					cardLayout.setVisibility(View.GONE);
					return;
				}
				
				if (phoneCardList.getCards() == null) {
					Toast.makeText(getActivity(), "没有面值卡信息",Toast.LENGTH_SHORT).show();
					cardLayout.setVisibility(View.GONE);
					return;
				}
				
				accountText.setText("账号: "+ PaySession.getInstance().params.account);
				
				// Same channel limits and unit-card handling as the quick-pay branch, applied to
				// the phone list.
				int payChannel = PaySession.getInstance().orderParams.paymentId;
				if(payChannel == 200 || payChannel == 198 || payChannel == 197 || payChannel == 196
						|| payChannel == 224 || payChannel == 229 || payChannel == 304){
					maxSingleAmount = 500;
					switch (payChannel) {
					case 200:
						maxSingleAmount = 5000;
						break;
					case 198:
						maxSingleAmount = 5000;
						break;
					case 197:
						maxSingleAmount = 500;
						break;
					case 196:
						maxSingleAmount = 1000;
						break;
					case 224:
						maxSingleAmount = 1000;
						break;
					case 229:
						maxSingleAmount = 500;
						break;
					default:
						maxSingleAmount = 500;
						break;
					}
					
					List<CardInfo> cards = phoneCardList.getCards();
					
					for (int i = 0; i < cards.size(); i++) {
						if(cards.get(i).getMoney() == 1){
							phoneCustomItem = cards.get(i);
							cards.remove(i);
							break;
						}
					}
					
					if(phoneCustomItem != null){
						amountInput.setHint(Html.fromHtml("<span color=\"#949494\">请输入充值金额 <font color=\"#6dc343\">(单笔金额上限为"+maxSingleAmount+"元)</font></span>"));
						gridLabel.setText("快速选择其他金额：");
						customPayLayout.setVisibility(View.VISIBLE);
					}
				}
				
				showCardList(phoneCardList, phoneCustomItem);
				gridView.setAdapter(createGridAdapter());
				
				if(selectedItem != null && phoneCardList.getCards().size() == 0){
					amountInput.setFocusable(true);
					amountInput.setFocusableInTouchMode(true);
					amountInput.requestFocus();
				}else{
					quantity = 1;
					customAmount  = false;
					amountInput.setText("");
					updateQuantityText();
					updateTotalPrice();
				}
				
				cardLayout.setVisibility(View.VISIBLE);
			} else if (request.equals(captchaRequest)) {
				// The image and input are shown only when isCaptchaInvalid returns true; otherwise
				// both stay hidden and the pay click skips the captcha check.
				if (captchaRequest.isCaptchaInvalid()) {
					Bitmap result = (Bitmap) captchaRequest.getResult();
					captchaImage.setImageBitmap(result);
					captchaInput.setVisibility(View.VISIBLE);
					captchaImage.setVisibility(View.VISIBLE);
				}
			} else if (request.equals(orderRequest)) {
				BaseResponse response = new BaseResponse(
						(String) orderRequest.getResult());
				// A code of "1" means the order was accepted; the raw result string is then stored
				// in the session for OrderFragment.
				if (!response.getCode().equals("1")) {
					Toast.makeText(getActivity(), response.getMessage(),
							Toast.LENGTH_SHORT).show();
				} else {
					PaySession.getInstance().orderParams.orderResult = (String) orderRequest.getResult();
					((BaseFragmentActivity)getActivity()).pushFragment(new OrderFragment());
				}
			}
		}
	}

	/**
	 * SimpleAdapter binds only the text key; colour and background come from the same row maps in
	 * PriceGridAdapter.getView.
	 */
	private SimpleAdapter createGridAdapter() {
		int layoutId = ResourceUtils.getLayoutId("snailpay_one_item");
		String from[] = { PriceGridAdapter.KEY_TEXT };
		int to[] = { ResourceUtils.getIdId("snailpay_one_text") };
		gridAdapter = new PriceGridAdapter(getActivity(), data, layoutId, from, to);
		return gridAdapter;
	}
	
	/**
	 * Builds one row per card, highlighting the first row by default and the row whose price
	 * equals exactly 100 (compareTo, so 100.00 also matches). For prices 10, 50 and 100,
	 * selectedIndex becomes 2 and the first row loses its highlight. If no price equals 100,
	 * selectedIndex keeps its earlier value.
	 */
	private void showCardList(CardListResponse cardList, CardInfo customItem) {
		List<Map<String, Object>> all = new ArrayList<Map<String, Object>>();
		boolean findFlag = false;
		if (cardList.getCards() != null) {
			for (CardInfo cardInfo : cardList.getCards()) {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put(PriceGridAdapter.KEY_TEXT, cardInfo.getMoney()+cardInfo.getCurrencyName());
				// An empty list at this point means this is the first row.
				map.put(PriceGridAdapter.KEY_COLOR, all.size() == 0 ? Color.WHITE : Color.BLACK);
				map.put(PriceGridAdapter.KEY_BG, all.size() == 0 ? ResourceUtils.getDrawableId("snailpay_bg_price2")
								: ResourceUtils.getDrawableId("snailpay_bg_price1"));
				if (cardInfo.getPrice().compareTo(new BigDecimal(100)) == 0) {
					map.put(PriceGridAdapter.KEY_COLOR, Color.WHITE);
					map.put(PriceGridAdapter.KEY_BG, ResourceUtils.getDrawableId("snailpay_bg_price2"));
					findFlag = true;
					selectedIndex = all.size();
				}
				all.add(map);
			}
		}
		// 默认选中的不是第一项时，取消第一项的选中样式
		if (findFlag && selectedIndex != 0) {
			Map<String, Object> map = all.get(0);
			map.put(PriceGridAdapter.KEY_COLOR, Color.BLACK);
			map.put(PriceGridAdapter.KEY_BG, ResourceUtils.getDrawableId("snailpay_bg_price1"));
		}
		
		data = all;
		// Makes the list being shown the one read by the pay check and the price and count texts.
		quickCardList = cardList;
		selectedItem = customItem;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		onGridItemSelected(parent, view, position);
	}

	/**
	 * Reached both from the grid's item click and from each tile's own click listener; it leaves
	 * custom mode and restyles only the children currently attached to the grid.
	 */
	private void onGridItemSelected(ViewGroup parent, View view, int position) {
		customAmount = false;
		amountInput.setText("");
		if(keyboardVisible){
			hideKeyboard();
		}
		selectedIndex = position;
		// 取消上个选项的选中状态
		for (int i = 0; i < parent.getChildCount(); i++) {
			TextView textView = (TextView) parent.getChildAt(i);
			textView.setBackgroundResource(ResourceUtils.getDrawableId("snailpay_bg_price1"));
			textView.setTextColor(Color.BLACK);
		}
		// 设置选中状态
		TextView textView = (TextView) view;
		textView.setBackgroundResource(ResourceUtils.getDrawableId("snailpay_bg_price2"));
		textView.setTextColor(Color.WHITE);

		// 重置订单信息
		quantity = 1;
		updateQuantityText();
		updateTotalPrice();
		gridView.requestFocus();
	}
	/**
	 * hideKeyboard clears this, and onGridItemSelected calls hideKeyboard only when it is true.
	 */
	boolean keyboardVisible;
	public void hideKeyboard() {  
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);     
		// Uses the window token of the focused view; with no focused view nothing is hidden and
		// the flag stays set.
		if (getActivity().getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()  
				. getWindowToken(),0);        
			keyboardVisible = false;
		}
	}     
	
	/**
	 * Shows price × quantity for the current card, for example 10.00 × 3 shows 30.00; nothing
	 * changes when the displayed list has no tiles.
	 */
	final void updateTotalPrice() {
		if(quickCardList != null && quickCardList.getCards() != null
				&& quickCardList.getCards().size() > 0){
			CardInfo cardInfo = null;
			if(customAmount){
				cardInfo = selectedItem;
			}else{
				cardInfo = quickCardList.getCards().get(
						selectedIndex);
			}
			if (cardInfo != null) {
				priceText.setText(Html.fromHtml("<span color=\"#949494\">需支付的RMB金额:  <font color=\"#6dc343\">"
						+ cardInfo.getPrice().multiply(
								new BigDecimal(quantity)) + "元</font></span>"));
			}
		}
	}

	/**
	 * Writes money, currency name and count, for example money 10 and quantity 3 give "10" plus
	 * the currency name, then " × 3张".
	 */
	final void updateQuantityText() {
		if(quickCardList != null && quickCardList.getCards() != null
				&& quickCardList.getCards().size() > 0){
			CardInfo cardInfo = null;
			if(customAmount){
				cardInfo = selectedItem;
			}else{
				cardInfo = quickCardList.getCards().get(
						selectedIndex);
			}
			StringBuilder sb = new StringBuilder();
			if (cardInfo != null) {
				countText.setText(sb.append(cardInfo.getMoney()).append(cardInfo.getCurrencyName()).append(" × ").append(quantity).append("张").toString());
			}
		}
	}
	
	/**
	 * Copies the colour and background from each row map onto its tile, because SimpleAdapter
	 * binds only the text.
	 */
	class PriceGridAdapter extends SimpleAdapter {
		final PayOneFragment outer = PayOneFragment.this;
		public PriceGridAdapter(Context context,
				List<? extends Map<String, ?>> data, int resource,
				String[] from, int[] to) {
			super(context, data, resource, from, to);
		}

		public static final String KEY_TEXT = "text";
		public static final String KEY_COLOR = "color";
		public static final String KEY_BG = "bg";

		@Override
		public View getView(final int position, View convertView,
				final ViewGroup parent) {
			final View view = super.getView(position, convertView, parent);
			TextView textView = (TextView) view.findViewById(ResourceUtils.getIdId("snailpay_one_text"));
			// data here is the fragment's field, the same list the adapter was built from, because
			// createGridAdapter always follows showCardList.
			Object color = data.get(position).get(KEY_COLOR);
			if (color != null && color instanceof Integer) {
				textView.setTextColor((Integer) color);
			}
			Object bg = data.get(position).get(KEY_BG);
			if (bg != null && bg instanceof Integer) {
				textView.setBackgroundResource((Integer) bg);
			}

			// Passes the grid as parent so that onGridItemSelected can restyle the sibling tiles.
			textView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onGridItemSelected(parent, view, position);
				}
			});
			textView.setTag(position);
			textView.setOnFocusChangeListener(new PayOneItemFocusListener(this));
			return view;
		}
	}
	
	/**
	 * As a field initializer this runs when the fragment is constructed, so it is set before
	 * onCreateView attaches it to the inputs.
	 */
	private View.OnFocusChangeListener focusListener = new PayOneFocusListener(this);
	
	Handler handler = new Handler();

}
