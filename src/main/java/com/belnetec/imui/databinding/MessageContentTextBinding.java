/*
 * Wraps the message_content_text layout, whose only captured view is a CopyTextView at its root,
 * and provides static helpers to inflate that layout or bind to an existing instance of it.
 * Overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated variants, which pass the layout id to the ViewDataBinding base. The subclass
 * hands the CopyTextView to the protected constructor, and the field is final from then on.
 */
package com.belnetec.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.CopyTextView;
import com.belnetec.imui.R;

public abstract class MessageContentTextBinding extends ViewDataBinding {
  /**
   * This view is the layout's root, so it is the same object getRoot returns.
   */
  @NonNull
  public final CopyTextView contentLayout;

  /**
   * _localFieldCount tells the base how many observable fields to watch; the subclass passes the
   * root view as contentLayout.
   */
  protected MessageContentTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CopyTextView contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static MessageContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout parameters, and attachToRoot decides whether the view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.message_content_text, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MessageContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The message_content_text id keeps the inflated tree consistent with the single field.
    return ViewDataBinding.<MessageContentTextBinding>inflateInternal(inflater, R.layout.message_content_text, root, attachToRoot, component);
  }

  @NonNull
  public static MessageContentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.message_content_text, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MessageContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root and false returns a view with no parent.
    return ViewDataBinding.<MessageContentTextBinding>inflateInternal(inflater, R.layout.message_content_text, null, false, component);
  }

  public static MessageContentTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MessageContentTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a message_content_text layout; the cast assumes the binding returned for
    // it is of this class.
    return (MessageContentTextBinding)bind(component, view, R.layout.message_content_text);
  }
}
