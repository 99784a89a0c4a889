/*
 * Maps fragment_emoji_container's view tree into FragmentEmojiContainerBinding's fields.
 * mapBindings fills a six-slot array, with the root at index 0 and the five id-tagged views at the
 * indexes set in sViewsWithIds. The private constructor casts those slots into the superclass
 * fields. A single dirty bit records whether a rebind is pending, and executeBindings only clears
 * it.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentEmojiContainerBindingImpl extends FragmentEmojiContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is the root, so ids take 1 to 5. That highest index of 5 is why mapBindings is
        // asked for 5 + 1 = 6 slots.
        sViewsWithIds.put(R.id.bottom_viewpager, 1);
        sViewsWithIds.put(R.id.bottom_view, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
        sViewsWithIds.put(R.id.bt_send_msg, 5);
    }

    public FragmentEmojiContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // If a view is added to sViewsWithIds, this count must grow with it, or the private
        // constructor's casts will read past what mapBindings filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEmojiContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, which is why it is passed as emojiContainer rather than kept in
        // a separate private field.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ViewPager2) bindings[1]
            , (RTextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (MagicIndicator) bindings[3]
            );
        // Clears the root's tag through the public field that holds it, before setRootTag stores
        // this binding on root.
        this.emojiContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. Setting it makes hasPendingBindings true until the
                // scheduled executeBindings clears it.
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
        // No observable fields are tracked (local field count 0), so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views because no variables are bound. Clearing the bit
            // only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
