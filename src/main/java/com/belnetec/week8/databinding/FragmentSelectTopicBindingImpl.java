/*
 * Concrete binding for fragment_select_topic. Its constructor walks the inflated tree once, fills
 * an array indexed by the id table below, and passes the cast views to the base class. No
 * variables or observable fields are bound. The dirty-flag cycle therefore only marks the binding
 * pending at creation and clears that mark when the library runs executeBindings.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public class FragmentSelectTopicBindingImpl extends FragmentSelectTopicBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
    // seven ids take slots 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.btn_confirm, 3);
    sViewsWithIds.put(R.id.tv_select_topics, 4);
    sViewsWithIds.put(R.id.selected_topic_recycler, 5);
    sViewsWithIds.put(R.id.tv_recommended_topics, 6);
    sViewsWithIds.put(R.id.hot_topic_recycler, 7);
  }
  @NonNull
  private final RConstraintLayout mboundView0;

  public FragmentSelectTopicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 8 is the root slot plus the seven id slots. sIncludes is null because no
    // included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentSelectTopicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view type in the layout. For example, R.id.btn_confirm fills slot
    // 3, which becomes btnConfirm as an RTextView; a different type there throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (RTextView) bindings[3]
        , (RecyclerView) bindings[7]
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (RConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on the root, so a later bind on
    // the same view can find this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, so the requested rebind works on a fully built
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough, since the whole layout is the only thing that can be invalidated.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the all-ones starting value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored, and every call returns true whatever the id.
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
      // With nothing to apply, a rebind only clears the flag, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
