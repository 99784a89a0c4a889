/*
 * Holds final references to 24 views of the activity_setting layout and offers static factories
 * that inflate that layout or wrap a view already inflated from it. These views are the settings
 * rows, the account, notice and about sections, the version display, the logout button, the title
 * bar and the refresh and scroll containers. A subclass finds the views in the tree and hands them
 * to the protected constructor, which only stores them after the base class has recorded the root.
 * Each overload without a component argument fetches the default binding component and forwards to
 * the deprecated overload that takes one, so every path ends at the same layout id.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.SettingItem;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.week8.R;
import com.hjq.shape.view.ShapeView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Filled from slot 18 of the subclass's mapped view array; slot order follows the id table, not
   * the alphabetical order of these fields or of the constructor parameters.
   */
  @NonNull
  public final SettingItem aboutUs;

  @NonNull
  public final SettingItem accountCancellation;

  @NonNull
  public final SettingItem bindMobile;

  @NonNull
  public final SettingItem bindWechat;

  @NonNull
  public final SettingItem blackList;

  /**
   * Typed as RTextView, so the layout must declare that class (or a subclass) at this id, or the
   * cast in the subclass throws ClassCastException during construction.
   */
  @NonNull
  public final RTextView btLogout;

  @NonNull
  public final RConstraintLayout clAboutApp;

  @NonNull
  public final RConstraintLayout clAccountAndSecurity;

  @NonNull
  public final SettingItem commentsAndFeedback;

  @NonNull
  public final TextView displayVersion;

  @NonNull
  public final SettingItem moreSetting;

  /**
   * Outer refresh container; scrollView sits at slot 3 just after it (slot 2) in the mapped array.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RConstraintLayout rlNotice;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SettingItem settingClearCache;

  @NonNull
  public final ConstraintLayout settingCurrentVersion;

  @NonNull
  public final SettingItem settingNotice;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvNotice;

  /**
   * ShapeView from a shape library, so the same exact-type rule as btLogout applies to the layout
   * entry.
   */
  @NonNull
  public final ShapeView versionPoint;

  @NonNull
  public final Space versionSpace;

  /**
   * Parameters are matched by position and each is stored unchanged in the field of the same name,
   * so swapping two of one type (for example two of the SettingItems or TextViews) compiles but
   * exposes the wrong view. _localFieldCount is the number of observable fields the base class
   * tracks; the subclass passes 0.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItem aboutUs, SettingItem accountCancellation, SettingItem bindMobile,
      SettingItem bindWechat, SettingItem blackList, RTextView btLogout,
      RConstraintLayout clAboutApp, RConstraintLayout clAccountAndSecurity,
      SettingItem commentsAndFeedback, TextView displayVersion, SettingItem moreSetting,
      SmartRefreshLayout refreshLayout, RConstraintLayout rlNotice, NestedScrollView scrollView,
      SettingItem settingClearCache, ConstraintLayout settingCurrentVersion,
      SettingItem settingNotice, TitleBar titleBar, TextView tvAboutUs, TextView tvAccount,
      TextView tvCurrentVersion, TextView tvNotice, ShapeView versionPoint, Space versionSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.accountCancellation = accountCancellation;
    this.bindMobile = bindMobile;
    this.bindWechat = bindWechat;
    this.blackList = blackList;
    this.btLogout = btLogout;
    this.clAboutApp = clAboutApp;
    this.clAccountAndSecurity = clAccountAndSecurity;
    this.commentsAndFeedback = commentsAndFeedback;
    this.displayVersion = displayVersion;
    this.moreSetting = moreSetting;
    this.refreshLayout = refreshLayout;
    this.rlNotice = rlNotice;
    this.scrollView = scrollView;
    this.settingClearCache = settingClearCache;
    this.settingCurrentVersion = settingCurrentVersion;
    this.settingNotice = settingNotice;
    this.titleBar = titleBar;
    this.tvAboutUs = tvAboutUs;
    this.tvAccount = tvAccount;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvNotice = tvNotice;
    this.versionPoint = versionPoint;
    this.versionSpace = versionSpace;
  }

  /**
   * Uses the default component; attachToRoot true adds the inflated view to root, while false only
   * lets root supply layout parameters.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base class inflates activity_setting, creates the concrete binding for that layout id and
   * returns it typed; component is the binding component handed to that binding and may be null.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and receives no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_setting, using the default component instead of
   * inflating again.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to activity_setting; passing the
    // layout id ties the lookup to that layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
