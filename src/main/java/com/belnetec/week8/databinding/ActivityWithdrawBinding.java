/*
 * Exposes twenty-three views of the activity_withdraw layout as public final fields. Among them
 * are a SmartRefreshLayout, an amount input field, several text views, buttons and image views,
 * and a TitleBar. Static factories either inflate that layout or attach to an existing view from
 * it, and all of them end in ViewDataBinding. ViewDataBinding builds the concrete subclass, whose
 * constructor fills every field once. The class holds no data of its own, so any text, click
 * handling or input reading is up to the code that holds the binding.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.TitleBar;
import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btWithdraw;

  @NonNull
  public final TextView btWithdrawAll;

  @NonNull
  public final TextView convertibleCommission;

  /**
   * Declared as plain View, so callers get only View methods here; the same holds for line1.
   */
  @NonNull
  public final View guideline;

  /**
   * Holds whatever amount the user types; this class never reads or checks it, so parsing and
   * validation belong to the caller.
   */
  @NonNull
  public final AppCompatEditText inputWithdrawalAmount;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivArr;

  @NonNull
  public final View line1;

  @NonNull
  public final RView point;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * RConstraintLayout from the ruffian widget library, so callers can use that library's API on
   * this container as well as ConstraintLayout methods.
   */
  @NonNull
  public final RConstraintLayout rlBottom;

  @NonNull
  public final Space space;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView tvAlipayAccount;

  @NonNull
  public final TextView tvConvertibleCommission;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvReceiveUntil;

  @NonNull
  public final RTextView tvRmb;

  @NonNull
  public final TextView tvRuleWithdrawal;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWithdrawalAmount;

  @NonNull
  public final TextView tvWithdrawalInstructions;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the layout
   * slots. A subclass must therefore match each view to its parameter by name and type: btWithdraw
   * comes first even though the subclass takes it from slot 19. Swapping two parameters of the
   * same type, such as two TextViews, would compile and silently cross the fields.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btWithdraw, TextView btWithdrawAll, TextView convertibleCommission, View guideline,
      AppCompatEditText inputWithdrawalAmount, ImageView ivAlipay, ImageView ivArr, View line1,
      RView point, SmartRefreshLayout refreshLayout, RConstraintLayout rlBottom, Space space,
      TitleBar titleBar, ImageView topBg, TextView tvAlipayAccount, TextView tvConvertibleCommission,
      TextView tvProtocol, TextView tvReceiveUntil, RTextView tvRmb, TextView tvRuleWithdrawal,
      TextView tvTip, TextView tvWithdrawalAmount, TextView tvWithdrawalInstructions) {
    // The fields are final and set only here, so they cannot be reassigned after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.btWithdraw = btWithdraw;
    this.btWithdrawAll = btWithdrawAll;
    this.convertibleCommission = convertibleCommission;
    this.guideline = guideline;
    this.inputWithdrawalAmount = inputWithdrawalAmount;
    this.ivAlipay = ivAlipay;
    this.ivArr = ivArr;
    this.line1 = line1;
    this.point = point;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.space = space;
    this.titleBar = titleBar;
    this.topBg = topBg;
    this.tvAlipayAccount = tvAlipayAccount;
    this.tvConvertibleCommission = tvConvertibleCommission;
    this.tvProtocol = tvProtocol;
    this.tvReceiveUntil = tvReceiveUntil;
    this.tvRmb = tvRmb;
    this.tvRuleWithdrawal = tvRuleWithdrawal;
    this.tvTip = tvTip;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
    this.tvWithdrawalInstructions = tvWithdrawalInstructions;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; with attachToRoot true the new tree is added to root
    // as its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and casts the binding it returns
    // to this type.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    // Delegates with the default component; use this when the view tree was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from this layout; the cast assumes the view
    // came from activity_withdraw.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
