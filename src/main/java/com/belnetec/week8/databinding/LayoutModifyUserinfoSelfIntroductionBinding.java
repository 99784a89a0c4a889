/*
 * Gives typed access to the views of the self-introduction section, all of them widgets from the
 * ruffian library, and offers static ways to create or attach them. The inflate overloads build
 * R.layout.layout_modify_userinfo_self_introduction through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap an existing view. Forms without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

/**
 * All four fields are non-null, final and set once in the constructor.
 */
public abstract class LayoutModifyUserinfoSelfIntroductionBinding extends ViewDataBinding {
    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout rlSelfIntroduction;
    @NonNull
    public final com.ruffian.library.widget.RTextView signApprovalStatus;
    /**
     * tvMySign and signApprovalStatus are separate text views; the subclass fills them from slots
     * 3 and 2.
     */
    @NonNull
    public final com.ruffian.library.widget.RTextView tvMySign;
    @NonNull
    public final com.ruffian.library.widget.RTextView tvSelfIntroduction;

    protected LayoutModifyUserinfoSelfIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.ruffian.library.widget.RConstraintLayout rlSelfIntroduction,
        com.ruffian.library.widget.RTextView signApprovalStatus, com.ruffian.library.widget.RTextView tvMySign,
        com.ruffian.library.widget.RTextView tvSelfIntroduction) {
        // The base class is set up first, then the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlSelfIntroduction = rlSelfIntroduction;
        this.signApprovalStatus = signApprovalStatus;
        this.tvMySign = tvMySign;
        this.tvSelfIntroduction = tvSelfIntroduction;
    }

    @NonNull
    public static LayoutModifyUserinfoSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component shortcut for the attach-aware inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutModifyUserinfoSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, root still provides layout parameters but
        // the view is not added.
        return (LayoutModifyUserinfoSelfIntroductionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_modify_userinfo_self_introduction, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutModifyUserinfoSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutModifyUserinfoSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (LayoutModifyUserinfoSelfIntroductionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_modify_userinfo_self_introduction, null, false, component);
    }

    public static LayoutModifyUserinfoSelfIntroductionBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutModifyUserinfoSelfIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding.bind result for this layout id.
        return (LayoutModifyUserinfoSelfIntroductionBinding)bind(component, view, R.layout.layout_modify_userinfo_self_introduction);
    }
}
