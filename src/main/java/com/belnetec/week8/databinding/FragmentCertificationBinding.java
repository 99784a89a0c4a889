/*
 * Declares the seven view handles of R.layout.fragment_certification and the static inflate and
 * bind factories for that layout. A concrete subclass locates the views and passes them to the
 * protected constructor, which stores each one once. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take the
 * component as Object.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentCertificationBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final RTextView btBottom;
    @NonNull
    public final RTextView cardBg;
    @NonNull
    public final RecyclerView certificationRecycler;
    @NonNull
    public final RView headBg;
    @NonNull
    public final ImageView ivRealPerson;
    @NonNull
    public final TextView tvTip;
    /**
     * The views are stored in parameter order without checks; _localFieldCount goes to the base
     * class, and FragmentCertificationBindingImpl passes 0.
     */
    protected FragmentCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatar, RTextView btBottom,
            RTextView cardBg, RecyclerView certificationRecycler, RView headBg,
            ImageView ivRealPerson, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.btBottom = btBottom;
        this.cardBg = cardBg;
        this.certificationRecycler = certificationRecycler;
        this.headBg = headBg;
        this.ivRealPerson = ivRealPerson;
        this.tvTip = tvTip;
    }

    @NonNull
    public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and the view joins root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_certification and returns the concrete
        // binding registered for it.
        return ViewDataBinding.<FragmentCertificationBinding>inflateInternal(inflater, R.layout.fragment_certification, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Returns a detached root view that the caller must place in a container.
        return ViewDataBinding.<FragmentCertificationBinding>inflateInternal(inflater, R.layout.fragment_certification, null, false, component);
    }

    public static FragmentCertificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCertificationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects a view inflated from R.layout.fragment_certification, and the cast assumes the
        // binding found for that layout id is of this type.
        return (FragmentCertificationBinding)bind(component, view, R.layout.fragment_certification);
    }
}
