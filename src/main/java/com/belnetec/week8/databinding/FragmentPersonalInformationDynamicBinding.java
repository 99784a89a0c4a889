/*
 * Holds final, non-null references to three views of the fragment_personal_information_dynamic
 * layout: dynamicBack, recycleView and refreshLayout. A binding is made by inflating the layout or
 * by binding to a root that is already inflated. The short inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * pass the layout id to inflateInternal or to the base class bind. The views themselves come from
 * a subclass, which casts them and passes them to the protected constructor.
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

public abstract class FragmentPersonalInformationDynamicBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View dynamicBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Arguments are matched by position only; dynamicBack is declared as a plain View, so a
   * RecyclerView passed in its place would still compile and would be bound to the wrong field.
   */
  protected FragmentPersonalInformationDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View dynamicBack, androidx.recyclerview.widget.RecyclerView recycleView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicBack = dynamicBack;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentPersonalInformationDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // As with LayoutInflater, true adds the inflated root to root, while false uses root only to
    // build the root view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInformationDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalInformationDynamicBinding>inflateInternal(inflater, R.layout.fragment_personal_information_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalInformationDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInformationDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalInformationDynamicBinding>inflateInternal(inflater, R.layout.fragment_personal_information_dynamic, null, false, component);
  }

  public static FragmentPersonalInformationDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalInformationDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, and the cast throws ClassCastException if the base
    // class returns a binding of another type.
    return (FragmentPersonalInformationDynamicBinding)bind(component, view, R.layout.fragment_personal_information_dynamic);
  }
}
