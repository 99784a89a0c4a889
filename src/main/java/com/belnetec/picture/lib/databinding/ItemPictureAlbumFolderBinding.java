/*
 * Holds the four views with ids in item_picture_album_folder as final fields, set once by the
 * constructor, and provides static factories to inflate that layout or bind an existing view.
 * Every overload without a component argument supplies DataBindingUtil's default one, which may be
 * null, then delegates to the deprecated overload that calls ViewDataBinding with
 * R.layout.item_picture_album_folder.
 */
package com.belnetec.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.picture.lib.R;

public abstract class ItemPictureAlbumFolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSign;

  /**
   * The caller must pass views in this parameter order; the subclass takes them from its array
   * slots, which use a different order.
   */
  protected ItemPictureAlbumFolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstImage, TextView tvFolderName, TextView tvNum,
      TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.tvFolderName = tvFolderName;
    this.tvNum = tvNum;
    this.tvSign = tvSign;
  }

  @NonNull
  public static ItemPictureAlbumFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPictureAlbumFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot has no effect and the view gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemPictureAlbumFolderBinding>inflateInternal(inflater, R.layout.item_picture_album_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPictureAlbumFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPictureAlbumFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view stays detached and gets no layout parameters from the XML.
    return ViewDataBinding.<ItemPictureAlbumFolderBinding>inflateInternal(inflater, R.layout.item_picture_album_folder, null, false, component);
  }

  public static ItemPictureAlbumFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPictureAlbumFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPictureAlbumFolderBinding)bind(component, view, R.layout.item_picture_album_folder);
  }
}
