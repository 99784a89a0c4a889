/*
 * Holds typed references to the eight id-bearing views of the item_vip_price layout and offers
 * factories that inflate it or attach to a view already inflated from it. All of them resolve
 * through the data binding library, which creates the concrete subclass for the layout id and
 * supplies the views through the protected constructor. The default-component overloads pass the
 * library's default component on to the deprecated variants that take it as Object.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class ItemVipPriceBinding extends ViewDataBinding {
  @NonNull
  public final Space goodDescSpace;

  @NonNull
  public final Space goodNameSpace;

  @NonNull
  public final Space goodPriceSpace;

  @NonNull
  public final RConstraintLayout rlVipGoodContent;

  @NonNull
  public final TextView tvVipGoodDescribe;

  @NonNull
  public final RTextView tvVipGoodLabel;

  @NonNull
  public final TextView tvVipGoodName;

  @NonNull
  public final TextView tvVipGoodPrice;

  /**
   * Arguments follow the fields' alphabetical order, not the layout order; the three Space and
   * four text views share types, so an out-of-order call still compiles but binds the wrong views.
   */
  protected ItemVipPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space goodDescSpace, Space goodNameSpace, Space goodPriceSpace,
      RConstraintLayout rlVipGoodContent, TextView tvVipGoodDescribe, RTextView tvVipGoodLabel,
      TextView tvVipGoodName, TextView tvVipGoodPrice) {
    // _localFieldCount tells the library how many observed fields this binding has.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodDescSpace = goodDescSpace;
    this.goodNameSpace = goodNameSpace;
    this.goodPriceSpace = goodPriceSpace;
    this.rlVipGoodContent = rlVipGoodContent;
    this.tvVipGoodDescribe = tvVipGoodDescribe;
    this.tvVipGoodLabel = tvVipGoodLabel;
    this.tvVipGoodName = tvVipGoodName;
    this.tvVipGoodPrice = tvVipGoodPrice;
  }

  /**
   * With attachToRoot false, root only contributes layout parameters, and adding the returned root
   * view is left to the caller.
   */
  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_vip_price by id and returns the library-built binding with its
    // views already assigned.
    return ViewDataBinding.<ItemVipPriceBinding>inflateInternal(inflater, R.layout.item_vip_price, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply until the view is put in a
   * container.
   */
  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false keeps the new root detached.
    return ViewDataBinding.<ItemVipPriceBinding>inflateInternal(inflater, R.layout.item_vip_price, null, false, component);
  }

  /**
   * For a view that already came from item_vip_price, such as one inflated without data binding.
   */
  public static ItemVipPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemVipPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout id to an ItemVipPriceBinding.
    return (ItemVipPriceBinding)bind(component, view, R.layout.item_vip_price);
  }
}
