/*
 * Declares the binding type for the item_user_detail_album_image layout. It exposes ivAvatarTag,
 * ivUserDetailAlbum and the SimilarView similarityView as non-null final fields, set once by the
 * protected constructor. The inflate overloads create instances through
 * ViewDataBinding.inflateInternal with R.layout.item_user_detail_album_image. The bind overloads
 * return the binding for an already inflated view. The forms without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts.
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

public abstract class ItemUserDetailAlbumImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAvatarTag;

  @NonNull
  public final android.widget.ImageView ivUserDetailAlbum;

  @NonNull
  public final com.belnetec.week8.widget.SimilarView similarityView;

  /**
   * The three views arrive in a fixed order that the implementation class must follow. Swapping
   * the two ImageView arguments would compile but bind each field to the other view.
   */
  protected ItemUserDetailAlbumImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatarTag, android.widget.ImageView ivUserDetailAlbum, com.belnetec.week8.widget.SimilarView similarityView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatarTag = ivAvatarTag;
    this.ivUserDetailAlbum = ivUserDetailAlbum;
    this.similarityView = similarityView;
  }

  @NonNull
  public static ItemUserDetailAlbumImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDetailAlbumImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root and attached only when attachToRoot is true.
    return ViewDataBinding.<ItemUserDetailAlbumImageBinding>inflateInternal(inflater, R.layout.item_user_detail_album_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserDetailAlbumImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDetailAlbumImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<ItemUserDetailAlbumImageBinding>inflateInternal(inflater, R.layout.item_user_detail_album_image, null, false, component);
  }

  public static ItemUserDetailAlbumImageBinding bind(@NonNull View view) {
    // Fills in the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserDetailAlbumImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view of this layout. The cast assumes the view came from
    // item_user_detail_album_image.
    return (ItemUserDetailAlbumImageBinding)bind(component, view, R.layout.item_user_detail_album_image);
  }
}
