/*
 * Exposes the avatar, badge image and two text views of item_one_click_greeting_success_user as
 * typed public fields. It also provides inflate and bind factories that return a filled instance.
 * Overloads without a component forward DataBindingUtil's default component to the deprecated
 * variants. Those variants delegate to ViewDataBinding's internal inflate or bind for this layout
 * id. The subclass must fill the fields through the protected constructor before a caller can use
 * them.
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

@SuppressWarnings("unused")
public abstract class ItemOneClickGreetingSuccessUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivUserAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * The caller supplies the four views already cast. The local field count is passed upward
   * unchanged.
   */
  protected ItemOneClickGreetingSuccessUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView ivUserAvatar, ImageView ivVip, TextView tvLocation,
      TextView tvUserNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserAvatar = ivUserAvatar;
    this.ivVip = ivVip;
    this.tvLocation = tvLocation;
    this.tvUserNickname = tvUserNickname;
  }

  @NonNull
  public static ItemOneClickGreetingSuccessUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOneClickGreetingSuccessUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. false only borrows root's layout parameters. A
    // null root borrows nothing.
    return ViewDataBinding.<ItemOneClickGreetingSuccessUserBinding>inflateInternal(inflater, R.layout.item_one_click_greeting_success_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOneClickGreetingSuccessUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOneClickGreetingSuccessUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller places the returned root itself.
    return ViewDataBinding.<ItemOneClickGreetingSuccessUserBinding>inflateInternal(inflater, R.layout.item_one_click_greeting_success_user, null, false, component);
  }

  public static ItemOneClickGreetingSuccessUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOneClickGreetingSuccessUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Intended for a view inflated from item_one_click_greeting_success_user. The cast depends on
    // that layout id mapping to this class.
    return ((ItemOneClickGreetingSuccessUserBinding)bind(component, view, R.layout.item_one_click_greeting_success_user));
  }
}
