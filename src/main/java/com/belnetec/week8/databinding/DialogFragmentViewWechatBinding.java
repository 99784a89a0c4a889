/*
 * Holds typed references to the views of the dialog_fragment_view_wechat layout, and offers two
 * ways to get them: inflate the layout, or bind a view already inflated from it. The data binding
 * library builds the concrete subclass and passes each view into the protected constructor. The
 * constructor stores each view in a final field for callers to use directly. Overloads without a
 * component look up DataBindingUtil's default one and forward to the deprecated overloads that
 * take it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.CombinationView;
import com.belnetec.week8.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;

/**
 * Each field is set once, in the constructor, and marked NonNull, so callers need no null check.
 */
public abstract class DialogFragmentViewWechatBinding extends ViewDataBinding {
  @NonNull
  public final Space avatarGuideline;

  @NonNull
  public final CombinationView btClose;

  @NonNull
  public final Space contentGuideline;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ShapeView line;

  @NonNull
  public final Space nicknameGuideLine;

  @NonNull
  public final ShapeConstraintLayout slWechat;

  /**
   * Typed as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View topBg;

  @NonNull
  public final TextView tvCopyWx;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatDes;

  @NonNull
  public final Space unlockWxTextGuideLine;

  /**
   * Parameters follow the field order and must match the order of the subclass's arguments. The
   * four Space and four TextView parameters each share a type, so a swap would compile yet bind
   * the wrong view.
   */
  protected DialogFragmentViewWechatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space avatarGuideline, CombinationView btClose, Space contentGuideline,
      ShapeableImageView ivAvatar, ImageView ivWechat, ShapeView line, Space nicknameGuideLine,
      ShapeConstraintLayout slWechat, View topBg, TextView tvCopyWx, TextView tvNickname,
      TextView tvWechat, TextView tvWechatDes, Space unlockWxTextGuideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarGuideline = avatarGuideline;
    this.btClose = btClose;
    this.contentGuideline = contentGuideline;
    this.ivAvatar = ivAvatar;
    this.ivWechat = ivWechat;
    this.line = line;
    this.nicknameGuideLine = nicknameGuideLine;
    this.slWechat = slWechat;
    this.topBg = topBg;
    this.tvCopyWx = tvCopyWx;
    this.tvNickname = tvNickname;
    this.tvWechat = tvWechat;
    this.tvWechatDes = tvWechatDes;
    this.unlockWxTextGuideLine = unlockWxTextGuideLine;
  }

  /**
   * attachToParent false with a non-null parent keeps the root detached but still builds its
   * layout params from its layout_ attributes.
   */
  @NonNull
  public static DialogFragmentViewWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentViewWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_fragment_view_wechat and returns the binding for
    // its root, typed as this class.
    return ViewDataBinding.<DialogFragmentViewWechatBinding>inflateInternal(inflater, R.layout.dialog_fragment_view_wechat, parent, attachToParent, component);
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no container to apply to and are
   * dropped.
   */
  @NonNull
  public static DialogFragmentViewWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentViewWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentViewWechatBinding>inflateInternal(inflater, R.layout.dialog_fragment_view_wechat, null, false, component);
  }

  /**
   * view must be the root of a dialog_fragment_view_wechat layout; no new views are inflated.
   */
  public static DialogFragmentViewWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentViewWechatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the view is matched to this layout, then casts the ViewDataBinding
    // result.
    return (DialogFragmentViewWechatBinding)bind(component, view, R.layout.dialog_fragment_view_wechat);
  }
}
