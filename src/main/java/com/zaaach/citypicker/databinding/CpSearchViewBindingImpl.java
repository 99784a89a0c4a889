/*
 * Concrete binding for the search bar: the constructor maps the root once into four slots, the
 * root plus three views found by id, and passes them to the base class. It has no variables and no
 * observed fields, so the dirty mask only uses bit 0, set by invalidateAll and cleared by
 * executeBindings, and a pass updates no views.
 */
package com.zaaach.citypicker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaaach.citypicker.R;

public class CpSearchViewBindingImpl extends CpSearchViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // This layout includes no other layouts.
    sIncludes = null;
    // Slot 0 is the root; these ids put the search box, the clear button and the cancel text in
    // slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cp_search_box, 1);
    sViewsWithIds.put(R.id.cp_clear_all, 2);
    sViewsWithIds.put(R.id.cp_cancel, 3);
  }

  public CpSearchViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CpSearchViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.EditText) bindings[1]
      , (android.widget.LinearLayout) bindings[0]
      );
    // Clears the root's tag before setRootTag attaches this binding to it.
    this.cpSearchView.setTag(null);
    setRootTag(root);
    // Sets bit 0 so that a first binding pass is scheduled.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is kept; every id returns true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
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
