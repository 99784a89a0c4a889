/*
 * A static entry point: bindItem wraps the given list container in a builder, from which the
 * placeholder screen is set up and shown.
 */
package com.belnetec.recyclerhelper.skeleton;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Entry to the skeleton screens shown while a list loads.
 */
public class Skeleton {

    /**
     * A skeleton for a RecyclerView, or for the RecyclerView inside a ViewPager2.
     */
    public static RecyclerViewSkeletonScreen.Builder bindItem(@NonNull ViewGroup listView) {
        return new RecyclerViewSkeletonScreen.Builder(listView);
    }
}
