/*
 * Exposes eight views of the bottom_dialog_fragment_buy_one_click_greet_times layout as public
 * final fields. They include a buy SmartButton, a close CombinationView, a RecyclerView, a
 * ShapeConstraintLayout, and image and text views. Static factories either inflate that layout or
 * attach to an existing view from it, and they all end in ViewDataBinding, which builds the
 * concrete subclass that fills the fields. The binding holds no state beyond these references, so
 * filling the list, the balance text and the click handling is left to the code that holds it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.CombinationView;
import com.belnetec.common.widget.SmartButton;
import com.belnetec.week8.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public abstract class BottomDialogFragmentBuyOneClickGreetTimesBinding extends ViewDataBinding {
  @NonNull
  public final SmartButton btBuy;

  @NonNull
  public final CombinationView btClose;

  @NonNull
  public final ImageView ivArr;

  @NonNull
  public final ImageView ivDiamonds;

  @NonNull
  public final RecyclerView recycler;

  /**
   * ShapeConstraintLayout from the hjq shape library, so callers can use that library's API on
   * this container as well as ConstraintLayout methods.
   */
  @NonNull
  public final ShapeConstraintLayout slDiamond;

  @NonNull
  public final TextView tvDiamondBalance;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views come in alphabetical order of field name; a subclass has to pair each one with its
   * parameter by name, since several share a type.
   */
  protected BottomDialogFragmentBuyOneClickGreetTimesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartButton btBuy, CombinationView btClose, ImageView ivArr,
      ImageView ivDiamonds, RecyclerView recycler, ShapeConstraintLayout slDiamond,
      TextView tvDiamondBalance, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuy = btBuy;
    this.btClose = btClose;
    this.ivArr = ivArr;
    this.ivDiamonds = ivDiamonds;
    this.recycler = recycler;
    this.slDiamond = slDiamond;
    this.tvDiamondBalance = tvDiamondBalance;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomDialogFragmentBuyOneClickGreetTimesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; attachToRoot true puts the inflated tree under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogFragmentBuyOneClickGreetTimesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and casts the binding it returns
    // to this type.
    return ViewDataBinding.<BottomDialogFragmentBuyOneClickGreetTimesBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_buy_one_click_greet_times, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogFragmentBuyOneClickGreetTimesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, which suits code that attaches the root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogFragmentBuyOneClickGreetTimesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false leave the root detached and without a container's layout
    // params.
    return ViewDataBinding.<BottomDialogFragmentBuyOneClickGreetTimesBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_buy_one_click_greet_times, null, false, component);
  }

  public static BottomDialogFragmentBuyOneClickGreetTimesBinding bind(@NonNull View view) {
    // Use this when the view tree was inflated elsewhere; it passes the default component on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogFragmentBuyOneClickGreetTimesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout; the cast assumes the view
    // came from bottom_dialog_fragment_buy_one_click_greet_times.
    return (BottomDialogFragmentBuyOneClickGreetTimesBinding)bind(component, view, R.layout.bottom_dialog_fragment_buy_one_click_greet_times);
  }
}
