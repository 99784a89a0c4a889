/*
 * Exposes the single RecyclerView of the menu_message layout and gives static entry points that
 * either inflate that layout or bind to a view already inflated from it. The overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated variants, which
 * pass the fixed layout id to the ViewDataBinding base. A subclass provides the RecyclerView
 * through the protected constructor, and the field stays final afterwards.
 */
package com.belnetec.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.imui.R;

public abstract class MenuMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * The RecyclerView comes from the subclass after it maps the view tree; _localFieldCount tells
   * the base how many observable fields it listens to.
   */
  protected MenuMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static MenuMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Layout parameters come from root when it is non-null; the views join root only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.menu_message, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MenuMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Using the fixed menu_message id keeps the inflated tree in line with the recycler field.
    return ViewDataBinding.<MenuMessageBinding>inflateInternal(inflater, R.layout.menu_message, root, attachToRoot, component);
  }

  @NonNull
  public static MenuMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.menu_message, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MenuMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false the tree is created detached, with no parent-derived layout
    // parameters.
    return ViewDataBinding.<MenuMessageBinding>inflateInternal(inflater, R.layout.menu_message, null, false, component);
  }

  public static MenuMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MenuMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a menu_message layout, since the cast assumes the returned
    // binding belongs to this class.
    return (MenuMessageBinding)bind(component, view, R.layout.menu_message);
  }
}
