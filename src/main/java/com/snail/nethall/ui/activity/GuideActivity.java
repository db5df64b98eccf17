/*
 * Shows a swipeable guide made of one page for each entry of IMAGES, with the caption at the same
 * index in WORDS, and then a final GuideEnterFragment page. A circle indicator follows the pager.
 * Content pages get their index through the "page" argument and read the shared static arrays.
 */
package com.snail.nethall.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.snail.nethall.R;
import com.snail.nethall.base.BaseActivity;
import com.snail.nethall.ui.fragment.GuideEnterFragment;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * 引导页，最后一页进入首页
 */
public class GuideActivity extends BaseActivity {

    /**
     * IMAGES and WORDS are read by the same index, so they must stay the same length; a new page
     * needs an entry in both.
     */
    static final int[] IMAGES = {R.mipmap.guide_1, R.mipmap.guide_2};
    static final String[] WORDS = {"话费流量随时查", "业务办理更轻松"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_guide);
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initListeners() {
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // This position is one past the last image: with two images, positions 0 and 1 are
                // guide pages and 2 is the enter page.
                if (position == IMAGES.length) {
                    return GuideEnterFragment.newInstance();
                }
                Fragment page = new GuidePageFragment();
                Bundle args = new Bundle();
                args.putInt("page", position);
                page.setArguments(args);
                return page;
            }

            @Override
            public int getCount() {
                // The count is one more than the number of images so the enter page fits; two
                // images give three pages.
                return IMAGES.length + 1;
            }
        });
        ((CirclePageIndicator) findViewById(R.id.indicator)).setViewPager(viewPager);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initRequest() {
    }

    /**
     * The class is public and static, so the framework can re-create it from its arguments; the
     * index is kept in the "page" argument, not in a field.
     */
    public static class GuidePageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            int page = getArguments().getInt("page");
            TextView view = new TextView(getActivity());
            // The image is the background, with the caption centered over it at 24 sp.
            view.setBackgroundResource(IMAGES[page]);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(24);
            view.setText(WORDS[page]);
            return view;
        }
    }
}
