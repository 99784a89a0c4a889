/*
 * Android Filter that matches list items against a typed query on the filter's worker thread and
 * hands the matched list to a subclass hook. The first filtering pass copies the list given to
 * setList into mOriginalValues. Every later pass filters that copy, so setList must be called
 * before the first filter, and later setList calls do not change what is searched. Subclasses
 * supply each item's text through getValueText and receive results through onPublishResults.
 */
package com.belnetec.week8.filter;

import android.widget.Adapter;
import android.widget.Filter;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.List;

/**
 * 数组过滤器
 * @param <F>
 */
public class ArrayFilter<F> extends Filter {

    private Adapter adapter;

    /** 初始化赋值所有数据的原始值 */
    private List<F> mOriginalValues;
    private List<F> list;

    /**
     * Lock supplied by the owner of the data; every copy of the original values is taken while
     * holding it.
     */
    private Object mLock;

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
    protected FilterResults performFiltering(CharSequence prefix) {
        FilterResults results = new FilterResults();
        // Snapshot is taken only once; if list is still null here, the ArrayList copy constructor
        // throws.
        if (mOriginalValues == null) {
            synchronized (mLock) {
                // 如果原始数据为空，就赋值给原始数据
                mOriginalValues = new ArrayList<>(this.list);
            }
        }

        if (prefix == null || prefix.length() == 0) {
            List<F> list = null;
            synchronized (mLock) {
                // 如果过滤的字符串为空，就返回原始数据
                list = new ArrayList<>(mOriginalValues);
            }
            results.values = list;
            results.count = list.size();
        } else {
            // Query and item text are both lowercased, so matching ignores case.
            String prefixString = prefix.toString().toLowerCase();
            // 原始数据
            List<F> values;
            synchronized (mLock) {
                values = new ArrayList<>(mOriginalValues);
            }

            final int count = values.size();
            final List<F> newValues = new ArrayList<>();
            F value;
            for (int i = 0; i < count; i++) {
                value = values.get(i);
                String valueText = getValueText(value).toLowerCase();

                // First match against the whole, non-splitted value
                if (valueText.startsWith(prefixString) || valueText.contains(prefixString)) {
                    newValues.add(value);
                } else {
                    // The item text is converted with an empty separator, so the syllables run
                    // together and Chinese text can be found by typing its romanized form without
                    // spaces.
                    String pinyin = Pinyin.toPinyin(valueText, "").toLowerCase();
                    if (pinyin.startsWith(prefixString) || pinyin.contains(prefixString)) {
                        newValues.add(value);
                    } else {
                        final String[] words = valueText.split(" ");
                        for (String word : words) {
                            if (word.startsWith(prefixString)) {
                                newValues.add(value);
                                break;
                            }
                        }
                    }
                }
            }
            results.values = newValues;
            results.count = newValues.size();
        }
        return results;
    }



    /**
     * Filter calls this on the main thread; the cast holds because performFiltering always stores
     * a List<F> in values.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        //noinspection unchecked
        List<F> list = (List<F>) results.values;
        onPublishResults(constraint, list);
    }


    /**
     * 可以在当前方法中获取过滤后的数据
     */
    public void onPublishResults(CharSequence constraint, List<F> list){

    }

    /**
     * 获取用于过滤的文本，子类重写以提供过滤字符串
     */
    public String getValueText(F value){
        // With this default empty text, a non-empty query matches nothing, while an empty query
        // still returns every item.
        return "";
    }

}
