/*
 * Concrete binding for fragment_member_centre_vip that finds the root and the ten id-bearing views
 * in an inflated tree and passes them to the abstract parent. The layout has no includes,
 * variables or expressions. As a result, the dirty-flag state tracks a single whole-layout bit,
 * which invalidateAll sets and executeBindings clears without touching any view.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class FragmentMemberCentreVipBindingImpl extends FragmentMemberCentreVipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no included layouts, mapBindings needs only the id table: slot 0 is the root and the
    // ids fill slots 1 to 10, giving the array size of 11.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_ss, 1);
    sViewsWithIds.put(R.id.vip_goods_reycler, 2);
    sViewsWithIds.put(R.id.rl_privilege, 3);
    sViewsWithIds.put(R.id.cl_svip_tips, 4);
    sViewsWithIds.put(R.id.point1, 5);
    sViewsWithIds.put(R.id.tv_tips1, 6);
    sViewsWithIds.put(R.id.point2, 7);
    sViewsWithIds.put(R.id.tv_tips2, 8);
    sViewsWithIds.put(R.id.tv_privilege, 9);
    sViewsWithIds.put(R.id.vip_privilege_recycler, 10);
  }
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentMemberCentreVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentMemberCentreVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, as nothing here is observed, which is why onFieldChange has no cases and
    // always returns false.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (com.ruffian.library.widget.RTextView) bindings[5]
      , (com.ruffian.library.widget.RTextView) bindings[7]
      , (android.view.View) bindings[3]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      );
    // The root NestedScrollView is held only here; clearing its tag removes the marker used to
    // find it, and setRootTag lets the root view lead back to this binding.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports true for any variableId.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting the flags is the whole pass, so hasPendingBindings reports false until
    // invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
