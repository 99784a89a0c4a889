/*
 * Declares the view handles for R.layout.fragment_certification_add_contact, together with the
 * static factories that produce a binding for that layout. The protected constructor receives the
 * already located views from a concrete subclass and stores each one once in its public final
 * field. The inflate overloads create the view tree and the binding together, and the bind
 * overloads wrap a tree that already exists. The forms without a component fall back to
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that accept it as
 * Object.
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

import com.belnetec.common.widget.SmartButton;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.week8.R;
import com.belnetec.week8.widget.ClearEditText;
import com.belnetec.week8.widget.UploadView;
import com.hjq.shape.view.ShapeTextView;
import com.ruffian.library.widget.RConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCertificationAddContactBinding extends ViewDataBinding {
    @NonNull
    public final SmartButton btCompleteCertification;
    @NonNull
    public final RConstraintLayout clAdd;
    @NonNull
    public final ClearEditText editWx;
    @NonNull
    public final ShapeTextView ivPaste;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvImageTag;
    @NonNull
    public final TextView tvReviewTips;
    @NonNull
    public final TextView tvStep3;
    @NonNull
    public final ShapeTextView tvUploadTips;
    @NonNull
    public final TextView tvWx;
    @NonNull
    public final TextView tvWxQr;
    @NonNull
    public final UploadView uploadView;
    /**
     * The view arguments arrive in the same order as the fields and are stored unchanged;
     * _localFieldCount tells the base class how many observable fields to track, and
     * FragmentCertificationAddContactBindingImpl passes 0.
     */
    protected FragmentCertificationAddContactBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartButton btCompleteCertification,
            RConstraintLayout clAdd, ClearEditText editWx, ShapeTextView ivPaste,
            SmartRefreshLayout refreshLayout, TitleBar titleBar, TextView tvImageTag,
            TextView tvReviewTips, TextView tvStep3, ShapeTextView tvUploadTips, TextView tvWx,
            TextView tvWxQr, UploadView uploadView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCompleteCertification = btCompleteCertification;
        this.clAdd = clAdd;
        this.editWx = editWx;
        this.ivPaste = ivPaste;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvImageTag = tvImageTag;
        this.tvReviewTips = tvReviewTips;
        this.tvStep3 = tvStep3;
        this.tvUploadTips = tvUploadTips;
        this.tvWx = tvWx;
        this.tvWxQr = tvWxQr;
        this.uploadView = uploadView;
    }

    @NonNull
    public static FragmentCertificationAddContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and the inflated view is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCertificationAddContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_certification_add_contact and returns the
        // concrete binding registered for it, typed as this class.
        return ViewDataBinding.<FragmentCertificationAddContactBinding>inflateInternal(inflater, R.layout.fragment_certification_add_contact, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCertificationAddContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCertificationAddContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the root view comes back detached, and the caller
        // adds it to a container.
        return ViewDataBinding.<FragmentCertificationAddContactBinding>inflateInternal(inflater, R.layout.fragment_certification_add_contact, null, false, component);
    }

    public static FragmentCertificationAddContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCertificationAddContactBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects a view inflated from R.layout.fragment_certification_add_contact; the cast
        // relies on the binding found for that layout id being of this type.
        return (FragmentCertificationAddContactBinding)bind(component, view, R.layout.fragment_certification_add_contact);
    }
}
