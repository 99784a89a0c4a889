/*
 * Gives typed access to ageLocation, ivAvatar and tvNickname from item_male_recommend, and creates
 * the binding by inflating that layout or by wrapping an already inflated view. Each convenience
 * overload adds DataBindingUtil's default component and forwards to a deprecated overload, which
 * passes the fixed layout id to ViewDataBinding. The three fields are set once, by the concrete
 * subclass through the protected constructor.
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

public abstract class ItemMaleRecommendBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView ageLocation;

  @NonNull
  public final androidx.constraintlayout.utils.widget.ImageFilterView ivAvatar;

  @NonNull
  public final android.widget.TextView tvNickname;

  /**
   * The subclass passes its slots 1 to 3 in this parameter order, with 0 observable fields.
   */
  protected ItemMaleRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView ageLocation, androidx.constraintlayout.utils.widget.ImageFilterView ivAvatar, android.widget.TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageLocation = ageLocation;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static ItemMaleRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout parameters for the root; the root is added to the parent only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaleRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaleRecommendBinding>inflateInternal(inflater, R.layout.item_male_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaleRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaleRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller gets a detached root to place.
    return ViewDataBinding.<ItemMaleRecommendBinding>inflateInternal(inflater, R.layout.item_male_recommend, null, false, component);
  }

  public static ItemMaleRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaleRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_male_recommend.
    return (ItemMaleRecommendBinding)bind(component, view, R.layout.item_male_recommend);
  }
}
