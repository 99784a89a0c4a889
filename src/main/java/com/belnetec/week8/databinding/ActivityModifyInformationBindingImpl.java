/*
 * Builds the binding for the modify-information screen. Fifteen slots hold the root, a
 * LinearLayout that hosts five included sections, eight views found by id and the five section
 * bindings, and these are passed to the parent constructor. The sections are observed as local
 * fields 0 to 4, each owning one dirty bit, while bit 5 stands for a full rebind. Invalidation,
 * pending checks, lifecycle owner and rebinding are repeated on every section in one fixed order,
 * so the sections always rebind with the screen.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.BR;
import com.belnetec.week8.R;

public class ActivityModifyInformationBindingImpl extends ActivityModifyInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 for the root, 1 and 7 to 13 from the id map, 2 to 6 for the sections
        // and 14 for the LinearLayout that hosts them.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // All five includes sit in slot 14, and the three arrays line up by position, so the first
        // name gets slot 2 and the first layout id; reordering one array without the others would
        // mismatch them.
        sIncludes.setIncludes(14, 
            new String[] {"layout_modify_userinfo_base_info", "layout_modify_userinfo_contact_details", "layout_modify_userinfo_data_integrity", "layout_modify_userinfo_my_tag", "layout_modify_userinfo_self_introduction"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.belnetec.week8.R.layout.layout_modify_userinfo_base_info, com.belnetec.week8.R.layout.layout_modify_userinfo_contact_details, com.belnetec.week8.R.layout.layout_modify_userinfo_data_integrity, com.belnetec.week8.R.layout.layout_modify_userinfo_my_tag, com.belnetec.week8.R.layout.layout_modify_userinfo_self_introduction});
        // Each entry pairs a view id with a slot, and the constructor casts that slot to the type
        // the parent declares, so changing a slot here requires the same change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_album_recycler, 1);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.rl_photo_album, 8);
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.tv_album_num, 10);
        sViewsWithIds.put(R.id.tv_basic_information, 11);
        sViewsWithIds.put(R.id.tv_video_album, 12);
        sViewsWithIds.put(R.id.video_album_recycler, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView14;

    public ActivityModifyInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must cover the highest slot read, 14, or the lookup would run past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityModifyInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 means one per section; arguments follow the parent's field order,
        // with slot 1 first, then the sections in slots 2 to 6, then slots 7 to 13.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.belnetec.week8.databinding.LayoutModifyUserinfoBaseInfoBinding) bindings[2]
            , (com.belnetec.week8.databinding.LayoutModifyUserinfoContactDetailsBinding) bindings[3]
            , (com.belnetec.week8.databinding.LayoutModifyUserinfoDataIntegrityBinding) bindings[4]
            , (com.belnetec.week8.databinding.LayoutModifyUserinfoMyTagBinding) bindings[5]
            , (com.belnetec.week8.databinding.LayoutModifyUserinfoSelfIntroductionBinding) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[8]
            , (com.belnetec.common.widget.TitleBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The section host has no public field; it is held here and its tag cleared like the
        // root's.
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        // Registers the five sections as contained, in slot order 2 to 6, before the root is
        // tagged and the first invalidateAll runs.
        setContainedBinding(this.layoutBasicInformation);
        setContainedBinding(this.layoutModifyUserinfoContactDetails);
        setContainedBinding(this.layoutModifyUserinfoDataIntegrity);
        setContainedBinding(this.layoutModifyUserinfoMyTag);
        setContainedBinding(this.layoutModifyUserinfoSelfIntroduction);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, one above the section bits 0x1 to 0x10; assignment discards any
                // section bits already set, and each section is then invalidated on its own.
                mDirtyFlags = 0x20L;
        }
        layoutBasicInformation.invalidateAll();
        layoutModifyUserinfoContactDetails.invalidateAll();
        layoutModifyUserinfoDataIntegrity.invalidateAll();
        layoutModifyUserinfoMyTag.invalidateAll();
        layoutModifyUserinfoSelfIntroduction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first section with pending work, in the same order as invalidateAll.
        if (layoutBasicInformation.hasPendingBindings()) {
            return true;
        }
        if (layoutModifyUserinfoContactDetails.hasPendingBindings()) {
            return true;
        }
        if (layoutModifyUserinfoDataIntegrity.hasPendingBindings()) {
            return true;
        }
        if (layoutModifyUserinfoMyTag.hasPendingBindings()) {
            return true;
        }
        if (layoutModifyUserinfoSelfIntroduction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so nothing is stored, and any id or value returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each section receives the same owner, so its observation follows this screen's
        // lifecycle.
        layoutBasicInformation.setLifecycleOwner(lifecycleOwner);
        layoutModifyUserinfoContactDetails.setLifecycleOwner(lifecycleOwner);
        layoutModifyUserinfoDataIntegrity.setLifecycleOwner(lifecycleOwner);
        layoutModifyUserinfoMyTag.setLifecycleOwner(lifecycleOwner);
        layoutModifyUserinfoSelfIntroduction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the section's position, 0 to 4, in constructor order; any id outside
        // that range returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBasicInformation((com.belnetec.week8.databinding.LayoutModifyUserinfoBaseInfoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutModifyUserinfoContactDetails((com.belnetec.week8.databinding.LayoutModifyUserinfoContactDetailsBinding) object, fieldId);
            case 2 :
                return onChangeLayoutModifyUserinfoDataIntegrity((com.belnetec.week8.databinding.LayoutModifyUserinfoDataIntegrityBinding) object, fieldId);
            case 3 :
                return onChangeLayoutModifyUserinfoMyTag((com.belnetec.week8.databinding.LayoutModifyUserinfoMyTagBinding) object, fieldId);
            case 4 :
                return onChangeLayoutModifyUserinfoSelfIntroduction((com.belnetec.week8.databinding.LayoutModifyUserinfoSelfIntroductionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBasicInformation(com.belnetec.week8.databinding.LayoutModifyUserinfoBaseInfoBinding LayoutBasicInformation, int fieldId) {
        // Only a report of a change to all properties marks the section dirty; for example, flags
        // 0x0 become 0x1. A report for any single property returns false and leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutModifyUserinfoContactDetails(com.belnetec.week8.databinding.LayoutModifyUserinfoContactDetailsBinding LayoutModifyUserinfoContactDetails, int fieldId) {
        // Same rule as above; the contact-details section owns bit 1, so flags 0x1 become 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutModifyUserinfoDataIntegrity(com.belnetec.week8.databinding.LayoutModifyUserinfoDataIntegrityBinding LayoutModifyUserinfoDataIntegrity, int fieldId) {
        // The data-integrity section owns bit 2, value 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutModifyUserinfoMyTag(com.belnetec.week8.databinding.LayoutModifyUserinfoMyTagBinding LayoutModifyUserinfoMyTag, int fieldId) {
        // The tag section owns bit 3, value 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutModifyUserinfoSelfIntroduction(com.belnetec.week8.databinding.LayoutModifyUserinfoSelfIntroductionBinding LayoutModifyUserinfoSelfIntroduction, int fieldId) {
        // The self-introduction section owns bit 4, value 0x10, the highest per-section bit, just
        // below the full-rebind bit 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, and every section is run each time, in the
            // same order as invalidateAll.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutBasicInformation);
        executeBindingsOn(layoutModifyUserinfoContactDetails);
        executeBindingsOn(layoutModifyUserinfoDataIntegrity);
        executeBindingsOn(layoutModifyUserinfoMyTag);
        executeBindingsOn(layoutModifyUserinfoSelfIntroduction);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
