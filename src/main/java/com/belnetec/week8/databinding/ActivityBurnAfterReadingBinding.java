/*
 * Declares the typed handle for a layout holding a container, a ViewPager2 for previews and an
 * RTextView for a countdown. Its three public final fields are set once, through the protected
 * constructor, by the subclass that maps the inflated tree. The static inflate overloads create a
 * new tree from activity_burn_after_reading, and bind wraps an existing one. Overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated ones.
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

public abstract class ActivityBurnAfterReadingBinding extends ViewDataBinding {
  /**
   * A container inside the root, not the root itself; only the subclass holds the root.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBurnAfterReading;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 previewPager;

  @NonNull
  public final com.ruffian.library.widget.RTextView tvCountdown;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing observable is bound.
   */
  protected ActivityBurnAfterReadingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clBurnAfterReading, androidx.viewpager2.widget.ViewPager2 previewPager, com.ruffian.library.widget.RTextView tvCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBurnAfterReading = clBurnAfterReading;
    this.previewPager = previewPager;
    this.tvCountdown = tvCountdown;
  }

  @NonNull
  public static ActivityBurnAfterReadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBurnAfterReadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBurnAfterReadingBinding>inflateInternal(inflater, R.layout.activity_burn_after_reading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBurnAfterReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBurnAfterReadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityBurnAfterReadingBinding>inflateInternal(inflater, R.layout.activity_burn_after_reading, null, false, component);
  }

  public static ActivityBurnAfterReadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBurnAfterReadingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_burn_after_reading for the cast to hold.
    return (ActivityBurnAfterReadingBinding)bind(component, view, R.layout.activity_burn_after_reading);
  }
}
