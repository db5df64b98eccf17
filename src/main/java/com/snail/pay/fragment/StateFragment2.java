/*
 * Shows the top-up methods fetched from the server as a grid, drops some of them depending on the
 * host package name, and opens a payment screen for the one tapped. loadModes sends a
 * PayPlatformScriptRequest only while modeResponse is null, and onHttpCallback caches the parsed
 * response and calls showModes. buildAdapter first computes modeItems, a filtered copy of the
 * response list made once by filterModeItems, and then builds a ModeGridAdapter from it. A grid
 * item click and a click on an item's icon both call openMode. openMode resets the session's
 * OrderParams, stores the platform id, name and extra as card type, and pushes the fragment
 * matched by that id.
 */
package com.snail.pay.fragment;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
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

public class StateFragment2 extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener, OnHttpCallbackListener {

    private TextView titleView;
    private View backButton;

    private GridView gridView;
    private SimpleAdapter adapter;
    private List<Map<String, Object>> modeData;
    private PayPlatformScriptRequest modeRequest;
    private PayStateResponse modeResponse;

    /**
     * Both the grid rows and openMode index this filtered list. It is computed once and reused
     * even if modeResponse is replaced later.
     */
    private List<PayState> modeItems;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(
                ResourceUtils.getLayoutId("snailpay_mode_activity2"), container,
                false);
        view.requestFocus();

        titleView = (TextView) view.findViewById(ResourceUtils.getIdId("snailpay_title_text"));
        titleView.setText("选择充值方式");

        backButton = view.findViewById(ResourceUtils.getIdId("snailpay_title_button_back"));
        backButton.setOnClickListener(this);

