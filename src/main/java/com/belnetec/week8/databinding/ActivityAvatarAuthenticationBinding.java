/*
 * Declares the typed handle for the avatar authentication layout, with one public final field per
 * identified view. Each field is set once by the protected constructor, which a subclass calls
 * after mapping the inflated tree. Callers get an instance by inflating the layout through an
 * inflate overload or by wrapping an already inflated view through bind. The overloads without a
 * component argument pass DataBindingUtil's default component and funnel into the deprecated
 * overloads, which do the work.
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

public abstract class ActivityAvatarAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final com.ruffian.library.widget.RTextView btStartCertification;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSelectPic;

  @NonNull
  public final androidx.constraintlayout.utils.widget.ImageFilterView ivSelectPic;

  @NonNull
  public final com.lihang.ShadowLayout reUpload;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Holds the binding of an included layout rather than a view, so its views are reached through
   * this object.
   */
  @NonNull
  public final com.belnetec.common.databinding.LiveTitleBarBinding titleBar;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks; for this layout
   * the subclass passes 1, for the included title bar.
   */
  protected ActivityAvatarAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ruffian.library.widget.RTextView btStartCertification, androidx.constraintlayout.widget.ConstraintLayout clSelectPic, androidx.constraintlayout.utils.widget.ImageFilterView ivSelectPic, com.lihang.ShadowLayout reUpload, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.belnetec.common.databinding.LiveTitleBarBinding titleBar, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btStartCertification = btStartCertification;
    this.clSelectPic = clSelectPic;
    this.ivSelectPic = ivSelectPic;
    this.reUpload = reUpload;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAvatarAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvatarAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_avatar_authentication with root as the parent, attaches the new view only
    // when attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<ActivityAvatarAuthenticationBinding>inflateInternal(inflater, R.layout.activity_avatar_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvatarAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvatarAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Has no parent, so the root is left detached and its layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<ActivityAvatarAuthenticationBinding>inflateInternal(inflater, R.layout.activity_avatar_authentication, null, false, component);
  }

  /**
   * Creates a binding over a view already inflated from this layout, using the default component.
   */
  public static ActivityAvatarAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvatarAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAvatarAuthenticationBinding)bind(component, view, R.layout.activity_avatar_authentication);
  }
}
