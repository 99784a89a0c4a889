/*
 * Fills DialogFragmentBindMobileBinding's twelve view fields from a thirteen-slot array built by
 * mapBindings, and keeps the root layout in a private field. After the fields are set, the root is
 * tagged with this binding and invalidateAll schedules a pass. That pass, executeBindings, assigns
 * no view values and only resets mDirtyFlags, so each rebind just clears the pending state.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belnetec.week8.R;

public class DialogFragmentBindMobileBindingImpl extends DialogFragmentBindMobileBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @NonNull
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot numbers here decide which array entry feeds each superclass argument; slot 0 belongs to
    // the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.dialog_title, 1);
    sViewsWithIds.put(R.id.dialog_close, 2);
    sViewsWithIds.put(R.id.et_mobile, 3);
    sViewsWithIds.put(R.id.bt_next, 4);
    sViewsWithIds.put(R.id.iv_send_state, 5);
    sViewsWithIds.put(R.id.tv_sended, 6);
    sViewsWithIds.put(R.id.tv_mobile, 7);
    sViewsWithIds.put(R.id.edit_mobile, 8);
    sViewsWithIds.put(R.id.verification_code_view, 9);
    sViewsWithIds.put(R.id.bt_resend, 10);
    sViewsWithIds.put(R.id.group_vcode, 11);
    sViewsWithIds.put(R.id.group_mobile, 12);
  }

  // views
  @NonNull
  private final com.ruffian.library.widget.RConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public DialogFragmentBindMobileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots: the root plus twelve ids, the two Group views included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private DialogFragmentBindMobileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: btNext, the first argument, reads slot 4, which the table assigns to bt_next;
    // btResend reads slot 10 for bt_resend.
    super(bindingComponent, root, 0
        , (com.ruffian.library.widget.RTextView) bindings[4]
        , (com.ruffian.library.widget.RTextView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (com.belnetec.week8.widget.ClearEditText) bindings[3]
        , (androidx.constraintlayout.widget.Group) bindings[12]
        , (androidx.constraintlayout.widget.Group) bindings[11]
        , (com.ruffian.library.widget.RView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (com.wynsbin.vciv.VerificationCodeInputView) bindings[9]
    );
    this.rootLayout = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    // Attaches this binding to the root view so it can be found from that view later.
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
      // The read is locked so it sees a value set by invalidateAll or cleared by executeBindings
      // on another thread.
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
