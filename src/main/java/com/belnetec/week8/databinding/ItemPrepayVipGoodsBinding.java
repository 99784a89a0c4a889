/*
 * Exposes five views of the item_prepay_vip_goods layout: an RConstraintLayout content container,
 * an RTextView label and three TextViews for description, name and price. Like the other layout
 * wrappers, its factories either inflate R.layout.item_prepay_vip_goods or attach to an existing
 * tree, always through ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil's default component on. The views are handed in by the subclass, which looks
 * them up once by id, and this class only stores them.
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

public abstract class ItemPrepayVipGoodsBinding extends ViewDataBinding {
  @NonNull
  public final com.ruffian.library.widget.RConstraintLayout rlVipGoodContent;

  @NonNull
  public final android.widget.TextView tvVipGoodDescribe;

  @NonNull
  public final com.ruffian.library.widget.RTextView tvVipGoodLabel;

  @NonNull
  public final android.widget.TextView tvVipGoodName;

  @NonNull
  public final android.widget.TextView tvVipGoodPrice;

  /**
   * The parameter order matches the subclass slots 1 to 5, so rlVipGoodContent comes from
   * bindings[1] and tvVipGoodPrice from bindings[5].
   */
  protected ItemPrepayVipGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ruffian.library.widget.RConstraintLayout rlVipGoodContent, android.widget.TextView tvVipGoodDescribe, com.ruffian.library.widget.RTextView tvVipGoodLabel, android.widget.TextView tvVipGoodName, android.widget.TextView tvVipGoodPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlVipGoodContent = rlVipGoodContent;
    this.tvVipGoodDescribe = tvVipGoodDescribe;
    this.tvVipGoodLabel = tvVipGoodLabel;
    this.tvVipGoodName = tvVipGoodName;
    this.tvVipGoodPrice = tvVipGoodPrice;
  }

  @NonNull
  public static ItemPrepayVipGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both produce
    // equivalent bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrepayVipGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together here. The returned object already has its view fields
    // set and a rebind scheduled by the subclass constructor.
    return ViewDataBinding.<ItemPrepayVipGoodsBinding>inflateInternal(inflater, R.layout.item_prepay_vip_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrepayVipGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrepayVipGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root's layout params are not resolved and
    // the tree is not attached.
    return ViewDataBinding.<ItemPrepayVipGoodsBinding>inflateInternal(inflater, R.layout.item_prepay_vip_goods, null, false, component);
  }

  public static ItemPrepayVipGoodsBinding bind(@NonNull View view) {
    // bind wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrepayVipGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of an item_prepay_vip_goods tree, because that
    // layout id decides which binding type is built.
    return (ItemPrepayVipGoodsBinding)bind(component, view, R.layout.item_prepay_vip_goods);
  }
}
