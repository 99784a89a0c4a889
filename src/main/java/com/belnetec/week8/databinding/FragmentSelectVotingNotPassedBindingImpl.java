/*
 * Concrete binding for fragment_select_voting_not_passed. Construction maps the nineteen ids to
 * array slots, casts each slot to its field's type and passes them up in the base constructor's
 * parameter order. It then tags the root and marks the binding dirty. The binding holds no
 * variables and no observed fields, so executeBindings only resets the dirty flag that
 * invalidateAll set.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.belnetec.common.widget.SmartButton;
import com.belnetec.week8.R;
import com.hjq.shape.view.ShapeView;
import com.lihang.ShadowLayout;

public class FragmentSelectVotingNotPassedBindingImpl extends FragmentSelectVotingNotPassedBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers run from 1 to 19 in layout order; slot 0 is reserved for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.iv_question, 3);
    sViewsWithIds.put(R.id.image, 4);
    sViewsWithIds.put(R.id.tips, 5);
    sViewsWithIds.put(R.id.tv_voting_results, 6);
    sViewsWithIds.put(R.id.custom_select_vote_view, 7);
    sViewsWithIds.put(R.id.bar_guide, 8);
    sViewsWithIds.put(R.id.disagree_bar, 9);
    sViewsWithIds.put(R.id.disagree_progress, 10);
    sViewsWithIds.put(R.id.agree_bar, 11);
    sViewsWithIds.put(R.id.agree_progress, 12);
    sViewsWithIds.put(R.id.progress_barrier, 13);
    sViewsWithIds.put(R.id.indicator, 14);
    sViewsWithIds.put(R.id.disagree_percent, 15);
    sViewsWithIds.put(R.id.agree_percent, 16);
    sViewsWithIds.put(R.id.tv_disagree_check, 17);
    sViewsWithIds.put(R.id.tv_agree_check, 18);
    sViewsWithIds.put(R.id.button, 19);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentSelectVotingNotPassedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 20 covers the root slot plus nineteen id slots. A slot index outside this range would
    // fail when mapBindings fills the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentSelectVotingNotPassedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts are read from slots in the parent's alphabetical parameter order. For example, the
    // first argument is agreeBar from slot 11 (R.id.agree_bar), and the next is agreePercent from
    // slot 16.
    super(bindingComponent, root, 0
        , (ShadowLayout) bindings[11]
        , (TextView) bindings[16]
        , (ShapeView) bindings[12]
        , (Space) bindings[8]
        , (SmartButton) bindings[19]
        , (ConstraintLayout) bindings[7]
        , (ShadowLayout) bindings[9]
        , (TextView) bindings[15]
        , (ShapeView) bindings[10]
        , (ImageView) bindings[4]
        , (ImageView) bindings[14]
        , (FrameLayout) bindings[2]
        , (ImageView) bindings[3]
        , (Barrier) bindings[13]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[18]
        , (TextView) bindings[17]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag is cleared, then setRootTag records this binding on the root, so a later bind
    // on the same view can find this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called only after every field is set, so the rebind it schedules never sees a half-built
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets one bit in place of the all-ones start value; either value reads as pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flag under the same lock that invalidateAll and executeBindings use when writing
      // it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is kept, and true is returned for any id or value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false reports that no change needs a rebind; none is tracked, matching the zero
    // field count passed to the parent.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The layout has no expressions, so clearing the flag is the whole rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
