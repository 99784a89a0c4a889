/*
 * Declares the five views of the item_follows_or_fans layout as final fields: a follow-state
 * button, a real-person badge, the user avatar, a VIP badge and the nickname label. The static
 * inflate methods create the layout, and the bind methods attach to an existing view. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated versions. Those versions call the library with R.layout.item_follows_or_fans and
 * cast the result to this type.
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

public abstract class ItemFollowsOrFansBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btFocusState;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageFilterView ivUserAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * Takes the views already found by a subclass and stores them once. The root is not a field here
   * and is reached through the base class.
   */
  protected ItemFollowsOrFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btFocusState, ImageView ivRealPerson, ImageFilterView ivUserAvatar,
      ImageView ivVip, TextView tvUserNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFocusState = btFocusState;
    this.ivRealPerson = ivRealPerson;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVip = ivVip;
    this.tvUserNickname = tvUserNickname;
  }

  @NonNull
  public static ItemFollowsOrFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one. The call then runs through the
    // deprecated four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use an {@code inflate} method that does not include a {@code bindingComponent} parameter.
   */
  @NonNull
  @Deprecated
  public static ItemFollowsOrFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemFollowsOrFansBinding)ViewDataBinding.<ItemFollowsOrFansBinding>inflateInternal(inflater, R.layout.item_follows_or_fans, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFollowsOrFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use an {@code inflate} method that does not include a {@code bindingComponent} parameter.
   */
  @NonNull
  @Deprecated
  public static ItemFollowsOrFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a container.
    return (ItemFollowsOrFansBinding)ViewDataBinding.<ItemFollowsOrFansBinding>inflateInternal(inflater, R.layout.item_follows_or_fans, null, false, bindingComponent);
  }

  @NonNull
  public static ItemFollowsOrFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @NonNull
  @Deprecated
  public static ItemFollowsOrFansBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects the binding, so view must be the root of an item_follows_or_fans
    // layout for the cast to succeed.
    return (ItemFollowsOrFansBinding)bind(bindingComponent, view, R.layout.item_follows_or_fans);
  }
}
