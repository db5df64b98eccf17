/*
 * Shows a translucent floating image with a close button, and opens WebActivity with a link when
 * the image is tapped. newInstance puts both URLs into the argument Bundle, and onCreate reads
 * them back and sets the style. onCreateView inflates the layout and lets ButterKnife fill the two
 * ImageViews, then setupViews loads the image, wires the clicks and schedules a delayed task.
 */
package com.snail.nethall.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.snail.nethall.R;
import com.snail.nethall.ui.activity.WebActivity;

public class FloatADFragment extends DialogFragment {
    private String imageUrl;
    String linkUrl;

    @InjectView(R.id.img_float_ad) ImageView img_float_ad;
    @InjectView(R.id.img_close) ImageView img_close;

    /**
     * This Handler is created along with the fragment and is bound to the Looper of the
     * constructing thread. setupViews uses it to post the delayed task.
     */
    private Handler handler = new Handler();

    public static FloatADFragment newInstance(String imgUrl, String linkUrl) {
        FloatADFragment fragment = new FloatADFragment();
        Bundle bundle = new Bundle();
        bundle.putString("imgUrl", imgUrl);
        bundle.putString("linkUrl", linkUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, and uses a translucent theme
        // instead of the default one.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
        if (getArguments() != null) {
            imageUrl = getArguments().getString("imgUrl");
            linkUrl = getArguments().getString("linkUrl");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_float_ad, null);
        ButterKnife.inject(this, rootView);
        setupViews();
        return rootView;
    }

    private void setupViews() {
        // With no image URL, nothing is loaded and the image gets no click handler, but the close
        // button and the delayed task are still set up.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.getInstance().displayImage(imageUrl, img_float_ad);
            img_float_ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks that the fragment is still attached to an activity when the tap is
                    // handled. linkUrl is passed as the "url" extra even when it is null.
                    if (getActivity() != null) {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("url", linkUrl);
                        startActivity(intent);
                    }
                }
            });
        }
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Posts a FloatAdDismissTask built with this fragment, to run 3000 ms later on the
        // handler's thread. Each call of setupViews, and so each onCreateView, posts one more.
        handler.postDelayed(new FloatAdDismissTask(this), 3000);
    }

}
