/*
 * Base binding for the item_home_recommend_activity_new layout, exposing one view, pagCustomView,
 * of type PAGCustomView. The constructor stores that view once, after the base class is set up.
 * The inflate overloads inflate the layout, optionally under a parent, and bind wraps a view that
 * is already inflated. The overloads without a component fetch DataBindingUtil's default component
 * and forward to deprecated overloads that give the layout id to the ViewDataBinding helpers.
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

public abstract class ItemHomeRecommendActivityNewBinding extends ViewDataBinding {
  @NonNull
  public final com.belnetec.week8.widget.PAGCustomView pagCustomView;

  /**
   * The subclass supplies pagCustomView from the view tree it mapped; _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected ItemHomeRecommendActivityNewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belnetec.week8.widget.PAGCustomView pagCustomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagCustomView = pagCustomView;
  }

  @NonNull
  public static ItemHomeRecommendActivityNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendActivityNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendActivityNewBinding>inflateInternal(inflater, R.layout.item_home_recommend_activity_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendActivityNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent is given, and the caller must attach getRoot() itself.
    return ViewDataBinding.<ItemHomeRecommendActivityNewBinding>inflateInternal(inflater, R.layout.item_home_recommend_activity_new, null, false, component);
  }

  public static ItemHomeRecommendActivityNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendActivityNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemHomeRecommendActivityNewBinding)bind(component, view, R.layout.item_home_recommend_activity_new);
  }
}
