/*
 * Exposes the views of activity_modify_information as fields: eight plain views and five child
 * bindings for sections of the edit-profile screen, such as base info and contact details. The
 * plain views are two album RecyclerViews, a refresh layout, a title bar, the photo-album
 * container and three text views. The static inflate and bind overloads resolve it through
 * ViewDataBinding with R.layout.activity_modify_information. A subclass passes every view and
 * child binding to the protected constructor, which stores each once.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.TitleBar;
import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityModifyInformationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imageAlbumRecycler;

  /**
   * Named layoutBasicInformation though its type is LayoutModifyUserinfoBaseInfoBinding; the
   * section's own views are reached through this child binding, not directly on this class.
   */
  @NonNull
  public final LayoutModifyUserinfoBaseInfoBinding layoutBasicInformation;

  @NonNull
  public final LayoutModifyUserinfoContactDetailsBinding layoutModifyUserinfoContactDetails;

  @NonNull
  public final LayoutModifyUserinfoDataIntegrityBinding layoutModifyUserinfoDataIntegrity;

  @NonNull
  public final LayoutModifyUserinfoMyTagBinding layoutModifyUserinfoMyTag;

  @NonNull
  public final LayoutModifyUserinfoSelfIntroductionBinding layoutModifyUserinfoSelfIntroduction;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RConstraintLayout rlPhotoAlbum;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAlbumNum;

  @NonNull
  public final TextView tvBasicInformation;

  @NonNull
  public final TextView tvVideoAlbum;

  @NonNull
  public final RecyclerView videoAlbumRecycler;

  /**
   * Child bindings arrive already built and are only stored here; like the views, the arguments
   * follow alphabetical field order.
   */
  protected ActivityModifyInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView imageAlbumRecycler,
      LayoutModifyUserinfoBaseInfoBinding layoutBasicInformation,
      LayoutModifyUserinfoContactDetailsBinding layoutModifyUserinfoContactDetails,
      LayoutModifyUserinfoDataIntegrityBinding layoutModifyUserinfoDataIntegrity,
      LayoutModifyUserinfoMyTagBinding layoutModifyUserinfoMyTag,
      LayoutModifyUserinfoSelfIntroductionBinding layoutModifyUserinfoSelfIntroduction,
      SmartRefreshLayout refreshLayout, RConstraintLayout rlPhotoAlbum, TitleBar titleBar,
      TextView tvAlbumNum, TextView tvBasicInformation, TextView tvVideoAlbum,
      RecyclerView videoAlbumRecycler) {
    // The superclass records the component, the root view and the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAlbumRecycler = imageAlbumRecycler;
    this.layoutBasicInformation = layoutBasicInformation;
    this.layoutModifyUserinfoContactDetails = layoutModifyUserinfoContactDetails;
    this.layoutModifyUserinfoDataIntegrity = layoutModifyUserinfoDataIntegrity;
    this.layoutModifyUserinfoMyTag = layoutModifyUserinfoMyTag;
    this.layoutModifyUserinfoSelfIntroduction = layoutModifyUserinfoSelfIntroduction;
    this.refreshLayout = refreshLayout;
    this.rlPhotoAlbum = rlPhotoAlbum;
    this.titleBar = titleBar;
    this.tvAlbumNum = tvAlbumNum;
    this.tvBasicInformation = tvBasicInformation;
    this.tvVideoAlbum = tvVideoAlbum;
    this.videoAlbumRecycler = videoAlbumRecycler;
  }

  @NonNull
  public static ActivityModifyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent; attachToRoot decides whether the tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_modify_information and returns its binding, cast to this type; component
    // may be null.
    return ViewDataBinding.<ActivityModifyInformationBinding>inflateInternal(inflater, R.layout.activity_modify_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated views have no layout params until the caller attaches them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false attachToRoot explicitly, matching the one-argument overload.
    return ViewDataBinding.<ActivityModifyInformationBinding>inflateInternal(inflater, R.layout.activity_modify_information, null, false, component);
  }

  public static ActivityModifyInformationBinding bind(@NonNull View view) {
    // For a view already inflated from activity_modify_information, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views built from activity_modify_information, because bind finds
    // the binding by this layout id.
    return (ActivityModifyInformationBinding)bind(component, view, R.layout.activity_modify_information);
  }
}
