/*
 * Exposes the tv_name TextView of the item_bottom_tip layout and offers static ways to get a
 * binding for it. The inflate overloads build a new view tree from R.layout.item_bottom_tip, while
 * bind wraps a view that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which do the work.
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

public abstract class ItemBottomTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The subclass passes views it found in the inflated tree, and this constructor only stores
   * them.
   */
  protected ItemBottomTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemBottomTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomTipBinding>inflateInternal(inflater, R.layout.item_bottom_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return ViewDataBinding.<ItemBottomTipBinding>inflateInternal(inflater, R.layout.item_bottom_tip, null, false, component);
  }

  public static ItemBottomTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_bottom_tip.
    return (ItemBottomTipBinding)bind(component, view, R.layout.item_bottom_tip);
  }
}
