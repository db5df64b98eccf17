/*
 * Caller display screen with two tabs. onCreate sets the layout, binds the views, then connects a
 * ViewPager to a TabPageIndicator and shows the stored phone number. Last, it starts the
 * user-resource request with a callback that holds this activity. TitlePagerAdapter supplies the
 * buy fragment and the auto-renew fragment, along with their tab titles.
 */
package com.snail.nethall.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.snail.nethall.R;
import com.snail.nethall.api.UserApi;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.model.UserResource;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.ui.BaseFragment;
import com.snail.nethall.ui.fragment.AutoCallerFragment;
import com.snail.nethall.ui.fragment.BuyCallerFragment;
import com.viewpagerindicator.TabPageIndicator;

import retrofit.Callback;

public class BuyDisplayCallerActivity extends BaseActivityWithTitleBar {
    static final String TAG = BuyDisplayCallerActivity.class.getName();

    @InjectView(R.id.tv_phone)
    TextView tvPhone;
    @InjectView(R.id.tv_caller_deadline)
    TextView tvCallerDeadline;
    @InjectView(R.id.tv_rest_days)
    TextView tvRestDays;
    @InjectView(R.id.titiles)
    TabPageIndicator titiles;
    @InjectView(R.id.viewPage)
    ViewPager viewPage;

    private TitlePagerAdapter pagerAdapter;

    /**
     * Created with this activity so the response can fill the deadline and remaining-days views.
     */
    Callback<UserResource> callerCallback = new BuyDisplayCallerCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_display_caller);

        ButterKnife.inject(this);
        // Must follow ButterKnife.inject, because setupViewPager uses viewPage, titiles and
        // tvPhone.
        setupViewPager();
        UserApi.getUserResource(callerCallback);
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        titleBar.setTitleText("来电显示");
        // This screen hides the right side of the title bar.
        titleBar.setRightVisibility(View.GONE);
        titleBar.setOnTitleClickListener(new BuyDisplayCallerTitleListener(this));
    }

    /**
     * The adapter is set on the pager before the indicator is attached, because
     * TabPageIndicator.setViewPager requires the pager to have an adapter already. The phone shown
     * is the raw stored "phone" value.
     */
    private void setupViewPager() {
        pagerAdapter = new TitlePagerAdapter(getSupportFragmentManager());
        viewPage.setAdapter(pagerAdapter);
        titiles.setViewPager(viewPage);

        PreferenceStore prefStore = new PreferenceStore(this);
        String phone = prefStore.getString("phone");
        tvPhone.setText(phone);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initRequest() {
    }

    /**
     * FragmentStatePagerAdapter asks getItem for a fragment whenever a page is needed. The titles
     * array sets both the page count (2) and the tab labels, so a new tab needs a title here and a
     * case in getItem.
     */
    private class TitlePagerAdapter extends FragmentStatePagerAdapter {
        private final String[] titles = {"购来电显", "自动续来电显"};

        public TitlePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            BaseFragment fragment;
            switch (position) {
                case 0:
                    fragment = BuyCallerFragment.newInstance();
                    break;
                case 1:
                    fragment = AutoCallerFragment.newInstance();
                    break;
                // getCount is 2, so the pager only asks for positions 0 and 1 and this branch is
                // not reached in normal use.
                default:
                    fragment = null;
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the position as an index into titles, e.g. position 1 gives "自动续来电显".
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }

}
