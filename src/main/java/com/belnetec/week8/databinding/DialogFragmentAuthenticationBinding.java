/*
 * Declares the typed view fields for the authentication dialog layout together with static inflate
 * and bind entry points. The inflate overloads differ in whether a parent, an attach flag or a
 * component is given, and all reach ViewDataBinding.inflateInternal with
 * R.layout.dialog_fragment_authentication. The bind overloads look up the binding for an already
 * inflated view by the same id. Callers then reach views such as recycler or btCharmCertification
 * directly through the public final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.SmartButton;
import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class DialogFragmentAuthenticationBinding extends ViewDataBinding {

  @NonNull
  public final SmartButton btCharmCertification;


  @NonNull
  public final ImageView image;


  @NonNull
  public final ImageView ivAuthenNotComplete;


  @NonNull
  public final ImageView ivClose;


  @NonNull
  public final RecyclerView recycler;


  @NonNull
  public final RConstraintLayout rlContent;


  @NonNull
  public final TextView tvAuthenticationTips;


  @NonNull
  public final RTextView tvNeedTimes;

  /**
   * rlContent is passed in like the other views; in the concrete binding it is the layout's root,
   * taken from slot 0.
   */
  protected DialogFragmentAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartButton btCharmCertification, ImageView image,
      ImageView ivAuthenNotComplete, ImageView ivClose, RecyclerView recycler,
      RConstraintLayout rlContent, TextView tvAuthenticationTips, RTextView tvNeedTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCharmCertification = btCharmCertification;
    this.image = image;
    this.ivAuthenNotComplete = ivAuthenNotComplete;
    this.ivClose = ivClose;
    this.recycler = recycler;
    this.rlContent = rlContent;
    this.tvAuthenticationTips = tvAuthenticationTips;
    this.tvNeedTimes = tvNeedTimes;
  }

  /**
   * Fills in the component through DataBindingUtil.getDefaultComponent() and keeps the caller's
   * parent and attach flag.
   */
  @NonNull
  public static DialogFragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding for this layout, typed as the abstract class so callers do not
    // depend on it.
    return ViewDataBinding.<DialogFragmentAuthenticationBinding>inflateInternal(inflater, R.layout.dialog_fragment_authentication, root, attachToRoot, component);
  }

  /**
   * Delegates to the two-argument form, which inflates with no parent.
   */
  @NonNull
  public static DialogFragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are not turned into layout parameters.
    return ViewDataBinding.<DialogFragmentAuthenticationBinding>inflateInternal(inflater, R.layout.dialog_fragment_authentication, null, false, component);
  }

  /**
   * Meant for a view already inflated from dialog_fragment_authentication, because the lookup is
   * keyed by that layout id.
   */
  public static DialogFragmentAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFragmentAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentAuthenticationBinding)bind(component, view, R.layout.dialog_fragment_authentication);
  }
}
