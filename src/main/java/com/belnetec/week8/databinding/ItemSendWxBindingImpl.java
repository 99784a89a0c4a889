/*
 * Builds the item_send_wx binding by mapping five view ids to array slots, casting them, and
 * passing them with the root to the parent constructor. Unlike a layout with a separate root
 * field, the root here is itself the clContent field. A locked dirty flag records whether a rebind
 * is pending, and executeBindings clears it without touching views.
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
import com.ruffian.library.widget.RTextView;

public class ItemSendWxBindingImpl extends ItemSendWxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids use slots 1 to 5 because slot 0 is the root.
        sViewsWithIds.put(R.id.iv_wx, 1);
        sViewsWithIds.put(R.id.tv_wx, 2);
        sViewsWithIds.put(R.id.tv_default_wx, 3);
        sViewsWithIds.put(R.id.bt_setting_default, 4);
        sViewsWithIds.put(R.id.line, 5);
    }

    public ItemSendWxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSendWxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // clContent is bindings[0], the root itself, so it needs no id entry; the others follow
        // the table, such as btSettingDefault from slot 4. A wrong index gives the wrong view or a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (RTextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (View) bindings[5]
            , (TextView) bindings[3]
            , (RTextView) bindings[2]
            );
        // The root is reached through clContent, so its tag is cleared there before setRootTag
        // registers this binding.
        this.clContent.setTag(null);
        setRootTag(root);
        // Lowers the all-ones initial flag to 0x1 and schedules the first rebind.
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
            // Pending while any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id without storing anything.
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
            // Clears the flag under the same lock that the other methods use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
