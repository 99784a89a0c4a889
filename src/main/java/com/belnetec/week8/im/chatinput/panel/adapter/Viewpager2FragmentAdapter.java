/*
 * ViewPager2 adapter backed by a fragment list that only the three-argument constructor supplies;
 * with the other constructors the list stays null and the pager reports zero pages.
 */
package com.belnetec.week8.im.chatinput.panel.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class Viewpager2FragmentAdapter<T extends Fragment> extends FragmentStateAdapter {

    /**
     * Set only by the three-argument constructor. Pager positions index straight into this list.
     */
    private ArrayList<T> fragments;

    public Viewpager2FragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public Viewpager2FragmentAdapter(@NonNull T fragment) {
        super(fragment);
    }

    public Viewpager2FragmentAdapter(ArrayList<T> fragments, @NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    /**
     * Returns the fragment at position, or null when no list was given; an index outside the list
     * throws from ArrayList.get.
     */
    public T getItem(int position) {
        if(fragments!= null){
            return fragments.get(position);
        }
        return null;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments == null ? null : fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // The page count follows the list size at call time, so the list passed in decides how
        // many pages exist.
        return fragments == null ? 0 : fragments.size();
    }

    public void setFragments(ArrayList<T> fragments) {

    }
}
