/*
 * Describes one row of the browse-history list: a ShapeTextView, an ImageFilterView avatar, two
 * ImageViews and a nickname TextView, held as public final fields that a subclass sets once.
 * Static inflate and bind methods produce an instance for R.layout.item_my_browse_history_list,
 * either by creating the view tree or by wrapping one already inflated. Overloads without a
 * component fill in the default from DataBindingUtil and delegate to the deprecated overloads that
 * call ViewDataBinding.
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
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemMyBrowseHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btFocusState;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageFilterView ivUserAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvUserNickname;

  protected ItemMyBrowseHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btFocusState, ImageView ivRealPerson,
      ImageFilterView ivUserAvatar, ImageView ivVip, TextView tvUserNickname) {
    // _bindingComponent is typed Object here and passed to ViewDataBinding as is; the static
    // factories take the default one from DataBindingUtil.getDefaultComponent().
    super(_bindingComponent, _root, _localFieldCount);
    this.btFocusState = btFocusState;
    this.ivRealPerson = ivRealPerson;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVip = ivVip;
    this.tvUserNickname = tvUserNickname;
  }

  @NonNull
  public static ItemMyBrowseHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyBrowseHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyBrowseHistoryListBinding>inflateInternal(inflater, R.layout.item_my_browse_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyBrowseHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyBrowseHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyBrowseHistoryListBinding>inflateInternal(inflater, R.layout.item_my_browse_history_list, null, false, component);
  }

  public static ItemMyBrowseHistoryListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_my_browse_history_list without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyBrowseHistoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMyBrowseHistoryListBinding)bind(component, view, R.layout.item_my_browse_history_list);
  }
}
