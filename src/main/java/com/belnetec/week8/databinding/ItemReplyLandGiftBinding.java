/*
 * Exposes the four views of the item_reply_land_gift layout as final fields. Static overloads
 * obtain an instance by inflating R.layout.item_reply_land_gift through
 * ViewDataBinding.inflateInternal, or by binding an existing view through ViewDataBinding.bind.
 * Overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads, which do the actual work. A subclass fills the fields through the protected
 * constructor.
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

public abstract class ItemReplyLandGiftBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout clBg;

  @NonNull
  public final ImageView ivSendGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  /**
   * Each field is assigned once and never reassigned. Both TextView parameters share a type, so
   * order alone decides which becomes tvGiftName and which tvGiftPrice.
   */
  protected ItemReplyLandGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout clBg, ImageView ivSendGift, TextView tvGiftName, TextView tvGiftPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.ivSendGift = ivSendGift;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
  }

  @NonNull
  public static ItemReplyLandGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReplyLandGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root contributes only layout parameters. With true, the inflated
    // tree is also added to it.
    return ViewDataBinding.<ItemReplyLandGiftBinding>inflateInternal(inflater, R.layout.item_reply_land_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplyLandGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReplyLandGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is detached and carries no parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemReplyLandGiftBinding>inflateInternal(inflater, R.layout.item_reply_land_gift, null, false, component);
  }

  public static ItemReplyLandGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplyLandGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view's binding is not an ItemReplyLandGiftBinding, this cast throws
    // ClassCastException.
    return (ItemReplyLandGiftBinding)bind(component, view, R.layout.item_reply_land_gift);
  }
}
