/*
 * Holds final, non-null references to four views of the fragment_picture_preview layout: magical,
 * pictureIndicator, rootView and titleBar. A binding comes from inflating that layout or from
 * binding a root that is already inflated. The inflate and bind overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those
 * use the layout id to call inflateInternal or the base class bind. A subclass locates and casts
 * the views and passes them to the protected constructor.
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

public abstract class FragmentPicturePreviewBinding extends ViewDataBinding {
  @NonNull
  public final com.luck.picture.lib.magical.MagicalView magical;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator pictureIndicator;

  /**
   * This is the view carrying the root_view id inside the layout, a different view from the
   * outermost one that getRoot() returns.
   */
  @NonNull
  public final android.view.View rootView;

  @NonNull
  public final com.belnetec.common.widget.TitleBar titleBar;

  protected FragmentPicturePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.luck.picture.lib.magical.MagicalView magical, net.lucode.hackware.magicindicator.MagicIndicator pictureIndicator, android.view.View rootView, com.belnetec.common.widget.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magical = magical;
    this.pictureIndicator = pictureIndicator;
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentPicturePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // As with LayoutInflater, a true attachToRoot adds the new root to root; false only uses root
    // to resolve the root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPicturePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPicturePreviewBinding>inflateInternal(inflater, R.layout.fragment_picture_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPicturePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root view's layout attributes have no parent to be resolved against,
    // and the view is not attached anywhere.
    return ViewDataBinding.<FragmentPicturePreviewBinding>inflateInternal(inflater, R.layout.fragment_picture_preview, null, false, component);
  }

  public static FragmentPicturePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPicturePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPicturePreviewBinding)bind(component, view, R.layout.fragment_picture_preview);
  }
}
