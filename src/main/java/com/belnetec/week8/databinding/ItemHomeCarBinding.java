/*
 * Base binding for a card layout, holding final references to its twenty-one views, among them
 * avatar and badge images, name, info and state texts, two RecyclerViews, a SimilarView and the
 * focus and private-chat buttons. The static inflate overloads inflate
 * R.layout.item_home_car_female, and bind wraps an existing view of that layout. Each overload
 * without a component fetches DataBindingUtil's default component and forwards to a deprecated
 * overload that passes the layout id to ViewDataBinding. Every field is set once in the
 * constructor from the views the subclass found, and none is ever reassigned.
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

public abstract class ItemHomeCarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Space avatarStartTopGuideline;

  @NonNull
  public final com.belnetec.common.widget.CombinationView btFocus;

  @NonNull
  public final com.belnetec.common.widget.CombinationView btPrivateChat;

  /**
   * A ShapeConstraintLayout found inside the layout by id; it is a separate field from the
   * binding's root view passed as _root.
   */
  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout clRoot;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTag;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView imageRecycler;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivDeviceType;

  @NonNull
  public final com.ruffian.library.widget.RView ivDonotLookHim;

  @NonNull
  public final android.widget.ImageView ivGoddessTag;

  @NonNull
  public final android.widget.ImageView ivNewcomer;

  @NonNull
  public final android.widget.ImageView ivRealPerson;

  @NonNull
  public final android.widget.ImageView ivSelectVote;

  @NonNull
  public final android.widget.ImageView ivVip;

  @NonNull
  public final android.widget.ImageView onlyVipCanViewIcon;

  @NonNull
  public final com.belnetec.week8.widget.SimilarView similarityView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView styleLabelRecycler;

  @NonNull
  public final com.ruffian.library.widget.RTextView tvInfo;

  @NonNull
  public final com.ruffian.library.widget.RTextView tvNickname;

  @NonNull
  public final com.ruffian.library.widget.RTextView tvNoPicTip;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView tvState;

  /**
   * Parameters follow the alphabetical order of the field names, and many share a type (seven
   * ImageViews, three RTextViews, two CombinationViews, two RecyclerViews). A caller that swaps
   * two same-typed arguments still compiles but wires those fields to the wrong views.
   */
  protected ItemHomeCarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Space avatarStartTopGuideline, com.belnetec.common.widget.CombinationView btFocus, com.belnetec.common.widget.CombinationView btPrivateChat, com.hjq.shape.layout.ShapeConstraintLayout clRoot, androidx.constraintlayout.widget.ConstraintLayout clTag, androidx.recyclerview.widget.RecyclerView imageRecycler, com.google.android.material.imageview.ShapeableImageView ivAvatar, android.widget.ImageView ivDeviceType, com.ruffian.library.widget.RView ivDonotLookHim, android.widget.ImageView ivGoddessTag, android.widget.ImageView ivNewcomer, android.widget.ImageView ivRealPerson, android.widget.ImageView ivSelectVote, android.widget.ImageView ivVip, android.widget.ImageView onlyVipCanViewIcon, com.belnetec.week8.widget.SimilarView similarityView, androidx.recyclerview.widget.RecyclerView styleLabelRecycler, com.ruffian.library.widget.RTextView tvInfo, com.ruffian.library.widget.RTextView tvNickname, com.ruffian.library.widget.RTextView tvNoPicTip, com.hjq.shape.view.ShapeTextView tvState) {
    // _localFieldCount sizes the base class's table of observed fields; the view references are
    // stored only after this call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarStartTopGuideline = avatarStartTopGuideline;
    this.btFocus = btFocus;
    this.btPrivateChat = btPrivateChat;
    this.clRoot = clRoot;
    this.clTag = clTag;
    this.imageRecycler = imageRecycler;
    this.ivAvatar = ivAvatar;
    this.ivDeviceType = ivDeviceType;
    this.ivDonotLookHim = ivDonotLookHim;
    this.ivGoddessTag = ivGoddessTag;
    this.ivNewcomer = ivNewcomer;
    this.ivRealPerson = ivRealPerson;
    this.ivSelectVote = ivSelectVote;
    this.ivVip = ivVip;
    this.onlyVipCanViewIcon = onlyVipCanViewIcon;
    this.similarityView = similarityView;
    this.styleLabelRecycler = styleLabelRecycler;
    this.tvInfo = tvInfo;
    this.tvNickname = tvNickname;
    this.tvNoPicTip = tvNoPicTip;
    this.tvState = tvState;
  }

  @NonNull
  public static ItemHomeCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new card is added to root or
    // only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths and bind use R.layout.item_home_car_female, so every instance of this
    // class wraps that layout's view tree.
    return ViewDataBinding.<ItemHomeCarBinding>inflateInternal(inflater, R.layout.item_home_car_female, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false inflates a detached view with no parent layout parameters; the caller
    // adds getRoot() to a parent itself.
    return ViewDataBinding.<ItemHomeCarBinding>inflateInternal(inflater, R.layout.item_home_car_female, null, false, component);
  }

  public static ItemHomeCarBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_home_car_female instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeCarBinding)bind(component, view, R.layout.item_home_car_female);
  }
}
