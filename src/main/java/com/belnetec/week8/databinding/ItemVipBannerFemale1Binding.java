/*
 * Typed access to the four views of item_vip_banner_female1: a round avatar, a cover image, a
 * title and an introduction text. Instances come from inflate, which builds the layout, or bind,
 * which wraps an existing view. The overloads without a component fill in DataBindingUtil's
 * default, and all paths end in ViewDataBinding helpers keyed by this layout id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemVipBannerFemale1Binding extends ViewDataBinding {
  /**
   * CircleImageView comes from the hdodenhof library and draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views come in alphabetical order of field names. ivAvatar and ivCover are both ImageViews
   * (CircleImageView extends ImageView), so the caller must keep their positions straight, as with
   * the two TextViews.
   */
  protected ItemVipBannerFemale1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, ImageView ivCover, TextView tvIntroduce, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tvIntroduce = tvIntroduce;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemVipBannerFemale1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipBannerFemale1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_vip_banner_female1 and returns its binding.
    return ViewDataBinding.<ItemVipBannerFemale1Binding>inflateInternal(inflater, R.layout.item_vip_banner_female1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipBannerFemale1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipBannerFemale1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the banner view is created detached and must be added by the caller.
    return ViewDataBinding.<ItemVipBannerFemale1Binding>inflateInternal(inflater, R.layout.item_vip_banner_female1, null, false, component);
  }

  public static ItemVipBannerFemale1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipBannerFemale1Binding bind(@NonNull View view, @Nullable Object component) {
    // The superclass returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (ItemVipBannerFemale1Binding)bind(component, view, R.layout.item_vip_banner_female1);
  }
}
