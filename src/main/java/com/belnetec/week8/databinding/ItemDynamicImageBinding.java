/*
 * Gives typed access to the item_dynamic_image layout through five views: three ImageViews
 * (fakeIv, ivImage, ivMore), an RConstraintLayout (rlMore) and a TextView (tvMoreNum). The inflate
 * overloads build the tree for that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemDynamicImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fakeIv;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMore;

  /**
   * rlMore is a layout container rather than a single widget.
   */
  @NonNull
  public final RConstraintLayout rlMore;

  @NonNull
  public final TextView tvMoreNum;

  /**
   * Parameters come in alphabetical field order, and a concrete subclass must pass its resolved
   * views in this order; the three ImageView parameters share a type, so a mix-up would compile
   * but bind the wrong view.
   */
  protected ItemDynamicImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fakeIv, ImageView ivImage, ImageView ivMore, RConstraintLayout rlMore,
      TextView tvMoreNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeIv = fakeIv;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.rlMore = rlMore;
    this.tvMoreNum = tvMoreNum;
  }

  @NonNull
  public static ItemDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot flag pass through unchanged, so with attachToRoot true the new
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicImageBinding>inflateInternal(inflater, R.layout.item_dynamic_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the view is returned without a parent.
    return ViewDataBinding.<ItemDynamicImageBinding>inflateInternal(inflater, R.layout.item_dynamic_image, null, false, component);
  }

  public static ItemDynamicImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is resolved against R.layout.item_dynamic_image and the result is cast to this
    // type.
    return (ItemDynamicImageBinding)bind(component, view, R.layout.item_dynamic_image);
  }
}
