/*
 * Concrete binding for the city picker dialog: the constructor walks the root view once, guided by
 * a table of included layouts and a table of view ids, to fill six slots, then hands them to the
 * abstract base as typed fields. The included search view binding is registered as a contained
 * binding, so invalidation, pending-binding checks, the lifecycle owner and rebinding are all
 * passed on to it. A long bit mask records what needs rebinding: bit 0 marks a change reported by
 * the search view binding and bit 1 a full invalidation. executeBindings clears the mask and runs
 * the nested binding's pending work.
 */
package com.zaaach.citypicker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zaaach.citypicker.BR;
import com.zaaach.citypicker.R;

public class CpDialogCityPickerBindingImpl extends CpDialogCityPickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 root, 1 empty view, 2 included search view, 3 recycler view, 4 overlay, 5 side
    // index bar; this must match the 6 passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Under the root (index 0), the include tagged cp_search_view fills slot 2 with a binding of
    // the cp_search_view layout.
    sIncludes.setIncludes(0, 
            new String[] {"cp_search_view"},
            new int[] {2},
            new int[] {R.layout.cp_search_view});
    // Views found by id; each value is the slot index in the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cp_empty_view, 1);
    sViewsWithIds.put(R.id.cp_city_recyclerview, 3);
    sViewsWithIds.put(R.id.cp_overlay, 4);
    sViewsWithIds.put(R.id.cp_side_index_bar, 5);
  }
  /**
   * The root layout from slot 0, kept here only so its tag can be cleared.
   */
  @NonNull
  private final com.ruffian.library.widget.RConstraintLayout mboundView0;

  public CpDialogCityPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CpDialogCityPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: the included search binding is observed as field 0, the case
    // onFieldChange handles.
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (android.view.View) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (com.zaaach.citypicker.databinding.CpSearchViewBinding) bindings[2]
      , (com.zaaach.citypicker.view.SideIndexBar) bindings[5]
      );
    this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setContainedBinding(this.cpSearchView);
    setRootTag(root);
    // Marks everything dirty so that the first pending-bindings pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) stands for a full invalidation; plain assignment replaces any earlier bit 0.
        mDirtyFlags = 0x2L;
    }
    // The nested binding is invalidated as well, because this binding's executeBindings only
    // delegates to it.
    cpSearchView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included search view counts as pending here even when this mask is zero.
    if (cpSearchView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is stored; every id returns true.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    cpSearchView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field 0, the search view binding, is observed; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeCpSearchView((com.zaaach.citypicker.databinding.CpSearchViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCpSearchView(com.zaaach.citypicker.databinding.CpSearchViewBinding CpSearchView, int fieldId) {
    switch (fieldId) {
      // A change of the nested binding (BR._all) sets bit 0, and returning true tells the base
      // class that a rebind is needed.
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The mask is cleared before the work runs, so changes that arrive during the pass are
        // recorded for the next one; with no views bound here, the work is the nested binding's.
        mDirtyFlags = 0;
    }
    executeBindingsOn(cpSearchView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cpSearchView
      flag 1 (0x2L): null
    flag mapping end*/
}
