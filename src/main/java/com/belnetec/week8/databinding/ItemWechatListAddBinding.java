/*
 * Exposes the item_wechat_list_add layout's root ConstraintLayout as clContent and its RTextView
 * as tvAddWx. It also provides static inflate and bind entry points. inflate creates the tree and
 * returns the filled subclass, and bind wraps an existing tree. The deprecated overloads take an
 * explicit component, and the others pass DataBindingUtil's default.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;

public abstract class ItemWechatListAddBinding extends ViewDataBinding {

    /**
     * The subclass fills this from slot 0, the root, so it is the same view as getRoot().
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final RTextView tvAddWx;

    /**
     * The parent stores the root and the field count. clContent and tvAddWx must be passed in that
     * order.
     */
    protected ItemWechatListAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clContent, RTextView tvAddWx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.tvAddWx = tvAddWx;
    }

    @NonNull
    public static ItemWechatListAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWechatListAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWechatListAddBinding>inflateInternal(inflater, R.layout.item_wechat_list_add, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWechatListAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWechatListAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent, so the caller must add the returned root somewhere.
        return ViewDataBinding.<ItemWechatListAddBinding>inflateInternal(inflater, R.layout.item_wechat_list_add, null, false, component);
    }

    public static ItemWechatListAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWechatListAddBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Goes through DataBindingUtil with this layout id and casts the result.
        return (ItemWechatListAddBinding)bind(component, view, R.layout.item_wechat_list_add);
    }
}
