/*
 * Exposes seven views of the activity_match_resources layout as public final fields, with inflate
 * and bind factories that all end in the library's inflateInternal or bind with that layout id.
 * The concrete subclass looks the views up and passes them to the constructor, so each field is
 * set once and never changes. Field types follow the layout's views, so callers use them without
 * casts; stateBar is typed as a plain View.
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

public abstract class ActivityMatchResourcesBinding extends ViewDataBinding {
  /**
   * One of three RelativeLayout fields, with matchImage and matchText.
   */
  @NonNull
  public final android.widget.RelativeLayout bottomSlide;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

  @NonNull
  public final android.widget.RelativeLayout matchImage;

  @NonNull
  public final android.widget.TextView matchInfo;

  @NonNull
  public final android.widget.RelativeLayout matchText;

  @NonNull
  public final android.widget.ImageView radarBg;

  /**
   * Typed as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View stateBar;

  /**
   * Arguments follow the field declaration order; the three RelativeLayouts share a type, so
   * passing them in swapped positions would compile but wire the wrong views.
   */
  protected ActivityMatchResourcesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout bottomSlide, androidx.constraintlayout.widget.ConstraintLayout clContainer, android.widget.RelativeLayout matchImage, android.widget.TextView matchInfo, android.widget.RelativeLayout matchText, android.widget.ImageView radarBg, android.view.View stateBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSlide = bottomSlide;
    this.clContainer = clContainer;
    this.matchImage = matchImage;
    this.matchInfo = matchInfo;
    this.matchText = matchText;
    this.radarBg = radarBg;
    this.stateBar = stateBar;
  }

  @NonNull
  public static ActivityMatchResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchResourcesBinding>inflateInternal(inflater, R.layout.activity_match_resources, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout attributes have no parent to apply to, and the
    // caller must attach the view.
    return ViewDataBinding.<ActivityMatchResourcesBinding>inflateInternal(inflater, R.layout.activity_match_resources, null, false, component);
  }

  public static ActivityMatchResourcesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchResourcesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to succeed.
    return (ActivityMatchResourcesBinding)bind(component, view, R.layout.activity_match_resources);
  }
}
