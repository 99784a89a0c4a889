/*
 * Gives typed access to the six views of the item_user_info_pic layout and provides static
 * factories for it. The views include an ImageFilterView, an RView named mantle and two text
 * views. Inflate variants either attach to a parent or return a detached root, and bind variants
 * wrap a view that already holds that layout. All of them funnel into ViewDataBinding with
 * R.layout.item_user_info_pic, and the component-less overloads supply DataBindingUtil's default
 * component.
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

public abstract class ItemUserInfoPicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView fakeIv;

  @NonNull
  public final androidx.constraintlayout.utils.widget.ImageFilterView ivImage;

  @NonNull
  public final android.widget.ImageView ivPlay;

  @NonNull
  public final com.ruffian.library.widget.RView mantle;

  @NonNull
  public final android.widget.TextView tvMoreNum;

  @NonNull
  public final com.ruffian.library.widget.RTextView tvMyself;

  protected ItemUserInfoPicBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView fakeIv, androidx.constraintlayout.utils.widget.ImageFilterView ivImage, android.widget.ImageView ivPlay, com.ruffian.library.widget.RView mantle, android.widget.TextView tvMoreNum, com.ruffian.library.widget.RTextView tvMyself) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeIv = fakeIv;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.mantle = mantle;
    this.tvMoreNum = tvMoreNum;
    this.tvMyself = tvMyself;
  }

  @NonNull
  public static ItemUserInfoPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and handed to inflateInternal unchanged. The annotation allows
    // it to be null.
    return ViewDataBinding.<ItemUserInfoPicBinding>inflateInternal(inflater, R.layout.item_user_info_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserInfoPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach nothing, and the root's layout parameters are not resolved
    // against a parent in this path.
    return ViewDataBinding.<ItemUserInfoPicBinding>inflateInternal(inflater, R.layout.item_user_info_pic, null, false, component);
  }

  public static ItemUserInfoPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserInfoPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserInfoPicBinding)bind(component, view, R.layout.item_user_info_pic);
  }
}
