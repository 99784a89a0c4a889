/*
 * Exposes the icon, title and description views of the item_vip_privilege_prepay layout as final
 * fields, and offers static ways to get the binding. inflate creates the tree from that layout and
 * returns the instance the data binding runtime builds for it. bind wraps a tree that already
 * exists. The forms that take a component are deprecated, and the others forward to them with the
 * default component.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public abstract class ItemVipPrivilegePrepayBinding extends ViewDataBinding {

    @NonNull
    public final ImageFilterView iconVipPrivilege;

    @NonNull
    public final TextView tvVipPrivilegeDescribe;

    @NonNull
    public final TextView tvVipPrivilegeTitle;

    /**
     * The parent keeps the root and the local field count. The three views must arrive in
     * parameter order: icon, then description, then title.
     */
    protected ItemVipPrivilegePrepayBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageFilterView iconVipPrivilege, TextView tvVipPrivilegeDescribe,
        TextView tvVipPrivilegeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconVipPrivilege = iconVipPrivilege;
        this.tvVipPrivilegeDescribe = tvVipPrivilegeDescribe;
        this.tvVipPrivilegeTitle = tvVipPrivilegeTitle;
    }

    @NonNull
    public static ItemVipPrivilegePrepayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root or only sized by its layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipPrivilegePrepayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVipPrivilegePrepayBinding>inflateInternal(inflater, R.layout.item_vip_privilege_prepay, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVipPrivilegePrepayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipPrivilegePrepayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Both the parent and attaching are null/false, so the caller places the returned root
        // view itself.
        return ViewDataBinding.<ItemVipPrivilegePrepayBinding>inflateInternal(inflater, R.layout.item_vip_privilege_prepay, null, false, component);
    }

    public static ItemVipPrivilegePrepayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVipPrivilegePrepayBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Resolves the binding for this layout id through DataBindingUtil and casts the result to
        // this type.
        return (ItemVipPrivilegePrepayBinding)bind(component, view, R.layout.item_vip_privilege_prepay);
    }
}
