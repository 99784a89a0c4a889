/*
 * Exposes the views of the activity_message_setting layout as public final fields: a title bar,
 * refresh and scroll containers, four RConstraintLayout sections, seventeen SettingItem rows, a
 * reply-content edit text and a divider view. The static inflate and bind overloads all resolve it
 * through ViewDataBinding with R.layout.activity_message_setting.
 * ActivityMessageSettingBindingImpl maps the views from the inflated tree and passes them to the
 * protected constructor, which assigns each field exactly once.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.SettingItem;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.week8.R;
import com.belnetec.week8.widget.ClearEditText;
import com.ruffian.library.widget.RConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMessageSettingBinding extends ViewDataBinding {
  @NonNull
  public final SettingItem appNotOpen;

  @NonNull
  public final SettingItem appOpen;

  @NonNull
  public final SettingItem autoReplyWhenOffline;

  @NonNull
  public final SettingItem chooseTimePeriod;

  @NonNull
  public final RConstraintLayout clAppNotOpenMessageSetting;

  @NonNull
  public final RConstraintLayout clAppOpenMessageSetting;

  @NonNull
  public final RConstraintLayout clAutoReplyWhenOffline;

  @NonNull
  public final RConstraintLayout clInteractiveReminder;

  @NonNull
  public final SettingItem doNotDisturbMode;

  @NonNull
  public final ClearEditText etReplyContent;

  @NonNull
  public final SettingItem followed;

  @NonNull
  public final SettingItem interactiveReminder;

  @NonNull
  public final SettingItem liked;

  @NonNull
  public final View line1;

  @NonNull
  public final SettingItem newMessageBeep;

  @NonNull
  public final SettingItem newMessageNotification;

  @NonNull
  public final SettingItem newMessagePopup;

  @NonNull
  public final SettingItem newVisitor;

  @NonNull
  public final SettingItem notificationsShowMessageDetails;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SettingItem replyContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SettingItem sendWeChatBusinessCard;

  @NonNull
  public final SettingItem shock;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SettingItem unlocked;

  /**
   * Twenty-six views arrive in alphabetical field order, for example appNotOpen before appOpen.
   * Many parameters share the SettingItem type, so a swapped argument in the subclass still
   * compiles but wires the wrong row to the field.
   */
  protected ActivityMessageSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingItem appNotOpen, SettingItem appOpen,
      SettingItem autoReplyWhenOffline, SettingItem chooseTimePeriod,
      RConstraintLayout clAppNotOpenMessageSetting, RConstraintLayout clAppOpenMessageSetting,
      RConstraintLayout clAutoReplyWhenOffline, RConstraintLayout clInteractiveReminder,
      SettingItem doNotDisturbMode, ClearEditText etReplyContent, SettingItem followed,
      SettingItem interactiveReminder, SettingItem liked, View line1,
      SettingItem newMessageBeep, SettingItem newMessageNotification, SettingItem newMessagePopup,
      SettingItem newVisitor, SettingItem notificationsShowMessageDetails,
      SmartRefreshLayout refreshLayout, SettingItem replyContent, NestedScrollView scrollView,
      SettingItem sendWeChatBusinessCard, SettingItem shock, TitleBar titleBar,
      SettingItem unlocked) {
    // The superclass records the component and root view and sets up observer slots for
    // _localFieldCount fields, which is zero for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.appNotOpen = appNotOpen;
    this.appOpen = appOpen;
    this.autoReplyWhenOffline = autoReplyWhenOffline;
    this.chooseTimePeriod = chooseTimePeriod;
    this.clAppNotOpenMessageSetting = clAppNotOpenMessageSetting;
    this.clAppOpenMessageSetting = clAppOpenMessageSetting;
    this.clAutoReplyWhenOffline = clAutoReplyWhenOffline;
    this.clInteractiveReminder = clInteractiveReminder;
    this.doNotDisturbMode = doNotDisturbMode;
    this.etReplyContent = etReplyContent;
    this.followed = followed;
    this.interactiveReminder = interactiveReminder;
    this.liked = liked;
    this.line1 = line1;
    this.newMessageBeep = newMessageBeep;
    this.newMessageNotification = newMessageNotification;
    this.newMessagePopup = newMessagePopup;
    this.newVisitor = newVisitor;
    this.notificationsShowMessageDetails = notificationsShowMessageDetails;
    this.refreshLayout = refreshLayout;
    this.replyContent = replyContent;
    this.scrollView = scrollView;
    this.sendWeChatBusinessCard = sendWeChatBusinessCard;
    this.shock = shock;
    this.titleBar = titleBar;
    this.unlocked = unlocked;
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent; attachToRoot decides whether the inflated tree is
    // added to root or only sized by it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_message_setting and returns its binding cast to this type; component may
    // be null.
    return ViewDataBinding.<ActivityMessageSettingBinding>inflateInternal(inflater, R.layout.activity_message_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated views have no layout params until the caller attaches them.
    return ViewDataBinding.<ActivityMessageSettingBinding>inflateInternal(inflater, R.layout.activity_message_setting, null, false, component);
  }

  public static ActivityMessageSettingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_message_setting, for example the content view
    // set by the activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views built from activity_message_setting, because bind finds the
    // binding by this layout id.
    return (ActivityMessageSettingBinding)bind(component, view, R.layout.activity_message_setting);
  }
}
