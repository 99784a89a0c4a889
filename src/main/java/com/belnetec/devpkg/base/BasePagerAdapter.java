/*
 * Base ViewPager adapter over a list of items, where each page's key object is the page view
 * itself. instantiateItem asks the subclass for a view, adds it to the container and returns it.
 * isViewFromObject matches by identity, and destroyItem removes that same view. The looping
 * constructor pads the list so the first and last items also appear at the opposite ends.
 */
package com.belnetec.devpkg.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePagerAdapter<T> extends PagerAdapter {

    private List<T> list;

    private Context context;

    /**
     * Keeps the caller's list, so later changes to it also change getCount.
     */
    public BasePagerAdapter(List<T> list) {
        this.list = list;
    }

    /**
     * For looping, a copy gets the last item prepended and the first appended: [A, B, C] becomes
     * [C, A, B, C, A], so getCount is 5. The source list must be non-empty.
     */
    public BasePagerAdapter(List<T> list, boolean isLoop) {
        if (!isLoop){
            this.list = list;
        }else {
            this.list = new ArrayList<>();
            this.list.addAll(list);
            this.list.add(0, list.get(list.size() - 1));
            this.list.add(list.get(0));
        }

    }

    /**
     * Always uses the non-looping layout.
     */
    public BasePagerAdapter(List<T> list, Context context) {
        this(list);
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    public List<T> getList() {
        return list;
    }

    public Context getContext() {
        return context;
    }

    public abstract View instantiationItem(ViewGroup container, int position);

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = instantiationItem(container, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }

    /**
     * Detaches a view from its current ViewGroup parent; null views and views with no parent are
     * left alone.
     */
    public void removeSelfFromParent(View view){
        if (view != null){
            ViewParent parent = view.getParent();
            if (parent != null && parent instanceof ViewGroup){
                ((ViewGroup)parent).removeView(view);
            }
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
