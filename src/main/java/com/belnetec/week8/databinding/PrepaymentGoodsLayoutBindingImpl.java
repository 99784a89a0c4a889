/*
 * Concrete binding for the prepayment goods layout, whose abstract parent takes eleven views.
 * These are tab containers, prompt images, a background view, a ViewPager2, two RTextViews, a
 * Space and a title container. A single mapBindings pass fills a twelve-slot array, the private
 * constructor casts slots 1 to 11 in order into super, and the root ConstraintLayout stays in this
 * class. Apart from that wiring it only keeps a dirty flag, since no variables or observable
 * fields are bound.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class PrepaymentGoodsLayoutBindingImpl extends PrepaymentGoodsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the id order listed here. Inserting an id in the middle shifts every later
        // slot, and the cast list in the private constructor must shift with it.
        sViewsWithIds.put(R.id.cl_prepayment_goods, 1);
        sViewsWithIds.put(R.id.cl_svip_privilege_tab, 2);
        sViewsWithIds.put(R.id.cl_vip_privilege_tab, 3);
        sViewsWithIds.put(R.id.iv_prompt_activiate_svip, 4);
        sViewsWithIds.put(R.id.iv_prompt_activiate_vip, 5);
        sViewsWithIds.put(R.id.prepayment_goods_bg, 6);
        sViewsWithIds.put(R.id.prepayment_goods_view_pager, 7);
        sViewsWithIds.put(R.id.tv_svip_all_privilege, 8);
        sViewsWithIds.put(R.id.tv_vip_all_privilege, 9);
        sViewsWithIds.put(R.id.view_pager_space, 10);
        sViewsWithIds.put(R.id.vip_title, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PrepaymentGoodsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 equals the root plus the eleven ids, the highest slot being 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PrepaymentGoodsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This argument list mirrors sViewsWithIds exactly. For example, cl_prepayment_goods,
        // mapped to 1, arrives first, and vip_title, mapped to 11, arrives last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (com.ruffian.library.widget.RTextView) bindings[8]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (android.widget.Space) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the sole flag this binding uses.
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
        // Returns true for every id without storing anything.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
