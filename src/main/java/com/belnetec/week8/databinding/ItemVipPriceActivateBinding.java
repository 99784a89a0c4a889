/*
 * Gives typed access to the eight id-bearing views of the item_vip_price_activate layout, plus
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory hands the layout id to the data binding library, which builds the concrete subclass and
 * fills the final view fields through the protected constructor, so the fields are set once and
 * never reassigned. The overloads without a component fetch the library's default component and
 * forward to the deprecated overloads that accept it as a plain Object.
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

public abstract class ItemVipPriceActivateBinding extends ViewDataBinding {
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
   * Views arrive already found in the inflated tree, in alphabetical order of field name rather
   * than layout order; several parameters share a type, so a swapped position would still compile
   * and bind the wrong view.
   */
  protected ItemVipPriceActivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space goodDescSpace, Space goodNameSpace, Space goodPriceSpace,
      RConstraintLayout rlVipGoodContent, TextView tvVipGoodDescribe, RTextView tvVipGoodLabel,
      TextView tvVipGoodName, TextView tvVipGoodPrice) {
    // _localFieldCount is how many observable fields the library must track for this binding.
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
   * When attachToRoot is false, root only supplies layout parameters, and the caller adds the
   * returned binding's root view itself.
   */
  @NonNull
  public static ItemVipPriceActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemVipPriceActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding the library creates for
    // it, already populated with the views.
    return ViewDataBinding.<ItemVipPriceActivateBinding>inflateInternal(inflater, R.layout.item_vip_price_activate, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no parent layout parameters until it is placed in a
   * container.
   */
  @NonNull
  public static ItemVipPriceActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemVipPriceActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the root stays detached.
    return ViewDataBinding.<ItemVipPriceActivateBinding>inflateInternal(inflater, R.layout.item_vip_price_activate, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_vip_price_activate, for example through a plain
   * LayoutInflater, instead of inflating a new one.
   */
  public static ItemVipPriceActivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemVipPriceActivateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding type registered for this layout id.
    return (ItemVipPriceActivateBinding)bind(component, view, R.layout.item_vip_price_activate);
  }
}
