/*
 * Builds the holder for item_system_tip_msg from an inflated view tree and keeps a dirty flag for
 * the bind cycle. The public constructor has mapBindings gather views into a three-slot array; the
 * private one casts the slots into the base fields, tags the root and schedules a first rebind.
 * With no layout variables or observed fields, a bind pass only clears the flag.
 */
package com.belnetec.imui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.R;
import com.ruffian.library.widget.RTextView;

public class ItemSystemTipMsgBindingImpl extends ItemSystemTipMsgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // View ids map to array slots: tv_message_time to 1 and tv_tip to 2, while slot 0 holds the
    // root, so mapBindings is asked for 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_message_time, 1);
    sViewsWithIds.put(R.id.tv_tip, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemSystemTipMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSystemTipMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (RTextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag that marked the root for mapBindings once the view has been captured.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so later bind calls on the same view can find it.
    setRootTag(root);
    // Sets the dirty flag, so hasPendingBindings reports true until the scheduled pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit stands for the whole binding because there are no variables to track
        // separately.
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
    // No variables are declared, so the value is not kept; true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view receives a value; clearing the flag is the whole pass, after which
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
