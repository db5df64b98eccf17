/*
 * Shows the user's balance screen. onCreateView inflates the layout, injects btn_charge and tv_num
 * with ButterKnife, and only then calls loadBalance, which needs those views. loadBalance shows a
 * progress dialog, requests the balance through UserApi with a callback bound to this fragment,
 * and wires the charge button to a web page. ButterKnife.reset in onDestroy releases the injected
 * views.
 */
package com.snail.nethall.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.snail.nethall.R;
import com.snail.nethall.api.UserApi;
import com.snail.nethall.model.UserBanlance;
import com.snail.nethall.ui.BaseFragment;
import com.snail.nethall.ui.activity.WebActivity;
import com.snail.nethall.ui.dialog.ProgressDialog;

import retrofit.Callback;

public class TuTuBiFragment extends BaseFragment {
    private static final String className = TuTuBiFragment.class.getName();

    @InjectView(R.id.btn_charge)
    Button btn_charge;
    @InjectView(R.id.tv_num)
    TextView tv_num;
    ProgressDialog progressDialog;
    View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tutubi, null);
        ButterKnife.inject(this, rootView);

        loadBalance();

        return rootView;
    }

    /**
     * Built at construction, before onCreateView, so it already exists when loadBalance passes it
     * to UserApi.
     */
    Callback<UserBanlance> balanceCallback = new TuTuBiBalanceCallback(this);
    private void loadBalance(){
        ProgressDialog temp = progressDialog;
        // A new dialog replaces whatever progressDialog held before and is shown before the
        // request starts.
        progressDialog = ProgressDialog.newInstance();
        progressDialog.show(getActivity().getSupportFragmentManager(), "progress");
        UserApi.getUserBalance(balanceCallback);

        btn_charge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage("/mcharge/qcharge.html","充值");
            }
        });
    }

    @Override
    public void onDestroy() {
        ButterKnife.reset(this);
        super.onDestroy();
    }

    /**
     * param is a path appended to a fixed host; for example, "/mcharge/qcharge.html" opens that
     * page. title is passed to WebActivity as the title extra.
     */
    private void openWebPage(String param, String title){
        Intent intent = new Intent();
        intent.putExtra("url", "http://10040.vendor.example" + param);
        intent.putExtra("title", title);
        intent.setClass(getActivity(), WebActivity.class);
        startActivity(intent);
    }
}
