/*
 * Exposes seven views of the album_encryption_layout layout as public final fields: four image
 * views, one of them an ImageFilterView, and three text views. Static factories either inflate
 * that layout or attach to an existing view from it, and they all end in ViewDataBinding.
 * ViewDataBinding constructs the concrete subclass that fills the fields. The class carries no
 * data, so text and images are set by whoever holds the binding.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public abstract class AlbumEncryptionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aa;

  @NonNull
  public final ImageView ivAlbumUnlock;

  /**
   * An ImageFilterView from ConstraintLayout's utils, so callers get its image filter properties
   * on top of plain ImageView behaviour.
   */
  @NonNull
  public final ImageFilterView ivMask;

  @NonNull
  public final ImageView sa;

  @NonNull
  public final TextView tvAblumUnlockTip;

  @NonNull
  public final TextView tvContainsNum;

  @NonNull
  public final TextView tvIncludeMyPhoto;

  /**
   * Parameters are in alphabetical order of field name, so a subclass must match each view by name
   * rather than by its position in the layout.
   */
  protected AlbumEncryptionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aa, ImageView ivAlbumUnlock, ImageFilterView ivMask, ImageView sa,
      TextView tvAblumUnlockTip, TextView tvContainsNum, TextView tvIncludeMyPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aa = aa;
    this.ivAlbumUnlock = ivAlbumUnlock;
    this.ivMask = ivMask;
    this.sa = sa;
    this.tvAblumUnlockTip = tvAblumUnlockTip;
    this.tvContainsNum = tvContainsNum;
    this.tvIncludeMyPhoto = tvIncludeMyPhoto;
  }

  @NonNull
  public static AlbumEncryptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; with attachToRoot true the inflated tree is added
    // under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumEncryptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and casts the binding it returns
    // to this type.
    return ViewDataBinding.<AlbumEncryptionLayoutBinding>inflateInternal(inflater, R.layout.album_encryption_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumEncryptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumEncryptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root is created detached and without a parent's layout
    // params.
    return ViewDataBinding.<AlbumEncryptionLayoutBinding>inflateInternal(inflater, R.layout.album_encryption_layout, null, false, component);
  }

  public static AlbumEncryptionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumEncryptionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from album_encryption_layout; the cast
    // assumes the view came from that layout.
    return (AlbumEncryptionLayoutBinding)bind(component, view, R.layout.album_encryption_layout);
  }
}
