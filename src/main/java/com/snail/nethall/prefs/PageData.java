/*
 * Holds paging state for a list: the current page starting at 1, the page size, the loaded items
 * and a total count.
 */
package com.snail.nethall.prefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Page data
 */
public class PageData<T> {

    public static final int PAGE_START = 1;

    public static final int DEFAULT_PAGE_SIZE = 10;

    public int totalCount;

    public List<T> items = new ArrayList<>();

    public int page = PAGE_START;

    public int pageSize = DEFAULT_PAGE_SIZE;

    /**
     * Restores the first page and the default size and empties items; totalCount keeps its value.
     */
    public void reset() {
        page = PAGE_START;
        pageSize = DEFAULT_PAGE_SIZE;
        items.clear();
    }
}
