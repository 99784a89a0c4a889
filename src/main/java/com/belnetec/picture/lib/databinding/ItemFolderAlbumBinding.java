/*
 * Exposes the views of the item_folder_album layout that carry ids as final fields, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * All six factories end in one of two ViewDataBinding calls keyed by R.layout.item_folder_album,
 * so callers receive the concrete subclass that the data binding mapper builds for that layout.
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

public abstract class ItemFolderAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView foldrCover;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView tvFolderName;

  /**
   * Subclasses pass in the views they have already looked up in the tree; _localFieldCount tells
   * the base class how many observable fields it has to watch.
   */
  protected ItemFolderAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView foldrCover, TextView num, TextView tvFolderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foldrCover = foldrCover;
    this.num = num;
    this.tvFolderName = tvFolderName;
  }

  @NonNull
  public static ItemFolderAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFolderAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; with attachToRoot
    // true the new view is also added to root.
    return ViewDataBinding.<ItemFolderAlbumBinding>inflateInternal(inflater, R.layout.item_folder_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFolderAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFolderAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFolderAlbumBinding>inflateInternal(inflater, R.layout.item_folder_album, null, false, component);
  }

  public static ItemFolderAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFolderAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the mapper creates for view, and the cast narrows it to
    // this type.
    return (ItemFolderAlbumBinding)bind(component, view, R.layout.item_folder_album);
  }
}
