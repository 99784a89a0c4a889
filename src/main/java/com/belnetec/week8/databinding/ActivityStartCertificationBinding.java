/*
 * Exposes the six id-bearing views of the start-certification layout as typed public fields.
 * Static factories either inflate that layout resource or bind to an existing view of it. The
 * overloads without a component parameter fetch the library's default component and forward to the
 * deprecated variants, which do the actual inflation or lookup. Every field is assigned once, in
 * the protected constructor, from views the concrete subclass has resolved.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public abstract class ActivityStartCertificationBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btAllowedLocation;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ImageView ivStartLocation;

  @NonNull
  public final RView layoutLine;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are taken in alphabetical order of name; the subclass must supply the views in exactly
   * this order.
   */
  protected ActivityStartCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btAllowedLocation, FrameLayout ivBack,
      ImageView ivStartLocation, RView layoutLine, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAllowedLocation = btAllowedLocation;
    this.ivBack = ivBack;
    this.ivStartLocation = ivStartLocation;
    this.layoutLine = layoutLine;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityStartCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so ordinary callers never handle one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; root is the optional parent, and attachToRoot
    // decides whether the new tree is added to it.
    return ViewDataBinding.<ActivityStartCertificationBinding>inflateInternal(inflater, R.layout.activity_start_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters from a container are not applied and the returned
    // root is unattached.
    return ViewDataBinding.<ActivityStartCertificationBinding>inflateInternal(inflater, R.layout.activity_start_certification, null, false, component);
  }

  public static ActivityStartCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class that is registered for
    // activity_start_certification.
    return (ActivityStartCertificationBinding)bind(component, view, R.layout.activity_start_certification);
  }
}
