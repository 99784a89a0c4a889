/*
 * Exposes typed references to the eleven id-bearing views of the item_vip_price_qudao layout,
 * among them a constraint Group, a SmoothCheckBox and styled text and container views. It also
 * gives static factories that inflate the layout or wrap an existing instance of it. Every factory
 * goes through the data binding library by layout id, and the library fills the final fields once
 * through the protected constructor. Overloads without a component supply the library default and
 * delegate to the deprecated Object-typed ones.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.SmoothCheckBox;
import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public abstract class ItemVipPriceQudaoBinding extends ViewDataBinding {
  /**
   * A constraint Group applies its visibility to every view it references in the layout, so
   * setting it here shows or hides all of them together.
   */
  @NonNull
  public final Group groupSelect;

  @NonNull
  public final RConstraintLayout rlBorder;

  @NonNull
  public final RConstraintLayout rlTop;

  @NonNull
  public final RTextView rvDiscount;

  @NonNull
  public final RTextView rvDiscountNewcomer;

  @NonNull
  public final RTextView rvGiveAway;

  @NonNull
  public final SmoothCheckBox select;

  @NonNull
  public final RView selectBroder;

  @NonNull
  public final RTextView tvDays;

  @NonNull
  public final RTextView tvOriginalPrice;

  @NonNull
  public final RTextView tvPreferentialPrice;

  /**
   * Parameters run in alphabetical field order; seven of them are RTextView or RConstraintLayout,
   * so the compiler cannot catch two of them being swapped.
   */
  protected ItemVipPriceQudaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupSelect, RConstraintLayout rlBorder, RConstraintLayout rlTop,
      RTextView rvDiscount, RTextView rvDiscountNewcomer, RTextView rvGiveAway,
      SmoothCheckBox select, RView selectBroder, RTextView tvDays, RTextView tvOriginalPrice,
      RTextView tvPreferentialPrice) {
    // _localFieldCount is the number of observed fields the library tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupSelect = groupSelect;
    this.rlBorder = rlBorder;
    this.rlTop = rlTop;
    this.rvDiscount = rvDiscount;
    this.rvDiscountNewcomer = rvDiscountNewcomer;
    this.rvGiveAway = rvGiveAway;
    this.select = select;
    this.selectBroder = selectBroder;
    this.tvDays = tvDays;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPreferentialPrice = tvPreferentialPrice;
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters, and the caller adds the
   * returned root view.
   */
  @NonNull
  public static ItemVipPriceQudaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemVipPriceQudaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_vip_price_qudao by id and returns the binding the library builds, with every
    // view field filled.
    return ViewDataBinding.<ItemVipPriceQudaoBinding>inflateInternal(inflater, R.layout.item_vip_price_qudao, root, attachToRoot, component);
  }

  /**
   * Without a parent, no parent layout parameters are applied to the new root.
   */
  @NonNull
  public static ItemVipPriceQudaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemVipPriceQudaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent together with false leaves the root detached.
    return ViewDataBinding.<ItemVipPriceQudaoBinding>inflateInternal(inflater, R.layout.item_vip_price_qudao, null, false, component);
  }

  /**
   * For a view already inflated from item_vip_price_qudao without going through these factories.
   */
  public static ItemVipPriceQudaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemVipPriceQudaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds as long as the library maps this layout id to an ItemVipPriceQudaoBinding.
    return (ItemVipPriceQudaoBinding)bind(component, view, R.layout.item_vip_price_qudao);
  }
}
