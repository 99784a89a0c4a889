/*
 * Connects a dialog layout's views to the fields of DialogFragment2BindMobileBinding. The public
 * constructor has mapBindings fill a nine-slot array from the view tree. The private one casts
 * each slot into a superclass field, tags the root and schedules a first pass. mDirtyFlags holds
 * the pending state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reads it, each under the instance lock.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belnetec.week8.R;

public class DialogFragment2BindMobileBindingImpl extends DialogFragment2BindMobileBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @NonNull
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is kept for the root layout, so these ids take slots 1 to 8.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.bt_close, 1);
    sViewsWithIds.put(R.id.tv_dialog_title, 2);
    sViewsWithIds.put(R.id.tv_tip, 3);
    sViewsWithIds.put(R.id.et_phone, 4);
    sViewsWithIds.put(R.id.et_input_vcode, 5);
    sViewsWithIds.put(R.id.obtain_verification_code, 6);
    sViewsWithIds.put(R.id.bt_submit, 7);
    sViewsWithIds.put(R.id.bt_next_time, 8);
  }

  // views
  @NonNull
  private final com.ruffian.library.widget.RConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public DialogFragment2BindMobileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the array size: the root plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogFragment2BindMobileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so slot 8 (bt_next_time)
    // comes second. The 0 means no observed fields.
    super(bindingComponent, root, 0
        , (com.belnetec.common.widget.CombinationButton) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (com.ruffian.library.widget.RTextView) bindings[7]
        , (com.ruffian.library.widget.REditText) bindings[5]
        , (com.ruffian.library.widget.REditText) bindings[4]
        , (com.ruffian.library.widget.RTextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
    );
    this.rootLayout = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
    // Clears the tag that marked the root for lookup.
    this.rootLayout.setTag(null);

    setRootTag(root);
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored; any id is reported as set.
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
