/*
 * Tab strip for a ViewPager, laid out vertically. Child 0 is the row of tabs built here, child 1
 * is an indicator bar and child 2 is the ViewPager; the caller must add the last two. setAdapter
 * inflates one equal-width tab per page and registers this view as the pager's page-change
 * listener. Scroll callbacks move the bar, a selected page marks its tab, and every callback is
 * forwarded to an optional outside listener. onMeasure sets the tab width to the view width
 * divided by the page count, and the bar's position and width are based on that tab width.
 */
package com.snail.util.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 水平标题指示器(TabView)
 * 子View 0 为标题容器，1 为指示条，2 为 ViewPager
 */
public class HorizontalPageIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {
	/** 页面宽度 **/
	private int pageWidth;
	/** 页面数 **/
	private int pageCount;
	/** 当前选中 **/
	private int page;
	/** 指示器布局ID **/
	private int indicatorLayoutId;
	/** 指示器容器 **/
	private LinearLayout tabContainer;
	/** 改变监听器 **/
	private ViewPager.OnPageChangeListener pageChangeListener;

	public HorizontalPageIndicator(Context context) {
		super(context);
		init();
	}

	public HorizontalPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setOrientation(VERTICAL);

		tabContainer = new LinearLayout(getContext());
		tabContainer.setOrientation(HORIZONTAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		tabContainer.setLayoutParams(params);

		// Index 0 puts the tab row ahead of the bar and the pager, which getChildAt(1) and
		// getChildAt(2) rely on.
		addView(tabContainer, 0);
	}

	public void setIndicatorLayoutId(int indicatorLayoutId) {
		this.indicatorLayoutId = indicatorLayoutId;
	}
	
	/**是否可以点击**/
    boolean indicatorClickable=true;
     
    /**设置可否点击**/
	public void setIndicatorClickable(boolean flag){
		indicatorClickable=flag;
	}
	
	
	public void setAdapter(PagerAdapter adapter) {
		tabContainer.removeAllViews();

		// The adapter is cleared here and set again after the loop, once the tab row holds one
		// view per page.
		ViewPager pager = (ViewPager) getChildAt(2);
		pager.setAdapter(null);

		this.pageCount = adapter.getCount();
		for (int i = 0; i < pageCount; i++) {
			CharSequence title = adapter.getPageTitle(i);

			// indicatorLayoutId must be set before this call; each tab is a separate inflation of
			// that layout.
			View indicatorView = inflate(getContext(), this.indicatorLayoutId, null);
			final int index = i;
			indicatorView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Taps do nothing while indicatorClickable is false, but swiping the pager
					// still changes the page and moves the bar.
					if (indicatorClickable)
					   setPage(index);
				}
			});

			setTitle(indicatorView, title);
			// Width 0 with weight 1 gives every tab an equal share of the row.
			indicatorView.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
			tabContainer.addView(indicatorView);
		}
		pager.setAdapter(adapter);
		pager.setOnPageChangeListener(this);
	}

	/**
	 * Re-reads titles from the current adapter into the existing tabs only; it neither adds nor
	 * removes tabs if the page count has changed.
	 */
	public void updateTitles() {
		ViewPager pager = (ViewPager) getChildAt(2);
		for (int i = 0; i < pageCount; i++) {
			setTitle(tabContainer.getChildAt(i), pager.getAdapter().getPageTitle(i));
		}
	}
	
	/**
	 * Sets the title on the view itself if it is a TextView, otherwise on every TextView found
	 * recursively inside it; other views are left unchanged.
	 */
	private void setTitle(View view, CharSequence title) {
		if (view instanceof TextView) {
			((TextView) view).setText(title);
		} else if (view instanceof ViewGroup) {
			ViewGroup viewGroup = (ViewGroup) view;
			for (int i = 0; i < viewGroup.getChildCount(); i++) {
				setTitle(viewGroup.getChildAt(i), title);
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Example: a width of 720 with 3 pages gives pageWidth 240; zero pages gives 0, which
		// skips the bar sizing and makes animateTo return early.
		pageWidth = pageCount > 0 ? MeasureSpec.getSize(widthMeasureSpec) / pageCount : 0;
		if (pageWidth > 0) {
			View bar = getChildAt(1);
			ViewGroup.LayoutParams params = bar.getLayoutParams();
			// A negative width (MATCH_PARENT or WRAP_CONTENT) or one wider than a tab is clamped
			// to the tab width; narrower fixed widths are kept and centred by animateTo.
			if (params.width < 0 || params.width > pageWidth) {
				params.width = pageWidth;
			}
			bar.setLayoutParams(params);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	private int lastOffset; // 最后一次滑动的位置
	/**
	 * Moves the bar from its last x to the new x with a zero-length animation that keeps its end
	 * state, so the bar jumps and stays put.
	 */
	private void animateTo(int page, int offset) {
		if (0 == pageWidth) {
			return;
		}

		View bar = getChildAt(1);
		ViewGroup.LayoutParams params = bar.getLayoutParams();

		// The pager reports its scroll in full-width pixels, and a tab is pageCount times
		// narrower, so the offset is divided by pageCount. Example: pageWidth 240, 3 pages, page
		// 1, offset 360 gives 240 + 120 = 360.
		int currentOffset = page * pageWidth + offset / pageCount;
		int barWidthOffset = 0;
		if (params.width < 0) {
			barWidthOffset = 0;
		} else {
			// Centres a narrower bar in its tab: with pageWidth 240 and a bar width of 80, the bar
			// is shifted by (240 - 80) / 2 = 80.
			barWidthOffset = (pageWidth - params.width) / 2;
		}
		TranslateAnimation anim = new TranslateAnimation(lastOffset + barWidthOffset, currentOffset + barWidthOffset, 0, 0);
		anim.setDuration(0);
		anim.setFillAfter(true);
		bar.startAnimation(anim);

		lastOffset = currentOffset;
	}

	/** 返回当前选中页 **/
	public int getPage() {
		return page;
	}
	/** 设置选中页 **/
	public void setPage(int page) {
		// If the item changes, the pager calls onPageSelected, which calls setPage again with the
		// same page; that second call only reselects the same tab.
		ViewPager pager = (ViewPager) getChildAt(2);
		pager.setCurrentItem(page);

		for (int i = 0; i < tabContainer.getChildCount(); i++) {
			tabContainer.getChildAt(i).setSelected(false);
		}
		// page must be a valid tab index; otherwise getChildAt returns null and this line throws.
		tabContainer.getChildAt(page).setSelected(true);
		this.page = page;
	}
	/** 改变选中监听器 **/
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		this.pageChangeListener = listener;
	}

	// viewPager监听实现
	@Override
	public void onPageScrollStateChanged(int state) {
		if (pageChangeListener != null) {
			pageChangeListener.onPageScrollStateChanged(state);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// The bar follows the scroll before the outside listener is told.
		animateTo(position, positionOffsetPixels);
		if (pageChangeListener != null) {
			pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
		setPage(position);
		if (pageChangeListener != null) {
			pageChangeListener.onPageSelected(position);
		}
	}
}
