/*
 * Maps this module's fifteen layout resources to their generated binding classes for the data
 * binding runtime. In the forward path, a layout resource id is translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local constant. That constant selects a switch case,
 * which checks the root view's tag and builds the matching binding. InnerLayoutIdLookup runs the
 * reverse path, from tag string to resource id, and InnerBrLookup turns binding-variable ids back
 * into names. The static initializers fill all tables, which are only read afterward. Ids or tags
 * missing from these tables give null or 0 here, and collectDependencies supplies the mappers of
 * other modules.
 */
package com.belnetec.imui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.databinding.FragmentSelectTextBindingImpl;
import com.belnetec.imui.databinding.ImItemChatShareLinkCardMsgBindingImpl;
import com.belnetec.imui.databinding.ItemChatBurnAfterRedingBindingImpl;
import com.belnetec.imui.databinding.ItemChatTextTipMsgBindingImpl;
import com.belnetec.imui.databinding.ItemChatVoiceMsgBindingImpl;
import com.belnetec.imui.databinding.ItemChatWechatCardMsgBindingImpl;
import com.belnetec.imui.databinding.ItemConversationBindingImpl;
import com.belnetec.imui.databinding.ItemMessageMenuBindingImpl;
import com.belnetec.imui.databinding.ItemMessageSystemBindingImpl;
import com.belnetec.imui.databinding.ItemSystemTipMsgBindingImpl;
import com.belnetec.imui.databinding.MenuMessageBindingImpl;
import com.belnetec.imui.databinding.MessageContentImageBindingImpl;
import com.belnetec.imui.databinding.MessageContentTextBindingImpl;
import com.belnetec.imui.databinding.MessageItemContentBindingImpl;
import com.belnetec.imui.databinding.ViewSendLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 15 and must stay nonzero and distinct, because 0 is the lookup's
   * not-found value and the switch keys on these numbers. Adding a layout takes a new constant,
   * one put in each static block, and one switch case.
   */
  private static final int LAYOUT_FRAGMENTSELECTTEXT = 1;

  private static final int LAYOUT_IMITEMCHATSHARELINKCARDMSG = 2;

  private static final int LAYOUT_ITEMCHATBURNAFTERREDING = 3;

  private static final int LAYOUT_ITEMCHATTEXTTIPMSG = 4;

  private static final int LAYOUT_ITEMCHATVOICEMSG = 5;

  private static final int LAYOUT_ITEMCHATWECHATCARDMSG = 6;

  private static final int LAYOUT_ITEMCONVERSATION = 7;

  private static final int LAYOUT_ITEMMESSAGEMENU = 8;

  private static final int LAYOUT_ITEMMESSAGESYSTEM = 9;

  private static final int LAYOUT_ITEMSYSTEMTIPMSG = 10;

  private static final int LAYOUT_MENUMESSAGE = 11;

  private static final int LAYOUT_MESSAGECONTENTIMAGE = 12;

  private static final int LAYOUT_MESSAGECONTENTTEXT = 13;

  private static final int LAYOUT_MESSAGEITEMCONTENT = 14;

  private static final int LAYOUT_VIEWSENDLOADING = 15;

  /**
   * Translates a layout resource id into the local constant for that layout. The initial capacity
   * of 15 equals the number of entries put in the block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.imui.R.layout.fragment_select_text, LAYOUT_FRAGMENTSELECTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.imui.R.layout.im_item_chat_share_link_card_msg, LAYOUT_IMITEMCHATSHARELINKCARDMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.imui.R.layout.item_chat_burn_after_reding, LAYOUT_ITEMCHATBURNAFTERREDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.imui.R.layout.item_chat_text_tip_msg, LAYOUT_ITEMCHATTEXTTIPMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.imui.R.layout.item_chat_voice_msg, LAYOUT_ITEMCHATVOICEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.imui.R.layout.item_chat_wechat_card_msg, LAYOUT_ITEMCHATWECHATCARDMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.imui.R.layout.item_conversation, LAYOUT_ITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.imui.R.layout.item_message_menu, LAYOUT_ITEMMESSAGEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.imui.R.layout.item_message_system, LAYOUT_ITEMMESSAGESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.imui.R.layout.item_system_tip_msg, LAYOUT_ITEMSYSTEMTIPMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.imui.R.layout.menu_message, LAYOUT_MENUMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.imui.R.layout.message_content_image, LAYOUT_MESSAGECONTENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.imui.R.layout.message_content_text, LAYOUT_MESSAGECONTENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.imui.R.layout.message_item_content, LAYOUT_MESSAGEITEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.imui.R.layout.view_send_loading, LAYOUT_VIEWSENDLOADING);
  }

  /**
   * Builds the binding for a single root view when layoutId belongs to this module. Known layouts
   * need an exact tag match; a missing tag throws RuntimeException and a wrong tag throws
   * IllegalArgumentException, so a mismatch fails loudly instead of producing a wrong binding
   * type.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any layout id from another module lands
    // at 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag check comes after the lookup, so views of unknown layouts are never required to
      // carry a tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.item_conversation looks up to 7 and reaches
      // LAYOUT_ITEMCONVERSATION. A tag of "layout/item_conversation_0" then returns a new
      // ItemConversationBindingImpl, and any other tag throws.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSELECTTEXT: {
          if ("layout/fragment_select_text_0".equals(tag)) {
            return new FragmentSelectTextBindingImpl(component, view);
          }
          // The message names both the expected layout and the received tag, which helps trace a
          // view inflated from a different layout file.
          throw new IllegalArgumentException("The tag for fragment_select_text is invalid. Received: " + tag);
        }
        case  LAYOUT_IMITEMCHATSHARELINKCARDMSG: {
          if ("layout/im_item_chat_share_link_card_msg_0".equals(tag)) {
            return new ImItemChatShareLinkCardMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_item_chat_share_link_card_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATBURNAFTERREDING: {
          if ("layout/item_chat_burn_after_reding_0".equals(tag)) {
            return new ItemChatBurnAfterRedingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_burn_after_reding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATTEXTTIPMSG: {
          if ("layout/item_chat_text_tip_msg_0".equals(tag)) {
            return new ItemChatTextTipMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_text_tip_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATVOICEMSG: {
          if ("layout/item_chat_voice_msg_0".equals(tag)) {
            return new ItemChatVoiceMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_voice_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATWECHATCARDMSG: {
          if ("layout/item_chat_wechat_card_msg_0".equals(tag)) {
            return new ItemChatWechatCardMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_wechat_card_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATION: {
          if ("layout/item_conversation_0".equals(tag)) {
            return new ItemConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEMENU: {
          if ("layout/item_message_menu_0".equals(tag)) {
            return new ItemMessageMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGESYSTEM: {
          if ("layout/item_message_system_0".equals(tag)) {
            return new ItemMessageSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_system is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMTIPMSG: {
          if ("layout/item_system_tip_msg_0".equals(tag)) {
            return new ItemSystemTipMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_tip_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUMESSAGE: {
          if ("layout/menu_message_0".equals(tag)) {
            return new MenuMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_message is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGECONTENTIMAGE: {
          if ("layout/message_content_image_0".equals(tag)) {
            return new MessageContentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_content_image is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGECONTENTTEXT: {
          if ("layout/message_content_text_0".equals(tag)) {
            return new MessageContentTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_content_text is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEMCONTENT: {
          if ("layout/message_item_content_0".equals(tag)) {
            return new MessageItemContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSENDLOADING: {
          if ("layout/view_send_loading_0".equals(tag)) {
            return new ViewSendLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_send_loading is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every case inside the switch either returns or
    // throws.
    return null;
  }

  /**
   * Multi-view overload: a null or empty array gives null. For a known layout, only the first
   * view's tag is checked, and a missing tag throws. Every other path returns null, so bindings
   * from this mapper come only from the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard must run before views[0] is read, or an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is inspected; the tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every layout id, whether or not the tag check above ran.
    return null;
  }

  /**
   * Reverse of the tag check: a tag string maps to a layout resource id. A null tag returns 0 and
   * so does an unknown one. For example, "layout/menu_message_0" gives R.layout.menu_message,
   * while "layout/menu_message_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded, so a missing key yields 0 rather than a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name via InnerBrLookup. Id 0 gives "_all", and any other
   * id gives null because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules, building eleven new instances on each call. The initial
   * capacity of 11 matches the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belnetec.baselibrary.DataBinderMapperImpl());
    result.add(new com.belnetec.common.DataBinderMapperImpl());
    result.add(new com.belnetec.common.widget.DataBinderMapperImpl());
    result.add(new com.belnetec.devpkg.DataBinderMapperImpl());
    result.add(new com.belnetec.imui.chatinput.DataBinderMapperImpl());
    result.add(new com.belnetec.permissions.DataBinderMapperImpl());
    result.add(new com.belnetec.picture.lib.DataBinderMapperImpl());
    result.add(new com.belnetec.recyclerhelper.DataBinderMapperImpl());
    result.add(new com.belnetec.videoplayer.DataBinderMapperImpl());
    result.add(new com.vector.update_app.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested so its table is built only when convertBrIdToString first touches it; the single entry
   * mirrors BR._all.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Nested so its table is built only when getLayoutId first touches it. Its keys must match the
   * tag strings tested in the single-view getDataBinder switch, or getLayoutId would disagree with
   * that check.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/fragment_select_text_0", com.belnetec.imui.R.layout.fragment_select_text);
      sKeys.put("layout/im_item_chat_share_link_card_msg_0", com.belnetec.imui.R.layout.im_item_chat_share_link_card_msg);
      sKeys.put("layout/item_chat_burn_after_reding_0", com.belnetec.imui.R.layout.item_chat_burn_after_reding);
      sKeys.put("layout/item_chat_text_tip_msg_0", com.belnetec.imui.R.layout.item_chat_text_tip_msg);
      sKeys.put("layout/item_chat_voice_msg_0", com.belnetec.imui.R.layout.item_chat_voice_msg);
      sKeys.put("layout/item_chat_wechat_card_msg_0", com.belnetec.imui.R.layout.item_chat_wechat_card_msg);
      sKeys.put("layout/item_conversation_0", com.belnetec.imui.R.layout.item_conversation);
      sKeys.put("layout/item_message_menu_0", com.belnetec.imui.R.layout.item_message_menu);
      sKeys.put("layout/item_message_system_0", com.belnetec.imui.R.layout.item_message_system);
      sKeys.put("layout/item_system_tip_msg_0", com.belnetec.imui.R.layout.item_system_tip_msg);
      sKeys.put("layout/menu_message_0", com.belnetec.imui.R.layout.menu_message);
      sKeys.put("layout/message_content_image_0", com.belnetec.imui.R.layout.message_content_image);
      sKeys.put("layout/message_content_text_0", com.belnetec.imui.R.layout.message_content_text);
      sKeys.put("layout/message_item_content_0", com.belnetec.imui.R.layout.message_item_content);
      sKeys.put("layout/view_send_loading_0", com.belnetec.imui.R.layout.view_send_loading);
    }
  }
}
