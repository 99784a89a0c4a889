/*
 * Holds typed references to 22 views of the fragment_user_resource_detail layout. These cover two
 * ViewPager2 pagers, a title bar with avatar, nickname and badges, a VIP prompt, a loading overlay
 * with a progress bar, and a bottom menu of action buttons. The inflate overloads build the
 * layout, and bind wraps a view that is already inflated. All of them pass either the caller's
 * component or DataBindingUtil's default one into ViewDataBinding. The concrete binding that comes
 * back fills every field once, in the constructor.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.common.widget.CombinationView;
import com.belnetec.common.widget.FastNestedScrollCompat;
import com.belnetec.week8.R;
import com.hjq.shape.view.ShapeTextView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class FragmentUserResourceDetailBinding extends ViewDataBinding {
  /**
   * A ViewPager2, not a RecyclerView, so content is supplied through a ViewPager2 adapter and page
   * changes arrive through its page callbacks.
   */
  public final ViewPager2 albumRecycler;

  public final CombinationButton btClose;

  /**
   * ShapeTextView from the hjq shape library, which draws its background shape from view
   * attributes.
   */
  public final ShapeTextView btFocus;

  public final CombinationView btNext;

  /**
   * RTextView from the ruffian widget library; the VIP tip row also has a plain TextView,
   * tvOpenVip.
   */
  public final RTextView btOpenVip;

  public final CombinationView btSendMsg;

  public final CombinationView btViewWechat;

  public final ConstraintLayout clLoadingView;

  public final ConstraintLayout clMenu;

  public final ConstraintLayout clOpenVipTips;

  /**
   * Typed as the library's RConstraintLayout, unlike the plain ConstraintLayout containers around
   * it.
   */
  public final RConstraintLayout clTransition;

  public final ImageView ivRealPerson;

  /**
   * ImageFilterView from ConstraintLayout's utils package, which can round or filter the image it
   * shows.
   */
  public final ImageFilterView ivUserAvatar;

  public final ImageView ivVip;

  public final ProgressBar loadingProgress;

  /**
   * A second ViewPager2 alongside albumRecycler; the two are separate fields bound to separate
   * view ids.
   */
  public final ViewPager2 resourceListView;

  public final ConstraintLayout titleBar;

  public final TextView tvDistanceAge;

  public final TextView tvNewcomer;

  public final TextView tvNickname;

  public final TextView tvOpenVip;

  public final FastNestedScrollCompat viewpagerCompat;

  /**
   * Parameters are in alphabetical order by field name rather than layout order, and the subclass
   * passes array slots to match. A new view must therefore take the same position in both lists.
   */
  protected FragmentUserResourceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 albumRecycler, CombinationButton btClose,
      ShapeTextView btFocus, CombinationView btNext, RTextView btOpenVip,
      CombinationView btSendMsg, CombinationView btViewWechat, ConstraintLayout clLoadingView,
      ConstraintLayout clMenu, ConstraintLayout clOpenVipTips, RConstraintLayout clTransition,
      ImageView ivRealPerson, ImageFilterView ivUserAvatar, ImageView ivVip,
      ProgressBar loadingProgress, ViewPager2 resourceListView, ConstraintLayout titleBar,
      TextView tvDistanceAge, TextView tvNewcomer, TextView tvNickname, TextView tvOpenVip,
      FastNestedScrollCompat viewpagerCompat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumRecycler = albumRecycler;
    this.btClose = btClose;
    this.btFocus = btFocus;
    this.btNext = btNext;
    this.btOpenVip = btOpenVip;
    this.btSendMsg = btSendMsg;
    this.btViewWechat = btViewWechat;
    this.clLoadingView = clLoadingView;
    this.clMenu = clMenu;
    this.clOpenVipTips = clOpenVipTips;
    this.clTransition = clTransition;
    this.ivRealPerson = ivRealPerson;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVip = ivVip;
    this.loadingProgress = loadingProgress;
    this.resourceListView = resourceListView;
    this.titleBar = titleBar;
    this.tvDistanceAge = tvDistanceAge;
    this.tvNewcomer = tvNewcomer;
    this.tvNickname = tvNickname;
    this.tvOpenVip = tvOpenVip;
    this.viewpagerCompat = viewpagerCompat;
  }

  @NonNull
  public static FragmentUserResourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so callers
    // never have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserResourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view
    // stays detached for the caller to add.
    return ViewDataBinding.<FragmentUserResourceDetailBinding>inflateInternal(inflater, R.layout.fragment_user_resource_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserResourceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserResourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the result is a free-standing view tree.
    return ViewDataBinding.<FragmentUserResourceDetailBinding>inflateInternal(inflater, R.layout.fragment_user_resource_detail, null, false, component);
  }

  public static FragmentUserResourceDetailBinding bind(@NonNull View view) {
    // Uses the same default component as inflate, so bindings made from an existing view are
    // resolved the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserResourceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches the layout id given, which names this binding's own layout.
    return (FragmentUserResourceDetailBinding)bind(component, view, R.layout.fragment_user_resource_detail);
  }
}
