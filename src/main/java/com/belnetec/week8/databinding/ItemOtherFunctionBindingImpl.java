/*
 * Concrete binding for item_other_function: it resolves the root and eight id-bearing views once,
 * in the constructor, and passes them to the parent. A single dirty flag under the instance lock
 * tracks whether a rebind is pending. With no variables or observed fields, rebinding reduces to
 * clearing that flag.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.belnetec.week8.R;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.ruffian.library.widget.RTextView;

@SuppressWarnings("unchecked")
public class ItemOtherFunctionBindingImpl extends ItemOtherFunctionBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the ids' order here. Slot 0 stays free for the root, so the ids run from
    // 1 to 8.
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.space_unread, 3);
    sViewsWithIds.put(R.id.tv_unread_num, 4);
    sViewsWithIds.put(R.id.point_space, 5);
    sViewsWithIds.put(R.id.red_point, 6);
    sViewsWithIds.put(R.id.tag_space, 7);
    sViewsWithIds.put(R.id.tv_tag, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts fully set, so the binding reports pending work until the first pass runs.
   */
  private long mDirtyFlags = -1L;

  public ItemOtherFunctionBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 9 is the root plus eight ids. tv_tag in slot 8 needs all nine entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemOtherFunctionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order. For example, pointSpace takes slot 5, redPoint
    // slot 6 and spaceUnread slot 3, each matching its id's mapping above.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (Space) bindings[5], (ShapeView) bindings[6], (Space) bindings[3], (Space) bindings[7], (TextView) bindings[2], (ShapeTextView) bindings[8], (RTextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the root's inflation tag and then records this binding on the root so it can be
    // looked up from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Only marks the binding dirty and requests a later pass. Views change only when
    // executeBindings runs.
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
    // Nothing is observed, so no change can schedule a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the pending state. There are no bound expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
