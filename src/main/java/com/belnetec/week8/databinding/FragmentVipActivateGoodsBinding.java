/*
 * Holds typed references to six views of the fragment_vip_activate_goods layout. These are an
 * offer banner (two images and a title), a countdown text, a ConstraintLayout Group and a
 * RecyclerView of goods. The static inflate overloads build the layout, and bind wraps a view that
 * is already inflated. Each resolves through ViewDataBinding with the caller's component or
 * DataBindingUtil's default one. The concrete binding that is returned sets the fields once, in
 * the constructor.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;

public abstract class FragmentVipActivateGoodsBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: setting its visibility applies the same visibility to every view it
   * references in the layout.
   */
  public final Group groupNewcomerActivity;

  public final ImageView ivOfferLeft;

  public final ImageView ivOfferRight;

  public final TextView tvOfferTitle;

  /**
   * Lists the goods; its adapter and layout manager are not set here.
   */
  public final RecyclerView vipGoodsRecycler;

  /**
   * RTextView from the ruffian widget library, not a plain TextView.
   */
  public final RTextView vipPromptCountdown;

  /**
   * Parameters are in alphabetical order by field name, and the subclass passes its array slots in
   * that same order.
   */
  protected FragmentVipActivateGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupNewcomerActivity, ImageView ivOfferLeft,
      ImageView ivOfferRight, TextView tvOfferTitle, RecyclerView vipGoodsRecycler,
      RTextView vipPromptCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNewcomerActivity = groupNewcomerActivity;
    this.ivOfferLeft = ivOfferLeft;
    this.ivOfferRight = ivOfferRight;
    this.tvOfferTitle = tvOfferTitle;
    this.vipGoodsRecycler = vipGoodsRecycler;
    this.vipPromptCountdown = vipPromptCountdown;
  }

  @NonNull
  public static FragmentVipActivateGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipActivateGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentVipActivateGoodsBinding>inflateInternal(inflater, R.layout.fragment_vip_activate_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipActivateGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipActivateGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVipActivateGoodsBinding>inflateInternal(inflater, R.layout.fragment_vip_activate_goods, null, false, component);
  }

  public static FragmentVipActivateGoodsBinding bind(@NonNull View view) {
    // Wraps an existing view using the same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipActivateGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches the layout id given, which names this binding's own layout.
    return (FragmentVipActivateGoodsBinding)bind(component, view, R.layout.fragment_vip_activate_goods);
  }
}
