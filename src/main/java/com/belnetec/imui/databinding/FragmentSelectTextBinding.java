/*
 * Typed binding for the fragment_select_text layout, exposing its RelativeLayout and the message
 * TextView as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and both bind overloads end in the base bind with the same id. The shorter forms
 * fill in DataBindingUtil's default component.
 */
package com.belnetec.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.R;

public abstract class FragmentSelectTextBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlSelector;

  @NonNull
  public final TextView tvMsgContent;

  /**
   * Called by the implementing subclass once it has located the views; the field values then stay
   * fixed for the life of the binding.
   */
  protected FragmentSelectTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlSelector, TextView tvMsgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSelector = rlSelector;
    this.tvMsgContent = tvMsgContent;
  }

  @NonNull
  public static FragmentSelectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectTextBinding>inflateInternal(inflater, R.layout.fragment_select_text, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root has no parent until the
   * caller adds it.
   */
  @NonNull
  public static FragmentSelectTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectTextBinding>inflateInternal(inflater, R.layout.fragment_select_text, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_select_text layout, since the result is cast
   * to this type.
   */
  public static FragmentSelectTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectTextBinding)bind(component, view, R.layout.fragment_select_text);
  }
}
