/*
 * Concrete binding for item_special_goods. The public constructor collects the root and the four
 * id-bearing views into a five-slot array with mapBindings. The private constructor reorders these
 * views to fit the parent's parameter list, then stores the root and schedules a first pass. The
 * layout has no variables, so each pass only clears the dirty flag.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;

public class ItemSpecialGoodsBindingImpl extends ItemSpecialGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow the order the ids are registered here: goods_bg 1, goods_name 2,
        // tv_goods_price 3 and icon_goods 4, with slot 0 holding the root.
        sViewsWithIds.put(R.id.goods_bg, 1);
        sViewsWithIds.put(R.id.goods_name, 2);
        sViewsWithIds.put(R.id.tv_goods_price, 3);
        sViewsWithIds.put(R.id.icon_goods, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits are set so the binding counts as pending from construction until executeBindings
     * first runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSpecialGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the highest slot, 4, plus one, and it sizes the array that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSpecialGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in alphabetical order, so icon_goods from slot 4 comes third and
        // tv_goods_price from slot 3 comes last. Swapping these two indices would fail the casts,
        // because slot 3 holds a TextView while the third parameter expects an ImageView.
        super(bindingComponent, root, 0
            , (RConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which carried the layout marker, before setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used, because the layout declares no variables that would
                // need more flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between an invalidateAll and the next executeBindings, and false
            // otherwise.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No value is kept, and true is returned for every variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag to 0, which is the only effect of a pass for this layout.
            mDirtyFlags = 0;
        }
    }
}
