/*
 * Creates the item_resource_detail_dynamic binding by finding its views once, by id, and handing
 * them to the parent constructor. A static table maps each view id to a slot in the array that
 * mapBindings fills. The private constructor then casts those slots to the widget types. The
 * dirty-flag methods only track whether a rebind is pending, and executeBindings clears that flag
 * without touching any view, because no variables or observable fields are bound.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.week8.R;
import com.belnetec.week8.widget.CollapsedTextView;
import com.ruffian.library.widget.RTextView;
import com.youth.banner.Banner;

public class ItemResourceDetailDynamicBindingImpl extends ItemResourceDetailDynamicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array belongs to the root, so the ids run from 1 to 9. A new id
        // needs the next free slot and a larger array size in the constructor call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dynamic_top_space, 1);
        sViewsWithIds.put(R.id.cl_dynamic_no_image, 2);
        sViewsWithIds.put(R.id.tv_dynamic_no_image_des, 3);
        sViewsWithIds.put(R.id.tv_dynamic_has_image_des, 4);
        sViewsWithIds.put(R.id.dynamic_image_banner, 5);
        sViewsWithIds.put(R.id.cl_dynamic_info, 6);
        sViewsWithIds.put(R.id.iv_dynamic_send_location, 7);
        sViewsWithIds.put(R.id.tv_send_time, 8);
        sViewsWithIds.put(R.id.iv_has_image_fabulous, 9);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemResourceDetailDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: root slot 0 plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemResourceDetailDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers in the table, not the table's line order; for example,
        // clDynamicInfo reads bindings[6] because cl_dynamic_info was put at 6. A wrong index
        // returns the wrong view or throws ClassCastException. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (Banner) bindings[5]
            , (Space) bindings[1]
            , (ImageView) bindings[7]
            , (CombinationButton) bindings[9]
            , (CollapsedTextView) bindings[4]
            , (RTextView) bindings[3]
            , (RTextView) bindings[8]
            );
        // The root ConstraintLayout has no id entry, so it is taken from slot 0 and kept
        // privately.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is all ones here until
        // invalidateAll lowers it to the single bit 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only read or written under this instance lock, so hasPendingBindings and
        // executeBindings see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variableId, yet the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is updated because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
