/*
 * Binding for the item_help_first layout that exposes its one id'd view, the tvHelpTitle TextView,
 * and offers static ways to inflate the layout or attach to an already inflated root. The inflate
 * overloads without a component forward with DataBindingUtil's default component. The ones without
 * a parent inflate unattached. All end in ViewDataBinding.inflateInternal with this layout's id.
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

public abstract class ItemHelpFirstBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvHelpTitle;

  /**
   * Stores the TextView a subclass has already found, and the field is final and set only here.
   */
  protected ItemHelpFirstBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvHelpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHelpTitle = tvHelpTitle;
  }

  @NonNull
  public static ItemHelpFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null, and attachToRoot decides whether the inflated layout is added to it.
   */
  @NonNull
  @Deprecated
  public static ItemHelpFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHelpFirstBinding>inflateInternal(inflater, R.layout.item_help_first, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHelpFirstBinding>inflateInternal(inflater, R.layout.item_help_first, null, false, component);
  }

  public static ItemHelpFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of item_help_first, and the generic bind result is cast to this type.
   */
  @Deprecated
  public static ItemHelpFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHelpFirstBinding)bind(component, view, R.layout.item_help_first);
  }
}
