/*
 * Binds the message screen's layout to fourteen slots: mapBindings walks the inflated tree, puts
 * the root in slot 0 and each view listed in sViewsWithIds in its own slot, and the private
 * constructor hands those slots to the base class as typed views. The layout observes no
 * variables, so the dirty flag only tracks whether the full refresh requested by invalidateAll has
 * run, and executeBindings just clears it.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 13 are taken here and slot 0
     * is left for the root, which is why mapBindings is asked for 14 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_bar_image, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.message_title, 3);
        sViewsWithIds.put(R.id.cl_title, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.ibt_say_hello_with_one_click, 6);
        sViewsWithIds.put(R.id.ibt_more, 7);
        sViewsWithIds.put(R.id.cl_notify, 8);
        sViewsWithIds.put(R.id.tv_conversation_notify, 9);
        sViewsWithIds.put(R.id.fl_close, 10);
        sViewsWithIds.put(R.id.iv_conversation_notify_close, 11);
        sViewsWithIds.put(R.id.tabLayout, 12);
        sViewsWithIds.put(R.id.conversation_viewPager, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are reserved because nothing observable is registered, and each cast
        // must match the slot chosen in sViewsWithIds, e.g. slot 13 holds the ViewPager2 found
        // through conversation_viewPager.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (android.widget.FrameLayout) bindings[10]
            , (com.belnetec.common.widget.CombinationView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (com.belnetec.week8.widget.MyTabLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the marker that mapBindings used to find it, and
        // setRootTag then records this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag this binding uses; any nonzero value makes hasPendingBindings
        // report true until executeBindings resets it to 0.
        synchronized(this) {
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

    /**
     * With zero local fields there is nothing to react to, so it reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores nothing and reports true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
