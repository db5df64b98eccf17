/*
 * Runnable that, when run, moves the given pager to item position minus offset minus one, animated
 * according to the pager's smoothScroll field; for example, position 5 with offset 2 selects item
 * 2.
 */
package com.snail.nethall.view;

class AutoScrollTask implements Runnable {
    final AutoScrollViewPager pager;
    final int position;
    final int offset;

    AutoScrollTask(AutoScrollViewPager pager, int position, int offset) {
        this.pager = pager;
        this.position = position;
        this.offset = offset;
    }

    @Override
    public void run() {
        pager.setCurrentItem(position - offset - 1, pager.smoothScroll);
    }
}
