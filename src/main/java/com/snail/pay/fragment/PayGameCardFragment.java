/*
 * Drives a prepaid-card payment screen: the user picks a card type in one grid and a face value in
 * another, enters card number, password and captcha, and submits. The tapped type sets
 * PaySession's orderParams.paymentId (100, 227 or 223), which then decides which captcha key is
 * sent, which cached card list backs the price grid and which request the pay button sends. Every
 * request goes through the activity's DialogHttpListener with this fragment as callback, and
 * onHttpCallback tells replies apart by comparing each against the request fields. Payment id 100
 * sends one order request; 227 and 223 submit the card, then poll the order state every 2 seconds
 * until it succeeds or the poll limit is reached.
 */
package com.snail.pay.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.snail.pay.BaseFragmentActivity;
import com.snail.pay.CardTypes;
import com.snail.pay.CardTypes.CardItem;
import com.snail.pay.PaySession;
import com.snail.pay.request.CaptchaRequest;
import com.snail.pay.request.CardQueryRequest;
import com.snail.pay.request.DianCardRequest;
import com.snail.pay.request.JunwCardRequest;
import com.snail.pay.request.OrderStateRequest;
import com.snail.pay.request.WnCardRequest;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener, grid item listener and HTTP callback, so every button, grid cell
 * and network reply is routed back into this instance.
 */
