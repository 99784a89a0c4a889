/*
 * Holds typed references to the nine views of the fragment_e_currency layout and offers static
 * factories that either inflate that layout or bind a view already inflated from it. Each factory
 * without a component argument forwards to its deprecated twin with DataBindingUtil's default
 * component, which calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_e_currency. The subclass in this package fills the final fields once through
 * the protected constructor, and callers then use the fields directly.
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

import com.belnetec.week8.R;
import com.belnetec.week8.logic.payment.widget.PaymentButton;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class FragmentECurrencyBinding extends ViewDataBinding {
  @NonNull
  public final PaymentButton btWechatPay;

  @NonNull
  public final ImageView eCurrency;

  @NonNull
  public final RTextView eDetail;

  @NonNull
  public final RecyclerView eRecycler;

  @NonNull
  public final TextView myEBalance;

  @NonNull
  public final RConstraintLayout rlECurrency;

  @NonNull
  public final TextView tvEBalance;

  @NonNull
  public final TextView tvECoinRecharge;

  @NonNull
  public final TextView tvTip;

  /**
   * Only stores the views it is handed. _localFieldCount goes to ViewDataBinding, and
   * FragmentECurrencyBindingImpl passes zero because it observes no fields.
   */
  protected FragmentECurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaymentButton btWechatPay, ImageView eCurrency, RTextView eDetail, RecyclerView eRecycler,
      TextView myEBalance, RConstraintLayout rlECurrency, TextView tvEBalance,
      TextView tvECoinRecharge, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btWechatPay = btWechatPay;
    this.eCurrency = eCurrency;
    this.eDetail = eDetail;
    this.eRecycler = eRecycler;
    this.myEBalance = myEBalance;
    this.rlECurrency = rlECurrency;
    this.tvEBalance = tvEBalance;
    this.tvECoinRecharge = tvECoinRecharge;
    this.tvTip = tvTip;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With root null, the layout's own
   * root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentECurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentECurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding class inflateInternal builds, so the returned object is an
    // instance of a subclass of this type.
    return ViewDataBinding.<FragmentECurrencyBinding>inflateInternal(inflater, R.layout.fragment_e_currency, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentECurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentECurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view is detached and has no
    // parent layout params.
    return ViewDataBinding.<FragmentECurrencyBinding>inflateInternal(inflater, R.layout.fragment_e_currency, null, false, component);
  }

  /**
   * The view must come from fragment_e_currency. The deprecated overload casts the result of
   * ViewDataBinding.bind, and that cast depends on the layout id matching this class.
   */
  public static FragmentECurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentECurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentECurrencyBinding)bind(component, view, R.layout.fragment_e_currency);
  }
}
