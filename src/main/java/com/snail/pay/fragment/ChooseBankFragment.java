/*
 * Lets the user pick a bank under a credit or a debit tab, then creates an order for it. After the
 * activity is created it highlights the current tab and, unless bank data is already cached, runs
 * a BankListRequest through the host activity's DialogHttpListener. The callback parses the reply
 * into a TransactionList, shows the credit list and reveals the hidden layout. Tapping a tab swaps
 * the shared banks list and refreshes the adapter. Tapping a row stores the bank code plus the tab
 * suffix in the PaySession order params and sends an OrderCreateRequest. On success that reply is
 * saved and OrderFragment is pushed.
 */
package com.snail.pay.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.snail.pay.BaseFragmentActivity;
import com.snail.pay.PaySession;
import com.snail.pay.request.BankListRequest;
import com.snail.pay.request.OrderCreateRequest;
import com.snail.pay.response.BaseResponse;
import com.snail.pay.response.TransactionList;
import com.snail.pay.response.TransactionList.TransactionItem;
import com.snail.util.common.ResourceUtils;
import com.snail.util.net.HttpRequest;
import com.snail.util.net.OnHttpCallbackListener;
import com.snail.util.net.handler.DialogHttpListener;

import java.util.ArrayList;
import java.util.List;

public class ChooseBankFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener,
        OnHttpCallbackListener {
    private TextView titleText;
    private View backButton;

    /**
     * Each suffix is both a tab's view tag and the text appended to the chosen bank code, so a
     * bank code "ABC" picked on the debit tab is stored as "ABC_D".
     */
    private static final String CREDIT_TAG = "_C";
    private static final String DEBIT_TAG = "_D";

    private View bankLayout;
    private TextView creditTab;
    private TextView debitTab;
    private ImageView creditIndicator;
    private ImageView debitIndicator;
    private ListView bankList;
    private TextView hotBanksText;
    private BankAdapter adapter;

    /**
     * The adapter reads this field on every getCount and getView call. Tab switches and replies
     * replace the list rather than change it, so the adapter must be told to redraw after each
     * swap.
     */
    private List<TransactionItem> banks = new ArrayList<TransactionItem>();
    /**
     * Starts on credit, matching the list that onHttpCallback shows first.
     */
    private String selectedTag = CREDIT_TAG;
    /**
     * Parsed reply cache; once it is set, loadBanks shows the cached lists instead of sending
     * another request.
     */
    private TransactionList bankData;

    /**
     * Both requests are kept so the shared onHttpCallback can tell which one finished by comparing
     * against these fields.
     */
    private BankListRequest bankListRequest;
    private OrderCreateRequest channelRequest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(ResourceUtils.getLayoutId("snailpay_choose_bank"),
                container, false);
        layout.requestFocus();
        titleText = (TextView) layout.findViewById(ResourceUtils.getIdId("snailpay_title_text"));
        titleText.setText("选择银行");
        hotBanksText= (TextView) layout.findViewById(ResourceUtils.getIdId("snailpay_choose_bank_text"));
        hotBanksText.setText("常用银行");
        backButton = layout.findViewById(ResourceUtils.getIdId("snailpay_title_button_back"));
        backButton.setOnClickListener(this);
        bankLayout = layout.findViewById(ResourceUtils.getIdId("snailpay_choose_bank_layout"));
        // Stays hidden until bank data is available; loadBanks or onHttpCallback makes it visible.
        bankLayout.setVisibility(View.GONE);
        creditTab = (TextView) layout.findViewById(ResourceUtils.getIdId("snailpay_choose_bank_tab1"));
        debitTab = (TextView) layout.findViewById(ResourceUtils.getIdId("snailpay_choose_bank_tab2"));
        creditIndicator = (ImageView) layout
                .findViewById(ResourceUtils.getIdId("snailpay_choose_bank_img1"));
        debitIndicator = (ImageView) layout
                .findViewById(ResourceUtils.getIdId("snailpay_choose_bank_img2"));
        bankList = (ListView) layout.findViewById(ResourceUtils.getIdId("snailpay_choose_bank_listview"));
        bankList.setOnItemClickListener(this);

        creditTab.setText("信用卡");
        debitTab.setText("储蓄卡");

        // onClick reads these tags back to learn which card type was chosen.
        creditTab.setTag(CREDIT_TAG);
        debitTab.setTag(DEBIT_TAG);

        creditTab.setOnClickListener(this);

        debitTab.setOnClickListener(this);

        return layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs the tab views from onCreateView, which by this point has already run.
        updateTabs();
        loadBanks();
    }


    private void loadBanks() {
        // Fields outlive a recreated view on the same fragment instance, so a cached reply is
        // reused without going back to the network.
        if (bankData == null) {
            // The host must be a BaseFragmentActivity, otherwise this cast throws.
            DialogHttpListener listener = ((BaseFragmentActivity) getActivity()).getNetHelper();
            // The callback is set before execute so that the reply comes back to this fragment.
            listener.setCallback(this);
            bankListRequest = new BankListRequest();
            listener.execute(bankListRequest);
        } else {
            showBankList();
            bankLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.equals(backButton)) {
            getActivity().onBackPressed();
        } else if (v.equals(creditTab) || v.equals(debitTab)) {
            // The tag is CREDIT_TAG or DEBIT_TAG, as set in onCreateView.
            selectedTag = v.getTag().toString();
            updateTabs();
            if (selectedTag.equals(CREDIT_TAG)) {
                banks = bankData.getCredits();
            } else if (selectedTag.equals(DEBIT_TAG)) {
                banks = bankData.getDebits();
            }
            // This redraw is needed because the list was replaced, not changed.
            adapter.notifyDataSetChanged();
        }
    }


    private void showBankList() {
        // Each call makes a new BankAdapter, which also replaces the adapter field that onClick
        // notifies.
        bankList.setAdapter(createAdapter());
    }

    private BaseAdapter createAdapter() {
        adapter = new BankAdapter();
        return adapter;
    }

    /**
     * Resets both tabs to the unselected look, then marks the tab for selectedTag: it gets
     * highlight text, a visible indicator and is made non-clickable, so tapping the active tab
     * again does nothing.
     */
    private void updateTabs() {
        TextView selectedTab;
        ImageView selectedImage = null;

        // Clear out all of the existing state.
        creditTab.setTextColor(-16777216);
        debitTab.setTextColor(-16777216);
        creditIndicator.setVisibility(View.GONE);
        debitIndicator.setVisibility(View.GONE);
        creditTab.setClickable(true);
        debitTab.setClickable(true);

        // Light up the active tab.
        if (selectedTag.equals(CREDIT_TAG)) {
            selectedTab = creditTab;
            selectedImage = creditIndicator;
        } else if (selectedTag.equals(DEBIT_TAG)) {
            selectedTab = debitTab;
            selectedImage = debitIndicator;
        } else {
            selectedTab = null;
        }
        // Text colours here and above are packed ARGB ints, as TextView.setTextColor expects.
        selectedTab.setTextColor(-51649);
        selectedImage.setVisibility(View.VISIBLE);
        selectedTab.setClickable(false);
    }


    @Override
    public void onHttpCallback(HttpRequest... requests) {
        for (HttpRequest request : requests) {
            // Both requests report to this one callback, so each is matched against its stored
            // field.
            if (request.equals(bankListRequest)) {
                bankData = new TransactionList((String) bankListRequest.getResult());
                if (bankData != null) {
                    // On the first load selectedTag is still the credit default, so the credit
                    // list is shown to match.
                    banks = bankData.getCredits();
                    showBankList();
                    bankLayout.setVisibility(View.VISIBLE);
                }
            } else if (request.equals(channelRequest)) {
                BaseResponse response = new BaseResponse((String) channelRequest.getResult());
                // Only code "1" counts as success; any other code shows the server's message and
                // the user stays on this screen.
                if (!response.getCode().equals("1")) {
                    Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    // The raw reply string is kept in the shared session before the next fragment
                    // is pushed.
                    PaySession.getInstance().orderParams.orderResult = (String) channelRequest.getResult();
                    ((BaseFragmentActivity) this.getActivity()).pushFragment(new OrderFragment());
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
        // position indexes the banks list that is currently shown, and selectedTag gives the
        // suffix that matches it.
        PaySession.getInstance().orderParams.bankcd = banks.get(position).getBankcd() + selectedTag;
        submitSelection();
    }

    private void submitSelection() {
        DialogHttpListener listener = ((BaseFragmentActivity) getActivity()).getNetHelper();
        listener.setCallback(this);
        channelRequest = new OrderCreateRequest();
        listener.execute(channelRequest);
    }

    /**
     * Draws the current banks list. getItem and getItemId return fixed values, so rows are
     * identified only by position, which is what onItemClick uses. Each getView call inflates a
     * new row and does not reuse the recycled view.
     */
    private class BankAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return banks.size();
        }

        @Override
        public Object getItem(int arg0) {
            return null;
        }

        @Override
        public long getItemId(int arg0) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup arg2) {
            View layout = View.inflate(getActivity(),
                    ResourceUtils.getLayoutId("snailpay_choose_bank_item"), null);
            ImageView img = (ImageView) layout
                    .findViewById(ResourceUtils.getIdId("snailpay_choose_bank_imageview"));
            TextView text = (TextView) layout
                    .findViewById(ResourceUtils.getIdId("snailpay_choose_bank_textview"));
            // The drawable is found by the resource name given in each item.
            img.setImageResource(ResourceUtils.getDrawableId(banks.get(position).getImageName()));
            text.setText(banks.get(position).getName());
            return layout;
        }

    }

}
