/*
 * Declares the typed handle for the item_container_menu layout, which has one ImageView, ivMenu.
 * The four inflate overloads and two bind overloads all resolve to the same layout id. Those
 * without a component argument pass DataBindingUtil.getDefaultComponent(), and the deprecated ones
 * that take a component go straight to ViewDataBinding.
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

public abstract class ItemContainerMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMenu;

  /**
   * The local field count is forwarded unchanged; the subclass passes 0 because it observes no
   * fields.
   */
  protected ItemContainerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
  }

  @NonNull
  public static ItemContainerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContainerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContainerMenuBinding>inflateInternal(inflater, R.layout.item_container_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContainerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContainerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach, so the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<ItemContainerMenuBinding>inflateInternal(inflater, R.layout.item_container_menu, null, false, component);
  }

  public static ItemContainerMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContainerMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_container_menu and casts the result to this type.
    return (ItemContainerMenuBinding)bind(component, view, R.layout.item_container_menu);
  }
}
