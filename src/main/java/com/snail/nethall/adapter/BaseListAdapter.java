/*
 * Base for the list adapters in this package. It holds a context, an item list and a row layout
 * id, and inflates a row only when the list view has no view to recycle, then hands the row to the
 * subclass's bindView. Child lookups are cached in a SparseArray stored as the row view's tag, so
 * the tag of any row view used here must hold nothing else.
 */
package com.snail.nethall.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    private Context context;
    private List<T> items;
    private int layoutId;

    public BaseListAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and bindView are never reached for it.
        if (items == null)
            return 0;
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so ids are not stable when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, so bindView must reset every field it sets or stale
        // values from an earlier item stay visible.
        if (convertView == null) {
            convertView = View.inflate(context, layoutId, null);
        }
        bindView(position, convertView, getItem(position));
        return convertView;
    }

    /**
     * 绑定数据
     *
     * @param position    下标
     * @param convertView 单行Item的view
     * @param item        单行Item数据
     */
    protected abstract void bindView(int position, View convertView, T item);

    /**
     * Thin wrapper over findCachedView, with the result typed by the caller's assignment.
     */
    public <K extends View> K findView(View convertView,int id) {
        return findCachedView(convertView,id);
    }

    /**
     * 从Tag中获取View，避免重复查找
     *
     * @param parentView 布局view
     * @param id         控件id
     * @return 具体的控件View
     */
    public <T extends View> T findCachedView(View parentView, int id) {

        final SparseArray<View> cachedViews;

        // The first lookup on a row creates the cache and stores it in the tag. If the tag already
        // holds a non-SparseArray object, the cast below throws ClassCastException.
        if (parentView.getTag() == null) {//不存在缓存列表，创建
            cachedViews = new SparseArray<View>();
            parentView.setTag(cachedViews);
        } else {//存在缓存列表，取出
            cachedViews = (SparseArray<View>) parentView.getTag();
        }

        View childView = cachedViews.get(id);
        // A missing id is stored as null. Since get returns null for it again, the next call
        // searches the layout once more.
        if (childView == null) {
            childView = parentView.findViewById(id);
            cachedViews.put(id, childView);
        }
        if (childView != null) {
            return (T) childView;
        } else {
            return null;
        }
    }

    /**
     * Uses this adapter's context and the same tag cache as findCachedView.
     */
    public <K extends View> K findViewWithSize(View container,int id,int width,int height) {
        return findViewWithLayoutParams(container, id, width, height,context);
    }

    /**
     * Like findCachedView, but on the first lookup it also resizes the child. Width is always
     * applied, and height only when it is non-zero, so height 0 keeps the layout's own height. The
     * size is applied only when the view is not yet cached: a first call with 200 by 0 sets width
     * 200, and a later call with 300 returns the cached view still at width 200.
     */
    public static <T extends View> T findViewWithLayoutParams(View container, int id, int width, int height,Context context) {
        final SparseArray<View> cachedViews;

        if (container.getTag() == null) {//不存在缓存列表，创建
            cachedViews = new SparseArray<View>();
            container.setTag(cachedViews);
        } else {//存在缓存列表，取出
            cachedViews = (SparseArray<View>) container.getTag();
        }

        View childView = cachedViews.get(id);
        if (childView == null) {
            childView = container.findViewById(id);
            if (childView != null) {
                ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = width;
                    if(height!=0){
                        layoutParams.height = height;
                    }
                }
            }
            cachedViews.put(id, childView);
        }
        if (childView != null) {
            return (T) childView;
        } else {
            return null;
        }
    }

}
