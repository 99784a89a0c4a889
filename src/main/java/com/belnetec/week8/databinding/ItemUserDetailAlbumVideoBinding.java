/*
 * Exposes the two image views of the album video item layout and the ways to obtain them:
 * inflating that layout fresh, or attaching to a view already inflated from it. The overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to their
 * deprecated counterparts. Those pass the layout id to ViewDataBinding so it can build the
 * matching concrete binding.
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

public abstract class ItemUserDetailAlbumVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAvatarTag;

  @NonNull
  public final android.widget.ImageView ivUserDetailAlbum;

  /**
   * Only subclasses call this, handing in views already located in the inflated tree. The fields
   * are final, so these references stay fixed for the binding's life.
   */
  protected ItemUserDetailAlbumVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatarTag, android.widget.ImageView ivUserDetailAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatarTag = ivAvatarTag;
    this.ivUserDetailAlbum = ivUserDetailAlbum;
  }

  @NonNull
  public static ItemUserDetailAlbumVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDetailAlbumVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserDetailAlbumVideoBinding>inflateInternal(inflater, R.layout.item_user_detail_album_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserDetailAlbumVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDetailAlbumVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ItemUserDetailAlbumVideoBinding>inflateInternal(inflater, R.layout.item_user_detail_album_video, null, false, component);
  }

  public static ItemUserDetailAlbumVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserDetailAlbumVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserDetailAlbumVideoBinding)bind(component, view, R.layout.item_user_detail_album_video);
  }
}
