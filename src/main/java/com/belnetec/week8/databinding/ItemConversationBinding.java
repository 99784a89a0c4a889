/*
 * Declares final, non-null handles to the views with ids in the item_conversation layout, and the
 * static inflate and bind entry points for it. Every inflate overload passes this layout's id to
 * ViewDataBinding.inflateInternal, and every bind overload passes it to ViewDataBinding.bind. A
 * concrete subclass fills the fields from the mapped views in one constructor call.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.belnetec.week8.R;

public abstract class ItemConversationBinding extends ViewDataBinding {
  @NonNull
  public final BGABadgeTextView badgeView;

  /**
   * In ItemConversationBindingImpl this is the root view itself (slot 0), not a child of it.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final com.ruffian.library.widget.RImageView ivAvatar;

  @NonNull
  public final ImageView ivIdentity;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final com.ruffian.library.widget.RView onlineState;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final com.ruffian.library.widget.RTextView tvTime;

  @NonNull
  public final com.ruffian.library.widget.RView view;

  /**
   * The arguments come in alphabetical order of field name and are copied into the same-named
   * fields without checks. ivIdentity and ivVip are both ImageView, so swapping them compiles and
   * silently swaps the fields.
   */
  protected ItemConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABadgeTextView badgeView, ConstraintLayout contentView,
      com.ruffian.library.widget.RImageView ivAvatar, ImageView ivIdentity, ImageView ivVip,
      TextView nickname, com.ruffian.library.widget.RView onlineState, TextView tvSummary,
      com.ruffian.library.widget.RTextView tvTime, com.ruffian.library.widget.RView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.contentView = contentView;
    this.ivAvatar = ivAvatar;
    this.ivIdentity = ivIdentity;
    this.ivVip = ivVip;
    this.nickname = nickname;
    this.onlineState = onlineState;
    this.tvSummary = tvSummary;
    this.tvTime = tvTime;
    this.view = view;
  }

  /**
   * Uses the default component and no parent. The root's XML layout attributes are therefore not
   * turned into LayoutParams until the view is attached somewhere.
   */
  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, null, false, component);
  }

  /**
   * Given a parent, the root gets LayoutParams that fit it. With attachToParent false, the caller
   * still adds the view itself.
   */
  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, parent, attachToParent, component);
  }

  /**
   * For a view already inflated from item_conversation, using the default component.
   */
  public static ItemConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout id.
    return (ItemConversationBinding)bind(component, view, R.layout.item_conversation);
  }
}