        gridView = (GridView) view.findViewById(ResourceUtils.getIdId("snailpay_mode_grid_view"));
        gridView.setOnItemClickListener(this);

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
        openMode(position);
    }

    private void openMode(int position) {
        // The position refers to modeItems, not the raw response, because the grid is built from
        // the filtered list.
        PayState payState = modeItems.get(position);
        int modeId = payState.getPlatformId();

        PaySession.getInstance().orderParams = new OrderParams();
        PaySession.getInstance().orderParams.paymentId = modeId;
        PaySession.getInstance().orderParams.title = payState.getName();
        // The pay state's extra value is stored as the card type for the screen pushed next.
        PaySession.getInstance().orderParams.cardType = payState.getExtra();

        // An id that matches no branch shows the "not supported" message and pushes nothing.
        if (modeId == 171 || modeId == 188 || modeId == 196 || modeId == 197
                || modeId == 198 || modeId == 200 || modeId == 229 || modeId == 224) {
            ((BaseFragmentActivity) getActivity()).pushFragment(new PayOneFragment());
        } else if (modeId == 181 || modeId == 309) {
            ((BaseFragmentActivity) getActivity()).pushFragment(new PayMobileCardFragment());
        } else if (modeId == 100) {
            ((BaseFragmentActivity) getActivity()).pushFragment(new PaySnailCardFragment());
        } else if (modeId == 203) {
            ((BaseFragmentActivity) getActivity()).pushFragment(new PaySmsFragment());
        } else if (modeId == 223) {
            ((BaseFragmentActivity) getActivity()).pushFragment(new PayGameCardFragment());
        } else {
            DialogUtil2.showMessage(getActivity(), "暂不支持该充值方式");
        }
    }

    private void loadModes() {
        if (modeResponse == null) {
            // The host activity must be a BaseFragmentActivity. This fragment sets itself as the
            // callback before the request executes.
            DialogHttpListener dialogHttpListener = ((BaseFragmentActivity) getActivity()).getNetHelper();
            dialogHttpListener.setCallback(this);
            modeRequest = new PayPlatformScriptRequest();
            dialogHttpListener.execute(new HttpRequest[]{modeRequest});
        } else {
            showModes();
        }
    }

    private void showModes() {
        gridView.setAdapter(buildAdapter());
    }

    @Override
    public void onHttpCallback(HttpRequest... requests) {
        for (HttpRequest request : requests) {
            // Only this fragment's own request is parsed; other requests in the batch are skipped.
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
        // This must run before the loop below, which iterates modeItems.
        filterModeItems();
        modeData = new ArrayList<Map<String, Object>>();

        for (PayState payState : modeItems) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put(ModeGridAdapter.TEXT_KEY, payState.getName());

            // A drawable name not found in resources gives id 0, which is replaced by the empty
            // icon.
            int image = ResourceUtils.getDrawableId(payState.getImageName());
            if (image == 0) {
                image = ResourceUtils.getDrawableId("snailpay_icon_empty");
            }
            map.put(ModeGridAdapter.IMAGE_KEY, image);

            // Each cell gets the default background unless getIsNew returns exactly "1", which
            // selects the background marked as new.
            int background = ResourceUtils
                    .getDrawableId("snailpay_icon_gridview");
            map.put(ModeGridAdapter.BACKGROUND_KEY,
                    "1".equals(payState.getIsNew()) ? ResourceUtils
                            .getDrawableId("snailpay_icon_gridview_new")
                            : background);

            modeData.add(map);
        }

        int layoutResId = ResourceUtils.getLayoutId("snailpay_mode_item2");
        // SimpleAdapter binds only the text; the image and background are set in getView.
        String[] from = {
                ModeGridAdapter.TEXT_KEY
        };
        int[] to = {
                ResourceUtils.getIdId("snailpay_mode_text")
        };

        adapter = new ModeGridAdapter(getActivity(), modeData, layoutResId,
                from, to);

        return adapter;
    }

    private void filterModeItems() {
        // The filter runs only on the first call, and later adapter builds reuse the same list.
        if (modeItems == null) {
            modeItems = new ArrayList<PayStateResponse.PayState>();
            List<PayState> tmp = modeResponse.getPayStates();
            for (int i = 0; i < tmp.size(); i++) {
                // Platform ids 196 and 224 are kept only when the host package name equals the one
                // checked. In any other app, a response of ids [100, 196, 203] yields [100, 203].
                if ((tmp.get(i).getPlatformId() == 196 || tmp.get(i)
                        .getPlatformId() == 224)
                        && !getActivity().getPackageName().equals(
                                "com.snailgame.cjg")) {
                    // 196 和 224 仅在 com.snailgame.cjg 包中显示
                    continue;
                }
                modeItems.add(tmp.get(i));
            }
        }
    }

    /** 自定义适配器 */
    class ModeGridAdapter extends SimpleAdapter {
        /**
         * These map keys are shared by buildAdapter, which writes them, and getView, which reads
         * them.
         */
        private static final String TEXT_KEY = "text";
        private static final String IMAGE_KEY = "image";
        private static final String BACKGROUND_KEY = "background";

        public ModeGridAdapter(Context context,
                List<? extends Map<String, ?>> data, int resource,
                String[] from, int[] to) {
            super(context, data, resource, from, to);
        }

        @Override
        public View getView(final int position, View convertView,
                ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            ImageView icon = (ImageView) view.findViewById(ResourceUtils.getIdId("snailpay_mode_image"));
            icon.setTag(position);
            // The image may be an Integer resource id, which buildAdapter stores, or a String file
            // path that is decoded into a bitmap.
            Object image = modeData.get(position).get(IMAGE_KEY);
            if (image != null) {
                if (image instanceof Integer) {
                    icon.setImageResource((Integer) image);
                } else if (image instanceof String) {
                    icon.setImageBitmap(BitmapFactory.decodeFile((String) image));
                }

                // The background is cast to Integer, matching the resource id that buildAdapter
                // stores. It is applied only when an image entry exists.
                icon.setBackgroundResource((Integer) modeData.get(position)
                        .get(BACKGROUND_KEY));
            }

            // A clickable child view takes its own touches, so the grid's item click does not fire
            // for taps on the icon. This listener sends those taps to openMode with the same
            // position.
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openMode(position);
                }
            });

            return view;
        }
    }
}
