/*
 * Holds typed references to the nine views of the activity_picture_user_resource_preview layout,
 * filled once by the concrete subclass through the protected constructor. Callers get an instance
 * from inflate for a new tree or from bind for an existing one, and the data binding library picks
 * the subclass from the layout id. With no binding variables, only the view fields are exposed.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.CombinationView;
import com.belnetec.week8.R;
import com.luck.picture.lib.magical.MagicalView;

@SuppressWarnings("unchecked")
public abstract class ActivityPictureUserResourcePreviewBinding extends ViewDataBinding {
  @NonNull
  public final CombinationView btBack;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RecyclerView indicator;

  @NonNull
  public final Space indicatorSpace;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final MagicalView magical;

  /**
   * rootView is the top-level view of the layout, the same one getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topTitle;

  /**
   * Views arrive in alphabetical field order, btBack through topTitle. The subclass must keep to
   * this order, since same-typed views in swapped positions would still compile.
   */
  protected ActivityPictureUserResourcePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CombinationView btBack, ConstraintLayout clTitle,
      RecyclerView indicator, Space indicatorSpace, ImageView ivMore, MagicalView magical,
      ConstraintLayout rootView, TextView title, View topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.clTitle = clTitle;
    this.indicator = indicator;
    this.indicatorSpace = indicatorSpace;
    this.ivMore = ivMore;
    this.magical = magical;
    this.rootView = rootView;
    this.title = title;
    this.topTitle = topTitle;
  }

  /**
   * Inflates with the default component. root provides layout parameters and gets the tree added
   * only when attachToRoot is true.
   */
  @NonNull
  public static ActivityPictureUserResourcePreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_picture_user_resource_preview and returns the
   * binding built for it. The component, possibly null, is handed to binding adapters.
   */
  @Deprecated
  @NonNull
  public static ActivityPictureUserResourcePreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureUserResourcePreviewBinding>inflateInternal(inflater, R.layout.activity_picture_user_resource_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureUserResourcePreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the caller must still place the returned getRoot() somewhere.
   */
  @Deprecated
  @NonNull
  public static ActivityPictureUserResourcePreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureUserResourcePreviewBinding>inflateInternal(inflater, R.layout.activity_picture_user_resource_preview, null, false, component);
  }

  public static ActivityPictureUserResourcePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns ViewDataBinding; the cast holds because this layout id makes the library
   * build this subclass.
   */
  @Deprecated
  public static ActivityPictureUserResourcePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPictureUserResourcePreviewBinding)bind(component, view, R.layout.activity_picture_user_resource_preview);
  }
}
