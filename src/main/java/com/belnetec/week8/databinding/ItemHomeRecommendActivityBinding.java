/*
 * Base binding for the item_home_recommend_activity layout, which exposes no view fields. It only
 * lets callers create or attach a binding. The inflate overloads inflate the layout, optionally
 * under a parent, and bind wraps a view that is already inflated. Overloads without a component
 * pass DataBindingUtil's default component on to the deprecated ones, which give the layout id to
 * the ViewDataBinding helpers.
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

public abstract class ItemHomeRecommendActivityBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the root view is still reachable through getRoot().
   */
  protected ItemHomeRecommendActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeRecommendActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendActivityBinding>inflateInternal(inflater, R.layout.item_home_recommend_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemHomeRecommendActivityBinding>inflateInternal(inflater, R.layout.item_home_recommend_activity, null, false, component);
  }

  public static ItemHomeRecommendActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout rather than inflating it again.
    return (ItemHomeRecommendActivityBinding)bind(component, view, R.layout.item_home_recommend_activity);
  }
}
