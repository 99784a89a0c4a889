/*
 * Pages a ViewPager through a list of prebuilt RecyclerViews. Each page's key object is the view
 * itself: instantiateItem adds the view to the container, destroyItem removes it, and
 * isViewFromObject compares by identity. A null list gives zero pages.
 */
package com.belnetec.week8.im.chatinput.panel.emoji.adpter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class EmojiPagerAdapter extends PagerAdapter {


    private List<RecyclerView> data;

    public EmojiPagerAdapter(List<RecyclerView> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The same RecyclerView instance from the list is added each time its page is created, so
        // no copy is made.
        View view = data.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }



}
