/*
 * Exposes the three id'd views of the item_help_center_tab layout as final fields: an
 * ImageFilterView, a plain ImageView and a TextView. It also provides static inflate and bind
 * factories for that layout. The protected constructor only stores views that a subclass has
 * already located. The factories route through ViewDataBinding.inflateInternal or bind, using
 * DataBindingUtil's default component when none is given.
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

public abstract class ItemHelpCenterTabBinding extends ViewDataBinding {
  /**
   * Kept as ImageFilterView rather than ImageView, so its ConstraintLayout image methods are
   * reachable directly.
   */
  @NonNull
  public final androidx.constraintlayout.utils.widget.ImageFilterView ivHelpTab;

  @NonNull
  public final android.widget.ImageView ivSelectCircle;

  @NonNull
  public final android.widget.TextView tvHelpTabTitle;

  /**
   * Parameter order is the contract with the subclass, which fills the parameters from bindings
   * slots 1 to 3.
   */
  protected ItemHelpCenterTabBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.utils.widget.ImageFilterView ivHelpTab, android.widget.ImageView ivSelectCircle, android.widget.TextView tvHelpTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHelpTab = ivHelpTab;
    this.ivSelectCircle = ivSelectCircle;
    this.tvHelpTabTitle = tvHelpTabTitle;
  }

  @NonNull
  public static ItemHelpCenterTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null, and attachToRoot decides whether the inflated layout joins it.
   */
  @NonNull
  @Deprecated
  public static ItemHelpCenterTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHelpCenterTabBinding>inflateInternal(inflater, R.layout.item_help_center_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpCenterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpCenterTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHelpCenterTabBinding>inflateInternal(inflater, R.layout.item_help_center_tab, null, false, component);
  }

  public static ItemHelpCenterTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of item_help_center_tab, and the generic result is cast to this type.
   */
  @Deprecated
  public static ItemHelpCenterTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHelpCenterTabBinding)bind(component, view, R.layout.item_help_center_tab);
  }
}
