/*
 * Gives typed final fields for the four views of item_reply_knapsack, and static factories that
 * produce an instance for that layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each with
 * R.layout.item_reply_knapsack. The short forms only add DataBindingUtil's default component. A
 * subclass supplies the views once through the protected constructor.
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

public abstract class ItemReplyKnapsackBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout clBg;

  @NonNull
  public final ImageView ivSendGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvTimeLeft;

  /**
   * Assigns each final field once. tvGiftName and tvTimeLeft are both TextView, so the compiler
   * cannot catch the two being passed in the wrong order.
   */
  protected ItemReplyKnapsackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout clBg, ImageView ivSendGift, TextView tvGiftName, TextView tvTimeLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.ivSendGift = ivSendGift;
    this.tvGiftName = tvGiftName;
    this.tvTimeLeft = tvTimeLeft;
  }

  @NonNull
  public static ItemReplyKnapsackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this behaves like the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReplyKnapsackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root becomes the parent of the inflated tree. When false, root
    // only provides layout parameters, and a null root gives none.
    return ViewDataBinding.<ItemReplyKnapsackBinding>inflateInternal(inflater, R.layout.item_reply_knapsack, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplyKnapsackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReplyKnapsackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller receives a free-standing root view.
    return ViewDataBinding.<ItemReplyKnapsackBinding>inflateInternal(inflater, R.layout.item_reply_knapsack, null, false, component);
  }

  public static ItemReplyKnapsackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplyKnapsackBinding bind(@NonNull View view, @Nullable Object component) {
    // The unchecked cast throws ClassCastException if the binding tied to the view is of a
    // different class.
    return (ItemReplyKnapsackBinding)bind(component, view, R.layout.item_reply_knapsack);
  }
}
