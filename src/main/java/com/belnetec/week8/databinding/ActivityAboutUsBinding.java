/*
 * Typed handle on the about-us layout, exposing the registration-number, agreement, licence and
 * SDK entries, the personal-info list and the version text as final fields. Every static inflate
 * or bind factory ends in ViewDataBinding with the activity_about_us id.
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

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  /**
   * Several entries are typed only as View, so beyond View methods such as setOnClickListener a
   * caller has to cast to the concrete widget.
   */
  @NonNull
  public final android.view.View APPRegistrationNumber;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView personalInfoList;

  @NonNull
  public final android.view.View privacyAgreement;

  @NonNull
  public final android.view.View relatedLicenses;

  @NonNull
  public final android.view.View thirdPartSdk;

  @NonNull
  public final android.widget.TextView tvAppVersion;

  @NonNull
  public final android.view.View userServicesAgreement;

  /**
   * Assigned once from the views the subclass found by id; the parameter order has to match the
   * order in which the subclass passes its slots.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View APPRegistrationNumber, androidx.recyclerview.widget.RecyclerView personalInfoList, android.view.View privacyAgreement, android.view.View relatedLicenses, android.view.View thirdPartSdk, android.widget.TextView tvAppVersion, android.view.View userServicesAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.APPRegistrationNumber = APPRegistrationNumber;
    this.personalInfoList = personalInfoList;
    this.privacyAgreement = privacyAgreement;
    this.relatedLicenses = relatedLicenses;
    this.thirdPartSdk = thirdPartSdk;
    this.tvAppVersion = tvAppVersion;
    this.userServicesAgreement = userServicesAgreement;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_ attributes wait until the caller adds
    // the view to a container.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_about_us, since the binding class is
    // chosen by that layout id.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
