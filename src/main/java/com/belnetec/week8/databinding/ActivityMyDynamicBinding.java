/*
 * Exposes four views of the activity_my_dynamic layout, namely a publish button, a FrameLayout, a
 * RecyclerView and the refresh layout around it, as public final fields. It also provides inflate
 * and bind factories that all end in the library's inflateInternal or bind with that layout's
 * resource id. The concrete subclass looks the views up and passes them to the protected
 * constructor, so each field is assigned exactly once. The shorter overloads fill in the default
 * data binding component, so callers rarely need the component forms.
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

public abstract class ActivityMyDynamicBinding extends ViewDataBinding {
  /**
   * Typed as the library's RTextView, so that widget's own methods are available without a cast.
   */
  @NonNull
  public final com.ruffian.library.widget.RTextView btPublish;

  @NonNull
  public final android.widget.FrameLayout ivBack;

  /**
   * The list view the refresh layout below is expected to wrap; the two are set independently by
   * the constructor.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Arguments follow the field declaration order; each has a distinct type, so a misordered call
   * fails to compile.
   */
  protected ActivityMyDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ruffian.library.widget.RTextView btPublish, android.widget.FrameLayout ivBack, androidx.recyclerview.widget.RecyclerView recycler, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPublish = btPublish;
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDynamicBinding>inflateInternal(inflater, R.layout.activity_my_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityMyDynamicBinding>inflateInternal(inflater, R.layout.activity_my_dynamic, null, false, component);
  }

  public static ActivityMyDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ActivityMyDynamicBinding)bind(component, view, R.layout.activity_my_dynamic);
  }
}
