/*
 * Declares typed handles for the views of the item_eb_goods layout and the static ways to get one:
 * inflating the layout fresh or binding a view that is already inflated. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * twin. Those twins call the library's inflateInternal or bind with R.layout.item_eb_goods, and
 * the library returns the matching concrete subclass. The fields are final and set once in the
 * constructor, so callers read views directly instead of looking them up by id.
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
import com.ruffian.library.widget.RTextView;

public abstract class ItemEbGoodsBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout contentContainer;

  @NonNull
  public final RTextView giveAway;

  @NonNull
  public final ImageView ivEcurr;

  @NonNull
  public final ImageView ivSelling;

  @NonNull
  public final RConstraintLayout rlBorder;

  @NonNull
  public final TextView tvEbNum;

  @NonNull
  public final RTextView tvPrice;

  /**
   * Receives views the subclass has already found. _localFieldCount is the number of observable
   * fields the binding watches, and it goes straight to the base class.
   */
  protected ItemEbGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout contentContainer, RTextView giveAway, ImageView ivEcurr,
      ImageView ivSelling, RConstraintLayout rlBorder, TextView tvEbNum, RTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.giveAway = giveAway;
    this.ivEcurr = ivEcurr;
    this.ivSelling = ivSelling;
    this.rlBorder = rlBorder;
    this.tvEbNum = tvEbNum;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemEbGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself. With true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use an {@code inflate} method that does not include a {@code bindingComponent} parameter.
   */
  @NonNull
  @Deprecated
  public static ItemEbGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemEbGoodsBinding)ViewDataBinding.<ItemEbGoodsBinding>inflateInternal(inflater, R.layout.item_eb_goods, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemEbGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use an {@code inflate} method that does not include a {@code bindingComponent} parameter.
   */
  @NonNull
  @Deprecated
  public static ItemEbGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated view gets no layout parameters from a
    // container and is not attached to one.
    return (ItemEbGoodsBinding)ViewDataBinding.<ItemEbGoodsBinding>inflateInternal(inflater, R.layout.item_eb_goods, null, false, bindingComponent);
  }

  @NonNull
  public static ItemEbGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @NonNull
  @Deprecated
  public static ItemEbGoodsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Uses the layout id to pick the binding, so view must be the root of an inflated
    // item_eb_goods layout for the cast to hold.
    return (ItemEbGoodsBinding)bind(bindingComponent, view, R.layout.item_eb_goods);
  }
}
