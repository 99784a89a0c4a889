/*
 * Exposes the four named views of the item_special_goods layout: an RConstraintLayout background,
 * name and price TextViews, and an ImageView icon. The fields are filled only through the
 * protected constructor, which takes them in the order goodsBg, goodsName, iconGoods,
 * tvGoodsPrice. That order is alphabetical and differs from the slot order the subclass uses, so
 * the subclass must reorder its views when calling the constructor. The static inflate and bind
 * overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the deprecated overloads, which pass R.layout.item_special_goods on to ViewDataBinding.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;

public abstract class ItemSpecialGoodsBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout goodsBg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ImageView iconGoods;

  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * _localFieldCount is the number of observed fields. The subclass passes 0 because this layout
   * watches no observable data.
   */
  protected ItemSpecialGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout goodsBg, TextView goodsName, ImageView iconGoods, TextView tvGoodsPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsBg = goodsBg;
    this.goodsName = goodsName;
    this.iconGoods = iconGoods;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @NonNull
  public static ItemSpecialGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemSpecialGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the new view. When attachToRoot is true, root also
    // becomes the view's parent.
    return ViewDataBinding.<ItemSpecialGoodsBinding>inflateInternal(inflater, R.layout.item_special_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecialGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemSpecialGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view, so the caller must add the returned
    // root to a container.
    return ViewDataBinding.<ItemSpecialGoodsBinding>inflateInternal(inflater, R.layout.item_special_goods, null, false, component);
  }

  public static ItemSpecialGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemSpecialGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_special_goods, because the binding class
    // is looked up by that layout id.
    return (ItemSpecialGoodsBinding)bind(component, view, R.layout.item_special_goods);
  }
}
