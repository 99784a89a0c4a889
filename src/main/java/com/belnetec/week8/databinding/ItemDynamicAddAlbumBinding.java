/*
 * Gives typed access to the item_dynamic_add_album layout through a single ImageFilterView field,
 * iv. The inflate overloads create the view tree through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view that is already inflated. Overloads without a component argument fall
 * back to DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public abstract class ItemDynamicAddAlbumBinding extends ViewDataBinding {
  /**
   * This field is set once in the constructor from the slot the concrete subclass resolves for
   * R.id.iv.
   */
  @NonNull
  public final ImageFilterView iv;

  protected ItemDynamicAddAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ItemDynamicAddAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot flag pass through unchanged, so with attachToRoot true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicAddAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicAddAlbumBinding>inflateInternal(inflater, R.layout.item_dynamic_add_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicAddAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicAddAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the view comes back unattached to any parent.
    return ViewDataBinding.<ItemDynamicAddAlbumBinding>inflateInternal(inflater, R.layout.item_dynamic_add_album, null, false, component);
  }

  public static ItemDynamicAddAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicAddAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is resolved against R.layout.item_dynamic_add_album and the result is cast to this
    // binding type.
    return (ItemDynamicAddAlbumBinding)bind(component, view, R.layout.item_dynamic_add_album);
  }
}
