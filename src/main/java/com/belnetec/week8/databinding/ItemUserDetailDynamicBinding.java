/*
 * Declares the views of the user detail dynamic item layout as final public fields: a cover image,
 * multigraph and play icons, a text view and a CombinationButton. It also offers static ways to
 * get a binding for that layout. Every inflate path ends in ViewDataBinding.inflateInternal with
 * the layout id, and every bind path ends in ViewDataBinding.bind with the same id, so the data
 * binding library picks the concrete subclass.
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

public abstract class ItemUserDetailDynamicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDynamicMultigraph;

  @NonNull
  public final com.belnetec.common.widget.CombinationButton ivFabulous;

  @NonNull
  public final android.widget.ImageView ivPlayVideo;

  @NonNull
  public final android.widget.ImageView ivUserDetailDynamicCover;

  @NonNull
  public final android.widget.TextView tvUserDetailDynamicText;

  /**
   * Parameters arrive in the order the subclass casts them from its view array, so reordering them
   * here requires matching changes there.
   */
  protected ItemUserDetailDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDynamicMultigraph, com.belnetec.common.widget.CombinationButton ivFabulous, android.widget.ImageView ivPlayVideo, android.widget.ImageView ivUserDetailDynamicCover, android.widget.TextView tvUserDetailDynamicText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDynamicMultigraph = ivDynamicMultigraph;
    this.ivFabulous = ivFabulous;
    this.ivPlayVideo = ivPlayVideo;
    this.ivUserDetailDynamicCover = ivUserDetailDynamicCover;
    this.tvUserDetailDynamicText = tvUserDetailDynamicText;
  }

  @NonNull
  public static ItemUserDetailDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the component through DataBindingUtil.getDefaultComponent before delegating.
    // Attaching happens only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDetailDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserDetailDynamicBinding>inflateInternal(inflater, R.layout.item_user_detail_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserDetailDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDetailDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUserDetailDynamicBinding>inflateInternal(inflater, R.layout.item_user_detail_dynamic, null, false, component);
  }

  public static ItemUserDetailDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserDetailDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_user_detail_dynamic. A binding of another
    // type makes it throw ClassCastException.
    return (ItemUserDetailDynamicBinding)bind(component, view, R.layout.item_user_detail_dynamic);
  }
}
