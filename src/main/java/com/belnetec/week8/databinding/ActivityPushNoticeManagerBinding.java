/*
 * Gives code direct access to ten views of activity_push_notice_manager: four SettingItem rows, a
 * SmartRefreshLayout, a TitleBar, a LinearLayout and three plain View references. Callers create
 * the binding through the inflate overloads or attach it to an existing view with bind. Each path
 * reaches ViewDataBinding with this layout's id, and the concrete subclass assigns all fields
 * once, in the constructor.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.SettingItem;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.week8.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPushNoticeManagerBinding extends ViewDataBinding {
  /**
   * line1, line2 and pushNoticeBar are typed only as View, so any view class in the layout
   * satisfies them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SettingItem messageDetail;

  @NonNull
  public final SettingItem newAttentionNotice;

  @NonNull
  public final SettingItem notificationBeLiked;

  @NonNull
  public final SettingItem otherRedMeNotice;

  @NonNull
  public final View pushNoticeBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Takes the ten views in alphabetical order of field name. The subclass supplies them from
   * slots; for example, line1 comes from slot 7 and titleBar from slot 3.
   */
  protected ActivityPushNoticeManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line1, View line2, LinearLayout llTop, SettingItem messageDetail,
      SettingItem newAttentionNotice, SettingItem notificationBeLiked,
      SettingItem otherRedMeNotice, View pushNoticeBar, SmartRefreshLayout refreshLayout,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.line2 = line2;
    this.llTop = llTop;
    this.messageDetail = messageDetail;
    this.newAttentionNotice = newAttentionNotice;
    this.notificationBeLiked = notificationBeLiked;
    this.otherRedMeNotice = otherRedMeNotice;
    this.pushNoticeBar = pushNoticeBar;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityPushNoticeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout params and, when attachToRoot is true, also becomes the new parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushNoticeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPushNoticeManagerBinding>inflateInternal(inflater, R.layout.activity_push_notice_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushNoticeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushNoticeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityPushNoticeManagerBinding>inflateInternal(inflater, R.layout.activity_push_notice_manager, null, false, component);
  }

  public static ActivityPushNoticeManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushNoticeManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_push_notice_manager.
    return (ActivityPushNoticeManagerBinding)bind(component, view, R.layout.activity_push_notice_manager);
  }
}
