/*
 * Declares typed, final access to nine views of the item_home_newcommer layout, and provides
 * static factories that inflate that layout or bind an existing view to it. The short overloads
 * resolve DataBindingUtil's default component and delegate to the overloads that take a component.
 * Those overloads pass the item_home_newcommer layout id to inflateInternal or bind. A concrete
 * subclass produced by those calls fills every field once through the protected constructor, in
 * the parameter order shown.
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

import com.belnetec.common.widget.SmartTextView;
import com.belnetec.week8.R;
import com.belnetec.week8.widget.SimilarView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class ItemHomeNewcommerBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivNewcomer;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ShapeConstraintLayout onlyVipCanViewIcon;

  @NonNull
  public final SimilarView similarityView;

  @NonNull
  public final RTextView tvInfo;

  @NonNull
  public final SmartTextView tvNickname;

  @NonNull
  public final TextView tvVipLookTips;

  /**
   * Parameters run in alphabetical order of field name, so a subclass must pass each view in that
   * order, from ivAvatar to tvVipLookTips.
   */
  protected ItemHomeNewcommerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivAvatar, ImageView ivNewcomer, ImageView ivRealPerson,
      ImageView ivVip, ShapeConstraintLayout onlyVipCanViewIcon, SimilarView similarityView,
      RTextView tvInfo, SmartTextView tvNickname, TextView tvVipLookTips) {
    // The local field count is forwarded as given; the parent class uses it to size its tracking
    // of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivNewcomer = ivNewcomer;
    this.ivRealPerson = ivRealPerson;
    this.ivVip = ivVip;
    this.onlyVipCanViewIcon = onlyVipCanViewIcon;
    this.similarityView = similarityView;
    this.tvInfo = tvInfo;
    this.tvNickname = tvNickname;
    this.tvVipLookTips = tvVipLookTips;
  }

  @NonNull
  public static ItemHomeNewcommerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNewcommerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout parameters to the inflated view
    // without adding it as a child.
    return ViewDataBinding.<ItemHomeNewcommerBinding>inflateInternal(inflater, R.layout.item_home_newcommer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNewcommerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNewcommerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the view is returned detached and without parent layout parameters.
    return ViewDataBinding.<ItemHomeNewcommerBinding>inflateInternal(inflater, R.layout.item_home_newcommer, null, false, component);
  }

  public static ItemHomeNewcommerBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNewcommerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated item_home_newcommer layout.
    return (ItemHomeNewcommerBinding)bind(component, view, R.layout.item_home_newcommer);
  }
}
