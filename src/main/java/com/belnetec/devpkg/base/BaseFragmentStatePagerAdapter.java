/*
 * FragmentStatePagerAdapter whose pages come from (title, fragment) pairs, with helpers that tear
 * every page down. It keeps the FragmentManager so it can commit its own removal transactions.
 * getItemPosition always answers POSITION_NONE, so each notifyDataSetChanged makes the pager drop
 * and re-request all pages.
 */
package com.belnetec.devpkg.base;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BaseFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Used by reference and read without null checks, so it must not be null; a pair with a null
     * first element gets the default title.
     */
    private List<Pair<String, Fragment>> fragmentEntities;
    private FragmentManager fm;
    public BaseFragmentStatePagerAdapter(
        @NonNull FragmentManager fm,
        List<Pair<String, Fragment>> fragmentEntities) {
        this(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentEntities);
    }

    public BaseFragmentStatePagerAdapter(
            @NonNull FragmentManager fm,
            int behavior,
            List<Pair<String, Fragment>> fragmentEntities) {
        super(fm, behavior);
        this.fragmentEntities = fragmentEntities;
        this.fm = fm;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Pair<String, Fragment> pair = fragmentEntities.get(position);
        String title = pair.first;
        if (title == null) {
            return super.getPageTitle(position);
        }
        return title;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentEntities.get(position).second;
    }

    @Override
    public int getCount() {
        return fragmentEntities.size();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        return super.saveState();
    }

    public void removeAllFragment(){
        // Walks from the end so removing index i never shifts the indices still to visit; with 3
        // pages it removes 2, 1, then 0, each in its own synchronous commit.
        for(int i = fragmentEntities.size()-1 ; i >= 0; i--){
            Fragment fragment = fragmentEntities.get(i).second;
            fragmentEntities.remove(i);
            removeFragmentInternal(fragment);
        }
        // Notified once after the list is empty; getCount is then 0 and POSITION_NONE makes the
        // pager drop every page.
        notifyDataSetChanged();
    }

    private void removeFragmentInternal(Fragment fragment) {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.remove(fragment);
        // commitNow runs at once and throws if the manager has already saved its state, unlike the
        // allowing-state-loss commit in clearAll.
        transaction.commitNow();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every existing page is reported as gone, so a data change always rebuilds pages instead
        // of reusing them.
        return POSITION_NONE;
    }

    /**
     * Clears FragmentManager internals by field name through reflection; if the fields are not
     * found, the exception is logged and the fragments are removed through a transaction instead.
     */
    public void clearAll(){
        // getDeclaredField searches only this exact runtime class, not its superclasses.
        Class clazz = fm.getClass();
        try {
            Field mAddeField = clazz.getDeclaredField("mAdded");
            mAddeField.setAccessible(true);
            ((ArrayList)mAddeField.get(fm)).clear();

            Field mActiField = clazz.getDeclaredField("mActive");
            mActiField.setAccessible(true);
            ((SparseArray)mActiField.get(fm)).clear();
        } catch ( Exception e) {
            e.printStackTrace();
            // The fallback removes every fragment the manager holds, not only this adapter's
            // pages, and commits even after state is saved.
            FragmentTransaction transaction = fm.beginTransaction();
            for (Fragment fragment : fm.getFragments()) {
                transaction.remove(fragment);
            }
            transaction.commitNowAllowingStateLoss();
        }
    }

}
