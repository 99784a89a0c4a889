/*
 * Concrete binding for item_one_click_greeting_success_user. Its constructor finds the four
 * id-bearing views plus the root in one pass and hands them to the parent. A dirty flag, guarded
 * by the instance lock, records whether a rebind is pending. With no variables, executeBindings
 * only clears that flag.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.belnetec.week8.R;

@SuppressWarnings("unchecked")
public class ItemOneClickGreetingSuccessUserBindingImpl extends ItemOneClickGreetingSuccessUserBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Keys are view ids and values are array slots. Slot 0 is reserved for the root, so the ids
    // use slots 1 to 4.
    sViewsWithIds.put(R.id.iv_user_avatar, 1);
    sViewsWithIds.put(R.id.tv_user_nickname, 2);
    sViewsWithIds.put(R.id.iv_vip, 3);
    sViewsWithIds.put(R.id.tv_location, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits are set at first, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ItemOneClickGreetingSuccessUserBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 5 covers the root plus four mapped ids. Index 4, tv_location, is the highest slot
    // used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemOneClickGreetingSuccessUserBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Order matches the parent's parameters: ivVip comes from slot 3 and tvLocation from slot 4,
    // even though tvUserNickname holds slot 2.
    super(bindingComponent, root, 0, (ImageFilterView) bindings[1], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Drops the inflation tag from the root. setRootTag then ties this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for later instead of binding immediately.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting the flag is the whole pass, since no view values depend on data.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
