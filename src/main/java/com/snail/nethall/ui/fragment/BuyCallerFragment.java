/*
 * Lets the user pick a product from a horizontal list, set a quantity from 1 to 99 and place a
 * batch order. initView wires the list and the three buttons, then starts the product list request
 * with productCallback. Item clicks and the plus and minus buttons change selectedIndex, unitPrice
 * and quantity. They post the quantity to CallerHandler, which recomputes totalPrice and refreshes
 * the count and price text. Pay shows a progress dialog and sends a
 * "productId:quantity:totalPrice" string to createBatchOrder with orderCallback.
 */
package com.snail.nethall.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.snail.nethall.R;
import com.snail.nethall.adapter.RecallAdapter;
import com.snail.nethall.api.ProductListApi;
import com.snail.nethall.api.ProductOrderApi;
import com.snail.nethall.model.OrderBatchInfo;
import com.snail.nethall.model.ProductInfo;
import com.snail.nethall.prefs.CardTypeMatcher;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.prefs.StringUtil;
import com.snail.nethall.ui.BaseFragment;
import com.snail.nethall.ui.dialog.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class BuyCallerFragment extends BaseFragment implements View.OnClickListener, RecallAdapter.OnRecallClickListener {
    @InjectView(R.id.recall_recycler_view) RecyclerView mRecyclerView;
    @InjectView(R.id.btn_minus) LinearLayout mBtnMinus;
    @InjectView(R.id.count) TextView mCountView;
    @InjectView(R.id.btn_plus) LinearLayout mBtnPlus;
    @InjectView(R.id.price) TextView mPriceView;
    @InjectView(R.id.btn_pay) TextView mBtnPay;
    private RecyclerView.LayoutManager layoutManager;
    RecallAdapter recallAdapter;
    /**
     * The adapter is built over recallList, but item clicks and pay read ids and prices from
     * productList by position. The two lists must list products in the same order for a clicked
     * position to mean the same product in both.
     */
    List<ProductInfo.Info> recallList = new ArrayList<ProductInfo.Info>(10);
    List<ProductInfo.Info> productList = new ArrayList<ProductInfo.Info>(10);
    /**
     * unitPrice stays 0.0 until onItemClicked sets it, so any total worked out before a selection
     * comes to 0.0.
     */
    double unitPrice;
    double totalPrice;
    /**
     * Kept between 1 and 99 by onClick, and reset to 1 whenever a new item is selected.
     */
    int quantity = 1;
    int selectedIndex;
    private int productId;
    CallerHandler handler;
    ProgressDialog progressDialog;
    ProductInfo.Info selectedProduct;
    String orderParams;
    public static BuyCallerFragment newInstance() {
        return new BuyCallerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the container's layout params are not applied to the
        // root view.
        View rootView = inflater.inflate(R.layout.fragment_buy_caller, null);
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // The progress dialog and the handler are created here, before any listener that uses them
        // is registered. The product request goes out last, after the adapter is attached.
        progressDialog = ProgressDialog.newInstance();
        mRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        recallAdapter = new RecallAdapter(getActivity(), recallList);
        recallAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(recallAdapter);
        handler = new CallerHandler();
        mBtnMinus.setOnClickListener(this);
        mBtnPlus.setOnClickListener(this);
        mBtnPay.setOnClickListener(this);
        // productCallback is an instance field initializer, so it already exists by the time the
        // view is created and this call runs.
        ProductListApi.getProductList("1", "5", productCallback);
    }

    // Products marked "2" are only kept when their allowed card types include the stored one
    List<ProductInfo.Info> filterByCardType(List<ProductInfo.Info> productInfos) {
        // Builds a new list and leaves the input unchanged. The stored card type is read once from
        // preferences and matched against each product's comma-separated checkedType, so "A,B" is
        // tested as the two entries "A" and "B".
        List<ProductInfo.Info> productInfoList = new ArrayList<ProductInfo.Info>();
        PreferenceStore sp = new PreferenceStore(getActivity());
        String cardType = sp.getString("cardType");
        for (ProductInfo.Info info : productInfos) {
            if (info.getCheckedVisible().equals("2")) {
                String[] cards = info.getCheckedType().split(",");
                if (CardTypeMatcher.contains(cards, cardType)) {
                    productInfoList.add(info);
                }

            } else {
                // Any visibility value other than "2" keeps the product whatever the card type.
                productInfoList.add(info);
            }
        }
        return productInfoList;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected views so nothing touches them between onDestroyView and the next
        // inject.
        ButterKnife.reset(this);
    }

    /**
     * Both callbacks are built with this fragment, so they can reach its lists and views when
     * responses arrive.
     */
    retrofit.Callback<ProductInfo> productCallback = new BuyCallerProductCallback(this);
    retrofit.Callback<OrderBatchInfo> orderCallback = new BuyOrderCallback(this);

    private void updateQuantity(int quantity) {
        // The parameter shadows the field; the value comes from the message's what code. The total
        // is quantity times unitPrice through StringUtil.multiply.
        totalPrice = StringUtil.multiply(Double.parseDouble("" + quantity), unitPrice);
        mCountView.setText(String.valueOf(quantity));
        // str_rmb is a format string whose placeholder receives the total as String.valueOf of the
        // double.
        mPriceView.setText(String.format(getString(R.string.str_rmb), String.valueOf(totalPrice)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_minus:
                // Minus stops at 1 and plus stops at 99. Each change is posted as the message
                // code, so the text update runs in CallerHandler rather than inline.
                if (quantity != 1) {
                    quantity--;
                    handler.sendEmptyMessage(quantity);
                }
                break;
            case R.id.btn_plus:
                if (quantity != 99) {
                    quantity++;
                    handler.sendEmptyMessage(quantity);
                }
                break;
            case R.id.btn_pay:
                // With no products loaded, pay does nothing and no dialog is shown.
                if (!productList.isEmpty()) {
                    progressDialog.show(getActivity().getSupportFragmentManager(), "progress");
                    productId = productList.get(selectedIndex).getId();
                    // The total is recomputed here from the current quantity, so the order does
                    // not rely on the handler message having been processed yet. With product id
                    // 12, quantity 2 and a total of 19.8, the string sent is "12:2:19.8".
                    totalPrice = StringUtil.multiply(Double.parseDouble("" + quantity), unitPrice);
                    // orderParams keeps a copy of the exact string passed to createBatchOrder.
                    orderParams = productId + ":" + quantity + ":" + totalPrice;
                    ProductOrderApi.createBatchOrder(productId + ":" + quantity + ":" + totalPrice, orderCallback);
                }
                break;
        }
    }

    @Override
    public void onItemClicked(View v, int position) {
        // A new selection starts again at quantity 1 and takes its unit price from productList at
        // that position. The adapter is then told the selected position and redraws every item.
        quantity = 1;
        selectedIndex = position;
        unitPrice = productList.get(position).getPrice();
        handler.sendEmptyMessage(quantity);
        recallAdapter.setSelectedPosition(position);
        recallAdapter.notifyDataSetChanged();
    }

    /**
     * Created in initView, so it belongs to that thread's looper and its messages are handled
     * there. msg.what carries the quantity to display.
     */
    class CallerHandler extends Handler {
        private CallerHandler() {}

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            updateQuantity(msg.what);
        }
    }
}
