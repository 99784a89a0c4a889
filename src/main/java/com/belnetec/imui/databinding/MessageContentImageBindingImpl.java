/*
 * Builds the message_content_image holder from an inflated tree and keeps a dirty flag for
 * rebinds. The root container itself is the contentLayout field, so no extra field holds the root.
 * With no variables or observed fields, each bind pass only clears the flag.
 */
package com.belnetec.imui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.R;
import com.ruffian.library.widget.RConstraintLayout;

public class MessageContentImageBindingImpl extends MessageContentImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // share_view maps to slot 1 and content_image_iv to slot 2; slot 0 is the root, so 3 slots are
    // requested.
    sViewsWithIds.put(R.id.share_view, 1);
    sViewsWithIds.put(R.id.content_image_iv, 2);
  }

  public MessageContentImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MessageContentImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast by position: slot 2 becomes contentImageIv, slot 0 the root contentLayout and
    // slot 1 shareView, matching the base constructor's parameter order.
    super(bindingComponent, root, 0
        , (ImageFilterView) bindings[2]
        , (RConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        );
    // Clears the tag the root carried for mapBindings after capture.
    this.contentLayout.setTag(null);
    setRootTag(root);
    // Schedules a first pass and makes hasPendingBindings true until it runs.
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
    // With no declared variables, any value is ignored and true is returned.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag completes the pass because nothing is assigned to views.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
