/*
 * Holds the four views of the item_buy_one_click_times layout, a ShapeTextView named slBg and
 * three TextViews, and provides static factories for the binding. inflate creates a fresh view
 * tree from R.layout.item_buy_one_click_times, and bind attaches to a view already inflated from
 * it. Each overload without a component argument forwards DataBindingUtil's default component to a
 * deprecated overload, which calls into ViewDataBinding.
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

public abstract class ItemBuyOneClickTimesBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.shape.view.ShapeTextView slBg;

  @NonNull
  public final android.widget.TextView tvGoodsName;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvUnit;

  /**
   * The argument order must match the subclass's casts: slBg, tvGoodsName, tvPrice, tvUnit.
   */
  protected ItemBuyOneClickTimesBinding(Object _bindingComponent, View _root, int _localFieldCount, com.hjq.shape.view.ShapeTextView slBg, android.widget.TextView tvGoodsName, android.widget.TextView tvPrice, android.widget.TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slBg = slBg;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ItemBuyOneClickTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params for the new tree, and attachToRoot decides whether the tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyOneClickTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBuyOneClickTimesBinding>inflateInternal(inflater, R.layout.item_buy_one_click_times, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyOneClickTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyOneClickTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is returned unattached.
    return ViewDataBinding.<ItemBuyOneClickTimesBinding>inflateInternal(inflater, R.layout.item_buy_one_click_times, null, false, component);
  }

  public static ItemBuyOneClickTimesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyOneClickTimesBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view from item_buy_one_click_times, and the cast depends on that.
    return (ItemBuyOneClickTimesBinding)bind(component, view, R.layout.item_buy_one_click_times);
  }
}
