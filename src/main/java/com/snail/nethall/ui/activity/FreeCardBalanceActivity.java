/*
 * Shows the stored phone account and a four-tab pager of balances. initListeners, called from
 * onCreate after the views are bound, fills tv_account from the "phone" preference. It then
 * attaches a BalancePagerAdapter to the pager and links the tab indicator to it. The adapter
 * builds a TuTuBiFragment for the first tab and BillFragment instances for the other three, with
 * titles taken from TITLES.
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
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.ui.BaseFragment;
import com.snail.nethall.ui.fragment.BillFragment;
import com.snail.nethall.ui.fragment.TuTuBiFragment;
import com.viewpagerindicator.TabPageIndicator;

/**
 * 免卡余额页面
 */
public class FreeCardBalanceActivity extends BaseActivityWithTitleBar{
	@InjectView(R.id.tab_title)
	TabPageIndicator tab_title;
	
	@InjectView(R.id.viewPager)
	ViewPager viewPager;
	
	@InjectView(R.id.tv_account)
	TextView tv_account;
	
	@InjectView(R.id.tv_time)
	TextView tv_time;
	
    /**
     * Its length sets the page count, and its order must match the positions handled in getItem.
     */
    private static final String[] TITLES = new String[]{"兔兔币","语音", "流量", "短信"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_free_card_balance2);
        ButterKnife.inject(this);

        initListeners();
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();

        titleBar.setTitleText("免卡余额");
        titleBar.setOnTitleClickListener(new FreeCardBalanceTitleListener(this));
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initListeners() {
    	PreferenceStore settings = new PreferenceStore(this);
		String account = settings.getString("phone");
		tv_account.setText(account);
		
		BalancePagerAdapter balancePagerAdapter = new BalancePagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(balancePagerAdapter);
		
		// With four pages, a limit of 3 keeps every page retained beside the current one, so
		// switching tabs does not rebuild fragments.
		viewPager.setOffscreenPageLimit(3);
		tab_title.setViewPager(viewPager);
		// setViewPager makes the indicator the pager's own page change listener, so the extra
		// listener is registered on the indicator, which passes page events on.
		tab_title.setOnPageChangeListener(new FreeCardPageChangeListener(this, balancePagerAdapter));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
       
    }

    @Override
    protected void initRequest() {
    }

    class BalancePagerAdapter extends FragmentStatePagerAdapter {

        public BalancePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
        	BaseFragment fragment;
        	
            // A position p from 1 to 3 gives BillFragment.newInstance(p - 1), so the "流量" tab at
            // position 2 gets newInstance(1). Position 0, and any other value, falls to
            // TuTuBiFragment.
            switch(position){
            case 1:
            	fragment = BillFragment.newInstance(0);
            	break;
            	
            case 2:
            	fragment = BillFragment.newInstance(1);
            	break;
            	
            case 3:
            	fragment = BillFragment.newInstance(2);
            	break;
            	
        	default: 
        		fragment = new TuTuBiFragment();
        		break;
            }
            
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // getCount keeps the pager within positions 0 to 3, so this index stays inside TITLES.
            return TITLES[position];
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }
    }
    
    public interface RefreshListener{
    	public void onRefresh();
    }
}
