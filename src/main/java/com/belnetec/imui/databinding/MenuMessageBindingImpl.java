/*
 * Creates the menu_message holder from an inflated tree and manages a one-bit dirty flag for
 * rebinds. The public constructor collects views into a two-slot array via mapBindings, and the
 * private one casts them, clears and resets root tags, then invalidates. No variables or
 * observable fields exist, so a bind pass does nothing beyond clearing the flag.
 */
package com.belnetec.imui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.imui.R;

public class MenuMessageBindingImpl extends MenuMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The recycler id maps to slot 1 and the root takes slot 0, hence the array size of 2 passed
    // to mapBindings.
    sViewsWithIds.put(R.id.recycler, 1);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public MenuMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private MenuMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the tag the root carried for mapBindings once it has been captured.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flag set to 0x1 and requests a rebind, so a pending binding is reported until it
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Since no variables are declared, the argument is dropped and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting to zero is all a pass does here; hasPendingBindings turns false afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
