/*
 * Holds typed, final references to the twenty-one views of the R.layout.layout_material_user_info
 * layout that carry ids, including two constraint Barriers, a Guideline, a RecyclerView, and many
 * TextView and RTextView labels. The subclass passes in the root as rlPersonalInformation, so the
 * layout root is reachable as a field here. The static inflate and bind factories each end in a
 * ViewDataBinding helper that builds the subclass, which fills every field through the protected
 * constructor. Nothing in the binding sets text or data, so callers fill the views themselves
 * after inflating.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Each field is final and assigned once, in the constructor, so the references never change for
 * the life of a binding.
 */
public abstract class LayoutMaterialUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;

  /**
   * Barriers and Guidelines only steer ConstraintLayout positioning and draw nothing; they are
   * exposed so callers can adjust constraints at runtime.
   */
  @NonNull
  public final Barrier barrierInfoLeft;

  @NonNull
  public final Barrier barrierInfoRight;

  @NonNull
  public final TextView currentCity;

  @NonNull
  public final TextView gender;

  @NonNull
  public final Guideline guidelineInfo;

  @NonNull
  public final TextView height;

  /**
   * The binding never sets an adapter on this list, so any items it shows come from what the
   * caller attaches.
   */
  @NonNull
  public final RecyclerView myTagRecycler;

  @NonNull
  public final TextView permanentCity;

  @NonNull
  public final TextView profession;

  /**
   * This is the layout root itself, filled from slot 0 by the subclass, not a child view.
   */
  @NonNull
  public final RConstraintLayout rlPersonalInformation;

  @NonNull
  public final RTextView tvAge;

  @NonNull
  public final RTextView tvCurrentCity;

  @NonNull
  public final RTextView tvGender;

  @NonNull
  public final RTextView tvHeight;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final RTextView tvMyTag;

  @NonNull
  public final RTextView tvPermanent;

  @NonNull
  public final RTextView tvProfession;

  @NonNull
  public final RTextView tvWeight;

  @NonNull
  public final TextView weight;

  /**
   * Subclasses must pass views in this exact order, alphabetical by field name; many adjacent
   * parameters share a type, so swapping, for example, gender and height would compile yet bind
   * each field to the other widget.
   */
  protected LayoutMaterialUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView age, Barrier barrierInfoLeft, Barrier barrierInfoRight, TextView currentCity,
      TextView gender, Guideline guidelineInfo, TextView height, RecyclerView myTagRecycler,
      TextView permanentCity, TextView profession, RConstraintLayout rlPersonalInformation,
      RTextView tvAge, RTextView tvCurrentCity, RTextView tvGender, RTextView tvHeight,
      TextView tvInfo, RTextView tvMyTag, RTextView tvPermanent, RTextView tvProfession,
      RTextView tvWeight, TextView weight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.barrierInfoLeft = barrierInfoLeft;
    this.barrierInfoRight = barrierInfoRight;
    this.currentCity = currentCity;
    this.gender = gender;
    this.guidelineInfo = guidelineInfo;
    this.height = height;
    this.myTagRecycler = myTagRecycler;
    this.permanentCity = permanentCity;
    this.profession = profession;
    this.rlPersonalInformation = rlPersonalInformation;
    this.tvAge = tvAge;
    this.tvCurrentCity = tvCurrentCity;
    this.tvGender = tvGender;
    this.tvHeight = tvHeight;
    this.tvInfo = tvInfo;
    this.tvMyTag = tvMyTag;
    this.tvPermanent = tvPermanent;
    this.tvProfession = tvProfession;
    this.tvWeight = tvWeight;
    this.weight = weight;
  }

  @NonNull
  public static LayoutMaterialUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; attachToRoot true with a non-null root adds
    // the inflated view to root, while root alone only supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMaterialUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_material_user_info and returns the binding typed through the
    // generic argument.
    return ViewDataBinding.<LayoutMaterialUserInfoBinding>inflateInternal(inflater, R.layout.layout_material_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMaterialUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container and the
    // view stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMaterialUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMaterialUserInfoBinding>inflateInternal(inflater, R.layout.layout_material_user_info, null, false, component);
  }

  public static LayoutMaterialUserInfoBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, which then gets its fields filled without
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMaterialUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library build the binding for this layout; the cast gives
    // callers the abstract type.
    return (LayoutMaterialUserInfoBinding)bind(component, view, R.layout.layout_material_user_info);
  }
}
