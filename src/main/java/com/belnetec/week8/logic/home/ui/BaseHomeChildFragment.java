/*
 * Holds the URL a home child fragment loads and makes it available to subclasses through mUrl. The
 * URL comes from the fragment arguments first and from saved state only as a fallback. It is
 * written back on save, so it survives re-creation. Subclasses also get the activity-scoped
 * LocationViewModel once initDataBeforeView has run, and each one must return a shared-element
 * view for a given transition name.
 */
package com.belnetec.week8.logic.home.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.logic.home.viewmodel.LocationViewModel;

public abstract class BaseHomeChildFragment<V extends ViewDataBinding, VM extends Week8ViewModel> extends BaseWeek8Fragment<V, VM> {

    /**
     * The same key is used both in the arguments bundle and in the saved-state bundle.
     */
    public static final String URL = "url";
    protected String mUrl;
    protected LocationViewModel locationViewModel;

    public abstract View getTransitionView(String transitionName);

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saving mUrl here covers a URL that changed after creation, so re-creation restores the
        // latest value rather than only the original argument.
        outState.putString(URL, mUrl);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle argumentsBundle = getArguments();
        if (argumentsBundle != null) {
            mUrl = argumentsBundle.getString(URL);
        }
        // Saved state is read only when the arguments gave no non-empty URL, and an empty saved
        // value never overwrites mUrl. With no arguments and a saved "x", mUrl becomes "x".
        if (TextUtils.isEmpty(mUrl)) {
            if (savedInstanceState != null) {
                String url = savedInstanceState.getString(URL);
                if (!TextUtils.isEmpty(url)) {
                    mUrl = url;
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initDataBeforeView(Bundle args) {
        super.initDataBeforeView(args);
        // The field is null until this runs, so subclass code that reads locationViewModel must
        // run after initDataBeforeView.
        locationViewModel = getActivityScopeViewModel(LocationViewModel.class);
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
        // The arguments bundle is replaced, not merged, so only the URL key remains afterwards.
        // Android rejects setArguments once the fragment's state is saved.
        Bundle argumentsBundle = new Bundle();
        argumentsBundle.putString(URL, mUrl);
        setArguments(argumentsBundle);
    }

    public String getUrl() {
        return mUrl;
    }
}
