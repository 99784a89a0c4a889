/*
 * Binds a ConstraintLayout-rooted item view to fifteen child views found by id and hands them to
 * the ItemDynamic2Binding constructor as typed fields. The public constructor has mapBindings fill
 * a 16-slot array, with slot 0 for the root and slots 1 to 15 from sViewsWithIds. The private
 * constructor then casts each slot to its view type. All rebind state is the single mDirtyFlags
 * field: invalidateAll sets it and asks for a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ItemDynamic2BindingImpl extends ItemDynamic2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to the slot it will occupy in the bindings array, and these numbers
        // must match the indices cast in the private constructor; for example, R.id.bt_share goes
        // to slot 15, which becomes the third view argument of the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_nickname, 2);
        sViewsWithIds.put(R.id.iv_real_person, 3);
        sViewsWithIds.put(R.id.iv_goddess_tag, 4);
        sViewsWithIds.put(R.id.iv_vip, 5);
        sViewsWithIds.put(R.id.bt_private_chat, 6);
        sViewsWithIds.put(R.id.approval_status, 7);
        sViewsWithIds.put(R.id.iv_more, 8);
        sViewsWithIds.put(R.id.tv_basic_info, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.dynamic_recycle, 11);
        sViewsWithIds.put(R.id.tag_recycle_view, 12);
        sViewsWithIds.put(R.id.tv_send_time, 13);
        sViewsWithIds.put(R.id.iv_fabulous, 14);
        sViewsWithIds.put(R.id.bt_share, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDynamic2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: one slot for the root plus slots 1 to 15 for the ids above, so it
        // must stay one larger than the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemDynamic2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so slot 7
        // is passed first and slot 1 fifth; the leading 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.belnetec.common.widget.CombinationView) bindings[6]
            , (com.belnetec.common.widget.CombinationButton) bindings[15]
            , (com.belnetec.week8.logic.dynamic.widget.DynamicRecyclerView) bindings[11]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (com.belnetec.common.widget.CombinationView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[13]
            , (com.belnetec.week8.widget.CollapsedTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root view's plain tag is cleared, then setRootTag stores this binding on the root so
        // the binding can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable or field changes are tracked separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still owed; the read uses the same lock that
            // invalidateAll and executeBindings hold when they write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id and value is reported as accepted but nothing is stored, so a caller
        // gets true and nothing on screen changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since there are no expressions to apply to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
