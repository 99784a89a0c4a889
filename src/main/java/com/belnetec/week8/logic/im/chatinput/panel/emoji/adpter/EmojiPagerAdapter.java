/*
 * Pages a list of prebuilt RecyclerViews in a ViewPager. Each page is the list element at its
 * position: it is added to the container on instantiate and removed on destroy, and the view
 * itself serves as the page key.
 */
package com.belnetec.week8.logic.im.chatinput.panel.emoji.adpter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 表情适配器
 */
public class EmojiPagerAdapter extends PagerAdapter {

    private List<RecyclerView> data;

    public EmojiPagerAdapter(List<RecyclerView> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RecyclerView recyclerView = data.get(position);
        // The RecyclerView is added as it is, so it must not already have another parent.
        container.addView(recyclerView);
        return recyclerView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
