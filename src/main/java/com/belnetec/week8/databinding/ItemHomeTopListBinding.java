/*
 * Exposes the avatar, clRoot and ivUserOnline views of item_home_top_list as fixed public fields,
 * and provides factory methods that either inflate that layout or bind an existing view from it.
 * The plain overloads supply DataBindingUtil's default component and forward to deprecated
 * overloads, and those call ViewDataBinding with the layout id. Only the concrete subclass calls
 * the constructor, so all three fields are set once.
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

public abstract class ItemHomeTopListBinding extends ViewDataBinding {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView avatar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.ImageView ivUserOnline;

  /**
   * clRoot is a view with its own id and is not the binding's root; the subclass keeps the root
   * separately in slot 0.
   */
  protected ItemHomeTopListBinding(Object _bindingComponent, View _root, int _localFieldCount, de.hdodenhof.circleimageview.CircleImageView avatar, androidx.constraintlayout.widget.ConstraintLayout clRoot, android.widget.ImageView ivUserOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.clRoot = clRoot;
    this.ivUserOnline = ivUserOnline;
  }

  @NonNull
  public static ItemHomeTopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A parent is used to work out the root's layout parameters, and the root is added to it only
    // if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTopListBinding>inflateInternal(inflater, R.layout.item_home_top_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is returned detached.
    return ViewDataBinding.<ItemHomeTopListBinding>inflateInternal(inflater, R.layout.item_home_top_list, null, false, component);
  }

  public static ItemHomeTopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTopListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should have been inflated from item_home_top_list, because the result is
    // cast to this binding type.
    return (ItemHomeTopListBinding)bind(component, view, R.layout.item_home_top_list);
  }
}
