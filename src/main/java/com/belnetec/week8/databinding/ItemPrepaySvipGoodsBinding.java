/*
 * Gives typed access to the seven id-bearing views of item_prepay_svip_goods: two RView
 * backgrounds, an RConstraintLayout content container, three TextViews and an RTextView label.
 * Static inflate overloads create the tree from R.layout.item_prepay_svip_goods, and static bind
 * overloads wrap a tree that already exists. Both go through ViewDataBinding, and the overloads
 * without a component fill in DataBindingUtil's default. The subclass locates the views and passes
 * them to the protected constructor, which stores each one in a public final field.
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

public abstract class ItemPrepaySvipGoodsBinding extends ViewDataBinding {
  @NonNull
  public final com.ruffian.library.widget.RView borderBg;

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

  @NonNull
  public final com.ruffian.library.widget.RView underBg;

  /**
   * The parameters arrive in the same order as the subclass's array slots 1 to 7: borderBg,
   * rlVipGoodContent, tvVipGoodDescribe, tvVipGoodLabel, tvVipGoodName, tvVipGoodPrice, underBg. A
   * reordering here must be matched in the subclass casts.
   */
  protected ItemPrepaySvipGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ruffian.library.widget.RView borderBg, com.ruffian.library.widget.RConstraintLayout rlVipGoodContent, android.widget.TextView tvVipGoodDescribe, com.ruffian.library.widget.RTextView tvVipGoodLabel, android.widget.TextView tvVipGoodName, android.widget.TextView tvVipGoodPrice, com.ruffian.library.widget.RView underBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderBg = borderBg;
    this.rlVipGoodContent = rlVipGoodContent;
    this.tvVipGoodDescribe = tvVipGoodDescribe;
    this.tvVipGoodLabel = tvVipGoodLabel;
    this.tvVipGoodName = tvVipGoodName;
    this.tvVipGoodPrice = tvVipGoodPrice;
    this.underBg = underBg;
  }

  @NonNull
  public static ItemPrepaySvipGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so this overload and the four-argument
    // one return the same kind of binding for the same inputs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrepaySvipGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_prepay_svip_goods and returns its binding, which is
    // why the generic type argument matches this class.
    return ViewDataBinding.<ItemPrepaySvipGoodsBinding>inflateInternal(inflater, R.layout.item_prepay_svip_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrepaySvipGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrepaySvipGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the tree comes back detached.
    return ViewDataBinding.<ItemPrepaySvipGoodsBinding>inflateInternal(inflater, R.layout.item_prepay_svip_goods, null, false, component);
  }

  public static ItemPrepaySvipGoodsBinding bind(@NonNull View view) {
    // Uses the default component and then casts the result of ViewDataBinding.bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrepaySvipGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view is the root of an item_prepay_svip_goods tree, which is the
    // layout id given to bind.
    return (ItemPrepaySvipGoodsBinding)bind(component, view, R.layout.item_prepay_svip_goods);
  }
}
