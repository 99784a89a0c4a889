/*
 * Gives typed access to the five identified views of the fragment_select_voting_process layout: a
 * title bar with back and question controls, an image, and a tips text. Static factories inflate
 * the layout or bind a view already inflated from it. Every overload ends in inflateInternal or
 * bind from ViewDataBinding with this layout's resource id. When no component is given, the
 * default from DataBindingUtil is used.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public abstract class FragmentSelectVotingProcessBinding extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final TextView tips;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Parameters come in the fields' alphabetical order, which the subclass must keep when passing
   * its cast views. The ImageViews image and ivQuestion share a type, so swapping them would still
   * compile.
   */
  protected FragmentSelectVotingProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, FrameLayout ivBack, ImageView ivQuestion,
      TextView tips, ConstraintLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivBack = ivBack;
    this.ivQuestion = ivQuestion;
    this.tips = tips;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentSelectVotingProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so the result matches the four-argument form
    // called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectVotingProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only provides layout parameters unless attachToRoot is true, in which case the inflated
    // tree is added to it.
    return ViewDataBinding.<FragmentSelectVotingProcessBinding>inflateInternal(inflater, R.layout.fragment_select_voting_process, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectVotingProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectVotingProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root view.
    return ViewDataBinding.<FragmentSelectVotingProcessBinding>inflateInternal(inflater, R.layout.fragment_select_voting_process, null, false, component);
  }

  @NonNull
  public static FragmentSelectVotingProcessBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectVotingProcessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base-class bind result to this layout's binding type.
    return (FragmentSelectVotingProcessBinding)bind(component, view, R.layout.fragment_select_voting_process);
  }
}
