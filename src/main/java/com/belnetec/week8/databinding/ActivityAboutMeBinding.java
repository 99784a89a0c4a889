/*
 * Typed handle on the about-me layout, exposing the save button, the editable field, the title bar
 * and two text views as final fields. The static inflate and bind factories all end in
 * ViewDataBinding with the activity_about_me id, which returns the concrete subclass registered
 * for that layout.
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

public abstract class ActivityAboutMeBinding extends ViewDataBinding {
  @NonNull
  public final com.belnetec.common.widget.SmartButton btSave;

  @NonNull
  public final com.belnetec.week8.widget.ClearEditText edit;

  @NonNull
  public final com.belnetec.common.widget.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvIntroductionExample;

  @NonNull
  public final android.widget.TextView tvMaxLength;

  /**
   * Each field is assigned once from the views the subclass looked up by id; _localFieldCount is
   * how many observable fields the binding tracks.
   */
  protected ActivityAboutMeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belnetec.common.widget.SmartButton btSave, com.belnetec.week8.widget.ClearEditText edit, com.belnetec.common.widget.TitleBar titleBar, android.widget.TextView tvIntroductionExample, android.widget.TextView tvMaxLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.edit = edit;
    this.titleBar = titleBar;
    this.tvIntroductionExample = tvIntroductionExample;
    this.tvMaxLength = tvMaxLength;
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(), so they follow
    // whatever default component has been set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutMeBinding>inflateInternal(inflater, R.layout.activity_about_me, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the caller
    // adds the view to a container.
    return ViewDataBinding.<ActivityAboutMeBinding>inflateInternal(inflater, R.layout.activity_about_me, null, false, component);
  }

  /**
   * Expects a view inflated from activity_about_me, since the binding class is picked by that
   * layout id.
   */
  public static ActivityAboutMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutMeBinding)bind(component, view, R.layout.activity_about_me);
  }
}
