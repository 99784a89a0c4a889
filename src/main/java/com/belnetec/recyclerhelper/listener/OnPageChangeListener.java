/*
 * Callbacks a pager-like list sends out: scroll progress between pages, the page picked, and
 * changes of scroll state.
 */
package com.belnetec.recyclerhelper.listener;

/**
 * Page changes of a pager, with positions of the adapter's own items.
 */
public interface OnPageChangeListener {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
