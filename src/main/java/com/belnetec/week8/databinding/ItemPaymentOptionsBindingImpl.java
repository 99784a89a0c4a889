/*
 * Concrete binding for item_payment_options. The constructor finds the root and five id-bearing
 * views in one tree walk and passes them to the parent. A dirty flag under the instance lock
 * records pending rebinds. No variables exist, so a rebind only clears the flag.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;

@SuppressWarnings("unchecked")
public class ItemPaymentOptionsBindingImpl extends ItemPaymentOptionsBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps ids to slots 1 to 5, leaving slot 0 for the root.
    sViewsWithIds.put(R.id.iv_payment_options, 1);
    sViewsWithIds.put(R.id.tv_payment_options, 2);
    sViewsWithIds.put(R.id.tv_label, 3);
    sViewsWithIds.put(R.id.iv_payment_options_arr, 4);
    sViewsWithIds.put(R.id.line, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Begins with every bit set, so the binding reports pending work before the first pass.
   */
  private long mDirtyFlags = -1L;

  public ItemPaymentOptionsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 6 holds the root and five ids. line sits in the last slot, 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemPaymentOptionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the parent's parameters. For example, ivPaymentOptionsArr is slot 4 and
    // tvPaymentOptions is slot 2, as mapped above.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[4], (View) bindings[5], (RTextView) bindings[3], (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's inflation tag. setRootTag then stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Defers the work to executeBindings by requesting a rebind.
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
    // No variable is stored, and the result is true for every id.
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
      // With nothing to bind, only the pending flag is reset.
      mDirtyFlags = 0;
    }
  }
}
