/*
 * Gives typed access to the thirteen id-bearing views of the fragment_message layout, among them a
 * MyTabLayout, a ViewPager2 and a CombinationView, and supplies the static inflate and bind entry
 * points that produce an instance. All entry points reach the library's ViewDataBinding helpers
 * with this layout's id, and the overloads without a component argument use DataBindingUtil's
 * default component. The final fields are set once by the constructor from views that a concrete
 * subclass locates.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.common.widget.CombinationView;
import com.belnetec.week8.R;
import com.belnetec.week8.widget.MyTabLayout;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNotify;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ViewPager2 conversationViewPager;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final CombinationView ibtMore;

  @NonNull
  public final ImageView ibtSayHelloWithOneClick;

  /**
   * Typed as a plain View, as is messageTitle, so callers need a cast for anything beyond View
   * methods.
   */
  @NonNull
  public final View ivBarImage;

  @NonNull
  public final ImageView ivConversationNotifyClose;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final View messageTitle;

  @NonNull
  public final MyTabLayout tabLayout;

  /**
   * Holds an ImageView, so TextView setters are not available on it.
   */
  @NonNull
  public final ImageView tvConversationNotify;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is forwarded to the base class, which uses it to size its change-tracking
   * slots.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNotify, ConstraintLayout clTitle, ViewPager2 conversationViewPager,
      FrameLayout flClose, CombinationView ibtMore, ImageView ibtSayHelloWithOneClick, View ivBarImage,
      ImageView ivConversationNotifyClose, LinearLayout llTop, View messageTitle,
      MyTabLayout tabLayout, ImageView tvConversationNotify, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNotify = clNotify;
    this.clTitle = clTitle;
    this.conversationViewPager = conversationViewPager;
    this.flClose = flClose;
    this.ibtMore = ibtMore;
    this.ibtSayHelloWithOneClick = ibtSayHelloWithOneClick;
    this.ivBarImage = ivBarImage;
    this.ivConversationNotifyClose = ivConversationNotifyClose;
    this.llTop = llTop;
    this.messageTitle = messageTitle;
    this.tabLayout = tabLayout;
    this.tvConversationNotify = tvConversationNotify;
    this.tvTitle = tvTitle;
  }

  /**
   * root provides layout parameters; with attachToRoot true the inflated tree is also added to it.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload accepting an explicit component; the three-argument form calls it.
   */
  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree that gets no layout parameters from a parent.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_message instead of inflating a new one.
   */
  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, relying on the layout id to select this binding type.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
