/*
 * Declares the ten views of one unlocked-user list row as public final fields that a subclass
 * constructor fills once. They include ShapeTextViews, an RTextView, a ShapeView named line, and
 * several TextViews and ImageViews. The static inflate and bind methods return an instance for
 * R.layout.item_my_unlocked_user_list, either by inflating that layout or by wrapping a view
 * already inflated from it. Any overload lacking a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which is the one that calls
 * into ViewDataBinding.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.ruffian.library.widget.RTextView;

public abstract class ItemMyUnlockedUserListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btPrivateChat;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageFilterView ivUserAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ShapeView line;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final ShapeTextView tvUnlockState;

  @NonNull
  public final TextView tvUnlockedTime;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final RTextView tvWechat;

  protected ItemMyUnlockedUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btPrivateChat, ImageView ivRealPerson, ImageFilterView ivUserAvatar,
      ImageView ivVip, ShapeView line, TextView tvBasicInfo, ShapeTextView tvUnlockState,
      TextView tvUnlockedTime, TextView tvUserNickname, RTextView tvWechat) {
    // The views arrive already found and cast by the subclass, in this parameter order, which
    // differs from the order of the layout's id slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.btPrivateChat = btPrivateChat;
    this.ivRealPerson = ivRealPerson;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVip = ivVip;
    this.line = line;
    this.tvBasicInfo = tvBasicInfo;
    this.tvUnlockState = tvUnlockState;
    this.tvUnlockedTime = tvUnlockedTime;
    this.tvUserNickname = tvUserNickname;
    this.tvWechat = tvWechat;
  }

  @NonNull
  public static ItemMyUnlockedUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyUnlockedUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_my_unlocked_user_list. With attachToRoot false, the parent only lends layout
    // parameters and the row stays detached.
    return ViewDataBinding.<ItemMyUnlockedUserListBinding>inflateInternal(inflater, R.layout.item_my_unlocked_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyUnlockedUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyUnlockedUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated without parent layout parameters.
    return ViewDataBinding.<ItemMyUnlockedUserListBinding>inflateInternal(inflater, R.layout.item_my_unlocked_user_list, null, false, component);
  }

  public static ItemMyUnlockedUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyUnlockedUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding uses the layout id to choose the binding for the view, so the view should
    // come from this layout for the cast to succeed.
    return (ItemMyUnlockedUserListBinding)bind(component, view, R.layout.item_my_unlocked_user_list);
  }
}
