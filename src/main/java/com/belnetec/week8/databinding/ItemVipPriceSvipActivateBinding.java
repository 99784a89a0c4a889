/*
 * Gives typed references to the ten id-bearing views of the item_vip_price_svip_activate layout:
 * the same name, price, description and label views and spacers as the activate item, plus two
 * RView backgrounds. Static factories inflate the layout or wrap an already inflated instance, and
 * each resolves through the data binding library by layout id. The library builds the concrete
 * subclass, which sets the final fields once through the protected constructor. The overloads
 * without a component take the library default and forward to the deprecated versions that accept
 * it as Object.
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
import com.ruffian.library.widget.RView;

public abstract class ItemVipPriceSvipActivateBinding extends ViewDataBinding {
  @NonNull
  public final RView borderBg;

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

  @NonNull
  public final RView underBg;

  /**
   * Views are expected in alphabetical field order, borderBg first and underBg last; borderBg and
   * underBg are both RView, so swapping them compiles silently.
   */
  protected ItemVipPriceSvipActivateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RView borderBg, Space goodDescSpace, Space goodNameSpace,
      Space goodPriceSpace, RConstraintLayout rlVipGoodContent, TextView tvVipGoodDescribe,
      RTextView tvVipGoodLabel, TextView tvVipGoodName, TextView tvVipGoodPrice, RView underBg) {
    // _localFieldCount is how many observed fields the library keeps for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.borderBg = borderBg;
    this.goodDescSpace = goodDescSpace;
    this.goodNameSpace = goodNameSpace;
    this.goodPriceSpace = goodPriceSpace;
    this.rlVipGoodContent = rlVipGoodContent;
    this.tvVipGoodDescribe = tvVipGoodDescribe;
    this.tvVipGoodLabel = tvVipGoodLabel;
    this.tvVipGoodName = tvVipGoodName;
    this.tvVipGoodPrice = tvVipGoodPrice;
    this.underBg = underBg;
  }

  /**
   * With attachToRoot false, root contributes only layout parameters, and the caller inserts the
   * returned root.
   */
  @NonNull
  public static ItemVipPriceSvipActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemVipPriceSvipActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding built for it, with all ten
    // views assigned.
    return ViewDataBinding.<ItemVipPriceSvipActivateBinding>inflateInternal(inflater, R.layout.item_vip_price_svip_activate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied yet.
   */
  @NonNull
  public static ItemVipPriceSvipActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemVipPriceSvipActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag keep the root unattached.
    return ViewDataBinding.<ItemVipPriceSvipActivateBinding>inflateInternal(inflater, R.layout.item_vip_price_svip_activate, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_vip_price_svip_activate.
   */
  public static ItemVipPriceSvipActivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemVipPriceSvipActivateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library mapping this layout id to ItemVipPriceSvipActivateBinding.
    return (ItemVipPriceSvipActivateBinding)bind(component, view, R.layout.item_vip_price_svip_activate);
  }
}