public class PayGameCardFragment extends BaseFragment implements View.OnClickListener,
		AdapterView.OnItemClickListener, OnHttpCallbackListener {

	private View backButton;
	private TextView titleText;
	private ImageButton captchaImage;
	private EditText cardNumberInput;
	private EditText passwordInput;
	private GridView priceGrid;
	private GridView typeGrid;
	private MyAdapter priceAdapter;
	private CardTypeAdapter typeAdapter;
	private View payButton;
	private View cardLayout;
	private TextView accountText;
	private EditText captchaInput;
	private TextView priceLabel, amountText, typeLabel;

	private CardQueryRequest cardListRequest;
	private CaptchaRequest payCaptchaRequest, accountCaptchaRequest;
	private OrderStateRequest orderStateRequest;
	private DianCardRequest gamePayRequest;
	private WnCardRequest orderRequest;
	private JunwCardRequest cardPayRequest;

	/**
	 * Rows of the price grid, each a map keyed by MyAdapter's TEXT, COLOR, BG and CARD keys. It
	 * stays null until refreshPriceItems first runs, and that method replaces it with a new list
	 * each time.
	 */
	private List<Map<String, Object>> cardTypeItems;

	/**
	 * Card list cached for payment id 227, kept so that switching back to that type reuses it
	 * without fetching again.
	 */
	private CardListResponse gameCardList;
	/**
	 * Card list cached for payment id 223, shared by every type that maps to 223.
	 */
	private CardListResponse cardList;

	/**
	 * Multiplier applied to the selected card's price; the shown code only ever sets it to 1, on
	 * each list load and each price tap.
	 */
	private int quantity = 1;

	/**
	 * Counts order-state queries since the last card submit; submitCardPay and submitGamePay reset
	 * it to 0 and pollOrderState increments it before each query.
	 */
	private int pollCount = 0;

	Handler handler = new Handler();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(
				ResourceUtils.getLayoutId("snailpay_game_card_activity"),
				container, false);
		view.requestFocus();

		titleText = (TextView) view
				.findViewById(ResourceUtils.getIdId("snailpay_title_text"));
		titleText.setText(PaySession.getInstance().orderParams.title);
		backButton = view
				.findViewById(ResourceUtils.getIdId("snailpay_title_button_back"));
		backButton.setOnClickListener(this);

		// The card entry area stays hidden until the account captcha reply arrives in
		// onHttpCallback.
		cardLayout = view
				.findViewById(ResourceUtils.getIdId("snailpay_game_card_layout"));
		cardLayout.setVisibility(View.GONE);
		accountText = (TextView) view
				.findViewById(ResourceUtils.getIdId("snailpay_game_card_text_account"));

		priceGrid = (GridView) view
				.findViewById(ResourceUtils.getIdId("snailpay_game_card_grid_view"));
		priceGrid.setOnItemClickListener(this);

		typeGrid = (GridView) view
				.findViewById(ResourceUtils.getIdId("snailpay_game_card_type_grid_view"));
		typeGrid.setOnItemClickListener(this);

		amountText = (TextView) view
				.findViewById(ResourceUtils.getIdId("snailpay_game_card_text_price"));
		// The amount line starts hidden.
		amountText.setVisibility(View.GONE);

		// Captcha input and image stay hidden until a captcha reply whose isCaptchaInvalid()
		// returns true shows them.
		captchaInput = (EditText) view
				.findViewById(ResourceUtils.getIdId("snailpay_game_card_input_captcha"));
		captchaInput.setVisibility(View.GONE);
		captchaImage = (ImageButton) view
				.findViewById(ResourceUtils.getIdId("snailpay_game_card_image_captcha"));
		captchaImage.setVisibility(View.GONE);
		captchaImage.setOnClickListener(this);

		cardNumberInput = (EditText) view
				.findViewById(ResourceUtils.getIdId("snailpay_game_card_input_card"));
		cardNumberInput.setHint("请输入"
				+ PaySession.getInstance().orderParams.title + "卡号");
		passwordInput = (EditText) view
				.findViewById(ResourceUtils.getIdId("snailpay_game_card_input_password"));
		passwordInput.setHint("请输入"
				+ PaySession.getInstance().orderParams.title + "密码");
		payButton = view
				.findViewById(ResourceUtils.getIdId("snailpay_game_card_button_pay"));
		payButton.setOnClickListener(this);

		priceLabel = (TextView) view
				.findViewById(ResourceUtils.getIdId("snailpay_game_card_text_gridlab"));
		priceLabel.setText("请选择充值面额：");

		typeLabel = (TextView) view
				.findViewById(ResourceUtils.getIdId("snailpay_game_card_type_gridlab"));
		typeLabel.setText("请选择充值卡类型：");

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The fragment starts in the account flow; paymentId changes only when refreshPriceItems
		// runs after a type is tapped.
		PaySession.getInstance().orderParams.paymentId = 100;

		// createTypeAdapter also resets selectedTypeIndex to 0, so the type index and the adapter
		// start out matched.
		typeGrid.setAdapter(createTypeAdapter());

		// The reply to this request shows the captcha, the account text and the card layout.
		loadAccountCaptcha();

	}

	@Override
	public void onClick(View v) {
		if (v.equals(backButton)) {
			getActivity().onBackPressed();
		} else if (v.equals(captchaImage)) {
			refreshCaptcha();
		} else if (v.equals(payButton)) {
			String cardNumberText = cardNumberInput.getText().toString();
			String passwordText = passwordInput.getText().toString();
			String captchaText = captchaInput.getText().toString();

			PaySession session = PaySession.getInstance();
			// Card number and password are checked first and stop the submit when empty; the
			// captcha text is not checked and may be empty.
			if (TextUtils.isEmpty(cardNumberText)) {
				DialogUtil2.showMessage(getActivity(), "请输入卡号");
				return;
			}
			if (TextUtils.isEmpty(passwordText)) {
				DialogUtil2.showMessage(getActivity(), "请输入密码");
				return;
			}

			// Written before the branch so that either flow sends them.
			session.orderParams.cardNo = cardNumberText;
			session.orderParams.cardPassword = passwordText;
			session.orderParams.captchaValue = captchaText;
			// paymentId 100 is the account flow and uses the account captcha. The card flows use the
			// pay captcha and the selected price.
			if (session.orderParams.paymentId == 100) {
				session.orderParams.captchaKey = accountCaptchaRequest
						.getUuid();
				submitOrder();
			} else {
				session.orderParams.captchaKey = payCaptchaRequest.getUuid();
				// Guards against an empty price list, for example when the fetched list had no
				// face value matching the suggested amounts.
				if (selectedIndex >= cardTypeItems.size()) {
					Toast.makeText(getActivity(), "没有面值卡信息", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				CardInfo selectedCard = (CardInfo) cardTypeItems.get(selectedIndex).get(
						MyAdapter.CARD_KEY);
				session.orderParams.card = selectedCard;

				// The minimum is checked against the session's stored quantity. Example: face
				// money 10, stored quantity 1 and minAmount 20 give 10 < 20, so the message is
				// shown and no request is sent.
				if (session.orderParams.card.getMoney()
						* session.orderParams.quantity < session.params.minAmount) {
					DialogUtil2.showMessage(
							getActivity(),
							"您至少要选择充值 "
									+ session.params.minAmount
									+ " "
									+ session.orderParams.card
											.getCurrencyName());
					return;
				}

				session.orderParams.dcardType = CardTypes.CARDS.get(
						selectedTypeIndex).getType();
				// setScale(0) with no rounding mode needs a whole-number product: price 50.00
				// times quantity 1 gives 50.00, which becomes "50"; a product with a non-zero
				// fraction makes BigDecimal throw ArithmeticException.
				session.orderParams.dcardMoney = "" + selectedCard.getPrice().multiply(
						new BigDecimal(quantity)).setScale(0);
				session.orderParams.quantity = quantity;

				// A paymentId other than 227 or 223 stores the order fields but sends nothing.
				if (session.orderParams.paymentId == 227) {
					submitCardPay();
				} else if (session.orderParams.paymentId == 223) {
					submitGamePay();
				}
			}

		}
	}

	/**
	 * Maps the current paymentId to its cached list: 227 gives gameCardList, 223 gives cardList,
	 * and any other id (including 100) gives null.
	 */
	private CardListResponse currentCardList() {
		PaySession session = PaySession.getInstance();
		if (session.orderParams.paymentId == 227) {
			return gameCardList;
		} else if (session.orderParams.paymentId == 223) {
			return cardList;
		} else {
			return null;
		}
	}

	/**
	 * Stores a reply in the slot for the current paymentId; for any other id the reply is dropped.
	 */
	private void setCurrentCardList(CardListResponse response) {
		PaySession session = PaySession.getInstance();
		if (session.orderParams.paymentId == 227) {
			gameCardList = response;
		} else if (session.orderParams.paymentId == 223) {
			cardList = response;
		}
	}

	/**
	 * Requests the account captcha (argument 1); its reply is matched against
	 * accountCaptchaRequest in onHttpCallback.
	 */
	private void loadAccountCaptcha() {
		DialogHttpListener httpListener = ((BaseFragmentActivity) getActivity())
				.getNetHelper();
		httpListener.setCallback(this);

		accountCaptchaRequest = new CaptchaRequest(1);
		httpListener.setDismissOnFinish(true);
		httpListener.execute(accountCaptchaRequest);
	}

	/**
	 * Sends the card list query and a new pay captcha in one execute call, so both replies come
	 * back through the same callback.
	 */
	private void loadCardListAndCaptcha() {
		DialogHttpListener httpListener = ((BaseFragmentActivity) getActivity())
				.getNetHelper();
		httpListener.setCallback(this);

		cardListRequest = new CardQueryRequest();
		payCaptchaRequest = new CaptchaRequest(0);
		httpListener.setDismissOnFinish(true);
		httpListener.execute(cardListRequest, payCaptchaRequest);
	}

	/**
	 * Replaces payCaptchaRequest with a new one, so any reply to the older request no longer
	 * matches a field and is ignored in onHttpCallback.
	 */
	private void refreshCaptcha() {
		DialogHttpListener httpListener = ((BaseFragmentActivity) getActivity())
				.getNetHelper();
		httpListener.setCallback(this);
		payCaptchaRequest = new CaptchaRequest(0);
		httpListener.setDismissOnFinish(true);
		httpListener.execute(payCaptchaRequest);
	}

	/**
	 * Dismiss-on-finish is turned off so the progress dialog stays up through the status polling
	 * that follows; onHttpCallback dismisses it on failure or on the final order state.
	 */
	private void submitGamePay() {
		this.pollCount = 0;

		DialogHttpListener httpListener = ((BaseFragmentActivity) getActivity())
				.getNetHelper();
		httpListener.setCallback(this);

		gamePayRequest = new DianCardRequest();
		httpListener.setDismissOnFinish(false);
		httpListener.execute(gamePayRequest);
	}

	/**
	 * The account-flow order closes its dialog on finish because no polling follows it.
	 */
	private void submitOrder() {
		DialogHttpListener httpListener = ((BaseFragmentActivity) getActivity())
				.getNetHelper();
		httpListener.setCallback(this);

		orderRequest = new WnCardRequest();
		httpListener.setDismissOnFinish(true);
		httpListener.execute(orderRequest);
	}

	/**
	 * Same sequence as submitGamePay, but sends the JunwCardRequest used for payment id 227.
	 */
	private void submitCardPay() {
		this.pollCount = 0;

		DialogHttpListener httpListener = ((BaseFragmentActivity) getActivity())
				.getNetHelper();
		httpListener.setCallback(this);

		cardPayRequest = new JunwCardRequest();
		httpListener.setDismissOnFinish(false);
		httpListener.execute(cardPayRequest);
	}

	@Override
	public void onHttpCallback(HttpRequest... requests) {
		for (HttpRequest request : requests) {
			if (request.equals(cardListRequest)) {
				// The reply is cached before its code is checked, so an error reply also fills the
				// slot; refreshPriceItems fetches again only while getCards() returns null.
				setCurrentCardList(new CardListResponse(
						(String) cardListRequest.getResult()));

				if (!currentCardList().getCode().equals("1")) {
					Toast.makeText(getActivity(), currentCardList().getMessage(),
							Toast.LENGTH_SHORT).show();
					continue;
				}
				if (currentCardList().getCards() == null) {
					Toast.makeText(getActivity(), "没有面值卡信息", Toast.LENGTH_SHORT)
							.show();
					continue;
				}

				// createPriceAdapter runs refreshPriceItems again, which now finds the cached list
				// and builds the rows.
				priceGrid.setAdapter(createPriceAdapter());
				quantity = 1;
				updateSummary();
				updateAmount();
			} else if (request.equals(payCaptchaRequest)) {
				// When isCaptchaInvalid() is false the captcha views stay as they were; the
				// type-grid handler hides them before each reload.
				if (payCaptchaRequest.isCaptchaInvalid()) {
					Bitmap bitmap = (Bitmap) payCaptchaRequest.getResult();
					captchaImage.setImageBitmap(bitmap);
					captchaInput.setVisibility(View.VISIBLE);
					captchaImage.setVisibility(View.VISIBLE);
				}
			} else if (request.equals(accountCaptchaRequest)) {
				if (accountCaptchaRequest.isCaptchaInvalid()) {
					Bitmap bitmap = (Bitmap) accountCaptchaRequest.getResult();
					captchaImage.setImageBitmap(bitmap);
					captchaInput.setVisibility(View.VISIBLE);
					captchaImage.setVisibility(View.VISIBLE);

					// The account label and the card layout are shown only together with the
					// captcha image.
					accountText.setText("账号: "
							+ PaySession.getInstance().params.account);
					cardLayout.setVisibility(View.VISIBLE);
				}
			} else if (request.equals(gamePayRequest)) {
				// Card submits report success as the code "success", while the account order uses
				// "1".
				BaseResponse resp = new BaseResponse(
						(String) gamePayRequest.getResult());
				if (!"success".equals(resp.getCode())) {
					DialogHttpListener httpListener = ((BaseFragmentActivity) getActivity())
							.getNetHelper();
					// Needed because submit turned dismiss-on-finish off; without it the dialog
					// would stay up after a failed submit.
					httpListener.dismissDialog();
					Toast.makeText(getActivity(), resp.getMessage(),
							Toast.LENGTH_SHORT).show();
				} else {
					// The raw reply is kept so that pollOrderState can read the order number from
					// its "data" object.
					PaySession.getInstance().orderParams.orderResult = (String) gamePayRequest
							.getResult();
					pollOrderState();
				}
			} else if (request.equals(orderRequest)) {
				BaseResponse resp = new BaseResponse(
						(String) orderRequest.getResult());
				if (!resp.getCode().equals("1")) {
					Toast.makeText(getActivity(), resp.getMessage(),
							Toast.LENGTH_SHORT).show();
				} else {
					((BaseFragmentActivity) getActivity())
							.pushFragment(new PaymentOkFragment());
				}
			} else if (request.equals(cardPayRequest)) {
				BaseResponse resp = new BaseResponse(
						(String) cardPayRequest.getResult());
				if (!"success".equals(resp.getCode())) {
					DialogHttpListener httpListener = ((BaseFragmentActivity) getActivity())
							.getNetHelper();
					httpListener.dismissDialog();
					Toast.makeText(getActivity(), resp.getMessage(),
							Toast.LENGTH_SHORT).show();
				} else {
					PaySession.getInstance().orderParams.orderResult = (String) cardPayRequest
							.getResult();
					pollOrderState();
				}
			} else if (request.equals(orderStateRequest)) {
				try {
					JSONObject respJson = new JSONObject(
							(String) orderStateRequest.getResult());
					// getString throws JSONException when a key is missing, which ends polling
					// through the catch below.
					String payState = respJson.getString("payState");
					String imprestState = respJson.getString("imprestState");
					DialogHttpListener httpListener = ((BaseFragmentActivity) getActivity())
							.getNetHelper();
					// Only a reply with both states equal to "1" counts as paid; any other pair
					// either fails or waits for another query.
					if ("1".equals(payState) && "1".equals(imprestState)) {
						httpListener.dismissDialog();
						((BaseFragmentActivity) getActivity())
								.pushFragment(new PaymentOkFragment());
					} else if (pollCount > 4) {
						httpListener.dismissDialog();
						((BaseFragmentActivity) getActivity())
								.pushFragment(new PaymentFaildFragment());
					} else {
						// poll the order state again after a short delay
						new Handler().postDelayed(new PayGameCardRunnable(this),
								2000L);
					}
				} catch (JSONException e1) {
					// A malformed state reply closes the dialog and leaves the user on this screen
					// with no result page.
					e1.printStackTrace();
					((BaseFragmentActivity) getActivity()).getNetHelper().dismissDialog();
				}
			}
		}
	}

	/**
	 * Sends one order-state query for the order number inside orderResult's "data" object. If that
	 * JSON cannot be parsed, the error is only logged and the query still goes out without an
	 * order number taken from it.
	 */
	final void pollOrderState() {
		// Incremented before sending, so the count already includes the query whose reply is
		// checked against the limit.
		this.pollCount++;

		DialogHttpListener httpListener = ((BaseFragmentActivity) getActivity())
				.getNetHelper();
		httpListener.setCallback(this);

		PaySession session = PaySession.getInstance();
		// Stays empty when orderResult cannot be parsed or has no data.orderNo.
		String orderNo = "";
		try {
			JSONObject obj = new JSONObject(session.orderParams.orderResult);
			JSONObject obj2 = obj.getJSONObject("data");
			orderNo = obj2.getString("orderNo");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Dismiss-on-finish is not set here, so it keeps its earlier value, which the submit
		// methods turned off.
		orderStateRequest = new OrderStateRequest(orderNo);
		httpListener.execute(orderStateRequest);
	}

	/**
	 * Index into cardTypeItems of the chosen face value; refreshPriceItems resets it to 0, or to
	 * the row of the 100 face value when one is present.
	 */
	int selectedIndex;
	private int selectedTypeIndex;

	/**
	 * The rows are rebuilt before the adapter is created, so a new adapter never shows a stale
	 * list.
	 */
	private MyAdapter createPriceAdapter() {
		refreshPriceItems();
		priceAdapter = new MyAdapter(cardTypeItems, getActivity());
		return priceAdapter;
	}

	private CardTypeAdapter createTypeAdapter() {
		selectedTypeIndex = 0;
		typeAdapter = new CardTypeAdapter(CardTypes.CARDS, getActivity());
		return typeAdapter;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view,
			int position, long id) {
		onGridItemSelected(adapterView, view, position);
	}

	private void onGridItemSelected(ViewGroup adapterView, View view,
			int position) {
		// The grid passed in tells the two selection kinds apart: price taps change the amount,
		// type taps reload the price list.
		if (adapterView.equals(priceGrid)) {
			selectedIndex = position;
			// Unselected price cells use this colour with the price1 background; the tapped cell
			// then gets colour -1 with the price2 background, the same pair refreshPriceItems
			// uses.
			int color = -9583805;
			int bg = ResourceUtils.getDrawableId("snailpay_bg_price1");
			// Only the cells currently attached to the grid are repainted; rows built later take
			// their style from the map values set in refreshPriceItems.
			for (int index = 0; index < adapterView.getChildCount(); index++) {
				LinearLayout itemLayout = (LinearLayout) adapterView
						.getChildAt(index);
				TextView tx = (TextView) itemLayout.getChildAt(0);
				tx.setBackgroundResource(bg);
				tx.setTextColor(color);
			}

			color = -1;
			bg = ResourceUtils.getDrawableId("snailpay_bg_price2");
			LinearLayout itemLayout = (LinearLayout) view;
			TextView tx = (TextView) itemLayout.getChildAt(0);
			tx.setBackgroundResource(bg);
			tx.setTextColor(color);

			// Each price tap resets the quantity to 1 before the amount is recomputed.
			quantity = 1;
			updateSummary();
			updateAmount();
		} else if (adapterView.equals(typeGrid)) {
			selectedTypeIndex = position;

			captchaInput.setVisibility(View.GONE);
			captchaImage.setVisibility(View.GONE);

			// Kept so that, after refreshPriceItems, a changed field shows that a new batch with
			// its own captcha was sent.
			CaptchaRequest previousCaptcha = payCaptchaRequest;
			refreshPriceItems();
			// A cached card list sends no batch, so the pay captcha is requested on its own.
			if (currentCardList() != null && payCaptchaRequest == previousCaptcha) {
				refreshCaptcha();
			}

			// Each child is reset to the normal icon of the type at the same index, and then the
			// tapped cell gets its pressed icon.
			for (int index = 0; index < adapterView.getChildCount(); index++) {
				LinearLayout itemLayout = (LinearLayout) adapterView
						.getChildAt(index);
				ImageView tx = (ImageView) itemLayout.getChildAt(0);
				tx.setBackgroundResource(CardTypes.CARDS.get(index)
						.getNormalIcon());
			}

			LinearLayout itemLayout = (LinearLayout) view;
			ImageView tx = (ImageView) itemLayout.getChildAt(0);
			tx.setBackgroundResource(CardTypes.CARDS.get(position)
					.getPressedIcon());
		}

	}

	/**
	 * The price items are indexed by selectedIndex; with none shown the amount is left unchanged.
	 */
	private void updateAmount() {
		// The price is multiplied without setScale, so its scale is kept: price 50.00 with
		// quantity 1 shows "50.00元".
		if (selectedIndex < cardTypeItems.size()) {
			CardInfo selectedCard = (CardInfo) cardTypeItems.get(selectedIndex).get(
					MyAdapter.CARD_KEY);
			amountText.setText(Html
					.fromHtml("<span color=\"#949494\">需支付的RMB金额:  <font color=\"#6dc343\">"
							+ selectedCard.getPrice().multiply(
									new BigDecimal(quantity)) + "元</font></span>"));
		}
	}

	private void updateSummary() {
		if (selectedIndex < cardTypeItems.size()) {
			CardInfo selectedCard = (CardInfo) cardTypeItems.get(selectedIndex).get(
					MyAdapter.CARD_KEY);
			StringBuilder sb = new StringBuilder();
			sb.append(selectedCard.getMoney());
			sb.append(selectedCard.getCurrencyName());
			sb.append(" × ");
			sb.append(quantity);
			sb.append("张");
		}
	}

	/**
	 * Rebuilds the price items for the selected card type and sets paymentId from that type. Every
	 * other branch reads paymentId: 227 selects gameCardList, 223 selects cardList, and 100 selects
	 * the account flow. A type not listed in the switch leaves paymentId as it was.
	 */
	private void refreshPriceItems() {
		// The selection is reset to the first row before the list is rebuilt, so a stale index
		// from the previous type cannot point past the new list.
		cardTypeItems = new ArrayList<Map<String, Object>>();
		selectedIndex = 0;
		boolean hasSelected = false;

		int[] suggestAmounts = null;
		switch (CardTypes.CARDS.get(selectedTypeIndex).getType()) {
		// The account type has no price list: the grid is hidden, cardTypeItems stays empty and
		// only the account captcha is requested.
		case CardTypes.CARD_WN:
			PaySession.getInstance().orderParams.paymentId = 100;
			priceGrid.setVisibility(View.GONE);
			loadAccountCaptcha();
			return;
		// The suggested amounts come from the cached list itself, so each card whose price is a
		// whole number matches its own amount. While the list is still null the amounts stay null
		// and the rows are built on the rerun after the fetch.
		case CardTypes.CARD_JW:
			if (gameCardList != null && gameCardList.getCards() != null) {
				suggestAmounts = new int[gameCardList.getCards().size()];
				for (int index = 0; index < gameCardList.getCards().size(); index++) {
					suggestAmounts[index] = gameCardList.getCards().get(index)
							.getPrice().intValue();
				}
			}
			PaySession.getInstance().orderParams.paymentId = 227;
			break;
		// These types use fixed amount tables from CardTypes and share payment id 223 and the
		// cardList cache.
		case CardTypes.CARD_SD:
			suggestAmounts = CardTypes.AMOUNTS_TYPE_7;
			PaySession.getInstance().orderParams.paymentId = 223;
			break;
		case CardTypes.CARD_WY:
			suggestAmounts = CardTypes.AMOUNTS_TYPE_8;
			PaySession.getInstance().orderParams.paymentId = 223;
			break;
		case CardTypes.CARD_QQ:
			suggestAmounts = CardTypes.AMOUNTS_TYPE_19;
			PaySession.getInstance().orderParams.paymentId = 223;
			break;
		}
		CardListResponse currentCardList = currentCardList();
		// No usable list is stored for this paymentId yet, so it is fetched. When it arrives,
		// onHttpCallback sets the adapter, which runs this method again with the list in place.
		if (currentCardList == null || currentCardList.getCards() == null) {
			loadCardListAndCaptcha();
		} else {
			// The grid is shown again here because the account type may have hidden it.
			priceGrid.setVisibility(View.VISIBLE);
			List<CardInfo> cards = currentCardList.getCards();
			for (CardInfo card : cards) {
				// A card becomes a row once for each suggested amount equal to its price;
				// compareTo ignores scale, so price 50.00 matches amount 50.
				if (suggestAmounts != null) {
					for (int i = 0; i < suggestAmounts.length; i++) {
						if (card.getPrice().compareTo(
								new BigDecimal(suggestAmounts[i])) == 0) {
							Map<String, Object> item = new HashMap<String, Object>();
							item.put(MyAdapter.CARD_KEY, card);
							// The label shows the price times quantity and the face money with its
							// currency: price 50, quantity 1, money 500 and currency C give
							// "50元\n(500C)".
							item.put(MyAdapter.TEXT_KEY, card.getPrice()
									.multiply(new BigDecimal(quantity))
									.setScale(0)
									+ "元\n("
									+ card.getMoney()
									+ card.getCurrencyName() + ")");
							// The first row added gets the selected style, so it appears chosen
							// when no 100 face value exists.
							item.put(MyAdapter.COLOR_KEY, cardTypeItems
									.size() == 0 ? -1 : -9583805);
							item.put(MyAdapter.BG_KEY,
									cardTypeItems.size() == 0 ? ResourceUtils
											.getDrawableId("snailpay_bg_price2")
											: ResourceUtils
													.getDrawableId("snailpay_bg_price1"));

							// the 100 face value is preselected when present
							if (card.getPrice().compareTo(new BigDecimal(100)) == 0) {
								item.put(MyAdapter.COLOR_KEY, -1);
								item.put(MyAdapter.BG_KEY, ResourceUtils
										.getDrawableId("snailpay_bg_price2"));
								hasSelected = true;
								selectedIndex = cardTypeItems.size();
							}

							cardTypeItems.add(item);
						}
					}
				}

			}

			// Row 0 received the selected style when it was added; once a different row is
			// preselected, that style is taken back.
			if (hasSelected && selectedIndex != 0) {
				Map<String, Object> item0 = cardTypeItems.get(0);
				item0.put(MyAdapter.COLOR_KEY, -9583805);
				item0.put(MyAdapter.BG_KEY,
						ResourceUtils.getDrawableId("snailpay_bg_price1"));
			}
			// The adapter reads the cardTypeItems field directly, so notifying it is enough for it
			// to show the newly built list.
			if (priceAdapter != null) {
				priceAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Backs the price grid from the fragment's cardTypeItems field rather than from the list
	 * passed to its constructor.
	 */
	class MyAdapter extends BaseAdapter {
		final PayGameCardFragment outer = PayGameCardFragment.this;
		private static final String TEXT_KEY = "text";
		private static final String COLOR_KEY = "color";
		private static final String BG_KEY = "bg";
		private static final String CARD_KEY = "card";

		private LayoutInflater mInflater;

		/**
		 * The data argument is not kept; only the inflater is built from the context.
		 */
		public MyAdapter(List<? extends Map<String, ?>> aData, Context context) {
			mInflater = LayoutInflater.from(context);
		}

		/**
		 * Reads the current field, so the count follows every list that refreshPriceItems builds.
		 */
		public int getCount() {
			return cardTypeItems.size();
		}

		public Object getItem(int arg0) {
			return cardTypeItems.get(arg0);
		}

		public long getItemId(int arg0) {
			return arg0;
		}

		/**
		 * A new view is inflated on every call and the recycled view is not used, so each cell
		 * starts from its map's text, colour and background.
		 */
		public View getView(final int position, View arg1, final ViewGroup parent) {
			String sTime;
			final View itemView;

			// Because a root is passed, inflate attaches the item layout to the new LinearLayout
			// and returns that LinearLayout, which is the shape onGridItemSelected casts each cell
			// to.
			itemView = mInflater.inflate(
					ResourceUtils.getLayoutId("snailpay_one_item"),
					new LinearLayout(getActivity()));
			TextView textView = (TextView) itemView
					.findViewById(ResourceUtils.getIdId("snailpay_one_text"));

			sTime = cardTypeItems.get(position).get(TEXT_KEY).toString();
			textView.setText(sTime);

			Object textColorObject = cardTypeItems.get(position).get(COLOR_KEY);
			if (textColorObject != null && textColorObject instanceof Integer) {
				Integer textColor = (Integer) textColorObject;
				textView.setTextColor(textColor.intValue());
			}

			Object textBg = cardTypeItems.get(position).get(BG_KEY);
			if (textBg != null && textBg instanceof Integer) {
				Integer intBg = (Integer) textBg;
				textView.setBackgroundResource(intBg);
			}
			// Taps on the text go to the same selection handler as the grid's item click, using
			// the grid as parent and the wrapper as the cell.
			textView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onGridItemSelected(parent, itemView, position);
				}
			});

			textView.setTag(position);

			textView.setOnFocusChangeListener(new GameCardFocusListener(this));

			return itemView;

		}

	}

	/**
	 * Backs the type grid from CardTypes.CARDS; its position is the index stored in
	 * selectedTypeIndex.
	 */
	class CardTypeAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		private List<CardItem> items;

		public CardTypeAdapter(List<CardItem> aData, Context context) {
			this.items = aData;
			mInflater = LayoutInflater.from(context);
		}

		public int getCount() {
			return items.size();
		}

		public Object getItem(int arg0) {
			return null;
		}

		public long getItemId(int arg0) {
			return 0;
		}

		public View getView(final int position, View arg1, final ViewGroup parent) {
			final View itemView;

			// Inflated with no root, so the returned view is the layout's own root, which the type
			// branch of onGridItemSelected casts to LinearLayout with the ImageView as child 0.
			itemView = mInflater.inflate(
					ResourceUtils.getLayoutId("snailpay_game_card_item"), null);
			ImageView imageView = (ImageView) itemView
					.findViewById(ResourceUtils.getIdId("snailpay_game_card_imageview"));

			// The starting icon follows each CardItem's own selected flag; later taps change the
			// icons directly in onGridItemSelected.
			Object icon = Boolean.valueOf(items.get(position).isSelected()) ? items.get(position)
					.getPressedIcon() : items.get(position).getNormalIcon();
			if (icon != null && icon instanceof Integer) {
				imageView.setBackgroundResource(((Integer) icon).intValue());
			}
			// Routes image taps to the shared selection handler, which reloads the price list for
			// that type.
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onGridItemSelected(parent, itemView, position);
				}
			});

			return itemView;

		}

	}
}
