/*
 * Holds final, non-null references to two views of the fragment_selected_apply_guide layout:
 * btApply and guideRecycler. A binding is made by inflating the layout or by binding to a root
 * that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those call inflateInternal
 * or the base class bind with this layout's id. A subclass supplies the cast views through the
 * protected constructor.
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

public abstract class FragmentSelectedApplyGuideBinding extends ViewDataBinding {
  @NonNull
  public final com.ruffian.library.widget.RTextView btApply;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView guideRecycler;

  /**
   * Arguments are taken by position, and the subclass must pass the button first and the
   * RecyclerView second.
   */
  protected FragmentSelectedApplyGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ruffian.library.widget.RTextView btApply, androidx.recyclerview.widget.RecyclerView guideRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btApply = btApply;
    this.guideRecycler = guideRecycler;
  }

  @NonNull
  public static FragmentSelectedApplyGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectedApplyGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that takes a parent ends here, with the layout id fixed to
    // fragment_selected_apply_guide.
    return ViewDataBinding.<FragmentSelectedApplyGuideBinding>inflateInternal(inflater, R.layout.fragment_selected_apply_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectedApplyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectedApplyGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectedApplyGuideBinding>inflateInternal(inflater, R.layout.fragment_selected_apply_guide, null, false, component);
  }

  public static FragmentSelectedApplyGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectedApplyGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, and the cast throws ClassCastException if the base
    // class returns a binding of any other type.
    return (FragmentSelectedApplyGuideBinding)bind(component, view, R.layout.fragment_selected_apply_guide);
  }
}
