/*
 * Exposes six views of the item_home_card_album layout as final fields, and provides static
 * factories that yield a binding by inflating that layout or by attaching to a view that is
 * already inflated. The overloads without a component look up the default component from
 * DataBindingUtil, then delegate to the overload that takes one. That overload calls
 * inflateInternal or bind with this layout's id. A subclass supplies the views, and they are set
 * once in the constructor.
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
import com.ruffian.library.widget.RView;

public abstract class ItemHomeCardAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fakeIv;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final ImageView ivAlbumUnlock;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RView mantle;

  @NonNull
  public final TextView tvMoreNum;

  protected ItemHomeCardAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fakeIv, ImageFilterView image, ImageView ivAlbumUnlock, ImageView ivPlay, RView mantle,
      TextView tvMoreNum) {
    // The local field count is forwarded unchanged; the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeIv = fakeIv;
    this.image = image;
    this.ivAlbumUnlock = ivAlbumUnlock;
    this.ivPlay = ivPlay;
    this.mantle = mantle;
    this.tvMoreNum = tvMoreNum;
  }

  @NonNull
  public static ItemHomeCardAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters to the inflated
    // view, which is not added to it.
    return ViewDataBinding.<ItemHomeCardAlbumBinding>inflateInternal(inflater, R.layout.item_home_card_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCardAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without layout parameters from a
    // parent.
    return ViewDataBinding.<ItemHomeCardAlbumBinding>inflateInternal(inflater, R.layout.item_home_card_album, null, false, component);
  }

  public static ItemHomeCardAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCardAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_home_card_album layout for the result to be a
    // binding of this type.
    return (ItemHomeCardAlbumBinding)bind(component, view, R.layout.item_home_card_album);
  }
}
