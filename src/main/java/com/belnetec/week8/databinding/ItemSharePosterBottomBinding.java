/*
 * Exposes the eight id-bearing views of item_share_poster_bottom as final fields and offers static
 * factories that inflate that layout or bind an existing view. Every inflate overload funnels into
 * inflateInternal with R.layout.item_share_poster_bottom, and those without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The bind overloads follow the same pattern and cast
 * the returned ViewDataBinding to this type. The constructor only hands the root and local field
 * count to ViewDataBinding and stores the views it is given.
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

public abstract class ItemSharePosterBottomBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.utils.widget.ImageFilterView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivShareQr;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tagRecycler;

  @NonNull
  public final android.widget.TextView tvQrTitle;

  @NonNull
  public final com.ruffian.library.widget.RTextView tvSendTime;

  @NonNull
  public final android.widget.TextView tvShareName;

  @NonNull
  public final android.widget.TextView tvShareTitle;

  /**
   * Stores the views exactly as the subclass passes them, in parameter order, which the Impl
   * constructor matches to its id slots 1 to 8.
   */
  protected ItemSharePosterBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.utils.widget.ImageFilterView ivAvatar, android.widget.ImageView ivShareQr, androidx.recyclerview.widget.RecyclerView recycler, androidx.recyclerview.widget.RecyclerView tagRecycler, android.widget.TextView tvQrTitle, com.ruffian.library.widget.RTextView tvSendTime, android.widget.TextView tvShareName, android.widget.TextView tvShareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivShareQr = ivShareQr;
    this.recycler = recycler;
    this.tagRecycler = tagRecycler;
    this.tvQrTitle = tvQrTitle;
    this.tvSendTime = tvSendTime;
    this.tvShareName = tvShareName;
    this.tvShareTitle = tvShareTitle;
  }

  @NonNull
  public static ItemSharePosterBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharePosterBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned binding's root view itself. With true, the inflated view is added to root.
    return ViewDataBinding.<ItemSharePosterBottomBinding>inflateInternal(inflater, R.layout.item_share_poster_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSharePosterBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharePosterBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the new view is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemSharePosterBottomBinding>inflateInternal(inflater, R.layout.item_share_poster_bottom, null, false, component);
  }

  public static ItemSharePosterBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSharePosterBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSharePosterBottomBinding)bind(component, view, R.layout.item_share_poster_bottom);
  }
}
