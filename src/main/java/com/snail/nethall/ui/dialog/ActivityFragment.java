/*
 * Shows a translucent dialog without a title that plays a GIF ad read from the file cached under
 * the image URL's hash, with a button that closes it. newInstance puts the URL into the arguments,
 * readArguments copies it to imgUrl, and showFloatAd then loads the file. Dismissing the dialog
 * stores the URL in preferences, using the URL itself as the key.
 */
package com.snail.nethall.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import com.snail.nethall.R;
import com.snail.nethall.base.BaseDialogFragment;
import com.snail.nethall.util.FileUtil;
import com.snail.nethall.util.PreferencesUtil;

import java.io.File;
import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;
import pl.droidsonroids.gif.LibraryLoader;

public class ActivityFragment extends BaseDialogFragment {

    @InjectView(R.id.img_float_ad)
    GifImageView img_float_ad;
    @InjectView(R.id.img_close)
    ImageView img_close;

    private String imgUrl;

    public static ActivityFragment newInstance(String imgUrl, String closeAction) {
        ActivityFragment dialog = new ActivityFragment();
        Bundle args = new Bundle();
        args.putString("imgUrl", imgUrl);
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    protected View createContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_activity, null);
    }

    @Override
    protected void readArguments() {
        if (getArguments() != null) {
            imgUrl = getArguments().getString("imgUrl");
        }
    }

    @Override
    protected void onViewReady() {

    }

    @Override
    public void showFloatAd() {

        if (!TextUtils.isEmpty(imgUrl)) {
            // Uses the same path rule as SaveFileIntentService: the file directory, "/", the URL's
            // hashCode, then ".gif".
            File fileDir = new File(FileUtil.getFileDir(getActivity()) + "/" + imgUrl
                    .hashCode() + ".gif");
            try {
                LibraryLoader.initialize(getContext());
                GifDrawable gifFromFile = new GifDrawable(fileDir);
                // Sets a loop count of 1 rather than endless looping.
                gifFromFile.setLoopCount(1);
                img_float_ad.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                img_float_ad.setImageDrawable(gifFromFile);
            } catch (IOException e) {
                e.printStackTrace();
                this.dismissAllowingStateLoss();
            }
        }
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss does not throw if the host's state has already been
                // saved.
                ActivityFragment.this.dismissAllowingStateLoss();
            }
        });
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, including the one after a failed load, so the URL is recorded
        // either way.
        PreferencesUtil.getInstance().putString(imgUrl, imgUrl);
        super.onDismiss(dialog);
    }


}
