/*
 * Lists the top-up methods fetched from the server and opens the matching payment screen when one
 * is tapped. onActivityCreated calls loadModes, which either starts a PayPlatformScriptRequest
 * through the host activity's DialogHttpListener or, when modeResponse is already cached, rebuilds
 * the list at once. onHttpCallback parses the request result into modeResponse and binds a
 * ModeListAdapter built from its pay states. A tap resets the session's OrderParams, stores the
 * chosen platform id and name, and pushes a fragment chosen by that id.
 */
package com.snail.pay.fragment;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.snail.pay.BaseFragmentActivity;
import com.snail.pay.OrderParams;
import com.snail.pay.PaySession;
import com.snail.pay.request.PayPlatformScriptRequest;
import com.snail.pay.response.PayStateResponse;
import com.snail.pay.response.PayStateResponse.PayState;
import com.snail.util.common.DialogUtil2;
import com.snail.util.common.ResourceUtils;
import com.snail.util.net.HttpRequest;
import com.snail.util.net.OnHttpCallbackListener;
import com.snail.util.net.handler.DialogHttpListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StateFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener, OnHttpCallbackListener {

    private TextView titleView;
    private View backButton;

    private ListView listView;
    private SimpleAdapter adapter;
    private List<Map<String, Object>> modeData;
    private PayPlatformScriptRequest modeRequest;
    /**
     * The response is kept while this fragment instance lives, so a recreated view reuses it
     * without sending the request again.
     */
    private PayStateResponse modeResponse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(
                ResourceUtils.getLayoutId("snailpay_mode_activity"), container,
                false);
        view.requestFocus();

        titleView = (TextView) view.findViewById(ResourceUtils.getIdId("snailpay_title_text"));
        titleView.setText("选择充值方式");

        backButton = view.findViewById(ResourceUtils.getIdId("snailpay_title_button_back"));
        backButton.setOnClickListener(this);

        listView = (ListView) view.findViewById(ResourceUtils.getIdId("snailpay_mode_list_view"));
        listView.setOnItemClickListener(this);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadModes();
    }

    @Override
    public void onClick(View v) {
        if (v.equals(backButton)) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // The position indexes the response list directly. This matches the rows because
        // buildAdapter adds one row per PayState in the same order.
        PayState payState = modeResponse.getPayStates().get(position);
        int modeId = payState.getPlatformId();

        // A fresh OrderParams discards values from any earlier choice before the next screen reads
        // the session.
        PaySession.getInstance().orderParams = new OrderParams();
        PaySession.getInstance().orderParams.paymentId = modeId;
        PaySession.getInstance().orderParams.title = payState.getName();

        // An id that matches no branch shows the "not supported" message and pushes nothing.
        if (modeId == 171 || modeId == 188 || modeId == 196 || modeId == 197
                || modeId == 198 || modeId == 200 || modeId == 229) {
            ((BaseFragmentActivity) getActivity()).pushFragment(new PayOneFragment());
        } else if (modeId == 181) {
            ((BaseFragmentActivity) getActivity()).pushFragment(new PayMobileCardFragment());
        } else if (modeId == 100) {
            ((BaseFragmentActivity) getActivity()).pushFragment(new PaySnailCardFragment());
        } else if (modeId == 203) {
            ((BaseFragmentActivity) getActivity()).pushFragment(new PaySmsFragment());
        } else {
            DialogUtil2.showMessage(getActivity(), "暂不支持该充值方式");
        }
    }

    private void loadModes() {
        if (modeResponse == null) {
            // The host activity must be a BaseFragmentActivity. This fragment registers itself as
            // the callback before the request executes.
            DialogHttpListener dialogHttpListener = ((BaseFragmentActivity) getActivity()).getNetHelper();
            dialogHttpListener.setCallback(this);
            modeRequest = new PayPlatformScriptRequest();
            dialogHttpListener.execute(new HttpRequest[]{modeRequest});
        } else {
            showModes();
        }
    }

    private void showModes() {
        listView.setAdapter(buildAdapter());
    }

    @Override
    public void onHttpCallback(HttpRequest... requests) {
        for (HttpRequest request : requests) {
            // Only the result of this fragment's own request is handled; other requests in the
            // batch are skipped.
            if (request.equals(modeRequest)) {
                PayStateResponse response = new PayStateResponse(
                        (String) modeRequest.getResult());
                // When the parsed response has no pay-state list, modeResponse stays null, so the
                // next loadModes sends the request again.
                if (response != null && response.getPayStates() != null) {
                    modeResponse = response;
                    showModes();
                }
            }
        }
    }

    private SimpleAdapter buildAdapter() {
        // The row data is rebuilt on every call. getView reads this same list by position.
        modeData = new ArrayList<Map<String, Object>>();

        for (PayState payState : modeResponse.getPayStates()) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put(ModeListAdapter.TEXT_KEY, payState.getName());
            map.put(ModeListAdapter.TEXT2_KEY, payState.getDescription());

            // A drawable name not found in resources gives id 0, which is replaced by the empty
            // icon.
            int image = ResourceUtils.getDrawableId(payState.getImageName());
            if (image == 0) {
                image = ResourceUtils.getDrawableId("snailpay_icon_empty");
            }
            map.put(ModeListAdapter.IMAGE_KEY, image);
            modeData.add(map);
        }

        int layoutResId = ResourceUtils.getLayoutId("snailpay_mode_item");
        // SimpleAdapter binds only the two text keys; getView sets the image by hand.
        String[] from = {
                ModeListAdapter.TEXT_KEY, ModeListAdapter.TEXT2_KEY
        };
        int[] to = {
                ResourceUtils.getIdId("snailpay_mode_text"),
                ResourceUtils.getIdId("snailpay_mode_text2")
        };

        adapter = new ModeListAdapter(getActivity(), modeData, layoutResId,
                from, to);

        return adapter;
    }

    /** 自定义适配器 */
    private class ModeListAdapter extends SimpleAdapter {
        /**
         * These map keys are shared by buildAdapter, which writes them, and getView, which reads
         * them.
         */
        private static final String TEXT_KEY = "text";
        private static final String TEXT2_KEY = "text2";
        private static final String IMAGE_KEY = "image";

        public ModeListAdapter(Context context,
                List<? extends Map<String, ?>> data, int resource,
                String[] from, int[] to) {
            super(context, data, resource, from, to);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            ImageView icon = (ImageView) view.findViewById(ResourceUtils.getIdId("snailpay_mode_image"));

            // The image may be an Integer resource id, which is what buildAdapter stores, or a
            // String file path that is decoded into a bitmap.
            Object image = modeData.get(position).get(IMAGE_KEY);
            if (image != null) {
                if (image instanceof Integer) {
                    icon.setImageResource((Integer) image);
                } else if (image instanceof String) {
                    icon.setImageBitmap(BitmapFactory.decodeFile((String) image));
                }
            }

            // The description line is hidden when empty and shown otherwise. Visibility is set
            // both ways because a recycled row view may have been hidden before.
            if (TextUtils.isEmpty((String) modeData.get(position).get(TEXT2_KEY))) {
                view.findViewById(ResourceUtils.getIdId("snailpay_mode_text2")).setVisibility(View.GONE);
            } else {
                view.findViewById(ResourceUtils.getIdId("snailpay_mode_text2")).setVisibility(View.VISIBLE);
            }
            return view;
        }
    }
}
