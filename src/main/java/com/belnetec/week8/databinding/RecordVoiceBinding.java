/*
 * Typed view holder for the voice recording input layout, R.layout.layout_input_recordvoice. Its
 * views are a RecordVoiceButton, a RecordControllerView, a LineWaveVoiceView, two tip text views
 * and a plain spread view. Callers get it either by inflating that layout through the static
 * inflate overloads or by wrapping an already inflated view with bind. The overloads without a
 * component argument fetch DataBindingUtil's default one and forward to the deprecated variants,
 * which hand the layout id to ViewDataBinding.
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

public abstract class RecordVoiceBinding extends ViewDataBinding {
  @NonNull
  public final com.belnetec.imui.chatinput.record.RecordVoiceButton auroraRvbRecordvoiceRecord;

  @NonNull
  public final com.belnetec.imui.chatinput.record.RecordControllerView controller;

  @NonNull
  public final android.widget.TextView groupTip;

  @NonNull
  public final com.belnetec.week8.logic.im.LineWaveVoiceView lineWavaView;

  @NonNull
  public final android.view.View spreadView;

  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * Each argument is stored into a final field once. The concrete subclass supplies them from its
   * mapped view array in this parameter order.
   */
  protected RecordVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belnetec.imui.chatinput.record.RecordVoiceButton auroraRvbRecordvoiceRecord, com.belnetec.imui.chatinput.record.RecordControllerView controller, android.widget.TextView groupTip, com.belnetec.week8.logic.im.LineWaveVoiceView lineWavaView, android.view.View spreadView, android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auroraRvbRecordvoiceRecord = auroraRvbRecordvoiceRecord;
    this.controller = controller;
    this.groupTip = groupTip;
    this.lineWavaView = lineWavaView;
    this.spreadView = spreadView;
    this.tvTip = tvTip;
  }

  @NonNull
  public static RecordVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses the layout id layout_input_recordvoice, so only views of that layout produce this
    // binding type.
    return ViewDataBinding.<RecordVoiceBinding>inflateInternal(inflater, R.layout.layout_input_recordvoice, root, attachToRoot, component);
  }

  @NonNull
  public static RecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecordVoiceBinding>inflateInternal(inflater, R.layout.layout_input_recordvoice, null, false, component);
  }

  public static RecordVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the same layout id as inflate. The cast expects the returned binding to be a
    // RecordVoiceBinding.
    return (RecordVoiceBinding)bind(component, view, R.layout.layout_input_recordvoice);
  }
}
