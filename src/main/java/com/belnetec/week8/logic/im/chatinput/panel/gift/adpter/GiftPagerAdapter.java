/*
 * Pages a ViewPager through a ready-made list of RecyclerView pages. Each page's own view is added
 * to the container when the page is instantiated and removed when it is destroyed. That same view
 * also serves as the page key.
 */
package com.belnetec.week8.logic.im.chatinput.panel.gift.adpter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class GiftPagerAdapter extends PagerAdapter {
    private List<RecyclerView> data;

    public GiftPagerAdapter(List<RecyclerView> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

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

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the very view it adds as the
        // key for that page.
        return view == object;
    }
}
