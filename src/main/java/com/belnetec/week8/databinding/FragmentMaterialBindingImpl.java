/*
 * Concrete binding for fragment_material that locates every view and included layout in an
 * inflated tree, hands them to the abstract parent, and then coordinates the five nested bindings.
 * Two static tables tell mapBindings where each view lands in a 23-slot array; the constructor
 * casts those slots into the parent's fields, registers the nested bindings and marks everything
 * dirty. One long of dirty bits records which nested binding changed. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all five nested
 * bindings, and this layout binds no variables or expressions of its own.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.week8.BR;
import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;

public class FragmentMaterialBindingImpl extends FragmentMaterialBinding {

  /**
   * Describes which included layouts sit inside which parent slot; 23 is the total number of
   * binding slots.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    // Slot 0 is the root view; its two direct includes go to slots 2 and 6, so
    // layoutMaterialTitleInfo ends up at bindings[2] and layoutMaterialBottomMenu at bindings[6].
    sIncludes.setIncludes(0, 
        new String[] {"layout_material_title_info", "layout_material_bottom_menu"},
        new int[] {2, 6},
        new int[] {R.layout.layout_material_title_info,
            R.layout.layout_material_bottom_menu});
    // Slot 1 is clContent, whose three includes fill slots 3, 4 and 5.
    sIncludes.setIncludes(1, 
        new String[] {"album_encryption_layout", "layout_material_dynamic_preview", "layout_material_user_info"},
        new int[] {3, 4, 5},
        new int[] {R.layout.album_encryption_layout,
            R.layout.layout_material_dynamic_preview,
            R.layout.layout_material_user_info});
    // Maps view ids to slots 7 to 22, sixteen entries; with the root, clContent and the five
    // includes this accounts for all 23 slots, e.g. R.id.tv_cj lands in bindings[12] and becomes
    // tvCj.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_container, 7);
    sViewsWithIds.put(R.id.scroll_view, 8);
    sViewsWithIds.put(R.id.info_viewpager, 9);
    sViewsWithIds.put(R.id.indicator, 10);
    sViewsWithIds.put(R.id.rl_tag, 11);
    sViewsWithIds.put(R.id.tv_cj, 12);
    sViewsWithIds.put(R.id.achievement_recycler, 13);
    sViewsWithIds.put(R.id.tv_sign, 14);
    sViewsWithIds.put(R.id.fragment_container, 15);
    sViewsWithIds.put(R.id.cl_transition, 16);
    sViewsWithIds.put(R.id.cl_risk, 17);
    sViewsWithIds.put(R.id.state_image, 18);
    sViewsWithIds.put(R.id.tv_risk, 19);
    sViewsWithIds.put(R.id.bt_view_error, 20);
    sViewsWithIds.put(R.id.cl_loading_view, 21);
    sViewsWithIds.put(R.id.loading_progress, 22);
  }
  /**
   * The root of the layout, held here because the parent has no field for it.
   */
  @NonNull
  private final RConstraintLayout mboundView0;

  public FragmentMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills the 23-element array from the include and id tables
    // before the private constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FragmentMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 reserves one change-tracking slot per nested binding, matching local field ids 0 to 4
    // in onFieldChange.
    super(bindingComponent, root, 5
      , (androidx.recyclerview.widget.RecyclerView) bindings[13]
      , (com.belnetec.week8.databinding.AlbumEncryptionLayoutBinding) bindings[3]
      , (com.ruffian.library.widget.RTextView) bindings[20]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
      , (com.ruffian.library.widget.RConstraintLayout) bindings[17]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
      , (android.widget.FrameLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[10]
      , (androidx.viewpager2.widget.ViewPager2) bindings[9]
      , (com.belnetec.week8.databinding.LayoutMaterialBottomMenuBinding) bindings[6]
      , (com.belnetec.week8.databinding.LayoutMaterialDynamicPreviewBinding) bindings[4]
      , (com.belnetec.week8.databinding.LayoutMaterialTitleInfoBinding) bindings[2]
      , (com.belnetec.week8.databinding.LayoutMaterialUserInfoBinding) bindings[5]
      , (android.widget.ProgressBar) bindings[22]
      , (com.ruffian.library.widget.RConstraintLayout) bindings[11]
      , (androidx.core.widget.NestedScrollView) bindings[8]
      , (android.widget.ImageView) bindings[18]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[19]
      , (com.ruffian.library.widget.RTextView) bindings[14]
      );
    // Registers each nested binding as a child of this one; the setTag(null) calls on clContent
    // and the root clear the tags that were used to find those views.
    setContainedBinding(this.albumEncryptionLayout);
    this.clContent.setTag(null);
    setContainedBinding(this.layoutMaterialBottomMenu);
    setContainedBinding(this.layoutMaterialDynamicPreview);
    setContainedBinding(this.layoutMaterialTitleInfo);
    setContainedBinding(this.layoutMaterialUserInfo);
    this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on root so a later lookup on that view returns it, and
    // invalidateAll then schedules the first binding pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x20, the flag tied to no nested binding, is set to mark the whole layout
        // stale, replacing any bits already set; each nested binding is then invalidated before
        // requestRebind schedules executeBindings.
        mDirtyFlags = 0x20L;
    }
    layoutMaterialTitleInfo.invalidateAll();
    albumEncryptionLayout.invalidateAll();
    layoutMaterialDynamicPreview.invalidateAll();
    layoutMaterialUserInfo.invalidateAll();
    layoutMaterialBottomMenu.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own flags under the lock first, then each nested binding in turn, returning true
    // at the first one with work; false only when this binding and all five nested ones are clean.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutMaterialTitleInfo.hasPendingBindings()) {
        return true;
    }
    if (albumEncryptionLayout.hasPendingBindings()) {
        return true;
    }
    if (layoutMaterialDynamicPreview.hasPendingBindings()) {
        return true;
    }
    if (layoutMaterialUserInfo.hasPendingBindings()) {
        return true;
    }
    if (layoutMaterialBottomMenu.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports true for any variableId, since this binding has no variable
    // fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the same owner down to every nested binding so they observe with the same lifecycle
    // as this one.
    super.setLifecycleOwner(lifecycleOwner);
    layoutMaterialTitleInfo.setLifecycleOwner(lifecycleOwner);
    albumEncryptionLayout.setLifecycleOwner(lifecycleOwner);
    layoutMaterialDynamicPreview.setLifecycleOwner(lifecycleOwner);
    layoutMaterialUserInfo.setLifecycleOwner(lifecycleOwner);
    layoutMaterialBottomMenu.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids run 0 album encryption, 1 dynamic preview, 2 bottom menu, 3 title info, 4
    // user info, an order unlike the one in invalidateAll; any other id returns false, meaning no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeAlbumEncryptionLayout((com.belnetec.week8.databinding.AlbumEncryptionLayoutBinding) object, fieldId);
      case 1 :
        return onChangeLayoutMaterialDynamicPreview((com.belnetec.week8.databinding.LayoutMaterialDynamicPreviewBinding) object, fieldId);
      case 2 :
        return onChangeLayoutMaterialBottomMenu((com.belnetec.week8.databinding.LayoutMaterialBottomMenuBinding) object, fieldId);
      case 3 :
        return onChangeLayoutMaterialTitleInfo((com.belnetec.week8.databinding.LayoutMaterialTitleInfoBinding) object, fieldId);
      case 4 :
        return onChangeLayoutMaterialUserInfo((com.belnetec.week8.databinding.LayoutMaterialUserInfoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAlbumEncryptionLayout(com.belnetec.week8.databinding.AlbumEncryptionLayoutBinding AlbumEncryptionLayout, int fieldId) {
    // Only a whole-object change (BR._all) counts; any other fieldId returns false and leaves the
    // flags alone. For example, flags of 0x20 become 0x21 after this method records a BR._all
    // change.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutMaterialDynamicPreview(com.belnetec.week8.databinding.LayoutMaterialDynamicPreviewBinding LayoutMaterialDynamicPreview, int fieldId) {
    // Same rule as onChangeAlbumEncryptionLayout, recording bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutMaterialBottomMenu(com.belnetec.week8.databinding.LayoutMaterialBottomMenuBinding LayoutMaterialBottomMenu, int fieldId) {
    // Same rule, recording bit 0x4.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutMaterialTitleInfo(com.belnetec.week8.databinding.LayoutMaterialTitleInfoBinding LayoutMaterialTitleInfo, int fieldId) {
    // Same rule, recording bit 0x8.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutMaterialUserInfo(com.belnetec.week8.databinding.LayoutMaterialUserInfoBinding LayoutMaterialUserInfo, int fieldId) {
    // Same rule, recording bit 0x10.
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
    // Flags are cleared under the lock before any work, so a change arriving during the pass sets
    // a fresh bit that this reset cannot erase.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // No expressions live here, so the pass only runs each nested binding's pending work
    // immediately rather than waiting for that binding's own scheduled pass.
    executeBindingsOn(layoutMaterialTitleInfo);
    executeBindingsOn(albumEncryptionLayout);
    executeBindingsOn(layoutMaterialDynamicPreview);
    executeBindingsOn(layoutMaterialUserInfo);
    executeBindingsOn(layoutMaterialBottomMenu);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): albumEncryptionLayout
      flag 1 (0x2L): layoutMaterialDynamicPreview
      flag 2 (0x4L): layoutMaterialBottomMenu
      flag 3 (0x8L): layoutMaterialTitleInfo
      flag 4 (0x10L): layoutMaterialUserInfo
      flag 5 (0x20L): null
    flag mapping end*/
}
