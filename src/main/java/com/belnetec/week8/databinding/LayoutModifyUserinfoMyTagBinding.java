/*
 * Exposes the views of the my-tag section, a RecyclerView alongside text views, plus static
 * factories. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.layout_modify_userinfo_my_tag, while binding wraps an existing view of that layout. The
 * constructor stores the views given to it and does nothing else, so any adapter or layout manager
 * for myTagRecycler has to come from the caller.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.week8.R;

public abstract class LayoutModifyUserinfoMyTagBinding extends ViewDataBinding {
    @NonNull
    public final com.ruffian.library.widget.RTextView addTag;
    /**
     * No adapter or layout manager is set here; the list shows nothing until the caller attaches
     * them.
     */
    @NonNull
    public final RecyclerView myTagRecycler;
    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout rlMyTag;
    @NonNull
    public final TextView tvEditTag;
    @NonNull
    public final TextView tvMyTag;

    protected LayoutModifyUserinfoMyTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.ruffian.library.widget.RTextView addTag, RecyclerView myTagRecycler,
        com.ruffian.library.widget.RConstraintLayout rlMyTag, TextView tvEditTag, TextView tvMyTag) {
        // The count passed through is the number of observable fields; the subclass uses 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.addTag = addTag;
        this.myTagRecycler = myTagRecycler;
        this.rlMyTag = rlMyTag;
        this.tvEditTag = tvEditTag;
        this.tvMyTag = tvMyTag;
    }

    @NonNull
    public static LayoutModifyUserinfoMyTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so it matches the deprecated four-argument form called with
        // that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutModifyUserinfoMyTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding whose root is the new view; if attachToRoot is true, that view is
        // already inside root.
        return (LayoutModifyUserinfoMyTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_modify_userinfo_my_tag, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutModifyUserinfoMyTagBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutModifyUserinfoMyTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (LayoutModifyUserinfoMyTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_modify_userinfo_my_tag, null, false, component);
    }

    public static LayoutModifyUserinfoMyTagBinding bind(@NonNull View view) {
        // For a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutModifyUserinfoMyTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of layout_modify_userinfo_my_tag; the cast assumes that
        // layout's binding type.
        return (LayoutModifyUserinfoMyTagBinding)bind(component, view, R.layout.layout_modify_userinfo_my_tag);
    }
}
