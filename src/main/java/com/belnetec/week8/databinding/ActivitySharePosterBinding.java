/*
 * Holds final references to nine views of the activity_share_poster layout and offers static
 * factories that inflate that layout or wrap an already inflated view. The views are a banner, a
 * RecyclerView, a share panel, and a title row with back and more controls. The protected
 * constructor only stores what a subclass passes in. Overloads without a component use the default
 * one and forward to deprecated overloads that name the same layout id.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.youth.banner.Banner;

public abstract class ActivitySharePosterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Unlike the other fields, container is the layout's root view, slot 0 in the subclass's mapped
   * array.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as FrameLayout despite the iv prefix; the layout must declare a FrameLayout (or
   * subclass) at this id, or the subclass's cast fails.
   */
  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RConstraintLayout rlShare;

  /**
   * Banner from a banner library; like rlShare, its exact class must match the layout entry.
   */
  @NonNull
  public final Banner shareBanner;

  @NonNull
  public final TextView title;

  /**
   * Parameters are matched by position; three are ConstraintLayouts, so swapping any two of them
   * still compiles but binds the wrong views.
   */
  protected ActivitySharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clTitle, ConstraintLayout container,
      FrameLayout ivBack, ImageView ivMore, RecyclerView recycler, RConstraintLayout rlShare,
      Banner shareBanner, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.container = container;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.recycler = recycler;
    this.rlShare = rlShare;
    this.shareBanner = shareBanner;
    this.title = title;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated view is added to root or
   * only takes layout parameters from it.
   */
  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the layout id and builds the concrete binding for it.
    return ViewDataBinding.<ActivitySharePosterBinding>inflateInternal(inflater, R.layout.activity_share_poster, root, attachToRoot, component);
  }

  /**
   * Inflates detached: null parent and no attach.
   */
  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySharePosterBinding>inflateInternal(inflater, R.layout.activity_share_poster, null, false, component);
  }

  /**
   * Wraps an existing view with the default component instead of inflating again.
   */
  @NonNull
  public static ActivitySharePosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySharePosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_share_poster.
    return (ActivitySharePosterBinding)bind(component, view, R.layout.activity_share_poster);
  }
}
