/*
 * Offers inflate and bind entry points for the activity_selected_apply layout, which has no
 * id-tagged views, so no view fields are declared. The overloads without a component add
 * DataBindingUtil's default component and call the deprecated overloads. Those pass the fixed
 * layout id to inflateInternal or bind, and the implementation class then fills in the binding.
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

public abstract class ActivitySelectedApplyBinding extends ViewDataBinding {
  /**
   * Forwards root and field count unchanged, because there are no view references to store.
   */
  protected ActivitySelectedApplyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySelectedApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectedApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectedApplyBinding>inflateInternal(inflater, R.layout.activity_selected_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectedApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectedApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned binding's root is detached until the caller adds it.
    return ViewDataBinding.<ActivitySelectedApplyBinding>inflateInternal(inflater, R.layout.activity_selected_apply, null, false, component);
  }

  public static ActivitySelectedApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectedApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, which assumes activity_selected_apply produced
    // the view.
    return (ActivitySelectedApplyBinding)bind(component, view, R.layout.activity_selected_apply);
  }
}
