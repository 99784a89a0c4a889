/*
 * Holds the recycler and refresh-layout references for the user info preview layout and offers the
 * ways to obtain a binding for R.layout.activity_user_info_preview. The inflate and bind calls
 * that are not deprecated supply DataBindingUtil's default component and forward to the deprecated
 * forms. Those call ViewDataBinding.inflateInternal or the base bind. The protected constructor is
 * called by a subclass that has already found both views.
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

public abstract class ActivityUserInfoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Stores the two views as given; it does not look them up or check them.
   */
  protected ActivityUserInfoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycler, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityUserInfoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters, and
    // root may be null.
    return ViewDataBinding.<ActivityUserInfoPreviewBinding>inflateInternal(inflater, R.layout.activity_user_info_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityUserInfoPreviewBinding>inflateInternal(inflater, R.layout.activity_user_info_preview, null, false, component);
  }

  public static ActivityUserInfoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserInfoPreviewBinding)bind(component, view, R.layout.activity_user_info_preview);
  }
}
