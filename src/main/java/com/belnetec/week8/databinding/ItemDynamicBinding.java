/*
 * Gives typed access to the item_dynamic layout through eighteen view fields. These include text
 * views for the day, moon, title, city and publish time, two recycler views, a like button, and an
 * expand area made of a layout, icon, label, mask and bottom view. Constraint helpers (one Barrier
 * and three Groups) also appear as fields. The inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, the bind overloads wrap an existing view, and overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.dynamic.widget.DynamicRecyclerView;
import com.belnetec.week8.widget.CollapsedTextView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class ItemDynamicBinding extends ViewDataBinding {
  /**
   * Barrier and Group are ConstraintLayout helpers rather than drawn content: a Barrier takes its
   * position from the views it references, and setting a Group's visibility applies to every view
   * it references.
   */
  @NonNull
  public final Barrier barrierDynamicTitle;

  @NonNull
  public final ConstraintLayout btExpand;

  @NonNull
  public final DynamicRecyclerView dynamicView;

  @NonNull
  public final ImageView expand;

  /**
   * This field is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View expandBottom;

  @NonNull
  public final Group groupCity;

  @NonNull
  public final Group groupDynamicTitle;

  @NonNull
  public final Group groupExpand;

  @NonNull
  public final CombinationButton ivFabulous;

  @NonNull
  public final ImageView ivMore;

  /**
   * mask is a layout container, and the subclass fills it from slot 15.
   */
  @NonNull
  public final RConstraintLayout mask;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDynamicSendLocationCity;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvMoon;

  @NonNull
  public final RTextView tvPublishedOn;

  @NonNull
  public final CollapsedTextView tvTitle;

  /**
   * Parameters come in alphabetical field order (barrierDynamicTitle first, tvTitle last), and the
   * concrete subclass must pass its resolved views in exactly this order.
   */
  protected ItemDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierDynamicTitle, ConstraintLayout btExpand, DynamicRecyclerView dynamicView,
      ImageView expand, View expandBottom, Group groupCity, Group groupDynamicTitle,
      Group groupExpand, CombinationButton ivFabulous, ImageView ivMore, RConstraintLayout mask,
      RecyclerView recycleView, TextView tvDay, TextView tvDynamicSendLocationCity,
      TextView tvExpand, TextView tvMoon, RTextView tvPublishedOn, CollapsedTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierDynamicTitle = barrierDynamicTitle;
    this.btExpand = btExpand;
    this.dynamicView = dynamicView;
    this.expand = expand;
    this.expandBottom = expandBottom;
    this.groupCity = groupCity;
    this.groupDynamicTitle = groupDynamicTitle;
    this.groupExpand = groupExpand;
    this.ivFabulous = ivFabulous;
    this.ivMore = ivMore;
    this.mask = mask;
    this.recycleView = recycleView;
    this.tvDay = tvDay;
    this.tvDynamicSendLocationCity = tvDynamicSendLocationCity;
    this.tvExpand = tvExpand;
    this.tvMoon = tvMoon;
    this.tvPublishedOn = tvPublishedOn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root and attachToRoot flag pass through unchanged, so with attachToRoot true the new
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the view comes back with no parent.
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, null, false, component);
  }

  public static ItemDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is resolved against R.layout.item_dynamic and the result is cast to this type.
    return (ItemDynamicBinding)bind(component, view, R.layout.item_dynamic);
  }
}
