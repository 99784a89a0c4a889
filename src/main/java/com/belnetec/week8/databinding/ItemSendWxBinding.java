/*
 * Holds the six views of item_send_wx, including the clContent ConstraintLayout, two RTextViews,
 * an ImageView, a TextView and a plain View named line. Static factories either inflate that
 * layout or attach to an inflated view. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the ones taking a component, which pass the
 * layout id to ViewDataBinding and return this type.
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

import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;

public abstract class ItemSendWxBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btSettingDefault;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDefaultWx;

  @NonNull
  public final RTextView tvWx;

  /**
   * The six views are stored in this parameter order, which a subclass must follow; no field is
   * reassigned later.
   */
  protected ItemSendWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btSettingDefault, ConstraintLayout clContent, ImageView ivWx, View line,
      TextView tvDefaultWx, RTextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSettingDefault = btSettingDefault;
    this.clContent = clContent;
    this.ivWx = ivWx;
    this.line = line;
    this.tvDefaultWx = tvDefaultWx;
    this.tvWx = tvWx;
  }

  @NonNull
  public static ItemSendWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: true adds the item to root right
    // away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSendWxBinding>inflateInternal(inflater, R.layout.item_send_wx, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSendWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the item without attaching it.
    return ViewDataBinding.<ItemSendWxBinding>inflateInternal(inflater, R.layout.item_send_wx, null, false, component);
  }

  public static ItemSendWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSendWxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that bind returns.
    return (ItemSendWxBinding)bind(component, view, R.layout.item_send_wx);
  }
}
