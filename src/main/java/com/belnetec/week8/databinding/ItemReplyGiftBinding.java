/*
 * Holds the four views of the item_reply_gift layout in final fields and gives static ways to
 * obtain an instance. An instance comes either from inflating R.layout.item_reply_gift through
 * ViewDataBinding.inflateInternal or from attaching to an existing view through
 * ViewDataBinding.bind. The overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated ones, so all paths share one layout id.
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

public abstract class ItemReplyGiftBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout clBg;

  @NonNull
  public final ImageView ivSendGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  /**
   * Each view is assigned exactly once. tvGiftName and tvGiftPrice share the TextView type, so
   * swapped arguments would compile and put each view in the other's field.
   */
  protected ItemReplyGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout clBg, ImageView ivSendGift, TextView tvGiftName, TextView tvGiftPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.ivSendGift = ivSendGift;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
  }

  @NonNull
  public static ItemReplyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReplyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root here or left for the caller.
    // root alone supplies layout parameters.
    return ViewDataBinding.<ItemReplyGiftBinding>inflateInternal(inflater, R.layout.item_reply_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReplyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root that the caller must add to a container
    // before it is shown.
    return ViewDataBinding.<ItemReplyGiftBinding>inflateInternal(inflater, R.layout.item_reply_gift, null, false, component);
  }

  public static ItemReplyGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplyGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view belongs to another class.
    return (ItemReplyGiftBinding)bind(component, view, R.layout.item_reply_gift);
  }
}
