/*
 * Exposes the views of the fragment_authentication_failed layout as typed final fields and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or the base bind method with the same layout id.
 * The shorter overloads only fill in the default binding component from DataBindingUtil before
 * delegating. The concrete subclass finds the views and hands them to the protected constructor.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public abstract class FragmentAuthenticationFailedBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btSubmit;

  @NonNull
  public final RImageView ivAvatar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RConstraintLayout rlPrivilege;

  @NonNull
  public final RConstraintLayout topView;

  @NonNull
  public final RTextView tvDis;

  @NonNull
  public final TextView tvPrivilege;

  @NonNull
  public final RTextView tvReasonForFailure;

  /**
   * Called by the subclass once the view tree has been scanned; each view arrives already cast and
   * is stored in a final field, so the references cannot change for the life of the binding.
   * _localFieldCount goes to the base class as the number of observed local fields.
   */
  protected FragmentAuthenticationFailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btSubmit, RImageView ivAvatar, RecyclerView recycler,
      RConstraintLayout rlPrivilege, RConstraintLayout topView, RTextView tvDis,
      TextView tvPrivilege, RTextView tvReasonForFailure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.ivAvatar = ivAvatar;
    this.recycler = recycler;
    this.rlPrivilege = rlPrivilege;
    this.topView = topView;
    this.tvDis = tvDis;
    this.tvPrivilege = tvPrivilege;
    this.tvReasonForFailure = tvReasonForFailure;
  }

  @NonNull
  public static FragmentAuthenticationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component kept by DataBindingUtil, which is null unless one
    // was registered there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only supplies layout params, and the returned
    // binding's root is not yet added to it.
    return ViewDataBinding.<FragmentAuthenticationFailedBinding>inflateInternal(inflater, R.layout.fragment_authentication_failed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthenticationFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root gets no parent layout params
    // and the caller must add it to a container.
    return ViewDataBinding.<FragmentAuthenticationFailedBinding>inflateInternal(inflater, R.layout.fragment_authentication_failed, null, false, component);
  }

  public static FragmentAuthenticationFailedBinding bind(@NonNull View view) {
    // Same default-component lookup as the inflate overloads, so both paths resolve the component
    // the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthenticationFailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the binding up by this layout id, so the view passed in should come from
    // fragment_authentication_failed.
    return (FragmentAuthenticationFailedBinding)bind(component, view, R.layout.fragment_authentication_failed);
  }
}
