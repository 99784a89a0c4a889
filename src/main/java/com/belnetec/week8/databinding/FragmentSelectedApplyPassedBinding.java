/*
 * Holds final, non-null references to four views of the fragment_selected_apply_passed layout:
 * ivBack, ivQuestion, ivUserAvatar and tvNickname. A binding comes from inflating the layout or
 * from binding a root that is already inflated. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those pass the layout
 * id to inflateInternal or to the base class bind. A subclass casts the found views and passes
 * them to the protected constructor in this parameter order.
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

public abstract class FragmentSelectedApplyPassedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout ivBack;

  @NonNull
  public final android.widget.ImageView ivQuestion;

  @NonNull
  public final androidx.constraintlayout.utils.widget.ImageFilterView ivUserAvatar;

  @NonNull
  public final android.widget.TextView tvNickname;

  /**
   * The views are matched by position; each one is kept in a final field for the life of the
   * binding.
   */
  protected FragmentSelectedApplyPassedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout ivBack, android.widget.ImageView ivQuestion, androidx.constraintlayout.utils.widget.ImageFilterView ivUserAvatar, android.widget.TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivQuestion = ivQuestion;
    this.ivUserAvatar = ivUserAvatar;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static FragmentSelectedApplyPassedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // As with LayoutInflater, true adds the new root to root; false only uses root to resolve the
    // root view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectedApplyPassedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectedApplyPassedBinding>inflateInternal(inflater, R.layout.fragment_selected_apply_passed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectedApplyPassedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectedApplyPassedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectedApplyPassedBinding>inflateInternal(inflater, R.layout.fragment_selected_apply_passed, null, false, component);
  }

  public static FragmentSelectedApplyPassedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectedApplyPassedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast throws ClassCastException if the base
    // class returns a binding of another type.
    return (FragmentSelectedApplyPassedBinding)bind(component, view, R.layout.fragment_selected_apply_passed);
  }
}
