/*
 * Declares the typed handle for the item_dynamic2 layout and exposes fifteen views as final
 * fields. These are text and image views, two CombinationView instances, a CombinationButton, a
 * DynamicRecyclerView, a plain RecyclerView, an ImageFilterView avatar, an RTextView and a
 * CollapsedTextView. The constructor stores each view in the order received. Every inflate and
 * bind overload resolves to R.layout.item_dynamic2 through ViewDataBinding, and the overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ItemDynamic2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView approvalStatus;

  @NonNull
  public final com.belnetec.common.widget.CombinationView btPrivateChat;

  @NonNull
  public final com.belnetec.common.widget.CombinationButton btShare;

  @NonNull
  public final com.belnetec.week8.logic.dynamic.widget.DynamicRecyclerView dynamicRecycle;

  @NonNull
  public final androidx.constraintlayout.utils.widget.ImageFilterView ivAvatar;

  @NonNull
  public final com.belnetec.common.widget.CombinationView ivFabulous;

  @NonNull
  public final android.widget.ImageView ivGoddessTag;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.ImageView ivRealPerson;

  @NonNull
  public final android.widget.ImageView ivVip;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tagRecycleView;

  @NonNull
  public final android.widget.TextView tvBasicInfo;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final com.ruffian.library.widget.RTextView tvSendTime;

  @NonNull
  public final com.belnetec.week8.widget.CollapsedTextView tvTitle;

  /**
   * A subclass must pass the fifteen views in exactly this order. Several neighbours share a type,
   * such as ivGoddessTag, ivMore, ivRealPerson and ivVip, which are all ImageView, so a swapped
   * argument would compile and bind the wrong view.
   */
  protected ItemDynamic2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView approvalStatus, com.belnetec.common.widget.CombinationView btPrivateChat, com.belnetec.common.widget.CombinationButton btShare, com.belnetec.week8.logic.dynamic.widget.DynamicRecyclerView dynamicRecycle, androidx.constraintlayout.utils.widget.ImageFilterView ivAvatar, com.belnetec.common.widget.CombinationView ivFabulous, android.widget.ImageView ivGoddessTag, android.widget.ImageView ivMore, android.widget.ImageView ivRealPerson, android.widget.ImageView ivVip, androidx.recyclerview.widget.RecyclerView tagRecycleView, android.widget.TextView tvBasicInfo, android.widget.TextView tvNickname, com.ruffian.library.widget.RTextView tvSendTime, com.belnetec.week8.widget.CollapsedTextView tvTitle) {
    // The local field count goes straight to ViewDataBinding, which sizes its table of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalStatus = approvalStatus;
    this.btPrivateChat = btPrivateChat;
    this.btShare = btShare;
    this.dynamicRecycle = dynamicRecycle;
    this.ivAvatar = ivAvatar;
    this.ivFabulous = ivFabulous;
    this.ivGoddessTag = ivGoddessTag;
    this.ivMore = ivMore;
    this.ivRealPerson = ivRealPerson;
    this.ivVip = ivVip;
    this.tagRecycleView = tagRecycleView;
    this.tvBasicInfo = tvBasicInfo;
    this.tvNickname = tvNickname;
    this.tvSendTime = tvSendTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDynamic2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, then takes the same path as the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamic2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; when it is false, root only
    // supplies layout parameters for it.
    return ViewDataBinding.<ItemDynamic2Binding>inflateInternal(inflater, R.layout.item_dynamic2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamic2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamic2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_width and layout_height are not resolved into
    // layout parameters here, and the caller must add the returned root to a container.
    return ViewDataBinding.<ItemDynamic2Binding>inflateInternal(inflater, R.layout.item_dynamic2, null, false, component);
  }

  public static ItemDynamic2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamic2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_dynamic2 and casts the result to this type.
    return (ItemDynamic2Binding)bind(component, view, R.layout.item_dynamic2);
  }
}
