/*
 * Declares typed view handles for the dialog_app_protocol layout, which are two RTextView buttons
 * and a WebView. It also declares the static entry points that create a binding for that layout or
 * attach one to it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_app_protocol, and both bind overloads go through the superclass bind with the
 * same layout id. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once in the protected
 * constructor, which a concrete subclass calls after it has located the views.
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

public abstract class DialogAppProtocolBinding extends ViewDataBinding {
  @NonNull
  public final com.ruffian.library.widget.RTextView btnAgree;

  @NonNull
  public final com.ruffian.library.widget.RTextView btnDisagree;

  @NonNull
  public final android.webkit.WebView scrollProtocol;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; DialogAppProtocolBindingImpl passes 0
   * because it observes nothing.
   */
  protected DialogAppProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ruffian.library.widget.RTextView btnAgree, com.ruffian.library.widget.RTextView btnDisagree, android.webkit.WebView scrollProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.scrollProtocol = scrollProtocol;
  }

  @NonNull
  public static DialogAppProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form, so every inflate path shares one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppProtocolBinding>inflateInternal(inflater, R.layout.dialog_app_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<DialogAppProtocolBinding>inflateInternal(inflater, R.layout.dialog_app_protocol, null, false, component);
  }

  public static DialogAppProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates no views; it builds the binding over the tree passed in, keyed by this layout id,
    // and casts the result to this type.
    return (DialogAppProtocolBinding)bind(component, view, R.layout.dialog_app_protocol);
  }
}
