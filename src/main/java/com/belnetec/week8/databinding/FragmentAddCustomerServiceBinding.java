/*
 * Holds the views of the fragment_add_customer_service layout as typed, non-null, final fields, so
 * callers can reach each widget without looking it up by id. A concrete subclass finds the views
 * and passes them into the protected constructor. Callers get an instance in one of two ways: the
 * inflate overloads build the hierarchy from the layout resource, and the bind overloads wrap a
 * view that was already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its sibling, so the layout id is used only in the
 * component-taking forms.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.TitleBar;
import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAddCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btAdded;

  @NonNull
  public final TextView customerServiceWechat;

  @NonNull
  public final ImageFilterView headAddCustomerService;

  @NonNull
  public final ImageFilterView ivCustomerServiceWechatQrCode;

  @NonNull
  public final ImageView ivPasswordCopy;

  @NonNull
  public final ImageView ivWechatCopy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RConstraintLayout rlPassword;

  @NonNull
  public final RConstraintLayout rlQrCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddCustomerServicePassword;

  @NonNull
  public final TextView tvCustomerServiceWechat;

  @NonNull
  public final TextView tvCustomerServiceWechatQrCode;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvPassword;

  /**
   * The parameter order must match the argument order of the subclass's super call, because the
   * views arrive positionally and several share a type; swapping two TextView arguments would
   * compile but bind the wrong widgets. _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected FragmentAddCustomerServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btAdded, TextView customerServiceWechat,
      ImageFilterView headAddCustomerService, ImageFilterView ivCustomerServiceWechatQrCode,
      ImageView ivPasswordCopy, ImageView ivWechatCopy, SmartRefreshLayout refreshLayout,
      RConstraintLayout rlPassword, RConstraintLayout rlQrCode, TitleBar titleBar,
      TextView tvAddCustomerServicePassword, TextView tvCustomerServiceWechat,
      TextView tvCustomerServiceWechatQrCode, TextView tvNextTime, TextView tvPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdded = btAdded;
    this.customerServiceWechat = customerServiceWechat;
    this.headAddCustomerService = headAddCustomerService;
    this.ivCustomerServiceWechatQrCode = ivCustomerServiceWechatQrCode;
    this.ivPasswordCopy = ivPasswordCopy;
    this.ivWechatCopy = ivWechatCopy;
    this.refreshLayout = refreshLayout;
    this.rlPassword = rlPassword;
    this.rlQrCode = rlQrCode;
    this.titleBar = titleBar;
    this.tvAddCustomerServicePassword = tvAddCustomerServicePassword;
    this.tvCustomerServiceWechat = tvCustomerServiceWechat;
    this.tvCustomerServiceWechatQrCode = tvCustomerServiceWechatQrCode;
    this.tvNextTime = tvNextTime;
    this.tvPassword = tvPassword;
  }

  /**
   * Produces a detached hierarchy with no parent, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentAddCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object; the overload without it passes the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentAddCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent LayoutParams are applied to the root
    // during inflation.
    return ViewDataBinding.<FragmentAddCustomerServiceBinding>inflateInternal(inflater, R.layout.fragment_add_customer_service, null, false, component);
  }

  /**
   * In a fragment's onCreateView, pass the container with attachToRoot false: the root gets layout
   * params built for that container, and the fragment manager does the attaching.
   */
  @NonNull
  public static FragmentAddCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object; the overload without it passes the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentAddCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, but the binding still refers
    // to the layout's own root view, not to root.
    return ViewDataBinding.<FragmentAddCustomerServiceBinding>inflateInternal(inflater, R.layout.fragment_add_customer_service, root, attachToRoot, component);
  }

  /**
   * Use this form for a view already inflated from this layout, for example in onViewCreated.
   */
  public static FragmentAddCustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object; the overload without it passes the default component.
   */
  @Deprecated
  public static FragmentAddCustomerServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast assumes the view really came from
    // fragment_add_customer_service.
    return (FragmentAddCustomerServiceBinding)bind(component, view, R.layout.fragment_add_customer_service);
  }
}
