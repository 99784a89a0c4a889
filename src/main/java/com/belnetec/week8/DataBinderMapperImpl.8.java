package com.belnetec.week8;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belnetec.week8.databinding.ItemCertificationDialogPrivateBindingImpl;
import com.belnetec.week8.databinding.ItemChatPicBindingImpl;
import com.belnetec.week8.databinding.ItemCommissionRecordBindingImpl;
import com.belnetec.week8.databinding.ItemCommonTabBindingImpl;
import com.belnetec.week8.databinding.ItemContainerMenuBindingImpl;
import com.belnetec.week8.databinding.ItemCusFilterSelectBindingImpl;
import com.belnetec.week8.databinding.ItemDialogCertificationBindingImpl;
import com.belnetec.week8.databinding.ItemDynamic2BindingImpl;
import com.belnetec.week8.databinding.ItemDynamicAddAlbumBindingImpl;
import com.belnetec.week8.databinding.ItemDynamicAlbumSelectedBindingImpl;
import com.belnetec.week8.databinding.ItemDynamicBindingImpl;
import com.belnetec.week8.databinding.ItemDynamicImageBindingImpl;
import com.belnetec.week8.databinding.ItemDynamicListImageBindingImpl;
import com.belnetec.week8.databinding.ItemDynamicListVideoBindingImpl;
import com.belnetec.week8.databinding.ItemDynamicNotificationBindingImpl;
import com.belnetec.week8.databinding.ItemDynamicPreviewBindingImpl;
import com.belnetec.week8.databinding.ItemDynamicTabBindingImpl;
import com.belnetec.week8.databinding.ItemEbGoodsBindingImpl;
import com.belnetec.week8.databinding.ItemEmojiBindingImpl;
import com.belnetec.week8.databinding.ItemEmojiSortBindingImpl;
import com.belnetec.week8.databinding.ItemFollowsAndFansBindingImpl;
import com.belnetec.week8.databinding.ItemFollowsOrFansBindingImpl;
import com.belnetec.week8.databinding.ItemHeaderTextViewBindingImpl;
import com.belnetec.week8.databinding.ItemHelpCenterTabBindingImpl;
import com.belnetec.week8.databinding.ItemHelpFirstBindingImpl;
import com.belnetec.week8.databinding.ItemHelpSecondBindingImpl;
import com.belnetec.week8.databinding.ItemHomeCarBindingImpl;
import com.belnetec.week8.databinding.ItemHomeCardAlbumBindingImpl;
import com.belnetec.week8.databinding.ItemHomeCardNewcommerAlbumBindingImpl;
import com.belnetec.week8.databinding.ItemHomeFilterBindingImpl;
import com.belnetec.week8.databinding.ItemHomeNewcommerBindingImpl;
import com.belnetec.week8.databinding.ItemHomeRecommendActivityBindingImpl;
import com.belnetec.week8.databinding.ItemHomeRecommendActivityNewBindingImpl;
import com.belnetec.week8.databinding.ItemHomeRecommendBannerBindingImpl;
import com.belnetec.week8.databinding.ItemHomeRecommendBindingImpl;
import com.belnetec.week8.databinding.ItemHomeTabMoreBindingImpl;
import com.belnetec.week8.databinding.ItemHomeTopListBindingImpl;
import com.belnetec.week8.databinding.ItemHotCityBindingImpl;
import com.belnetec.week8.databinding.ItemImageHomeBindingImpl;
import com.belnetec.week8.databinding.ItemMaleRecommendBindingImpl;
import com.belnetec.week8.databinding.ItemMemberCentreBindingImpl;
import com.belnetec.week8.databinding.ItemMineAboutBindingImpl;
import com.belnetec.week8.databinding.ItemMineAlbumImageBindingImpl;
import com.belnetec.week8.databinding.ItemMineBannerBindingImpl;
import com.belnetec.week8.databinding.ItemMineFunctionBindingImpl;
import com.belnetec.week8.databinding.ItemModifyAvatarBindingImpl;
import com.belnetec.week8.databinding.ItemModifyUploadImageBindingImpl;
import com.belnetec.week8.databinding.ItemModifyUploadVideoBindingImpl;
import com.belnetec.week8.databinding.ItemMyBrowseHistoryListBindingImpl;
import com.belnetec.week8.databinding.ItemMyUnlockedUserListBindingImpl;

