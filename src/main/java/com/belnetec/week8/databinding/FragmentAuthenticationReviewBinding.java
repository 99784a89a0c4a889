/*
 * Exposes the eight views of the fragment_authentication_review layout as typed final fields,
 * along with static factories for inflating that layout or wrapping a view already inflated from
 * it. Each factory reaches either ViewDataBinding.inflateInternal or the base bind method with
 * this layout id. The shorter overloads only supply DataBindingUtil's default component before
 * delegating. The subclass scans the view tree and passes the cast views into the protected
 * constructor.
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
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentAuthenticationReviewBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btSubmit;

  /**
   * A CircleImageView, where the failed-state layout uses an RImageView for the same id.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RConstraintLayout rlPrivilege;

  @NonNull
  public final RConstraintLayout topView;

  @NonNull
  public final RTextView tvDis;

  @NonNull
  public final TextView tvHurryUp;

  @NonNull
  public final TextView tvPrivilege;

  /**
   * The subclass calls this after mapping the view tree; each view is stored once in a final
   * field, and _localFieldCount goes to the base class unchanged.
   */
  protected FragmentAuthenticationReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btSubmit, CircleImageView ivAvatar, RecyclerView recycler,
      RConstraintLayout rlPrivilege, RConstraintLayout topView, RTextView tvDis, TextView tvHurryUp,
      TextView tvPrivilege) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.ivAvatar = ivAvatar;
    this.recycler = recycler;
    this.rlPrivilege = rlPrivilege;
    this.topView = topView;
    this.tvDis = tvDis;
    this.tvHurryUp = tvHurryUp;
    this.tvPrivilege = tvPrivilege;
  }

  @NonNull
  public static FragmentAuthenticationReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout params, and the caller must add the
    // returned root itself.
    return ViewDataBinding.<FragmentAuthenticationReviewBinding>inflateInternal(inflater, R.layout.fragment_authentication_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthenticationReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params until it is placed in a
    // container.
    return ViewDataBinding.<FragmentAuthenticationReviewBinding>inflateInternal(inflater, R.layout.fragment_authentication_review, null, false, component);
  }

  public static FragmentAuthenticationReviewBinding bind(@NonNull View view) {
    // Same default-component lookup as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthenticationReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds the binding through this layout id, so the view should come from
    // fragment_authentication_review for the cast to succeed.
    return (FragmentAuthenticationReviewBinding)bind(component, view, R.layout.fragment_authentication_review);
  }
}
