/*
 * Abstract fragment pager adapter that holds a list of items, while subclasses supply the
 * fragments; the page count follows the list and reads zero until a list is set.
 */
package com.belnetec.week8.widget.stackcardview.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Collections;
import java.util.List;

public abstract class StackCardAdapter<T> extends FragmentPagerAdapter {

    public StackCardAdapter(FragmentManager fm) {
        super(fm);
    }

    private List<T> list;

    /**
     * Reversal happens in place on the caller's list, which is then kept by reference and
     * announced to the pager.
     */
    public void setList(List<T> list, boolean needReverse) {
        if (needReverse) {
            Collections.reverse(list);
        }
        this.list = list;
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }
}
