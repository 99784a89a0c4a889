/*
 * Gives typed entry points for the audio grid item layout. Each inflate overload funnels into
 * inflateInternal with R.layout.select_item_grid_audio, and bind wraps a view already inflated
 * from that layout. Overloads without a component fill in DataBindingUtil's default component; the
 * component-taking ones are deprecated.
 */
package com.belnetec.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.picture.lib.R;

public abstract class SelectItemGridAudioBinding extends ViewDataBinding {
  protected SelectItemGridAudioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SelectItemGridAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot chooses between adding the view to root and only using root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectItemGridAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns a binding already attached to the newly inflated view.
    return ViewDataBinding.<SelectItemGridAudioBinding>inflateInternal(inflater, R.layout.select_item_grid_audio, root, attachToRoot, component);
  }

  @NonNull
  public static SelectItemGridAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectItemGridAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout params.
    return ViewDataBinding.<SelectItemGridAudioBinding>inflateInternal(inflater, R.layout.select_item_grid_audio, null, false, component);
  }

  public static SelectItemGridAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectItemGridAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, whose id is passed along.
    return (SelectItemGridAudioBinding)bind(component, view, R.layout.select_item_grid_audio);
  }
}
