/*
 * Shows five game categories as a ViewPager of GameClassifyFragment pages, kept in step with a row
 * of radio buttons inside a horizontal scroll view. Swiping fires onPageSelected, which checks the
 * matching button and scrolls that tab toward the middle. Checking a button fires
 * onCheckedChanged, which moves the pager to the matching page. Each listener triggers the other,
 * but the second call asks for the page or button already current, so the exchange stops there.
 * TAB_BUTTON_IDS, the switch and getCount all assume the same five positions in the same order.
 */
package com.snail.nethall.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.snail.nethall.R;
import com.snail.nethall.ui.BaseFragment;

public class GameFragment extends BaseFragment implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    @InjectView(R.id.pager) ViewPager mPager;
    @InjectView(R.id.btn_game_rpg) RadioButton mBtnGameRpg;
    @InjectView(R.id.btn_game_asual) RadioButton mBtnGameAsual;
    @InjectView(R.id.btn_game_spg) RadioButton mBtnGameSpg;
    @InjectView(R.id.btn_game_slg) RadioButton mBtnGameSlg;
    @InjectView(R.id.btn_game_puzzle) RadioButton mBtnGamePuzzle;
    @InjectView(R.id.scrollView) HorizontalScrollView mScrollView;
    @InjectView(R.id.radioGroup) RadioGroup mRadioGroup;
    private GamePagerAdapter pagerAdapter;

    public static GameFragment newInstance() {
        return new GameFragment();
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_game, null);
        ButterKnife.inject(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle state) {
        super.onViewCreated(v, state);
        initPager(v);
    }

    private void initPager(View root) {
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        pagerAdapter = new GamePagerAdapter(getChildFragmentManager());
        mPager.setAdapter(pagerAdapter);
        mPager.setOnPageChangeListener(this);
        // The first tab is checked before the listener is attached, so this initial check does not
        // move the pager.
        mRadioGroup.check(TAB_BUTTON_IDS[0]);
        mRadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * The index is the pager position. Its length must match getCount, because onPageSelected
     * indexes it directly with the page position.
     */
    private static final int[] TAB_BUTTON_IDS = new int[]{R.id.btn_game_rpg, R.id.btn_game_asual, R.id.btn_game_spg, R.id.btn_game_slg, R.id.btn_game_puzzle};

    @Override
    public void onPageSelected(int position) {
        Log.i(TAG, "" + position);
        // Checking the button fires onCheckedChanged, which sets the pager to the position it is
        // already on.
        mRadioGroup.check(TAB_BUTTON_IDS[position]);
        scrollTabTo(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.btn_game_rpg:
                // Positions here must match the order of TAB_BUTTON_IDS, or a tap and a swipe
                // would select different pages.
                mPager.setCurrentItem(0);
                break;
            case R.id.btn_game_asual:
                mPager.setCurrentItem(1);
                break;
            case R.id.btn_game_spg:
                mPager.setCurrentItem(2);
                break;
            case R.id.btn_game_slg:
                mPager.setCurrentItem(3);
                break;
            case R.id.btn_game_puzzle:
                mPager.setCurrentItem(4);
                break;
        }
    }

    class GamePagerAdapter extends FragmentPagerAdapter {
        public GamePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns a new fragment each time. FragmentPagerAdapter only calls getItem when it
            // holds no fragment for that position yet.
            return GameClassifyFragment.newInstance();
        }

        @Override
        public int getCount() {
            // Five pages, one per radio button in TAB_BUTTON_IDS.
            return 5;
        }
    }

    // Centers the selected tab inside the horizontal scroll view
    private void scrollTabTo(int position) {
        // Assumes the radio group's children are the tab buttons, in the order of the pager
        // positions.
        View child = mRadioGroup.getChildAt(position);
        int width = mRadioGroup.getWidth();
        int childWidth = child.getWidth();
        int left = child.getLeft();
        // Offsets the tab's left edge by half the room left around it in the group. With a group
        // 1000 wide, a tab 200 wide and a left edge of 600, x = 600 − 400 = 200.
        int x = left - (width - childWidth) / 2;
        mScrollView.smoothScrollTo(x, 0);
    }

    /**
     * Log lines from this fragment carry BaseFragment's class name as their tag.
     */
    private static final String TAG = BaseFragment.class.getName();
}
