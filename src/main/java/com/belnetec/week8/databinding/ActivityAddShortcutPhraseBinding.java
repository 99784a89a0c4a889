/*
 * Typed handle on the add-shortcut-phrase layout, exposing its RecyclerView and title bar as final
 * fields. Every static inflate or bind factory ends in ViewDataBinding with the
 * activity_add_shortcut_phrase id, which yields the concrete subclass for that layout.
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

public abstract class ActivityAddShortcutPhraseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.belnetec.common.widget.TitleBar titleBar;

  /**
   * Both fields are set once from views the subclass found by id, in the order it passes them.
   */
  protected ActivityAddShortcutPhraseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycler, com.belnetec.common.widget.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAddShortcutPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent() for the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddShortcutPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivityAddShortcutPhraseBinding>inflateInternal(inflater, R.layout.activity_add_shortcut_phrase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddShortcutPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddShortcutPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so layout_ attributes on the root element wait until the view is added
    // somewhere.
    return ViewDataBinding.<ActivityAddShortcutPhraseBinding>inflateInternal(inflater, R.layout.activity_add_shortcut_phrase, null, false, component);
  }

  public static ActivityAddShortcutPhraseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddShortcutPhraseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_add_shortcut_phrase, since the binding class is chosen by
    // that layout id.
    return (ActivityAddShortcutPhraseBinding)bind(component, view, R.layout.activity_add_shortcut_phrase);
  }
}
