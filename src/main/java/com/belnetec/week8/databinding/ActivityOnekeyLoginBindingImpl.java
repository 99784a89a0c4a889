/*
 * Builds the concrete binding for activity_onekey_login: it collects each identified view once,
 * hands them to the abstract parent, then tracks a single dirty flag. The static table assigns
 * every view id a slot, and mapBindings walks the root tree into an array of that many slots. The
 * private constructor then casts each slot into the parent's parameter order. With no variables
 * and no observed fields, a rebind does nothing but clear the flag.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ActivityOnekeyLoginBindingImpl extends ActivityOnekeyLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 23 index the array built by mapBindings, and slot 0 holds the root, which is why
     * the array size is 24.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bg, 1);
        sViewsWithIds.put(R.id.logo_guide_line, 2);
        sViewsWithIds.put(R.id.tv_choose_login_logo, 3);
        sViewsWithIds.put(R.id.tv_login_tip, 4);
        sViewsWithIds.put(R.id.login_bt_center_guide, 5);
        sViewsWithIds.put(R.id.bt_login_by_mobile, 6);
        sViewsWithIds.put(R.id.phone_icon, 7);
        sViewsWithIds.put(R.id.tv_phone_login, 8);
        sViewsWithIds.put(R.id.bt_mobile_bt_space, 9);
        sViewsWithIds.put(R.id.tv_last_bt_mobile_login, 10);
        sViewsWithIds.put(R.id.bt_login_by_wechat, 11);
        sViewsWithIds.put(R.id.wechat_icon, 12);
        sViewsWithIds.put(R.id.tv_wechat_login, 13);
        sViewsWithIds.put(R.id.bt_wechat_bt_space, 14);
        sViewsWithIds.put(R.id.tv_last_bt_wechat_login, 15);
        sViewsWithIds.put(R.id.tv_other_phone_login, 16);
        sViewsWithIds.put(R.id.wechat_login_guideline, 17);
        sViewsWithIds.put(R.id.cl_wechat, 18);
        sViewsWithIds.put(R.id.cl_wechat_last_login, 19);
        sViewsWithIds.put(R.id.tv_last_wechat_login, 20);
        sViewsWithIds.put(R.id.cl_bottom, 21);
        sViewsWithIds.put(R.id.checkbox_login, 22);
        sViewsWithIds.put(R.id.tv_protocol, 23);
    }

    public ActivityOnekeyLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: R.id.bt_login_by_mobile has slot 6, so bindings[6] becomes btLoginByMobile.
        // Adding a view means a new slot here, a larger count and a new cast below, all kept in
        // step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityOnekeyLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[6]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[11]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.belnetec.common.widget.CombinationView) bindings[18]
            , (android.widget.Space) bindings[19]
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (com.hjq.shape.view.ShapeTextView) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Space) bindings[17]
            );
        // mapBindings has already used the root's tag to recognise it, so the tag is cleared only
        // now. setRootTag then stores this binding on the root, so later lookups from the view
        // find it.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Marks the first pass as pending so hasPendingBindings reports true right after
        // construction.
        invalidateAll();
    }

    /**
     * The dirty field starts with every bit set, but the constructor's call here replaces that
     * with bit 0 alone. requestRebind then schedules executeBindings rather than running it
     * immediately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reading under the same lock as the writers makes the latest flag value visible to any
     * calling thread.
     */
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
     * Accepts any variable id and stores nothing, since this binding has no variable fields to
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Zero observed fields were registered, so no change callback ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view receives a bound value, so clearing the flag is the whole pass. hasPendingBindings
     * then returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
