/*
 * Gives typed access to the two text views of the item_system_tip_msg layout and offers two ways
 * to get an instance: inflate the layout fresh, or bind a view that already holds it. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * ones that take it. The subclass constructor finds the views and passes them into this class's
 * constructor.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;

public abstract class ItemSystemTipMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final RTextView tvTip;

  /**
   * Takes views that the subclass has already found in the tree; _localFieldCount goes straight to
   * ViewDataBinding, and the implementation passes 0.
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
    // root supplies layout parameters and, only when attachToRoot is true, also becomes the parent
    // the new view is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemTipMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSystemTipMsgBinding>inflateInternal(inflater, R.layout.item_system_tip_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSystemTipMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemTipMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false, so the inflated view stands alone until the caller adds
    // it somewhere.
    return ViewDataBinding.<ItemSystemTipMsgBinding>inflateInternal(inflater, R.layout.item_system_tip_msg, null, false, component);
  }

  public static ItemSystemTipMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSystemTipMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, so the result is cast to this
    // layout's type.
    return (ItemSystemTipMsgBinding)bind(component, view, R.layout.item_system_tip_msg);
  }
}
