/*
 * Holds typed references to the views of the activity_complete_infomation layout and offers static
 * factories that create a binding for it. The field types vary: check boxes, an editable text
 * field, shaped containers, a refresh layout and custom views. Each field's type matches what the
 * subclass casts from the mapped hierarchy. Each non-deprecated inflate or bind overload forwards
 * to its deprecated counterpart with DataBindingUtil's default component. Only those counterparts
 * reach ViewDataBinding with the layout id. All fields are final and set once in the constructor.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.CombinationView;
import com.belnetec.common.widget.SmartButton;
import com.belnetec.week8.R;
import com.belnetec.week8.widget.UploadView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.REditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 *
 * This class holds all the {@link View}s, {@link ViewDataBinding}s and their *
 * values.
 *
 */
// @formatter:off
public abstract class ActivityCompleteInfomationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btCompleteChangeAvatar;

  @NonNull
  public final CombinationView btRandomNickname;

  @NonNull
  public final SmartButton btSubmit;

  /**
   * A Space draws nothing. It takes part in layout only, for example as an anchor that other views
   * are positioned against.
   */
  @NonNull
  public final Space changeAvatarGuide;

  @NonNull
  public final ShapeConstraintLayout clInvitationCode;

  @NonNull
  public final ShapeConstraintLayout clSelectAge;

  @NonNull
  public final ShapeConstraintLayout clSelectCity;

  @NonNull
  public final AppCompatEditText etInvitationCode;

  /**
   * Neither this class nor ActivityCompleteInfomationBindingImpl links this check box to
   * maleCheckbox. The two states change independently unless code that uses the binding couples
   * them.
   */
  @NonNull
  public final AppCompatCheckBox femaleCheckbox;

  @NonNull
  public final ImageView ivAgeArr;

  /**
   * Declared as a FrameLayout container rather than an ImageView. Only FrameLayout and View
   * methods apply to it without a cast.
   */
  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ImageView ivCityArr;

  @NonNull
  public final ImageFilterView ivEmptyAvatar;

  @NonNull
  public final ImageFilterView ivSelectPic;

  @NonNull
  public final AppCompatCheckBox maleCheckbox;

  /**
   * The field is typed as the library's SmartRefreshLayout, so its refresh API can be called
   * directly on this field.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeConstraintLayout rlFemale;

  @NonNull
  public final ShapeConstraintLayout rlMale;

  @NonNull
  public final RConstraintLayout rlNickname;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvRegTips;

  @NonNull
  public final ShapeTextView tvSelectAge;

  @NonNull
  public final ShapeTextView tvSelectCity;

  /**
   * Typed as REditText, an EditText subclass, so its text is editable and can be read back from
   * this field.
   */
  @NonNull
  public final REditText tvShowName;

  /**
   * Typed as the app's own UploadView from the widget package. Its behavior is defined in that
   * class, not here.
   */
  @NonNull
  public final UploadView uploadView;

  /**
   * After _localFieldCount the parameters follow the alphabetical order of the field names. A
   * subclass must pass each view in exactly that position. Several parameters share a type, for
   * example the four ShapeConstraintLayouts and the two AppCompatCheckBoxes, so a swapped pair
   * would compile and bind the wrong view.
   */
  protected ActivityCompleteInfomationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btCompleteChangeAvatar, CombinationView btRandomNickname,
      SmartButton btSubmit, Space changeAvatarGuide, ShapeConstraintLayout clInvitationCode,
      ShapeConstraintLayout clSelectAge, ShapeConstraintLayout clSelectCity,
      AppCompatEditText etInvitationCode, AppCompatCheckBox femaleCheckbox, ImageView ivAgeArr,
      FrameLayout ivBack, ImageView ivCityArr, ImageFilterView ivEmptyAvatar,
      ImageFilterView ivSelectPic, AppCompatCheckBox maleCheckbox, SmartRefreshLayout refreshLayout,
      ShapeConstraintLayout rlFemale, ShapeConstraintLayout rlMale, RConstraintLayout rlNickname,
      TextView tvAge, TextView tvAvatar, TextView tvCity, TextView tvInvitationCode,
      TextView tvRegTips, ShapeTextView tvSelectAge, ShapeTextView tvSelectCity,
      REditText tvShowName, UploadView uploadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCompleteChangeAvatar = btCompleteChangeAvatar;
    this.btRandomNickname = btRandomNickname;
    this.btSubmit = btSubmit;
    this.changeAvatarGuide = changeAvatarGuide;
    this.clInvitationCode = clInvitationCode;
    this.clSelectAge = clSelectAge;
    this.clSelectCity = clSelectCity;
    this.etInvitationCode = etInvitationCode;
    this.femaleCheckbox = femaleCheckbox;
    this.ivAgeArr = ivAgeArr;
    this.ivBack = ivBack;
    this.ivCityArr = ivCityArr;
    this.ivEmptyAvatar = ivEmptyAvatar;
    this.ivSelectPic = ivSelectPic;
    this.maleCheckbox = maleCheckbox;
    this.refreshLayout = refreshLayout;
    this.rlFemale = rlFemale;
    this.rlMale = rlMale;
    this.rlNickname = rlNickname;
    this.tvAge = tvAge;
    this.tvAvatar = tvAvatar;
    this.tvCity = tvCity;
    this.tvInvitationCode = tvInvitationCode;
    this.tvRegTips = tvRegTips;
    this.tvSelectAge = tvSelectAge;
    this.tvSelectCity = tvSelectCity;
    this.tvShowName = tvShowName;
    this.uploadView = uploadView;
  }

  /**
   * Delegates with the default component; the actual inflation happens in the four-argument
   * overload.
   */
  @NonNull
  public static ActivityCompleteInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ActivityCompleteInfomationBinding#inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityCompleteInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_complete_infomation with root as the parent and attaches
    // it only when attachToRoot is true. It then returns the binding for the new hierarchy. The
    // explicit type argument fixes the return type, hence the unchecked suppression.
    return ViewDataBinding.<ActivityCompleteInfomationBinding>inflateInternal(inflater, R.layout.activity_complete_infomation, root, attachToRoot, component);
  }

  /**
   * This is the usual entry point when no parent container is involved. It delegates with the
   * default component.
   */
  @NonNull
  public static ActivityCompleteInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ActivityCompleteInfomationBinding#inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityCompleteInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the result is detached, and the caller must attach its root,
    // for example through setContentView.
    return ViewDataBinding.<ActivityCompleteInfomationBinding>inflateInternal(inflater, R.layout.activity_complete_infomation, null, false, component);
  }

  /**
   * Delegates with the default component. The view should be the root of a hierarchy inflated from
   * this layout.
   */
  public static ActivityCompleteInfomationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ActivityCompleteInfomationBinding#bind(View)} instead.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityCompleteInfomationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind resolves a binding for view against this layout id. The cast
    // assumes the result is an instance of this class.
    return (ActivityCompleteInfomationBinding)bind(component, view, R.layout.activity_complete_infomation);
  }
}
// @formatter:on
