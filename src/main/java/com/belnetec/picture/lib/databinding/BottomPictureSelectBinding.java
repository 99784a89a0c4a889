/*
 * Typed binding for the bottom_picture_select layout, whose views are a root RConstraintLayout,
 * two ImageViews, a title TextView, a Group, an RTextView and an ImageRecyclerView. Each field is
 * set once by the constructor. The inflate and bind overloads go through ViewDataBinding's
 * inflateInternal or bind with that layout id, and the shorter ones add DataBindingUtil's default
 * component.
 */
package com.belnetec.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.widget.ImageRecyclerView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class BottomPictureSelectBinding extends ViewDataBinding {
  /**
   * Also the layout's root view, so it spans the whole inflated panel.
   */
  public final RConstraintLayout bottomPictureView;

  public final RTextView complete;

  /**
   * A ConstraintLayout Group, which sets visibility for all of its referenced views together.
   */
  public final Group groupTitle;

  public final ImageView ivArrow;

  public final ImageView ivBar;

  public final ImageRecyclerView pictureRecycler;

  public final TextView pictureTitle;

  protected BottomPictureSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout bottomPictureView, RTextView complete, Group groupTitle, ImageView ivArrow,
      ImageView ivBar, ImageRecyclerView pictureRecycler, TextView pictureTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPictureView = bottomPictureView;
    this.complete = complete;
    this.groupTitle = groupTitle;
    this.ivArrow = ivArrow;
    this.ivBar = ivBar;
    this.pictureRecycler = pictureRecycler;
    this.pictureTitle = pictureTitle;
  }

  public static BottomPictureSelectBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomPictureSelectBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated panel is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<BottomPictureSelectBinding>inflateInternal(inflater, R.layout.bottom_picture_select, root, attachToRoot, component);
  }

  public static BottomPictureSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomPictureSelectBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<BottomPictureSelectBinding>inflateInternal(inflater, R.layout.bottom_picture_select, null, false, component);
  }

  public static BottomPictureSelectBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomPictureSelectBinding bind(View view, Object component) {
    // Casts the result, so the view must be the root of a bottom_picture_select layout.
    return (BottomPictureSelectBinding)bind(component, view, R.layout.bottom_picture_select);
  }
}
