/*
 * Concrete binding for fragment_select_voting_process. The constructor maps five ids to array
 * slots, casts each slot and passes them to the base constructor. It then tags the root and
 * requests a rebind. There are no variables or observed fields, so a rebind only resets the dirty
 * flag.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.belnetec.week8.R;

public class FragmentSelectVotingProcessBindingImpl extends FragmentSelectVotingProcessBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids take slots 1 to 5 in layout order; slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.iv_question, 3);
    sViewsWithIds.put(R.id.image, 4);
    sViewsWithIds.put(R.id.tips, 5);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentSelectVotingProcessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentSelectVotingProcessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are read from slots in the parent's alphabetical parameter order. For example,
    // image comes from slot 4 (R.id.image) and ivBack from slot 2 (R.id.iv_back).
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (FrameLayout) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root tag is cleared, then setRootTag stores this binding there so it can be found again
    // from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Last step, so the rebind it schedules finds every field assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The lock keeps this write from interleaving with the clear in executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means a rebind was requested but has not yet run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so clearing the flag completes the rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
