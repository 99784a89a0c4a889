/*
 * Gives typed access to the views of the item_buy_popularity_top layout (slBg, tvGoodsName,
 * tvPrice and tvUnit) and provides static factories that return this binding. Its views have the
 * same ids and types as those in ItemBuyOneClickTimesBinding, but it uses a different layout
 * resource. inflate builds a tree from R.layout.item_buy_popularity_top, and bind wraps one that
 * is already built. The overloads without a component pass DataBindingUtil's default component on
 * to the deprecated ones.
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

public abstract class ItemBuyPopularityTopBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.shape.view.ShapeTextView slBg;

  @NonNull
  public final android.widget.TextView tvGoodsName;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvUnit;

  /**
   * Stores the views the subclass found, and because the fields are final they stay fixed for the
   * binding's life.
   */
  protected ItemBuyPopularityTopBinding(Object _bindingComponent, View _root, int _localFieldCount, com.hjq.shape.view.ShapeTextView slBg, android.widget.TextView tvGoodsName, android.widget.TextView tvPrice, android.widget.TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slBg = slBg;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ItemBuyPopularityTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyPopularityTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBuyPopularityTopBinding>inflateInternal(inflater, R.layout.item_buy_popularity_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyPopularityTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the tree comes back unattached and has no layout params derived
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyPopularityTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBuyPopularityTopBinding>inflateInternal(inflater, R.layout.item_buy_popularity_top, null, false, component);
  }

  public static ItemBuyPopularityTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyPopularityTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid when view came from item_buy_popularity_top.
    return (ItemBuyPopularityTopBinding)bind(component, view, R.layout.item_buy_popularity_top);
  }
}
