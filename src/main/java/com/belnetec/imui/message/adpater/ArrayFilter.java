/*
 * Filters a list of items for an adapter by first copying the list given to setList into
 * mOriginalValues under the caller's lock, on the first run only. Each run then returns a fresh
 * copy of that snapshot: the whole copy for a null or empty constraint, or only the items
 * isFilterItem accepts. Subclasses supply the match rule by overriding isFilterItem and receive
 * the outcome through onPublishResults, which publishResults calls with the filtered list.
 */
package com.belnetec.imui.message.adpater;

import android.widget.Adapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Provides Filtering of arrays</p>
 */
public class ArrayFilter<F> extends Filter {

    /**
     * Taken once, on the first filtering; later setList calls do not change it.
     */
    private List<F> mOriginalValues;
    private Object mLock;
    private Adapter adapter;
    private List<F> list;

    public ArrayFilter(Object mLock) {
        this.mLock = mLock;
    }

    public List<F> getmOriginalValues() {
        return mOriginalValues;
    }

    public void setList(List<F> list) {
        this.list = list;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence prefix){
        FilterResults results = new FilterResults();

        // setList must have been called before the first filter run, because the snapshot copies
        // list.
        if (mOriginalValues == null) {
            synchronized (mLock) {
                mOriginalValues = new ArrayList<>(list);
            }
        }


        if (prefix == null || prefix.length() == 0) {
            ArrayList<F> list;
            synchronized (mLock) {
                list = new ArrayList<>(mOriginalValues);
            }
            results.values = list;
            results.count = list.size();
        } else {
            String prefixString = prefix.toString().toLowerCase();

            ArrayList<F>  values;
            synchronized (mLock) {
                values = new ArrayList<>(mOriginalValues);
            }


            final int count = values.size();
            final ArrayList<F> newValues = new ArrayList<>();


            for (int i = 0; i < count; i++) {
                final F value = values.get(i);
                if (isFilterItem(value)) {
                    newValues.add(value);
                }
            }

            results.values = newValues;
            results.count = newValues.size();
        }


        return results;
    }

    /**
     * By default every item is rejected, so a non-empty constraint yields an empty result unless a
     * subclass overrides this.
     */
    public boolean isFilterItem(F f){
        return false;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results){
        List<F> fs = (List<F>)results.values;
        onPublishResults(constraint, fs);
    }

    public void onPublishResults(CharSequence constraint, List<F> fs) {

    }
}
