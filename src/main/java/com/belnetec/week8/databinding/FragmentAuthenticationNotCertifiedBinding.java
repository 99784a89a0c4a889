/*
 * Gives typed access to the sixteen views of the fragment_authentication_not_certified layout and
 * provides the factories that create or attach this binding. Inflation goes through
 * ViewDataBinding.inflateInternal with that layout id, and wrapping an existing view goes through
 * the base bind method with the same id. The overloads without a component look up
 * DataBindingUtil's default component and delegate to the ones that take it, so there is one
 * inflate path for the parented case and one for the unparented case. Unlike the other
 * authentication layouts, the root refresh layout is itself a public field here.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.SmartButton;
import com.belnetec.week8.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAuthenticationNotCertifiedBinding extends ViewDataBinding {
  /**
   * A Space view, so it takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space avatarStartTopGuideline;

  @NonNull
  public final SmartButton btRealPersonCertification;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageFilterView ivRealPersonAuthentication;

  @NonNull
  public final ImageView ivRealPersonTag;

  @NonNull
  public final RView ptAuthenticationTips;

  @NonNull
  public final RView ptExclusiveCertificationMark;

  /**
   * Filled from bindings slot 0 by the subclass, so this is the same object as the root view
   * returned by getRoot.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rlRealPersonAuthentication;

  @NonNull
  public final ShapeConstraintLayout slUserInfo;

  @NonNull
  public final TextView tvAuditResult;

  @NonNull
  public final RTextView tvAuthenticationTip;

  @NonNull
  public final TextView tvAuthenticationTips;

  @NonNull
  public final TextView tvExclusiveCertificationMark;

  @NonNull
  public final TextView tvRealPersonAuthentication;

  @NonNull
  public final TextView tvRealPersonAuthenticationNickname;

  /**
   * Receives all sixteen views already cast to their widget types; each field is final, so the
   * references stay fixed once the subclass has finished construction. _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected FragmentAuthenticationNotCertifiedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space avatarStartTopGuideline, SmartButton btRealPersonCertification,
      ImageView ivRealPerson, ImageFilterView ivRealPersonAuthentication, ImageView ivRealPersonTag,
      RView ptAuthenticationTips, RView ptExclusiveCertificationMark,
      SmartRefreshLayout refreshLayout, ConstraintLayout rlRealPersonAuthentication,
      ShapeConstraintLayout slUserInfo, TextView tvAuditResult, RTextView tvAuthenticationTip,
      TextView tvAuthenticationTips, TextView tvExclusiveCertificationMark,
      TextView tvRealPersonAuthentication, TextView tvRealPersonAuthenticationNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarStartTopGuideline = avatarStartTopGuideline;
    this.btRealPersonCertification = btRealPersonCertification;
    this.ivRealPerson = ivRealPerson;
    this.ivRealPersonAuthentication = ivRealPersonAuthentication;
    this.ivRealPersonTag = ivRealPersonTag;
    this.ptAuthenticationTips = ptAuthenticationTips;
    this.ptExclusiveCertificationMark = ptExclusiveCertificationMark;
    this.refreshLayout = refreshLayout;
    this.rlRealPersonAuthentication = rlRealPersonAuthentication;
    this.slUserInfo = slUserInfo;
    this.tvAuditResult = tvAuditResult;
    this.tvAuthenticationTip = tvAuthenticationTip;
    this.tvAuthenticationTips = tvAuthenticationTips;
    this.tvExclusiveCertificationMark = tvExclusiveCertificationMark;
    this.tvRealPersonAuthentication = tvRealPersonAuthentication;
    this.tvRealPersonAuthenticationNickname = tvRealPersonAuthenticationNickname;
  }

  @NonNull
  public static FragmentAuthenticationNotCertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, which stays null unless one was registered through
    // DataBindingUtil, and then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationNotCertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout params; when attachToRoot is true the inflated root is also
    // added to it, otherwise the caller adds it.
    return ViewDataBinding.<FragmentAuthenticationNotCertifiedBinding>inflateInternal(inflater, R.layout.fragment_authentication_not_certified, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthenticationNotCertifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationNotCertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root has no parent layout params
    // until the caller adds it to a container.
    return ViewDataBinding.<FragmentAuthenticationNotCertifiedBinding>inflateInternal(inflater, R.layout.fragment_authentication_not_certified, null, false, component);
  }

  public static FragmentAuthenticationNotCertifiedBinding bind(@NonNull View view) {
    // Wraps an existing view, using the same default component lookup as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthenticationNotCertifiedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by this layout id, so the view should come from
    // fragment_authentication_not_certified for the cast to hold.
    return (FragmentAuthenticationNotCertifiedBinding)bind(component, view, R.layout.fragment_authentication_not_certified);
  }
}
