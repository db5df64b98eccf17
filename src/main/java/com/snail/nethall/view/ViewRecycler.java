/*
 * Pools detached views per view type, each pool a SparseArray keyed by the position the view last
 * held. setViewTypeCount must run first, because it creates the pools that addScrapView,
 * getScrapView and moveActiveToScrap all index. Views enter one at a time through addScrapView, or
 * in bulk from the active slots through moveActiveToScrap, which then trims each pool.
 * getScrapView returns the view for the same position if there is one, and otherwise another view
 * of that type.
 */
package com.snail.nethall.view;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

/**
 * The <code>ViewRecycler</code> class represents the cache of <code>View</code> instances using to improve memory and gc perf.
 */
public class ViewRecycler {
    /**
     * With a value of 1, only currentScrapViews is used and the type argument is ignored.
     */
    private int viewTypeCount;

    /**
     * The array of <code>RecycleBin</code> objects.
     */
    private SparseArray<View>[] scrapViews;

    /**
     * The current pool of scrap <code>View</code>s ready for re-use.
     */
    private SparseArray<View> currentScrapViews;

    /**
     * Parallel arrays indexed by slot; a null view with type -1 marks an empty slot.
     */
    private View[] activeViews = new View[0];
    private int[] activeViewTypes = new int[0];

    public void setViewTypeCount(int viewTypeCount) {
        if (viewTypeCount < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        }
        //noinspection unchecked
        SparseArray<View>[] scrapViews = new SparseArray[viewTypeCount];
        for (int i = 0; i < viewTypeCount; i++) {
            scrapViews[i] = new SparseArray<>();
        }
        this.viewTypeCount = viewTypeCount;
        // Replaces any earlier pools, so views cached before the call are dropped.
        currentScrapViews = scrapViews[0];
        this.scrapViews = scrapViews;
    }

    /**
     * Negative types are never pooled; subclasses may narrow this further.
     */
    protected boolean shouldRecycleViewType(int viewType) {
        return viewType >= 0;
    }

    View getScrapView(int position, int type) {
        if (viewTypeCount == 1) {
            return retrieveFromScrap(currentScrapViews, position);
        } else if (type >= 0 && type < scrapViews.length) {
            return retrieveFromScrap(scrapViews[type], position);
        }
        return null;
    }

    void addScrapView(View v, int position, int viewType) {
        if (viewTypeCount == 1) {
            currentScrapViews.put(position, v);
        } else {
            // viewType must lie in 0 to viewTypeCount-1, because unlike getScrapView this has no
            // range check. A view already stored at the same position is replaced.
            scrapViews[viewType].put(position, v);
        }

        // Clearing the delegate detaches one left over from the view's previous use.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            v.setAccessibilityDelegate(null);
        }
    }

    /**
     * Move all views remaining in <code>activeViews</code> to <code>scrapViews</code>.
     */
    void moveActiveToScrap() {
        final View[] activeViews = this.activeViews;
        final int[] activeViewTypes = this.activeViewTypes;
        final boolean multipleScraps = viewTypeCount > 1;

        SparseArray<View> scrapViews = currentScrapViews;
        final int count = activeViews.length;
        for (int i = count - 1; i >= 0; i--) {
            final View victim = activeViews[i];
            if (victim != null) {
                int whichScrap = activeViewTypes[i];

                activeViews[i] = null;
                // The slot is emptied whether or not the view is kept, so views of a negative type
                // are simply released.
                activeViewTypes[i] = -1;

                if (shouldRecycleViewType(whichScrap)) {
                    if (multipleScraps) {
                        scrapViews = this.scrapViews[whichScrap];
                    }
                    // The slot index serves as the position key.
                    scrapViews.put(i, victim);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        victim.setAccessibilityDelegate(null);
                    }
                }
            }
        }

        trimScrap();
    }

    private void trimScrap() {
        final int activeConstructorCount = activeViews.length;
        final int typeCount = viewTypeCount;
        for (int i = 0; i < typeCount; i++) {
            final SparseArray scrapConstructor = scrapViews[i];
            final int scrapConstructorCount = scrapConstructor.size();
            // Each pool is capped at activeViews.length entries, removing from the highest keys
            // down: 5 pooled views with 3 slots lose the 2 highest positions.
            final int scrapCount = scrapConstructorCount - activeConstructorCount;
            if (scrapCount > 0) {
                for (int j = 0, index = scrapConstructorCount - 1; j < scrapCount; j++, index--) {
                    scrapConstructor.remove(scrapConstructor.keyAt(index));
                }
            }
        }
    }

    /**
     * Obtain the view cached for the given position if there is one. Otherwise, we return the last element.
     *
     * @param constructor positions -> views
     * @param position    the display position
     * @return the matching view if there are views, null, otherwise
     */
    static View retrieveFromScrap(SparseArray<View> constructor, int position) {
        final int size = constructor.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                int fromPosition = constructor.keyAt(i);
                View view = constructor.get(fromPosition);
                // An exact match wins: with keys 2, 5 and 9, position 5 returns and removes the
                // view at 5.
                if (fromPosition == position) {
                    constructor.remove(fromPosition);
                    return view;
                }
            }

            // no view for this position
            int index = size - 1;
            // Otherwise the entry with the highest key is taken, since SparseArray keeps keys
            // ascending; position 7 would get the view from 9.
            View view = constructor.valueAt(index);
            constructor.remove(constructor.keyAt(index));
            return view;
        } else {
            return null;
        }
    }
}
