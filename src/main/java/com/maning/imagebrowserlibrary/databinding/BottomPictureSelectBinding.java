package com.maning.imagebrowserlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maning.imagebrowserlibrary.R;
import com.maning.imagebrowserlibrary.widget.ImagePreloadView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Abstract binding for bottom_picture_select, with one final field for each view with an id.
 */
@SuppressWarnings("unchecked")
public abstract class BottomPictureSelectBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout bottomPictureView;

  @NonNull
  public final RTextView complete;

  @NonNull
  public final Group groupTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBar;

  @NonNull
  public final ImagePreloadView pictureRecycler;

  @NonNull
  public final TextView pictureTitle;

  /**
   * The view arguments must be given in field order, because the Impl passes them by array index.
   */
  protected BottomPictureSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout bottomPictureView, RTextView complete, Group groupTitle, ImageView ivArrow,
      ImageView ivBar, ImagePreloadView pictureRecycler, TextView pictureTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPictureView = bottomPictureView;
    this.complete = complete;
    this.groupTitle = groupTitle;
    this.ivArrow = ivArrow;
    this.ivBar = ivBar;
    this.pictureRecycler = pictureRecycler;
    this.pictureTitle = pictureTitle;
  }

  @NonNull
  public static BottomPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter,
   * you can use this method only if you have created a custom DataBindingComponent.
   * If you don't use custom DataBindingComponent, use inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  @Deprecated
  public static BottomPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_picture_select and attaches the binding to the layout's root view.
    return ViewDataBinding.<BottomPictureSelectBinding>inflateInternal(inflater, R.layout.bottom_picture_select, root, attachToRoot, component);
  }

  @NonNull
  public static BottomPictureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter,
   * you can use this method only if you have created a custom DataBindingComponent.
   * If you don't use custom DataBindingComponent, use inflate(LayoutInflater)
   */
  @NonNull
  @Deprecated
  public static BottomPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomPictureSelectBinding>inflateInternal(inflater, R.layout.bottom_picture_select, null, false, component);
  }

  @NonNull
  public static BottomPictureSelectBinding bind(@NonNull View view) {
    // The view must come from bottom_picture_select.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter,
   * you can use this method only if you have created a custom DataBindingComponent.
   * If you don't use custom DataBindingComponent, use bind(View)
   */
  @NonNull
  @Deprecated
  public static BottomPictureSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from bottom_picture_select.
    return (BottomPictureSelectBinding)bind(component, view, R.layout.bottom_picture_select);
  }
}
