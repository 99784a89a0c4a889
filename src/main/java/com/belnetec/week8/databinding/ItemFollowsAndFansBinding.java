/*
 * Holds final references to the eight views of the item_follows_and_fans layout: avatar, nickname,
 * three badge images, an info label and two submit controls. The static inflate overloads build
 * the layout, and the bind overloads wrap an existing view. Each overload without a component
 * argument supplies DataBindingUtil's default component and forwards to a deprecated twin. That
 * twin makes the library call with R.layout.item_follows_and_fans, and the library returns the
 * concrete subclass cast to this type.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;

public abstract class ItemFollowsAndFansBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ibtSubmit;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivNewcomer;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RTextView tvInfo;

  @NonNull
  public final RTextView tvNickname;

  @NonNull
  public final RTextView tvSubmit;

  /**
   * The views arrive already resolved and are assigned once, so each field is fixed for the life
   * of the binding. _localFieldCount goes unchanged to the base class.
   */
  protected ItemFollowsAndFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ibtSubmit, ImageFilterView ivAvatar, ImageView ivNewcomer, ImageView ivRealPerson,
      ImageView ivVip, RTextView tvInfo, RTextView tvNickname, RTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibtSubmit = ibtSubmit;
    this.ivAvatar = ivAvatar;
    this.ivNewcomer = ivNewcomer;
    this.ivRealPerson = ivRealPerson;
    this.ivVip = ivVip;
    this.tvInfo = tvInfo;
    this.tvNickname = tvNickname;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ItemFollowsAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use an {@code inflate} method that does not include a {@code bindingComponent} parameter.
   */
  @NonNull
  @Deprecated
  public static ItemFollowsAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemFollowsAndFansBinding)ViewDataBinding.<ItemFollowsAndFansBinding>inflateInternal(inflater, R.layout.item_follows_and_fans, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFollowsAndFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use an {@code inflate} method that does not include a {@code bindingComponent} parameter.
   */
  @NonNull
  @Deprecated
  public static ItemFollowsAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false mean the returned view is detached and its root layout parameters are
    // ignored until a container adds it.
    return (ItemFollowsAndFansBinding)ViewDataBinding.<ItemFollowsAndFansBinding>inflateInternal(inflater, R.layout.item_follows_and_fans, null, false, bindingComponent);
  }

  @NonNull
  public static ItemFollowsAndFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @NonNull
  @Deprecated
  public static ItemFollowsAndFansBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to build, so view must be the root of an
    // item_follows_and_fans layout.
    return (ItemFollowsAndFansBinding)bind(bindingComponent, view, R.layout.item_follows_and_fans);
  }
}
