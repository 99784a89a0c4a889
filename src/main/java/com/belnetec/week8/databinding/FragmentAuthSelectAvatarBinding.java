/*
 * Exposes the views of fragment_auth_select_avatar as typed, non-null, final fields, covering the
 * avatar picker, upload view, reupload controls and certification button. A concrete subclass
 * resolves the views and passes them positionally to the protected constructor. Callers obtain an
 * instance with inflate, which builds the layout, or with bind, which wraps an existing view.
 * Overloads without a component argument forward DataBindingUtil.getDefaultComponent() to their
 * sibling, and only the component-taking forms use the layout id.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.SmartButton;
import com.belnetec.week8.R;
import com.belnetec.week8.widget.UploadView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class FragmentAuthSelectAvatarBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btReupload;

  @NonNull
  public final SmartButton btStartCertification;

  /**
   * A ConstraintLayout Group changes the visibility of all its referenced views at once, so
   * toggling this shows or hides the reupload controls together.
   */
  @NonNull
  public final Group groupAvatarReupload;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivAvatarRefresh;

  @NonNull
  public final ImageView ivSelectAuthenticationAvatar;

  @NonNull
  public final RConstraintLayout rlAuthenticationAvatar;

  @NonNull
  public final ShapeConstraintLayout rlRealPersonAuthenticationTips;

  @NonNull
  public final TextView tvAuthTips;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadAvatarTips;

  @NonNull
  public final UploadView uploadView;

  /**
   * The views arrive positionally and many share a type, so this order must stay in step with the
   * subclass's super call; a mismatch compiles but wires the wrong widgets. The fields are final,
   * so each is assigned only here.
   */
  protected FragmentAuthSelectAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btReupload, SmartButton btStartCertification,
      Group groupAvatarReupload, ImageFilterView ivAvatar, ImageView ivAvatarRefresh,
      ImageView ivSelectAuthenticationAvatar, RConstraintLayout rlAuthenticationAvatar,
      ShapeConstraintLayout rlRealPersonAuthenticationTips, TextView tvAuthTips, TextView tvRefresh,
      TextView tvTitle, TextView tvUploadAvatarTips, UploadView uploadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btReupload = btReupload;
    this.btStartCertification = btStartCertification;
    this.groupAvatarReupload = groupAvatarReupload;
    this.ivAvatar = ivAvatar;
    this.ivAvatarRefresh = ivAvatarRefresh;
    this.ivSelectAuthenticationAvatar = ivSelectAuthenticationAvatar;
    this.rlAuthenticationAvatar = rlAuthenticationAvatar;
    this.rlRealPersonAuthenticationTips = rlRealPersonAuthenticationTips;
    this.tvAuthTips = tvAuthTips;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
    this.tvUploadAvatarTips = tvUploadAvatarTips;
    this.uploadView = uploadView;
  }

  /**
   * Builds a detached hierarchy, so the caller must attach getRoot().
   */
  @NonNull
  public static FragmentAuthSelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object; the overload without it passes the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentAuthSelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root receives no LayoutParams during inflation.
    return ViewDataBinding.<FragmentAuthSelectAvatarBinding>inflateInternal(inflater, R.layout.fragment_auth_select_avatar, null, false, component);
  }

  /**
   * Typical for onCreateView: pass the container and false so the root gets the container's layout
   * params without being added to it.
   */
  @NonNull
  public static FragmentAuthSelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object; the overload without it passes the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentAuthSelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root, and the binding still tracks the layout's own
    // root.
    return ViewDataBinding.<FragmentAuthSelectAvatarBinding>inflateInternal(inflater, R.layout.fragment_auth_select_avatar, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static FragmentAuthSelectAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object; the overload without it passes the default component.
   */
  @Deprecated
  public static FragmentAuthSelectAvatarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_auth_select_avatar.
    return (FragmentAuthSelectAvatarBinding)bind(component, view, R.layout.fragment_auth_select_avatar);
  }
}
