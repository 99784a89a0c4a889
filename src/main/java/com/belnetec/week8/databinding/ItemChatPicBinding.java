/*
 * Exposes six views of the item_chat_pic layout, including two ImageViews, an ImageFilterView, an
 * RView called mantle and two text views, and offers static factories for the binding. inflate
 * builds a new tree from R.layout.item_chat_pic, and bind wraps an existing view. Each overload
 * without a component hands DataBindingUtil's default component to its deprecated counterpart.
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

public abstract class ItemChatPicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAlbumUnlock;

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

  /**
   * The parameter order, from ivAlbumUnlock through tvMyself, must match the slot order the
   * subclass casts from.
   */
  protected ItemChatPicBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAlbumUnlock, androidx.constraintlayout.utils.widget.ImageFilterView ivImage, android.widget.ImageView ivPlay, com.ruffian.library.widget.RView mantle, android.widget.TextView tvMoreNum, com.ruffian.library.widget.RTextView tvMyself) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbumUnlock = ivAlbumUnlock;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.mantle = mantle;
    this.tvMoreNum = tvMoreNum;
    this.tvMyself = tvMyself;
  }

  @NonNull
  public static ItemChatPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives the new tree its layout params, and attachToRoot chooses whether the tree is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatPicBinding>inflateInternal(inflater, R.layout.item_chat_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated without a parent, so it is neither attached nor given layout params
    // derived from a parent.
    return ViewDataBinding.<ItemChatPicBinding>inflateInternal(inflater, R.layout.item_chat_pic, null, false, component);
  }

  public static ItemChatPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_chat_pic.
    return (ItemChatPicBinding)bind(component, view, R.layout.item_chat_pic);
  }
}
