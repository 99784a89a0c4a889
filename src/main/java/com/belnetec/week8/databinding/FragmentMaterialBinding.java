/*
 * Exposes typed references to the id-bearing views and the five nested included-layout bindings of
 * the fragment_material layout, and supplies the static entry points that produce an instance. The
 * inflate overloads create a new view tree from the layout resource, while the bind overloads wrap
 * a tree that already exists. Every entry point reaches the library's ViewDataBinding helpers with
 * this layout's id, and the overloads without a component argument fill in DataBindingUtil's
 * default component. The final fields are assigned once by the constructor, which a concrete
 * subclass calls after it has located each view.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Abstract, so only a subclass that knows where each view sits in an inflated tree can build it;
 * callers hold this type, not the subclass.
 */
public abstract class FragmentMaterialBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView achievementRecycler;

  /**
   * This field holds a binding of an included layout rather than a view, as do the four
   * layoutMaterial* fields, so their inner views are reached through that binding object.
   */
  @NonNull
  public final AlbumEncryptionLayoutBinding albumEncryptionLayout;

  @NonNull
  public final RTextView btViewError;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clLoadingView;

  @NonNull
  public final RConstraintLayout clRisk;

  @NonNull
  public final ConstraintLayout clTransition;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final ViewPager2 infoViewpager;

  @NonNull
  public final LayoutMaterialBottomMenuBinding layoutMaterialBottomMenu;

  @NonNull
  public final LayoutMaterialDynamicPreviewBinding layoutMaterialDynamicPreview;

  @NonNull
  public final LayoutMaterialTitleInfoBinding layoutMaterialTitleInfo;

  @NonNull
  public final LayoutMaterialUserInfoBinding layoutMaterialUserInfo;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RConstraintLayout rlTag;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final TextView tvCj;

  @NonNull
  public final TextView tvRisk;

  @NonNull
  public final RTextView tvSign;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * tracking; the concrete subclass passes 5, one per nested binding.
   */
  protected FragmentMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView achievementRecycler, AlbumEncryptionLayoutBinding albumEncryptionLayout,
      RTextView btViewError, ConstraintLayout clContainer, ConstraintLayout clContent,
      ConstraintLayout clLoadingView, RConstraintLayout clRisk, ConstraintLayout clTransition,
      FrameLayout fragmentContainer, LinearLayout indicator, ViewPager2 infoViewpager,
      LayoutMaterialBottomMenuBinding layoutMaterialBottomMenu,
      LayoutMaterialDynamicPreviewBinding layoutMaterialDynamicPreview,
      LayoutMaterialTitleInfoBinding layoutMaterialTitleInfo,
      LayoutMaterialUserInfoBinding layoutMaterialUserInfo, ProgressBar loadingProgress,
      RConstraintLayout rlTag, NestedScrollView scrollView, ImageView stateImage, TextView tvCj,
      TextView tvRisk, RTextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementRecycler = achievementRecycler;
    this.albumEncryptionLayout = albumEncryptionLayout;
    this.btViewError = btViewError;
    this.clContainer = clContainer;
    this.clContent = clContent;
    this.clLoadingView = clLoadingView;
    this.clRisk = clRisk;
    this.clTransition = clTransition;
    this.fragmentContainer = fragmentContainer;
    this.indicator = indicator;
    this.infoViewpager = infoViewpager;
    this.layoutMaterialBottomMenu = layoutMaterialBottomMenu;
    this.layoutMaterialDynamicPreview = layoutMaterialDynamicPreview;
    this.layoutMaterialTitleInfo = layoutMaterialTitleInfo;
    this.layoutMaterialUserInfo = layoutMaterialUserInfo;
    this.loadingProgress = loadingProgress;
    this.rlTag = rlTag;
    this.scrollView = scrollView;
    this.stateImage = stateImage;
    this.tvCj = tvCj;
    this.tvRisk = tvRisk;
    this.tvSign = tvSign;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also receives the inflated
   * tree as a child.
   */
  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the three-argument form delegates here,
   * and inflateInternal inflates the layout and returns the binding attached to it.
   */
  @NonNull
  @Deprecated
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialBinding>inflateInternal(inflater, R.layout.fragment_material, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned tree is detached and gets no layout parameters from
   * a parent until it is added somewhere.
   */
  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialBinding>inflateInternal(inflater, R.layout.fragment_material, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_material, using the default
   * component, instead of creating new views.
   */
  public static FragmentMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type, so view is expected to be the
    // root of a fragment_material tree.
    return (FragmentMaterialBinding)bind(component, view, R.layout.fragment_material);
  }
}
