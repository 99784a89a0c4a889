/*
 * Fills the conversation row's view handles from an inflated tree. mapBindings uses the static id
 * table to place each id-bearing view into a 14-slot array, and the private constructor casts
 * those slots into the parent's fields. The layout has no variables or observed fields, so the
 * dirty-flag long only records whether a bind pass is pending, and executeBindings has nothing to
 * apply beyond clearing it.
 */
package com.belnetec.imui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.R;

public class ItemConversationBindingImpl extends ItemConversationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings needs only the id table.
        sIncludes = null;
        // Maps each view id to its slot, with slot 0 being the root. For example, R.id.badgeView
        // goes to slot 12, which the constructor passes first, as badgeView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_left, 1);
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.online_state, 5);
        sViewsWithIds.put(R.id.nickname, 6);
        sViewsWithIds.put(R.id.iv_vip, 7);
        sViewsWithIds.put(R.id.iv_identity, 8);
        sViewsWithIds.put(R.id.title_end_space, 9);
        sViewsWithIds.put(R.id.tv_summary, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.badgeView, 12);
        sViewsWithIds.put(R.id.right_view, 13);
    }
    @NonNull
    private final com.yanzhenjie.recyclerview.SwipeMenuLayout mboundView0;

    public ItemConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root plus the 13 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields. Slots follow the parent's parameter order, so slot 12
        // comes first and slot 3 comes last.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.ruffian.library.widget.RView) bindings[5]
            , (com.yanzhenjie.recyclerview.SwipeMenuView) bindings[13]
            , (com.yanzhenjie.recyclerview.SwipeMenuView) bindings[1]
            , (android.widget.Space) bindings[9]
            , (com.belnetec.common.widget.HtmlTextView) bindings[10]
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (com.ruffian.library.widget.RView) bindings[3]
            );
        // The root is a SwipeMenuLayout and is held privately; the parent exposes only the child
        // views.
        this.mboundView0 = (com.yanzhenjie.recyclerview.SwipeMenuLayout) bindings[0];
        // Clears the tag that mapBindings read from the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones start value with the single pending bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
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
        // Always returning false means no field change can schedule a rebind; this binding
        // observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view here takes a bound value. After
            // this, hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
