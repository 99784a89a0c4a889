/*
 * Abstract binding for the chat list layout, holding the title bar, the refresh container and the
 * RecyclerView as final fields and offering static inflate and bind entry points. Each
 * non-deprecated overload fills in the default component and forwards to a deprecated overload.
 * That overload passes this layout's resource id to the library's inflate or bind call and casts
 * the result, while the concrete subclass finds the views and assigns them.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyWechatListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleBar titleBar;
    /**
     * _localFieldCount tells the parent how many observed fields the subclass tracks; the views
     * arrive already cast from the subclass's slot array.
     */
    protected ActivityMyWechatListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler, SmartRefreshLayout refreshLayout, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityMyWechatListBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates with a null parent and
        // attachToRoot false, so the caller must place the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyWechatListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged; with attachToRoot true the inflated
        // layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyWechatListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMyWechatListBinding) ViewDataBinding.inflateInternal(
            inflater, com.belnetec.week8.R.layout.activity_my_wechat_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMyWechatListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityMyWechatListBinding) ViewDataBinding.inflateInternal(
            inflater, com.belnetec.week8.R.layout.activity_my_wechat_list, null, false, component);
    }

    /**
     * The view must come from activity_my_wechat_list, because the result is cast to this type.
     */
    public static ActivityMyWechatListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyWechatListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyWechatListBinding)bind(component, view, com.belnetec.week8.R.layout.activity_my_wechat_list);
    }
}
