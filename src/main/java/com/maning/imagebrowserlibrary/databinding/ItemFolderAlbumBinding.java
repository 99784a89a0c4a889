package com.maning.imagebrowserlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maning.imagebrowserlibrary.R;

/**
 * Binding for item_folder_album, holding its three views with ids.
 */
@SuppressWarnings("unchecked")
public abstract class ItemFolderAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView foldrCover;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView tvFolderName;

  /**
   * Arguments map to fields by position, as passed from the generated Impl.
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
    // Uses the default binding component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter,
   * you can use this method only if you have created a custom DataBindingComponent.
   * If you don't use custom DataBindingComponent, use inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  @Deprecated
  public static ItemFolderAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_folder_album and attaches a binding to its root.
    return ViewDataBinding.<ItemFolderAlbumBinding>inflateInternal(inflater, R.layout.item_folder_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFolderAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter,
   * you can use this method only if you have created a custom DataBindingComponent.
   * If you don't use custom DataBindingComponent, use inflate(LayoutInflater)
   */
  @NonNull
  @Deprecated
  public static ItemFolderAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFolderAlbumBinding>inflateInternal(inflater, R.layout.item_folder_album, null, false, component);
  }

  @NonNull
  public static ItemFolderAlbumBinding bind(@NonNull View view) {
    // The view must come from item_folder_album.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter,
   * you can use this method only if you have created a custom DataBindingComponent.
   * If you don't use custom DataBindingComponent, use bind(View)
   */
  @NonNull
  @Deprecated
  public static ItemFolderAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from item_folder_album.
    return (ItemFolderAlbumBinding)bind(component, view, R.layout.item_folder_album);
  }
}
