/*
 * Wraps the fragment_record_voice layout, whose only public field is its RecordVoiceView. Each
 * inflate and bind overload resolves through ViewDataBinding with this layout id, which creates
 * the concrete subclass. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.belnetec.week8.logic.im.chatinput.widget.RecordVoiceView;

public abstract class FragmentRecordVoiceBinding extends ViewDataBinding {
  @NonNull
  public final RecordVoiceView recordVoiceView;

  /**
   * Stores the view already cast by the subclass; _localFieldCount is passed on to
   * ViewDataBinding.
   */
  protected FragmentRecordVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecordVoiceView recordVoiceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordVoiceView = recordVoiceView;
  }

  @NonNull
  public static FragmentRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or root only lends layout params.
    return ViewDataBinding.<FragmentRecordVoiceBinding>inflateInternal(inflater, R.layout.fragment_record_voice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned view has no parent layout params and must be attached by
    // the caller.
    return ViewDataBinding.<FragmentRecordVoiceBinding>inflateInternal(inflater, R.layout.fragment_record_voice, null, false, component);
  }

  public static FragmentRecordVoiceBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_record_voice tree, because the layout id drives the
    // lookup.
    return (FragmentRecordVoiceBinding)bind(component, view, R.layout.fragment_record_voice);
  }
}
