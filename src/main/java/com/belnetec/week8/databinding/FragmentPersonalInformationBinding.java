/*
 * Exposes a typed reference to each id-bearing view of the personal-information fragment layout,
 * plus the nested binding of its included header, and offers static ways to create them. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, while the bind
 * overloads wrap a view tree that already exists. Each short overload only adds DataBindingUtil's
 * default binding component and forwards. The constructor just stores the views handed to it, so
 * the concrete subclass decides which found view lands in which field.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.LoadingView;
import com.lihang.ShadowLayout;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so callers program against this type while the concrete subclass supplies view lookup
 * and rebinding; every field is final and set once in the constructor.
 */
public abstract class FragmentPersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final RTextView btEditInformation;

  @NonNull
  public final RConstraintLayout btFocus;

  @NonNull
  public final RConstraintLayout btPrivateChat;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RView lineTop;

  @NonNull
  public final RView loadingSpace;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ShadowLayout reUpload;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RConstraintLayout rlOther;

  @NonNull
  public final RView space;

  @NonNull
  public final StickyHeadContainer stickyContainer;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvPriChat;

  /**
   * This is the child binding of the included header layout, not a view; the subclass registers it
   * so changes there reach this binding's change tracking.
   */
  @NonNull
  public final ItemPersonalInfoWechatBinding wechatHeaderView;

  protected FragmentPersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierBottom, RTextView btEditInformation,
      RConstraintLayout btFocus, RConstraintLayout btPrivateChat, ConstraintLayout clLoading,
      ImageView ivChat, ImageView ivLike, RView lineTop, RView loadingSpace,
      LoadingView loadingView, ShadowLayout reUpload, RecyclerView recycler,
      SmartRefreshLayout refreshLayout, RConstraintLayout rlOther, RView space,
      StickyHeadContainer stickyContainer, TextView tvFocus, TextView tvPriChat,
      ItemPersonalInfoWechatBinding wechatHeaderView) {
    // The local field count tells the base class how many observed slots to track; the subclass
    // passes 1, the slot it uses for the included header binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottom = barrierBottom;
    this.btEditInformation = btEditInformation;
    this.btFocus = btFocus;
    this.btPrivateChat = btPrivateChat;
    this.clLoading = clLoading;
    this.ivChat = ivChat;
    this.ivLike = ivLike;
    this.lineTop = lineTop;
    this.loadingSpace = loadingSpace;
    this.loadingView = loadingView;
    this.reUpload = reUpload;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rlOther = rlOther;
    this.space = space;
    this.stickyContainer = stickyContainer;
    this.tvFocus = tvFocus;
    this.tvPriChat = tvPriChat;
    this.wechatHeaderView = wechatHeaderView;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the returned
   * root view itself; with true, the tree is attached to root at once.
   */
  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.belnetec.week8.R.layout.fragment_personal_information, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, as the deprecated overload below
   * shows, so the result is attached nowhere.
   */
  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalInformationBinding>inflateInternal(inflater, com.belnetec.week8.R.layout.fragment_personal_information, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static FragmentPersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base-type result to this type; a binding of another type here would
    // throw ClassCastException.
    return (FragmentPersonalInformationBinding)bind(component, view, com.belnetec.week8.R.layout.fragment_personal_information);
  }
}
