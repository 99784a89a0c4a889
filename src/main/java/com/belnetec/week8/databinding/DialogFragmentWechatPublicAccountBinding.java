/*
 * Exposes typed references to the eight views of the public-account dialog layout, among them a QR
 * image, title and description text, a tip, a close icon and an RTextView confirm button. The
 * protected constructor stores views already located by a subclass in final fields. Each static
 * inflate or bind factory goes through ViewDataBinding with
 * R.layout.dialog_fragment_wechat_public_account, so the caller receives a binding whose fields
 * are all set and can read the views directly instead of searching the tree.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class DialogFragmentWechatPublicAccountBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivWechatPublicAccount;

  /**
   * Typed as RConstraintLayout, so container calls work on it without a cast.
   */
  @NonNull
  public final RConstraintLayout rlContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWechatPublicAccount;

  /**
   * Parameters follow alphabetical field order; three are ImageView and three are TextView, so a
   * subclass that swaps two of the same type would compile but bind the wrong views.
   */
  protected DialogFragmentWechatPublicAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btOk, ImageView ivClose, ImageView ivQr,
      ImageView ivWechatPublicAccount, RConstraintLayout rlContent, TextView tvDescription,
      TextView tvTip, TextView tvWechatPublicAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.ivClose = ivClose;
    this.ivQr = ivQr;
    this.ivWechatPublicAccount = ivWechatPublicAccount;
    this.rlContent = rlContent;
    this.tvDescription = tvDescription;
    this.tvTip = tvTip;
    this.tvWechatPublicAccount = tvWechatPublicAccount;
  }

  /**
   * When attachToParent is true the inflated root is added to parent, otherwise parent only lends
   * layout parameters to the root.
   */
  @NonNull
  public static DialogFragmentWechatPublicAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentWechatPublicAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentWechatPublicAccountBinding>inflateInternal(inflater, R.layout.dialog_fragment_wechat_public_account, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is unattached until the caller adds it to a hierarchy.
   */
  @NonNull
  public static DialogFragmentWechatPublicAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentWechatPublicAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentWechatPublicAccountBinding>inflateInternal(inflater, R.layout.dialog_fragment_wechat_public_account, null, false, component);
  }

  /**
   * Binds to a view tree that already exists instead of inflating one, using the default
   * component.
   */
  public static DialogFragmentWechatPublicAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentWechatPublicAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout.
    return (DialogFragmentWechatPublicAccountBinding)bind(component, view, R.layout.dialog_fragment_wechat_public_account);
  }
}
