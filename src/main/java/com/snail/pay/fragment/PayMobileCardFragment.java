/*
 * Runs the phone recharge card payment screen. Once the activity exists, it fetches the card
 * denominations and a captcha in one batch through the activity's network helper. Every reply
 * returns to onHttpCallback, which tells requests apart by comparing them with the stored request
 * fields. A good card list fills a grid whose selection state lives in itemData and currentIndex,
 * which the builder, the click handlers and the adapter all share. Pay copies the chosen card,
 * number, password and captcha into the PaySession singleton and then sends the payment, whose
 * reply opens the success screen or shows an error toast.
 */
package com.snail.pay.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.snail.pay.BaseFragmentActivity;
import com.snail.pay.PaySession;
import com.snail.pay.data.ErrorMessages;
import com.snail.pay.request.CaptchaRequest;
import com.snail.pay.request.CardQueryRequest;
import com.snail.pay.request.PhoneCardRequest;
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

import org.json.JSONObject;

/**
 * 面值卡支付
 */
public class PayMobileCardFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener, OnHttpCallbackListener {

    // 视图
    private TextView titleText;
    private View backButton;
    private View cardLayout;
    private TextView accountText;
    private GridView gridView;
    private EditText cardNumberInput;
    private EditText passwordInput;
    private EditText captchaInput;
    private ImageButton captchaImage;
    private TextView priceText;
    private View payButton;
    private TextView gridLabel;
    // 请求
    private CardQueryRequest cardListRequest;
    private CaptchaRequest captchaRequest;
    private PhoneCardRequest payRequest;
    // 面值
    private CardListResponse cardList;
    /**
     * One map per card, in the same order as cardList.getCards(), holding label text, text colour
     * and background resource. The adapter reads colour and background from here on every getView,
     * so a selection change must be written here to survive view recycling.
     */
    private List<Map<String, Object>> itemData;
    private SimpleAdapter priceAdapter;
    /**
     * Index of the selected denomination in both cardList.getCards() and itemData.
     * buildPriceAdapter and highlightPrice set it; updatePriceText and the pay handler read it.
     */
    int currentIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ResourceUtils.getLayoutId("snailpay_mobile_card_activity"), container, false);
        view.requestFocus();

        titleText = (TextView) view.findViewById(ResourceUtils.getIdId("snailpay_title_text"));
        titleText.setText("手机充值卡充值");
        backButton = view.findViewById(ResourceUtils.getIdId("snailpay_title_button_back"));
        backButton.setOnClickListener(this);

        cardLayout = view.findViewById(ResourceUtils.getIdId("snailpay_mobile_card_layout"));
        // The whole card form stays hidden until a card list reply succeeds, so nothing shows when
        // the query fails or returns no cards.
        cardLayout.setVisibility(View.GONE);
        accountText = (TextView) view.findViewById(ResourceUtils.getIdId("snailpay_mobile_card_text_account"));
        gridView = (GridView) view.findViewById(ResourceUtils.getIdId("snailpay_mobile_card_grid_view"));
        gridView.setOnItemClickListener(this);
        cardNumberInput = (EditText) view.findViewById(ResourceUtils.getIdId("snailpay_mobile_card_input_card"));
        passwordInput = (EditText) view.findViewById(ResourceUtils.getIdId("snailpay_mobile_card_input_password"));
        captchaInput = (EditText) view.findViewById(ResourceUtils.getIdId("snailpay_mobile_card_input_captcha"));
        // Captcha input and image start hidden and are revealed only by the captcha branch of
        // onHttpCallback.
        captchaInput.setVisibility(View.GONE);
        captchaImage = (ImageButton) view.findViewById(ResourceUtils.getIdId("snailpay_mobile_card_image_captcha"));
        captchaImage.setVisibility(View.GONE);
        captchaImage.setOnClickListener(this);
        priceText = (TextView) view.findViewById(ResourceUtils.getIdId("snailpay_mobile_card_text_price"));
        payButton = view.findViewById(ResourceUtils.getIdId("snailpay_mobile_card_button_pay"));
        payButton.setOnClickListener(this);
        gridLabel = (TextView) view.findViewById(ResourceUtils.getIdId("snailpay_mobile_card_text_gridlab"));
        gridLabel.setText("选择充值金额：");
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        requestCardList();
    }

    @Override
    public void onClick(View v) {
        if (v.equals(backButton)) {
            getActivity().onBackPressed();
        } else if (v.equals(captchaImage)) {
            requestCaptcha();
        } else if (v.equals(payButton)) {
            String cardNumber = cardNumberInput.getText().toString();
            String password = passwordInput.getText().toString();
            // The captcha is not checked, so an empty string is passed on when the field is hidden
            // or left blank.
            String captcha = captchaInput.getText().toString();
            if (TextUtils.isEmpty(cardNumber)) {
                DialogUtil2.showMessage(getActivity(), "请输入卡号");
            } else if (TextUtils.isEmpty(password)) {
                DialogUtil2.showMessage(getActivity(), "请输入密码");
            } else {
                PaySession session = PaySession.getInstance();
                // Reads the card at currentIndex, so cardList must already hold a successful
                // reply. captchaKey comes from the latest captchaRequest, which requestCaptcha
                // replaces each time, so the key belongs to the image last requested.
                session.orderParams.card = cardList.getCards().get(currentIndex);
                session.orderParams.cardNo = cardNumber;
                session.orderParams.cardPassword = password;
                session.orderParams.captchaValue = captcha;
                session.orderParams.captchaKey = captchaRequest.getUuid();
                // 发送支付请求
                submitPayment();
            }
        }
    }

    /**
     * 请求卡面值
     */
    private void requestCardList() {
        DialogHttpListener dialog = ((BaseFragmentActivity) getActivity()).getNetHelper();
        dialog.setCallback(this);
        cardListRequest = new CardQueryRequest();
        // The captcha goes out with the card list in a single execute call; both replies arrive in
        // onHttpCallback.
        captchaRequest = new CaptchaRequest(0);
        dialog.execute(cardListRequest, captchaRequest);
    }

    /**
     * 获取验证码
     */
    private void requestCaptcha() {
        DialogHttpListener net = ((BaseFragmentActivity) getActivity()).getNetHelper();
        net.setCallback(this);
        // Replacing the field matters: onHttpCallback compares replies against this field, and the
        // pay handler reads its UUID from it.
        captchaRequest = new CaptchaRequest(0);
        net.execute(captchaRequest);
    }

    /**
     * 提交支付请求
     */
    private void submitPayment() {
        DialogHttpListener net = ((BaseFragmentActivity) getActivity()).getNetHelper();
        net.setCallback(this);
        // Takes no arguments; the card, number, password and captcha reach it in this fragment
        // only through the PaySession fields onClick set just before.
        payRequest = new PhoneCardRequest();
        net.execute(payRequest);
    }

    @Override
    public void onHttpCallback(HttpRequest... requests) {
        for (HttpRequest r : requests) {
            // A return in the card list branch ends the whole loop, so any request after it in the
            // array, such as the captcha batched with it if it comes later, is not handled.
            if (r.equals(cardListRequest)) {
                // 解析面值数据
                cardList = new CardListResponse((String) cardListRequest.getResult());
                // Code "1" is success; any other code shows the server message and leaves the form
                // hidden.
                if (!cardList.getCode().equals("1")) {
                    Toast.makeText(getActivity(), cardList.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (cardList.getCards() == null) {
                    Toast.makeText(getActivity(), "没有面值卡信息", Toast.LENGTH_SHORT).show();
                    return;
                }

                // 生成价格列表
                accountText.setText("账号: " + PaySession.getInstance().params.account);
                // buildPriceAdapter also settles currentIndex, which updatePriceText needs next.
                SimpleAdapter priceAdapter = buildPriceAdapter();
                gridView.setAdapter(priceAdapter);
                // 生成需支付价格
                updatePriceText();
                cardLayout.setVisibility(View.VISIBLE);
            } else if (r.equals(captchaRequest)) {
                // 获取并显示验证码图片
                if (captchaRequest.isCaptchaInvalid()) {
                    // Image and input are shown only when isCaptchaInvalid() is true, and nothing
                    // in this fragment hides them again.
                    Bitmap captchaBitmap = (Bitmap) captchaRequest.getResult();
                    captchaImage.setImageBitmap(captchaBitmap);
                    captchaInput.setVisibility(View.VISIBLE);
                    captchaImage.setVisibility(View.VISIBLE);
                }
            } else if (r.equals(payRequest)) {
                // 解析支付结果
                BaseResponse response = new BaseResponse((String) payRequest.getResult());
                // The reply is read twice: BaseResponse gives the outer code, and only when that
                // is "1" is paymentParams.msgcode read from the same JSON text.
                if (!response.getCode().equals("1")) {
                    Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        JSONObject json = new JSONObject((String) payRequest.getResult());
                        // A missing paymentParams or msgcode throws a JSONException, which the
                        // catch turns into the generic failure toast.
                        String code = json.getJSONObject("paymentParams").getString("msgcode");
                        if ("200".equals(code)) {
                            // 成功
                            ((BaseFragmentActivity) getActivity()).pushFragment(new PaymentOkFragment());
                        } else {
                            // Non-200 codes are looked up in ErrorMessages.messages; unknown codes
                            // fall back to the generic failure text.
                            if (ErrorMessages.messages.containsKey(code)) {
                                Toast.makeText(getActivity(), ErrorMessages.messages.get(code), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * 生成面值列表的适配器
     * 
     * @return 面值适配器
     */
    private SimpleAdapter buildPriceAdapter() {
        itemData = new ArrayList<Map<String, Object>>();

        // 默认选中100的面值，否则第一个
        boolean flag = false;
        // The first item starts highlighted. A card whose price equals 100 by compareTo (so 100
        // and 100.00 both count) takes the highlight and currentIndex. Example: prices 50, 100,
        // 200 give currentIndex 1, and the block below turns item 0 back to black.
        for (CardInfo c : cardList.getCards()) {
            Map<String, Object> item = new HashMap<String, Object>();
            // The label joins money and currency name with no separator.
            item.put(PriceAdapter.textKey, "" + c.getMoney() + c.getCurrencyName());
            item.put(PriceAdapter.colorKey, itemData.size() == 0 ? Color.WHITE : Color.BLACK);
            item.put(PriceAdapter.bgKey, itemData.size() == 0 ? ResourceUtils.getDrawableId("snailpay_bg_price2") : ResourceUtils.getDrawableId("snailpay_bg_price1"));
            if (c.getPrice().compareTo(new BigDecimal(100)) == 0) {
                item.put(PriceAdapter.colorKey, Color.WHITE);
                item.put(PriceAdapter.bgKey, ResourceUtils.getDrawableId("snailpay_bg_price2"));
                currentIndex = itemData.size();
                flag = true;
            }
            itemData.add(item);
        }

        // With no 100-priced card, currentIndex keeps its value, which is 0 on the first build
        // because int fields start at 0, matching the highlighted first item. When currentIndex is
        // 0 here, item 0 is itself the 100 card and stays highlighted.
        if (flag && currentIndex != 0) {
            // 恢复第一个默认被选中的状态
            Map<String, Object> item = itemData.get(0);
            item.put(PriceAdapter.colorKey, Color.BLACK);
            item.put(PriceAdapter.bgKey, ResourceUtils.getDrawableId("snailpay_bg_price1"));
        }

        int resource = ResourceUtils.getLayoutId("snailpay_one_item");
        // SimpleAdapter binds only the text; the colour and background keys are applied in
        // PriceAdapter.getView.
        String[] from = new String[] { PriceAdapter.textKey };
        int[] to = new int[] { ResourceUtils.getIdId("snailpay_one_text") };
        priceAdapter = new PriceAdapter(getActivity(), itemData, resource, from, to);
        return priceAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 高亮
        highlightPrice(parent, view, position);
    }

    /**
     * 高亮指定面值
     */
    private void highlightPrice(ViewGroup parent, View view, int position) {
        // The selection is written to itemData, so views built later by getView show it. It is
        // also applied straight to the visible children, so the change appears without notifying
        // the adapter.
        currentIndex = position;
        for (Map<String, Object> item : itemData) {
            item.put(PriceAdapter.colorKey, Color.BLACK);
            item.put(PriceAdapter.bgKey, ResourceUtils.getDrawableId("snailpay_bg_price1"));
        }
        itemData.get(position).put(PriceAdapter.colorKey, Color.WHITE);
        itemData.get(position).put(PriceAdapter.bgKey, ResourceUtils.getDrawableId("snailpay_bg_price2"));

        for (int i = 0; i < parent.getChildCount(); i++) {
            // Each child, and the clicked view below, is cast to TextView, so the item layout's
            // root must be that TextView or this throws ClassCastException.
            TextView tv = (TextView) parent.getChildAt(i);
            tv.setBackgroundResource(ResourceUtils.getDrawableId("snailpay_bg_price1"));
            tv.setTextColor(Color.BLACK);
        }

        TextView tv = (TextView) view;
        tv.setBackgroundResource(ResourceUtils.getDrawableId("snailpay_bg_price2"));
        tv.setTextColor(Color.WHITE);

        updatePriceText();
    }

    /**
     * 更新价格文本
     */
    private void updatePriceText() {
        // Needs a loaded cardList and an in-range currentIndex. Example: a price of 100 renders as
        // 需支付的RMB金额: 100元, built from BigDecimal's toString, so a price stored as 100.00 keeps its
        // decimals.
        CardInfo c = cardList.getCards().get(currentIndex);
        priceText.setText(Html.fromHtml("<span color=\"#949494\">需支付的RMB金额:  <font color=\"#6dc343\">" + c.getPrice() + "元</font></span>"));
    }

    /**
     * Adds the colour and background held in itemData, which SimpleAdapter does not bind, and
     * wires click and focus handling onto each item's text view.
     */
    class PriceAdapter extends SimpleAdapter {
        final PayMobileCardFragment outer = PayMobileCardFragment.this;
        private static final String textKey = "text";
        private static final String colorKey = "color";
        private static final String bgKey = "bg";

        public PriceAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            final View view = super.getView(position, convertView, parent);

            TextView tv = (TextView) view.findViewById(ResourceUtils.getIdId("snailpay_one_text"));

            // Reads the outer itemData by position, not the list handed to the constructor;
            // buildPriceAdapter passes that same list.
            Object color = itemData.get(position).get(colorKey);
            if (color != null && color instanceof Integer) {
                tv.setTextColor(((Integer) color).intValue());
            }

            Object bg = itemData.get(position).get(bgKey);
            if (bg != null && bg instanceof Integer) {
                tv.setBackgroundResource(((Integer) bg).intValue());
            }
            
            // 设置tag
            tv.setTag(Integer.valueOf(position));
            // Clicking the text view selects the item through highlightPrice, passing the item
            // view and the grid that getView received as parent.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 设置选中
                    highlightPrice(parent, view, position);
                }
            });
            // A new focus listener, given this adapter, is attached on every getView call.
            tv.setOnFocusChangeListener(new MobileCardFocusListener(this));
            return view;
        }
    }
}
