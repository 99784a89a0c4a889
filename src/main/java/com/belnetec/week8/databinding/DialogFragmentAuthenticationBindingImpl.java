/*
 * Fills DialogFragmentAuthenticationBinding's fields from an eight-slot array built by
 * mapBindings, then tags the root and schedules a first pass. Unlike the other concrete bindings
 * here, it keeps no separate root field: the root layout at slot 0 becomes the inherited
 * rlContent. mDirtyFlags tracks pending work between invalidateAll and executeBindings.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belnetec.week8.R;

public class DialogFragmentAuthenticationBindingImpl extends DialogFragmentAuthenticationBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @NonNull
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.iv_authen_not_complete, 2);
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.tv_authentication_tips, 4);
    sViewsWithIds.put(R.id.recycler, 5);
    sViewsWithIds.put(R.id.bt_charm_certification, 6);
    sViewsWithIds.put(R.id.tv_need_times, 7);
  }

  private long mDirtyFlags = -1L;

  public DialogFragmentAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogFragmentAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.belnetec.common.widget.SmartButton) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (com.ruffian.library.widget.RTextView) bindings[7]
    );
    // rlContent is already set by the superclass constructor, so clearing its lookup tag here acts
    // on the root view.
    this.rlContent.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 1 and asks for a rebind; hasPendingBindings stays true until
    // executeBindings resets it to 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no fields are observed.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
