/*
 * Shows the last guide page with a single enter button. Tapping the button stores true under
 * "isFirstEnter" in preferences, opens TabHomeActivity and finishes the host activity. Because the
 * host activity is finished, going back from the home screen does not return to this guide. The
 * button is bound in onCreateView, its listener is set in onViewCreated, and it is released in
 * onDestroyView.
 */
package com.snail.nethall.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.snail.nethall.R;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.ui.BaseFragment;
import com.snail.nethall.ui.activity.TabHomeActivity;

public class GuideEnterFragment extends BaseFragment implements View.OnClickListener {
    @InjectView(R.id.btn_enter) ImageView mBtnEnter;

    public static GuideEnterFragment newInstance() {
        return new GuideEnterFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_guide_enter, null);
        ButterKnife.inject(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle state) {
        super.onViewCreated(v, state);
        setupListeners();
    }

    private void setupListeners() {
        // Set after inject in onCreateView, so mBtnEnter is already bound when the listener is
        // attached.
        mBtnEnter.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    private void markFirstEnterDone() {
        PreferenceStore sp = new PreferenceStore(getActivity());
        // A fresh PreferenceStore is built for the current activity on each call, and the flag is
        // written as true.
        sp.putBoolean("isFirstEnter", true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_enter:
                // The preference is stored before the next activity starts, so it is already saved
                // when that activity reads it.
                markFirstEnterDone();
                Intent intent = new Intent(getActivity(), TabHomeActivity.class);
                startActivity(intent);
                // Finishing the host activity removes the guide from the back stack.
                getActivity().finish();
                break;
        }
    }

}
