/*
 * Concrete binding for the share-link card item. Its static tables tell mapBindings where each
 * view goes in a 21-slot array: slot 0 is the root ConstraintLayout, slot 1 the binding of the
 * included view_send_loading layout, and slots 2 to 20 the views found by id. The binding has no
 * variables; its only observed field is that nested binding, so dirty-state checks, invalidation,
 * lifecycle owner and the bind pass are each forwarded to it.
 */
package com.belnetec.imui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.imui.BR;
import com.belnetec.imui.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public class ImItemChatShareLinkCardMsgBindingImpl extends ImItemChatShareLinkCardMsgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the 21 binding slots; the entry for slot 0 says the root contains one include,
    // bound into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(0, 
      new String[] {"view_send_loading"},
      new int[] {1},
      new int[] {R.layout.view_send_loading});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the bindings array; the constructor reads the slots back by
    // these numbers, so tv_message_time at 2 becomes tvMessageTime.
    sViewsWithIds.put(R.id.tv_message_time, 2);
    sViewsWithIds.put(R.id.below_time_space, 3);
    sViewsWithIds.put(R.id.left_avatar, 4);
    sViewsWithIds.put(R.id.left_nickname, 5);
    sViewsWithIds.put(R.id.left_content_container, 6);
    sViewsWithIds.put(R.id.tv_receive_share_link_title, 7);
    sViewsWithIds.put(R.id.tv_receive_share_link_subtitle, 8);
    sViewsWithIds.put(R.id.iv_receive_share_link_cover, 9);
    sViewsWithIds.put(R.id.tv_left_forward, 10);
    sViewsWithIds.put(R.id.left_read_status, 11);
    sViewsWithIds.put(R.id.left_layout_barrier, 12);
    sViewsWithIds.put(R.id.right_avatar, 13);
    sViewsWithIds.put(R.id.right_content_container, 14);
    sViewsWithIds.put(R.id.tv_sender_share_link_title, 15);
    sViewsWithIds.put(R.id.tv_sender_share_link_subtitle, 16);
    sViewsWithIds.put(R.id.iv_sender_share_link_cover, 17);
    sViewsWithIds.put(R.id.read_status, 18);
    sViewsWithIds.put(R.id.message_reject, 19);
    sViewsWithIds.put(R.id.tv_right_forward, 20);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ImItemChatShareLinkCardMsgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ImItemChatShareLinkCardMsgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed local fields: field 0 is sendingContent, handled in
    // onFieldChange.
    super(bindingComponent, root, 1
      , (Space) bindings[3]
      , (ImageFilterView) bindings[9]
      , (ImageFilterView) bindings[17]
      , (ImageFilterView) bindings[4]
      , (RConstraintLayout) bindings[6]
      , (Barrier) bindings[12]
      , (TextView) bindings[5]
      , (RView) bindings[11]
      , (ImageView) bindings[19]
      , (TextView) bindings[18]
      , (ImageFilterView) bindings[13]
      , (RConstraintLayout) bindings[14]
      , (ViewSendLoadingBinding) bindings[1]
      , (RTextView) bindings[10]
      , (TextView) bindings[2]
      , (TextView) bindings[8]
      , (TextView) bindings[7]
      , (RTextView) bindings[20]
      , (TextView) bindings[16]
      , (TextView) bindings[15]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tag removes the binding marker that mapBindings read from the root view.
    this.mboundView0.setTag(null);
    // Registers the nested binding so its changes reach onFieldChange as local field 0.
    setContainedBinding(this.sendingContent);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind; the nested binding is invalidated too, so both refresh on
        // the next pass.
        mDirtyFlags = 0x2L;
    }
    sendingContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked after this binding's own flags, so pending work in the nested binding alone still
    // reports true.
    if (sendingContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    sendingContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSendingContent((ViewSendLoadingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSendingContent(ViewSendLoadingBinding SendingContent, int fieldId) {
    // Only a whole-binding change marks flag 0x1; a change reported for any single field id is
    // ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The flags are cleared before the nested binding runs; this binding sets nothing on its own
    // views.
    executeBindingsOn(sendingContent);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): sendingContent
      flag 1 (0x2L): null
    flag mapping end*/
}
