/*
 * Gives typed, non-null fields for the title, close icon, two tips with their descriptions, and
 * the confirm button of the dialog_fragment_selected_voting_tips layout. inflate creates a new
 * view tree from that layout and bind wraps one that is already inflated. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the variant that takes one, which calls
 * ViewDataBinding.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.SmartButton;
import com.belnetec.week8.R;

public abstract class DialogFragmentSelectedVotingTipsBinding extends ViewDataBinding {
  @NonNull
  public final SmartButton btIKnow;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tips2Desc;

  @NonNull
  public final TextView tipsDesc;

  @NonNull
  public final TextView title;

  /**
   * Reached only through a subclass that has located all seven views. Since the fields are final,
   * they point at the same views for the binding's whole life.
   */
  protected DialogFragmentSelectedVotingTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartButton btIKnow, ImageView dialogClose, TextView tips1,
      TextView tips2, TextView tips2Desc, TextView tipsDesc, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btIKnow = btIKnow;
    this.dialogClose = dialogClose;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips2Desc = tips2Desc;
    this.tipsDesc = tipsDesc;
    this.title = title;
  }

  @NonNull
  public static DialogFragmentSelectedVotingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot true, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentSelectedVotingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_fragment_selected_voting_tips and returns its binding.
    return ViewDataBinding.<DialogFragmentSelectedVotingTipsBinding>inflateInternal(inflater, R.layout.dialog_fragment_selected_voting_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSelectedVotingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentSelectedVotingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<DialogFragmentSelectedVotingTipsBinding>inflateInternal(inflater, R.layout.dialog_fragment_selected_voting_tips, null, false, component);
  }

  public static DialogFragmentSelectedVotingTipsBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSelectedVotingTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_fragment_selected_voting_tips.
    return (DialogFragmentSelectedVotingTipsBinding)bind(component, view, R.layout.dialog_fragment_selected_voting_tips);
  }
}
