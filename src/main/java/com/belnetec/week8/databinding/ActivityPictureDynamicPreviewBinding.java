/*
 * Gives typed access to the twenty-three views of the activity_picture_dynamic_preview layout.
 * Screen code calls inflate to build a fresh tree or bind to wrap an existing one. In both cases
 * the data binding library picks the concrete subclass for the layout id, and that subclass fills
 * every field once through the protected constructor. No binding variables are declared, so the
 * object carries view references only.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.week8.R;
import com.luck.picture.lib.magical.MagicalView;
import com.ruffian.library.widget.RConstraintLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityPictureDynamicPreviewBinding extends ViewDataBinding {
  /**
   * Fields are final and set only by the constructor. Their types mix platform widgets with others
   * such as CombinationButton and RConstraintLayout, so changing a view's widget type in the
   * layout must be mirrored here and in the subclass's casts.
   */
  @NonNull
  public final CombinationButton btPrivateChat;

  @NonNull
  public final RConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final CombinationButton ivFabulous;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNewcomer;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final MagicalView magical;

  @NonNull
  public final RConstraintLayout rlAgeInfo;

  /**
   * rootView is the layout's top-level ConstraintLayout, the same view getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView showFullImage;

  @NonNull
  public final Space space;

  @NonNull
  public final RecyclerView tagRecycleView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topTitle;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical field order, and the subclass passes the views cast from its
   * slot array in exactly this sequence. Nothing but that order ties a parameter to its field.
   */
  protected ActivityPictureDynamicPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CombinationButton btPrivateChat, RConstraintLayout clBottom,
      ConstraintLayout clTitle, ImageFilterView ivAvatar, FrameLayout ivBack,
      CombinationButton ivFabulous, ImageView ivGender, ImageView ivMore, ImageView ivNewcomer,
      ImageView ivRealPerson, ImageView ivVip, MagicalView magical, RConstraintLayout rlAgeInfo,
      ConstraintLayout rootView, ImageView showFullImage, Space space,
      RecyclerView tagRecycleView, TextView title, View topTitle, TextView tvAge,
      TextView tvNickname, TextView tvSendTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPrivateChat = btPrivateChat;
    this.clBottom = clBottom;
    this.clTitle = clTitle;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivFabulous = ivFabulous;
    this.ivGender = ivGender;
    this.ivMore = ivMore;
    this.ivNewcomer = ivNewcomer;
    this.ivRealPerson = ivRealPerson;
    this.ivVip = ivVip;
    this.magical = magical;
    this.rlAgeInfo = rlAgeInfo;
    this.rootView = rootView;
    this.showFullImage = showFullImage;
    this.space = space;
    this.tagRecycleView = tagRecycleView;
    this.title = title;
    this.topTitle = topTitle;
    this.tvAge = tvAge;
    this.tvNickname = tvNickname;
    this.tvSendTime = tvSendTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The three-argument form: root supplies layout parameters, and it receives the tree only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityPictureDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_picture_dynamic_preview and returns the binding the
   * library made for that layout. The component, possibly null, reaches any binding adapters.
   */
  @Deprecated
  @NonNull
  public static ActivityPictureDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureDynamicPreviewBinding>inflateInternal(inflater, R.layout.activity_picture_dynamic_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place getRoot() in a
   * container or set it as content itself.
   */
  @Deprecated
  @NonNull
  public static ActivityPictureDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureDynamicPreviewBinding>inflateInternal(inflater, R.layout.activity_picture_dynamic_preview, null, false, component);
  }

  public static ActivityPictureDynamicPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the base bind with this layout id; the cast to this type holds because that id
   * selects the subclass.
   */
  @Deprecated
  public static ActivityPictureDynamicPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPictureDynamicPreviewBinding)bind(component, view, R.layout.activity_picture_dynamic_preview);
  }
}
