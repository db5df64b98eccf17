/*
 * PagerAdapter that reuses page views. A page the pager removes is stored in a ViewRecycler under
 * its type and position, and instantiateItem passes a stored view of the same type to
 * createItemView as convertView. Subclasses must supply createItemView, and they override
 * getTypeCount and getItemType when they use several layouts. A page whose type is INVALID_TYPE is
 * never stored or reused.
 */
package com.snail.nethall.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * 用于自定义ViewPager的适配器
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {

    static final int INVALID_TYPE = -1;

    private final ViewRecycler recycler;

    public RecyclingPagerAdapter() {
        this(new ViewRecycler());
    }

    RecyclingPagerAdapter(ViewRecycler viewRecycler) {
        recycler = viewRecycler;
        // This is called from the constructor, so a subclass's getTypeCount override runs before
        // that subclass's own fields are initialized.
        recycler.setViewTypeCount(getTypeCount());
    }

    @Override
    public void notifyDataSetChanged() {
        recycler.moveActiveToScrap();
        super.notifyDataSetChanged();
    }

    @Override
	public final Object instantiateItem(ViewGroup container, final int position) {
		int viewType = getItemType(position);
		View recycledView = viewType != INVALID_TYPE ? recycler.getScrapView(position, viewType) : null;
		View view = createItemView(position, recycledView, container);
		container.addView(view);
		return view;
	}

	@Override
	public final void destroyItem(final ViewGroup container, final int position,
			final Object object) {
		View view = (View) object;
		container.removeView(view);
		int viewType = getItemType(position);
		if (viewType != INVALID_TYPE) {
			recycler.addScrapView(view, position, viewType);
		}
	}

	@Override
	public final boolean isViewFromObject(final View view, final Object object) {
		// instantiateItem returns the view itself as the page key, so an identity comparison is
		// enough.
		return view == object;
	}

	/**
	 * 分页视图个数，默认为1个
	 */
	public int getTypeCount() {
		return 1;
	}

	/**
	 * 分页视图对应分类项，没在此项的分页总是创建新的视图
	 */
	public int getItemType(int position) {
		return 0;
	}

	/**
	 * 创建分页视图，并通过convertView返回创建新视图或重用视图
	 */
	public abstract View createItemView(int position, View convertView,
			ViewGroup container);

}
