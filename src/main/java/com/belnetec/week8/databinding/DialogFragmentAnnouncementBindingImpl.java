/*
 * Fills DialogFragmentAnnouncementBinding's fields from a six-slot array that mapBindings builds
 * from the view tree, and keeps the root layout in a private field. Construction ends with
 * invalidateAll, which marks the binding dirty and schedules executeBindings. That pass sets no
 * view values and only clears mDirtyFlags, so hasPendingBindings turns false once it has run.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belnetec.week8.R;

public class DialogFragmentAnnouncementBindingImpl extends DialogFragmentAnnouncementBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @NonNull
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ic_announcement, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.scroll_view, 3);
    sViewsWithIds.put(R.id.tv_announcement, 4);
    sViewsWithIds.put(R.id.bt_i_know, 5);
  }

  // views
  @NonNull
  private final com.ruffian.library.widget.RConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public DialogFragmentAnnouncementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: the root at 0 and the five ids listed above at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogFragmentAnnouncementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bt_i_know sits at slot 5 but is the first superclass argument, matching the field order
    // there.
    super(bindingComponent, root, 0
        , (com.ruffian.library.widget.RTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (android.widget.TextView) bindings[4]
    );
    this.rootLayout = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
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
    // With no observed fields registered, no change can require a rebind.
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
      // Clearing the flags under the lock pairs with the locked read in hasPendingBindings.
      mDirtyFlags = 0;
    }
  }
}
