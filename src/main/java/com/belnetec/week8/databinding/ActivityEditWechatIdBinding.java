/*
 * Holds typed references to the twelve views of the activity_edit_wechat_id layout, among them a
 * ClearEditText, an UploadView, a ShapeTextView and a SmartButton. It also provides inflate and
 * bind factories for that layout. The constructor stores each view once after the super call, in
 * the order its parameters list them. The factories without a component forward DataBindingUtil's
 * default component, so every path resolves R.layout.activity_edit_wechat_id through
 * ViewDataBinding.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.SmartButton;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.week8.R;
import com.belnetec.week8.widget.ClearEditText;
import com.belnetec.week8.widget.UploadView;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityEditWechatIdBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only in the constructor, so a reference stays fixed for the
   * binding's life.
   */
  @NonNull
  public final SmartButton btSave;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final ClearEditText editWx;

  @NonNull
  public final ImageView ivEr;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvReviewTips;

  @NonNull
  public final ShapeTextView tvUnderReview;

  @NonNull
  public final TextView tvWechatAbnormal;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxQr;

  @NonNull
  public final UploadView uploadView;

  /**
   * Four TextView parameters and two ConstraintLayout parameters sit close together, so swapping
   * two of the same type still compiles. The caller must keep the declared order.
   */
  protected ActivityEditWechatIdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartButton btSave, ConstraintLayout clAdd, ConstraintLayout clTips,
      ClearEditText editWx, ImageView ivEr, TitleBar titleBar, TextView tvReviewTips,
      ShapeTextView tvUnderReview, TextView tvWechatAbnormal, TextView tvWx, TextView tvWxQr,
      UploadView uploadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.clAdd = clAdd;
    this.clTips = clTips;
    this.editWx = editWx;
    this.ivEr = ivEr;
    this.titleBar = titleBar;
    this.tvReviewTips = tvReviewTips;
    this.tvUnderReview = tvUnderReview;
    this.tvWechatAbnormal = tvWechatAbnormal;
    this.tvWx = tvWx;
    this.tvWxQr = tvWxQr;
    this.uploadView = uploadView;
  }

  @NonNull
  public static ActivityEditWechatIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component; with attachToRoot true, the inflated root is added to the
    // given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditWechatIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves R.layout.activity_edit_wechat_id through inflateInternal and returns the root's
    // binding typed to this class.
    return ViewDataBinding.<ActivityEditWechatIdBinding>inflateInternal(inflater, R.layout.activity_edit_wechat_id, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditWechatIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditWechatIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches inflating detached without a parent.
    return ViewDataBinding.<ActivityEditWechatIdBinding>inflateInternal(inflater, R.layout.activity_edit_wechat_id, null, false, component);
  }

  public static ActivityEditWechatIdBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating another.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditWechatIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of activity_edit_wechat_id, since the lookup is
    // keyed by that layout id.
    return (ActivityEditWechatIdBinding)bind(component, view, R.layout.activity_edit_wechat_id);
  }
}
