/*
 * Gives typed access to the views of the fragment_selected_apply_review layout: the FrameLayout
 * ivBack and the ImageView ivQuestion, both final and set once by the constructor. The inflate
 * overloads build a new view tree from the layout. The bind overloads attach a binding to a tree
 * that already exists. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), so every path ends in the library's inflateInternal or
 * bind call with this one layout id.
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

public abstract class FragmentSelectedApplyReviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout ivBack;

  @NonNull
  public final android.widget.ImageView ivQuestion;

  /**
   * Subclasses pass in views already found in the tree; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected FragmentSelectedApplyReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout ivBack, android.widget.ImageView ivQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivQuestion = ivQuestion;
  }

  @NonNull
  public static FragmentSelectedApplyReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new tree is
    // returned unattached, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectedApplyReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectedApplyReviewBinding>inflateInternal(inflater, R.layout.fragment_selected_apply_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectedApplyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectedApplyReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the returned root carries no parent layout parameters until
    // the caller adds it somewhere.
    return ViewDataBinding.<FragmentSelectedApplyReviewBinding>inflateInternal(inflater, R.layout.fragment_selected_apply_review, null, false, component);
  }

  public static FragmentSelectedApplyReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectedApplyReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by this layout id, so view should be the root of a tree
    // inflated from fragment_selected_apply_review for the cast to hold.
    return (FragmentSelectedApplyReviewBinding)bind(component, view, R.layout.fragment_selected_apply_review);
  }
}
