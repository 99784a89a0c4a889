/*
 * Holds final, non-null references to four views of the fragment_selected_apply_fail layout:
 * btReapply, ivBack, ivQuestion and subTips. A binding is obtained by inflating the layout or by
 * binding to a root that is already inflated. The inflate and bind overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those call
 * inflateInternal or the base class bind with this layout's id. A subclass casts the found views
 * and hands them to the protected constructor.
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

public abstract class FragmentSelectedApplyFailBinding extends ViewDataBinding {
  @NonNull
  public final com.ruffian.library.widget.RTextView btReapply;

  @NonNull
  public final android.widget.FrameLayout ivBack;

  @NonNull
  public final android.widget.ImageView ivQuestion;

  @NonNull
  public final android.widget.TextView subTips;

  /**
   * Each view is stored once in a final field, so the references cannot be swapped for other views
   * after construction.
   */
  protected FragmentSelectedApplyFailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ruffian.library.widget.RTextView btReapply, android.widget.FrameLayout ivBack, android.widget.ImageView ivQuestion, android.widget.TextView subTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btReapply = btReapply;
    this.ivBack = ivBack;
    this.ivQuestion = ivQuestion;
    this.subTips = subTips;
  }

  @NonNull
  public static FragmentSelectedApplyFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // As with LayoutInflater, true adds the inflated root to root; false uses root only for layout
    // parameters and leaves the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectedApplyFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectedApplyFailBinding>inflateInternal(inflater, R.layout.fragment_selected_apply_fail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectedApplyFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectedApplyFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectedApplyFailBinding>inflateInternal(inflater, R.layout.fragment_selected_apply_fail, null, false, component);
  }

  public static FragmentSelectedApplyFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectedApplyFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast throws ClassCastException if the base
    // class returns a binding of another type.
    return (FragmentSelectedApplyFailBinding)bind(component, view, R.layout.fragment_selected_apply_fail);
  }
}
