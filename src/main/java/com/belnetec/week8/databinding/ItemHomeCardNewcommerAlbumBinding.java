/*
 * Gives typed access to six views of the item_home_card_newcommer_album layout, and provides
 * static inflate and bind factories for it. The factories resolve a component, defaulting to
 * DataBindingUtil's default component. They then hand the layout id to inflateInternal, which
 * inflates the layout, or to bind, which wraps an existing view. Either way the call yields a
 * concrete subclass, which fills the public final fields once through the protected constructor.
 * The field set matches that of the album card binding, but it is tied to a different layout id.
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

public abstract class ItemHomeCardNewcommerAlbumBinding extends ViewDataBinding {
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

  protected ItemHomeCardNewcommerAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fakeIv, ImageFilterView image, ImageView ivAlbumUnlock,
      ImageView ivPlay, RView mantle, TextView tvMoreNum) {
    // The field count given by the subclass reaches ViewDataBinding unchanged; the shown subclass
    // uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeIv = fakeIv;
    this.image = image;
    this.ivAlbumUnlock = ivAlbumUnlock;
    this.ivPlay = ivPlay;
    this.mantle = mantle;
    this.tvMoreNum = tvMoreNum;
  }

  @NonNull
  public static ItemHomeCardNewcommerAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers who do not need a custom one can use this
    // shorter overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardNewcommerAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the inflated view layout parameters without
    // attaching it.
    return ViewDataBinding.<ItemHomeCardNewcommerAlbumBinding>inflateInternal(inflater, R.layout.item_home_card_newcommer_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCardNewcommerAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCardNewcommerAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemHomeCardNewcommerAlbumBinding>inflateInternal(inflater, R.layout.item_home_card_newcommer_album, null, false, component);
  }

  public static ItemHomeCardNewcommerAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCardNewcommerAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view is the root of an inflated
    // item_home_card_newcommer_album layout.
    return (ItemHomeCardNewcommerAlbumBinding)bind(component, view, R.layout.item_home_card_newcommer_album);
  }
}
