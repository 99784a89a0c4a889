/*
 * Concrete binding for item_one_click_greeting: it looks up each id-bearing view once, passes them
 * to the abstract parent, and tracks whether a rebind is pending. The layout declares no variables
 * and no observed fields. The dirty flag therefore only moves between being set by invalidateAll
 * and being cleared by executeBindings, and both steps lock on the instance.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;

@SuppressWarnings("unchecked")
public class ItemOneClickGreetingBindingImpl extends ItemOneClickGreetingBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
    // the seven ids take slots 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkbox, 1);
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.tv_nickname, 3);
    sViewsWithIds.put(R.id.iv_real_person, 4);
    sViewsWithIds.put(R.id.iv_vip, 5);
    sViewsWithIds.put(R.id.iv_newcomer, 6);
    sViewsWithIds.put(R.id.tv_info, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so the object already reads as pending before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemOneClickGreetingBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 8 is the root plus seven mapped ids. A smaller size would leave no slot for tv_info
    // at index 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemOneClickGreetingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not the slot numbers. For example, ivNewcomer
    // is bindings[6] because iv_newcomer maps to 6, while tvNickname is bindings[3].
    super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[1], (ImageFilterView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[5], (RTextView) bindings[7], (RTextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears any tag the root carried from inflation. setRootTag then records this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks for a later executeBindings pass instead of running it here.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the pending flag under the lock, because there are no expressions to apply to
    // the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
