/*
 * Provides typed fields for the eight id-bearing views of the top-message layout, including a
 * refresh container around a nested scroll view, images, a title bar and a button. The inflate
 * methods create the layout from its resource and the bind methods attach to one that was inflated
 * earlier. Calls without a component take the library's default and go through the deprecated
 * overloads. The protected constructor stores the views that the concrete subclass resolved, and
 * the fields stay fixed afterwards.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.TitleBar;
import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTopMessageBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btGotoMarket;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivTips1;

  @NonNull
  public final ImageView ivTips2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvApp;

  /**
   * Parameter order is the alphabetical order of the field names; the subclass relies on this when
   * it passes array slots.
   */
  protected ActivityTopMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btGotoMarket, ImageView image, ImageView ivTips1, ImageView ivTips2,
      SmartRefreshLayout refreshLayout, NestedScrollView scrollView, TitleBar titleBar,
      TextView tvApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGotoMarket = btGotoMarket;
    this.image = image;
    this.ivTips1 = ivTips1;
    this.ivTips2 = ivTips2;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvApp = tvApp;
  }

  @NonNull
  public static ActivityTopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, keeping callers away from the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_top_message under root, adds it to root only when attachToRoot is true,
    // and returns the binding registered for that layout id.
    return ViewDataBinding.<ActivityTopMessageBinding>inflateInternal(inflater, R.layout.activity_top_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a tree that belongs to no container until the caller adds
    // getRoot().
    return ViewDataBinding.<ActivityTopMessageBinding>inflateInternal(inflater, R.layout.activity_top_message, null, false, component);
  }

  public static ActivityTopMessageBinding bind(@NonNull View view) {
    // Wraps an already inflated top-message view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library resolves activity_top_message to this binding type.
    return (ActivityTopMessageBinding)bind(component, view, R.layout.activity_top_message);
  }
}
