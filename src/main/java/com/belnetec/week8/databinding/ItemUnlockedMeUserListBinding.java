/*
 * Declares the binding type for the item_unlocked_me_user_list layout. It exposes seven of the
 * layout's child views as non-null final fields, and offers static factories for inflating the
 * layout or attaching to an existing view. Inflation always goes through
 * ViewDataBinding.inflateInternal with R.layout.item_unlocked_me_user_list, and lookup goes
 * through ViewDataBinding.bind. The overloads without a component use DataBindingUtil's default
 * component. The implementation subclass supplies the located views to the protected constructor
 * in a fixed order.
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

public abstract class ItemUnlockedMeUserListBinding extends ViewDataBinding {
  /**
   * Each view field here is assigned exactly once in the constructor and cannot be reassigned
   * later.
   */
  @NonNull
  public final android.widget.ImageView ivRealPerson;

  @NonNull
  public final androidx.constraintlayout.utils.widget.ImageFilterView ivUserAvatar;

  @NonNull
  public final android.widget.ImageView ivVip;

  @NonNull
  public final android.widget.TextView tvBasicInfo;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView tvUnlockState;

  @NonNull
  public final android.widget.TextView tvUnlockedTime;

  @NonNull
  public final android.widget.TextView tvUserNickname;

  /**
   * Parameter order is fixed: the implementation class passes array slots 1 to 7 in this same
   * sequence. Reordering either side silently swaps views of the same type, such as the three
   * TextViews.
   */
  protected ItemUnlockedMeUserListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivRealPerson, androidx.constraintlayout.utils.widget.ImageFilterView ivUserAvatar, android.widget.ImageView ivVip, android.widget.TextView tvBasicInfo, com.hjq.shape.view.ShapeTextView tvUnlockState, android.widget.TextView tvUnlockedTime, android.widget.TextView tvUserNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRealPerson = ivRealPerson;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVip = ivVip;
    this.tvBasicInfo = tvBasicInfo;
    this.tvUnlockState = tvUnlockState;
    this.tvUnlockedTime = tvUnlockedTime;
    this.tvUserNickname = tvUserNickname;
  }

  @NonNull
  public static ItemUnlockedMeUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload with the default component, so all inflate paths share
    // one code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnlockedMeUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; root is still used when
    // attachToRoot is false.
    return ViewDataBinding.<ItemUnlockedMeUserListBinding>inflateInternal(inflater, R.layout.item_unlocked_me_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnlockedMeUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnlockedMeUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the item is inflated on its own and left
    // unattached.
    return ViewDataBinding.<ItemUnlockedMeUserListBinding>inflateInternal(inflater, R.layout.item_unlocked_me_user_list, null, false, component);
  }

  public static ItemUnlockedMeUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnlockedMeUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout. The cast
    // assumes that layout.
    return (ItemUnlockedMeUserListBinding)bind(component, view, R.layout.item_unlocked_me_user_list);
  }
}