/**
 * Maps layout ids to binding classes. This part covers ids 201 to 250. Each id is tied to exactly
 * one layout name and one binding class, so the id, the tag string and the constructed class must
 * all change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Picks the binding implementation for layout ids 201 to 250 after checking the layout tag.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int layoutId,
                                          Object tag) {
    // The layout id alone is not trusted. Each case also requires the root view's tag to name the
    // expected layout, so a view inflated from a different layout that reuses the id fails loudly
    // instead of being bound by the wrong class.
    switch (layoutId) {
      case  201: {
        // The tag is compared as "layout/<name>_0". Calling equals on the literal means a null tag
        // simply fails the check and reaches the exception, rather than causing a
        // NullPointerException.
        if ("layout/item_certification_dialog_private_0".equals(tag)) {
          return new ItemCertificationDialogPrivateBindingImpl(component, view);
        }
        // A mismatched or missing tag is an error, not a fallback. The message names the layout
        // and echoes the received tag, so a null tag shows up as "null" in the text.
        throw new IllegalArgumentException("The tag for item_certification_dialog_private is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/item_chat_pic_0".equals(tag)) {
          return new ItemChatPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_pic is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/item_commission_record_0".equals(tag)) {
          return new ItemCommissionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commission_record is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/item_common_tab_0".equals(tag)) {
          return new ItemCommonTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_tab is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/item_container_menu_0".equals(tag)) {
          return new ItemContainerMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_container_menu is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/item_cus_filter_select_0".equals(tag)) {
          return new ItemCusFilterSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cus_filter_select is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/item_dialog_certification_0".equals(tag)) {
          return new ItemDialogCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_certification is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/item_dynamic_0".equals(tag)) {
          return new ItemDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/item_dynamic2_0".equals(tag)) {
          return new ItemDynamic2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic2 is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/item_dynamic_add_album_0".equals(tag)) {
          return new ItemDynamicAddAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_add_album is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/item_dynamic_album_selected_0".equals(tag)) {
          return new ItemDynamicAlbumSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_album_selected is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/item_dynamic_image_0".equals(tag)) {
          return new ItemDynamicImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_image is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/item_dynamic_list_image_0".equals(tag)) {
          return new ItemDynamicListImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_list_image is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/item_dynamic_list_video_0".equals(tag)) {
          return new ItemDynamicListVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_list_video is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/item_dynamic_notification_0".equals(tag)) {
          return new ItemDynamicNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_notification is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/item_dynamic_preview_0".equals(tag)) {
          return new ItemDynamicPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_preview is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/item_dynamic_tab_0".equals(tag)) {
          return new ItemDynamicTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_tab is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/item_eb_goods_0".equals(tag)) {
          return new ItemEbGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_eb_goods is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/item_emoji_0".equals(tag)) {
          return new ItemEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/item_emoji_sort_0".equals(tag)) {
          return new ItemEmojiSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji_sort is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/item_follows_and_fans_0".equals(tag)) {
          return new ItemFollowsAndFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follows_and_fans is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/item_follows_or_fans_0".equals(tag)) {
          return new ItemFollowsOrFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follows_or_fans is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/item_header_text_view_0".equals(tag)) {
          return new ItemHeaderTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_text_view is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/item_help_center_tab_0".equals(tag)) {
          return new ItemHelpCenterTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_center_tab is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/item_help_first_0".equals(tag)) {
          return new ItemHelpFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_first is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/item_help_second_0".equals(tag)) {
          return new ItemHelpSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_second is invalid. Received: " + tag);
      }
      // The binding class name here does not follow the layout name. The tag checks
      // item_home_car_female, while the class built is ItemHomeCarBindingImpl. Renaming either
      // side requires keeping this pairing.
      case  227: {
        if ("layout/item_home_car_female_0".equals(tag)) {
          return new ItemHomeCarBindingImpl(component, view);
        }
        // The message repeats the layout name from the tag check, not the class name, so it
        // matches the layout resource named in the tag.
        throw new IllegalArgumentException("The tag for item_home_car_female is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/item_home_card_album_0".equals(tag)) {
          return new ItemHomeCardAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_card_album is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/item_home_card_newcommer_album_0".equals(tag)) {
          return new ItemHomeCardNewcommerAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_card_newcommer_album is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/item_home_filter_0".equals(tag)) {
          return new ItemHomeFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_filter is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/item_home_newcommer_0".equals(tag)) {
          return new ItemHomeNewcommerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_newcommer is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/item_home_recommend_0".equals(tag)) {
          return new ItemHomeRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/item_home_recommend_activity_0".equals(tag)) {
          return new ItemHomeRecommendActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_activity is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/item_home_recommend_activity_new_0".equals(tag)) {
          return new ItemHomeRecommendActivityNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_activity_new is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/item_home_recommend_banner_0".equals(tag)) {
          return new ItemHomeRecommendBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_banner is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/item_home_tab_more_0".equals(tag)) {
          return new ItemHomeTabMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_tab_more is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/item_home_top_list_0".equals(tag)) {
          return new ItemHomeTopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_top_list is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/item_hot_city_0".equals(tag)) {
          return new ItemHotCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_city is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/item_image_home_0".equals(tag)) {
          return new ItemImageHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_home is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/item_male_recommend_0".equals(tag)) {
          return new ItemMaleRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_male_recommend is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/item_member_centre_0".equals(tag)) {
          return new ItemMemberCentreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_centre is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/item_mine_about_0".equals(tag)) {
          return new ItemMineAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_about is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/item_mine_album_image_0".equals(tag)) {
          return new ItemMineAlbumImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_album_image is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/item_mine_banner_0".equals(tag)) {
          return new ItemMineBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_banner is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/item_mine_function_0".equals(tag)) {
          return new ItemMineFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_function is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/item_modify_avatar_0".equals(tag)) {
          return new ItemModifyAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_modify_avatar is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/item_modify_upload_image_0".equals(tag)) {
          return new ItemModifyUploadImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_modify_upload_image is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/item_modify_upload_video_0".equals(tag)) {
          return new ItemModifyUploadVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_modify_upload_video is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/item_my_browse_history_list_0".equals(tag)) {
          return new ItemMyBrowseHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_browse_history_list is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/item_my_unlocked_user_list_0".equals(tag)) {
          return new ItemMyUnlockedUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_unlocked_user_list is invalid. Received: " + tag);
      }
    }
    // Only ids outside 201 to 250 reach this line, because every case either returns or throws.
    // The null result tells the caller this method does not handle the id, so another range can be
    // tried; it never means a known id was matched with a bad tag.
    return null;
  }
}
