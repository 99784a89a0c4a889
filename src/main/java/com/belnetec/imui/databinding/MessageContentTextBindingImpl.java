/*
 * Creates the message_content_text holder from its single root view and manages a dirty flag. No
 * child views carry ids, so the mapping array has one slot. Because no variables or observed
 * fields exist, a bind pass only resets the flag.
 */
package com.belnetec.imui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.CopyTextView;

public class MessageContentTextBindingImpl extends MessageContentTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // A null id map means only the root is captured, which is why mapBindings is asked for a
    // single slot.
    sViewsWithIds = null;
  }

  public MessageContentTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private MessageContentTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CopyTextView) bindings[0]
        );
    // Clears the tag left on the root for mapBindings once it is captured.
    this.contentLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and requests a pass, so a pending binding is reported until it runs.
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
    boolean variableSet = true;
      // No variables exist, so the value is ignored and true is returned for any id.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting to zero is the entire pass; hasPendingBindings turns false after it.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
