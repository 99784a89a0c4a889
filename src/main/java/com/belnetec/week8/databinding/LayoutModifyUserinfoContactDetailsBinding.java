/*
 * Declares the typed view handles for the contact-details section of the modify-user-info screen,
 * along with the static entry points that create them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_modify_userinfo_contact_details, and each
 * bind overload attaches to a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it receives, so
 * whoever calls it decides which view fills each field.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

/**
 * Fields are final and set once in the constructor; the subclass passes them straight out of the
 * array filled from the layout, so they reflect the views present at inflation.
 */
public abstract class LayoutModifyUserinfoContactDetailsBinding extends ViewDataBinding {
    @NonNull
    public final com.ruffian.library.widget.RTextView approvalStatus;
    @NonNull
    public final com.ruffian.library.widget.RTextView displayWechat;
    @NonNull
    public final ImageView ivEmptyWechat;
    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout rlMyContactInformation;
    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout rlMyWechat;
    @NonNull
    public final TextView tvMineWechat;
    @NonNull
    public final TextView tvMyContactInformation;

    protected LayoutModifyUserinfoContactDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.ruffian.library.widget.RTextView approvalStatus, com.ruffian.library.widget.RTextView displayWechat,
        ImageView ivEmptyWechat, com.ruffian.library.widget.RConstraintLayout rlMyContactInformation,
        com.ruffian.library.widget.RConstraintLayout rlMyWechat, TextView tvMineWechat,
        TextView tvMyContactInformation) {
        // The local field count tells the base class how many observable fields it watches; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.approvalStatus = approvalStatus;
        this.displayWechat = displayWechat;
        this.ivEmptyWechat = ivEmptyWechat;
        this.rlMyContactInformation = rlMyContactInformation;
        this.rlMyWechat = rlMyWechat;
        this.tvMineWechat = tvMineWechat;
        this.tvMyContactInformation = tvMyContactInformation;
    }

    @NonNull
    public static LayoutModifyUserinfoContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component, so callers need not supply
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutModifyUserinfoContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; the cast relies on the
        // layout producing this binding type.
        return (LayoutModifyUserinfoContactDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_modify_userinfo_contact_details, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutModifyUserinfoContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached and no parent supplies layout
        // parameters for its root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutModifyUserinfoContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false keeps the view unattached; the caller adds binding.getRoot() to a
        // parent itself.
        return (LayoutModifyUserinfoContactDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_modify_userinfo_contact_details, null, false, component);
    }

    public static LayoutModifyUserinfoContactDetailsBinding bind(@NonNull View view) {
        // Binds to a view that was already inflated from this layout, for example by
        // setContentView, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutModifyUserinfoContactDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout's id; the view should be the root of
        // that layout.
        return (LayoutModifyUserinfoContactDetailsBinding)bind(component, view, R.layout.layout_modify_userinfo_contact_details);
    }
}
