/*
 * Typed handle on the account-logout layout. The views with ids are exposed as final fields typed
 * as their widgets: an RTextView, a checkbox, a ConstraintLayout, a FrameLayout, a RecyclerView
 * and a TextView. The static inflate and bind factories all end in ViewDataBinding with the
 * activity_account_logout id.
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

public abstract class ActivityAccountLogoutBinding extends ViewDataBinding {
  @NonNull
  public final com.ruffian.library.widget.RTextView btSubmit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxLogout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBottom;

  /**
   * ivBack is a FrameLayout, not an image view, so image methods are not available on it.
   */
  @NonNull
  public final android.widget.FrameLayout ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.TextView tvProtocol;

  /**
   * Fields are assigned once here from the views the subclass found; _localFieldCount is the
   * number of observables tracked, zero for this layout.
   */
  protected ActivityAccountLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ruffian.library.widget.RTextView btSubmit, androidx.appcompat.widget.AppCompatCheckBox checkboxLogout, androidx.constraintlayout.widget.ConstraintLayout clBottom, android.widget.FrameLayout ivBack, androidx.recyclerview.widget.RecyclerView recycler, android.widget.TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.checkboxLogout = checkboxLogout;
    this.clBottom = clBottom;
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.tvProtocol = tvProtocol;
  }

  @NonNull
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), so any globally set component applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Even with attachToRoot true, the returned binding is for the inflated layout, not for root.
    return ViewDataBinding.<ActivityAccountLogoutBinding>inflateInternal(inflater, R.layout.activity_account_logout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes apply only once the caller adds
    // the view.
    return ViewDataBinding.<ActivityAccountLogoutBinding>inflateInternal(inflater, R.layout.activity_account_logout, null, false, component);
  }

  public static ActivityAccountLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_account_logout; the binding class is selected
    // by that layout id.
    return (ActivityAccountLogoutBinding)bind(component, view, R.layout.activity_account_logout);
  }
}
