/*
 * Holds typed references to the two views of the item_system_tip_msg layout and offers static ways
 * to obtain such a holder, either by inflating the layout or by attaching to a view tree already
 * inflated from it. Each overload without a component argument fills in DataBindingUtil's default
 * component and forwards to its component-taking twin, which hands the layout id to the
 * ViewDataBinding base. A concrete subclass supplies the views through the protected constructor,
 * so both fields are final and set once.
 */
package com.belnetec.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.R;
import com.ruffian.library.widget.RTextView;

public abstract class ItemSystemTipMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final RTextView tvTip;

  /**
   * Subclasses must pass the views in this parameter order; _localFieldCount is the number of
   * observable fields the base class will track for change events.
   */
  protected ItemSystemTipMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessageTime, RTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessageTime = tvMessageTime;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ItemSystemTipMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root the new views get layout parameters from it; they are added to it only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_system_tip_msg, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSystemTipMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which layout is inflated, so the result always matches this
    // class's fields.
    return ViewDataBinding.<ItemSystemTipMsgBinding>inflateInternal(inflater, R.layout.item_system_tip_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSystemTipMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_system_tip_msg, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSystemTipMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated views have no parent and no parent-derived
    // layout parameters.
    return ViewDataBinding.<ItemSystemTipMsgBinding>inflateInternal(inflater, R.layout.item_system_tip_msg, null, false, component);
  }

  public static ItemSystemTipMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSystemTipMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_system_tip_msg layout; the cast assumes the
    // binding returned for that layout is of this type.
    return (ItemSystemTipMsgBinding)bind(component, view, R.layout.item_system_tip_msg);
  }
}
