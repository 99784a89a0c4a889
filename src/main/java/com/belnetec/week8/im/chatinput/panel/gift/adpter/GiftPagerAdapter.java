/*
 * Supplies a ViewPager with pages taken from a list of RecyclerViews that are built elsewhere.
 * Each page's view is also its key object: instantiateItem attaches the list entry to the
 * container and returns it, isViewFromObject matches by identity, and destroyItem detaches it
 * again.
 */
package com.belnetec.week8.im.chatinput.panel.gift.adpter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * @describe Viewpager的适配器类
 */
public class GiftPagerAdapter extends PagerAdapter {
    private List<RecyclerView> data;

    public GiftPagerAdapter(List<RecyclerView> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages instead of throwing.
        return data == null ? 0 : data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView recyclerView = data.get(position);
        container.addView(recyclerView);
        return recyclerView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
