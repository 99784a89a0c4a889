/*
 * FragmentPagerAdapter backed by caller-supplied lists of fragments and optional titles, stored by
 * reference. Position i shows mFragments.get(i) titled mTitles.get(i), so a titles list must be at
 * least as long as the fragments list.
 */
package com.belnetec.devpkg.base;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BaseFragmentPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {

    private List<T> mFragments;
    private List<String> mTitles;

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // With titles set, a list shorter than the fragments throws for positions past its end; a
        // null list falls back to the default null title.
        if (mTitles != null) {
            return mTitles.get(position);
        }
        return super.getPageTitle(position);
    }

    public List<? extends Fragment> getFragments() {
        return mFragments;
    }


    public BaseFragmentPagerAdapter(@NonNull FragmentManager fm, List<T> mFragments, List<String> titles) {
        // Default behaviour resumes only the fragment on the current page; the others stay
        // started.
        this(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragments, titles);
    }


    public BaseFragmentPagerAdapter(@NonNull FragmentManager fm, int behavior, List<T> mFragments, List<String> titles) {
        super(fm, behavior);
        this.mFragments = mFragments;
        this.mTitles = titles;
    }

    @NonNull
    @Override
    public T getItem(int position) {
        // getCount reports 0 for a null list, so this throws only if an item is still requested
        // then.
        if (mFragments == null) {
            throw new RuntimeException("mFragments is null");
        }
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        if (mFragments != null) {
            return mFragments.size();
        }
        return 0;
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
}
