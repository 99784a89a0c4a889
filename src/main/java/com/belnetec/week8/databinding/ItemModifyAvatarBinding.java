/*
 * Exposes four views of the item_modify_avatar layout and the factories that create or attach the
 * binding: a TextView, an ImageView, an ImageFilterView and an UploadView from the app's own
 * widget package. Inflate overloads call inflateInternal with the layout id, and bind overloads
 * call the library's bind with it. Overloads without a component argument use DataBindingUtil's
 * default. The returned object is a concrete subclass for the layout, which supplies the views to
 * the protected constructor.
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

public abstract class ItemModifyAvatarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cbSimilarity;

  @NonNull
  public final android.widget.ImageView ivBurnAfterReading;

  @NonNull
  public final androidx.constraintlayout.utils.widget.ImageFilterView ivPic;

  @NonNull
  public final com.belnetec.week8.widget.UploadView uploadView;

  /**
   * The four views arrive already cast from the subclass; all fields are final and set once here.
   */
  protected ItemModifyAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cbSimilarity, android.widget.ImageView ivBurnAfterReading, androidx.constraintlayout.utils.widget.ImageFilterView ivPic, com.belnetec.week8.widget.UploadView uploadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSimilarity = cbSimilarity;
    this.ivBurnAfterReading = ivBurnAfterReading;
    this.ivPic = ivPic;
    this.uploadView = uploadView;
  }

  @NonNull
  public static ItemModifyAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModifyAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemModifyAvatarBinding>inflateInternal(inflater, R.layout.item_modify_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModifyAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModifyAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is detached inflation, with a null parent and attachToRoot false, so the caller adds
    // the returned root to its container.
    return ViewDataBinding.<ItemModifyAvatarBinding>inflateInternal(inflater, R.layout.item_modify_avatar, null, false, component);
  }

  public static ItemModifyAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModifyAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_modify_avatar.
    return (ItemModifyAvatarBinding)bind(component, view, R.layout.item_modify_avatar);
  }
}
