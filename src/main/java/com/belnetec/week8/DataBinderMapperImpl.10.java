package com.belnetec.week8;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belnetec.week8.databinding.FlowCommonBindingImpl;
import com.belnetec.week8.databinding.ItemSvipActivateBannerMRecommendBindingImpl;
import com.belnetec.week8.databinding.ItemSvipActivateBannerMWhoSeeMeBindingImpl;
import com.belnetec.week8.databinding.ItemUnlockHistoryBindingImpl;
import com.belnetec.week8.databinding.ItemUnlockedMeUserListBindingImpl;
import com.belnetec.week8.databinding.ItemUpfrontPaymentOptionsBindingImpl;
import com.belnetec.week8.databinding.ItemUploadImageAddBindingImpl;
import com.belnetec.week8.databinding.ItemUploadImageBindingImpl;
import com.belnetec.week8.databinding.ItemUserDetailAlbumImageBindingImpl;
import com.belnetec.week8.databinding.ItemUserDetailAlbumVideoBindingImpl;
import com.belnetec.week8.databinding.ItemUserDetailDynamicBindingImpl;
import com.belnetec.week8.databinding.ItemUserInfoPicBindingImpl;
import com.belnetec.week8.databinding.ItemUserResourceIndicatorBindingImpl;
import com.belnetec.week8.databinding.ItemUserstateWheelBindingImpl;
import com.belnetec.week8.databinding.ItemVipActivateBannerCommonImageBindingImpl;
import com.belnetec.week8.databinding.ItemVipActivateBannerFMoreDynamicBindingImpl;
import com.belnetec.week8.databinding.ItemVipActivateBannerFRecommendBindingImpl;
import com.belnetec.week8.databinding.ItemVipActivateBannerFWhoSeeMeBindingImpl;
import com.belnetec.week8.databinding.ItemVipActivateBannerInvisibilityBindingImpl;
import com.belnetec.week8.databinding.ItemVipActivateBannerMBurnAfterReadBindingImpl;
import com.belnetec.week8.databinding.ItemVipActivateBannerMMoreDynamicBindingImpl;
import com.belnetec.week8.databinding.ItemVipActivateBannerMRecommendBindingImpl;
import com.belnetec.week8.databinding.ItemVipActivateBannerMWhoSeeMeBindingImpl;
import com.belnetec.week8.databinding.ItemVipActivateBannerUnlockWxBindingImpl;
import com.belnetec.week8.databinding.ItemVipBannerOneKeySayHelloBindingImpl;
import com.belnetec.week8.databinding.ItemVipPriceActivateBindingImpl;
import com.belnetec.week8.databinding.ItemVipPriceBindingImpl;
import com.belnetec.week8.databinding.ItemVipPriceQudaoBindingImpl;
import com.belnetec.week8.databinding.ItemVipPriceSvipActivateBindingImpl;
import com.belnetec.week8.databinding.ItemVipPriceSvipBindingImpl;
import com.belnetec.week8.databinding.ItemVipPrivilegePrepayBindingImpl;
import com.belnetec.week8.databinding.ItemVotingImageBindingImpl;
import com.belnetec.week8.databinding.ItemVotingRecordBindingImpl;
import com.belnetec.week8.databinding.ItemWechatListAddBindingImpl;
import com.belnetec.week8.databinding.ItemWhoSeenMeListBindingImpl;
import com.belnetec.week8.databinding.LayoutHomeNewcommerSkeletonBindingImpl;
import com.belnetec.week8.databinding.LayoutHomeRecommendSkeletonBindingImpl;
import com.belnetec.week8.databinding.LayoutMaterialBottomMenuBindingImpl;
import com.belnetec.week8.databinding.LayoutMaterialDynamicPreviewBindingImpl;
import com.belnetec.week8.databinding.LayoutMaterialTitleInfoBindingImpl;
import com.belnetec.week8.databinding.LayoutMaterialUserInfoBindingImpl;
import com.belnetec.week8.databinding.LayoutMineSignInBindingImpl;
import com.belnetec.week8.databinding.LayoutMineVipCardBindingImpl;
import com.belnetec.week8.databinding.LayoutMineVipPrivilegeBindingImpl;
import com.belnetec.week8.databinding.LayoutMineWalletBindingImpl;
import com.belnetec.week8.databinding.LayoutModifyUserinfoBaseInfoBindingImpl;
import com.belnetec.week8.databinding.LayoutModifyUserinfoContactDetailsBindingImpl;
import com.belnetec.week8.databinding.LayoutModifyUserinfoDataIntegrityBindingImpl;
import com.belnetec.week8.databinding.LayoutModifyUserinfoMyTagBindingImpl;
import com.belnetec.week8.databinding.RecordVoiceBindingImpl;

/**
 * Maps internal layout ids to generated binding classes. Each id accepts exactly one view tag
 * string and builds exactly one binding type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for layout ids 301 to 350, checking the view tag before
   * returning the matching binding.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Ids outside 301 to 350 have no case here and fall through to the null return below. Adding a
    // layout to this range needs a new case with both its tag string and its binding class.
    switch (internalId) {
          case  301: {
            // The tag must equal "layout/<layout name>_0" exactly. Calling equals on the literal
            // means a null tag compares as false rather than throwing NullPointerException, so a
            // null tag ends in the IllegalArgumentException with "Received: null".
            if ("layout/item_svip_activate_banner_m_recommend_0".equals(tag)) {
              return new ItemSvipActivateBannerMRecommendBindingImpl(bindingComponent, view);
            }
            // A matching id with a wrong tag is an error, not a fallback. The method throws
            // instead of returning null, so callers can tell an unknown id from a mismatched view.
            throw new IllegalArgumentException("The tag for item_svip_activate_banner_m_recommend is invalid. Received: " + tag);
          }
          case  302: {
            if ("layout/item_svip_activate_banner_m_who_see_me_0".equals(tag)) {
              return new ItemSvipActivateBannerMWhoSeeMeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_svip_activate_banner_m_who_see_me is invalid. Received: " + tag);
          }
          // Here the binding class name does not follow the layout name. Layout item_tag_common
          // builds FlowCommonBindingImpl, so a search by layout name will not find this class.
          case  303: {
            // The tag text names item_tag_common. Renaming the binding class does not change the
            // tag this case expects.
            if ("layout/item_tag_common_0".equals(tag)) {
              return new FlowCommonBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_tag_common is invalid. Received: " + tag);
          }
          case  304: {
            if ("layout/item_unlock_history_0".equals(tag)) {
              return new ItemUnlockHistoryBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_unlock_history is invalid. Received: " + tag);
          }
          case  305: {
            if ("layout/item_unlocked_me_user_list_0".equals(tag)) {
              return new ItemUnlockedMeUserListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_unlocked_me_user_list is invalid. Received: " + tag);
          }
          case  306: {
            if ("layout/item_upfront_payment_options_0".equals(tag)) {
              return new ItemUpfrontPaymentOptionsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_upfront_payment_options is invalid. Received: " + tag);
          }
          case  307: {
            if ("layout/item_upload_image_0".equals(tag)) {
              return new ItemUploadImageBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_upload_image is invalid. Received: " + tag);
          }
          case  308: {
            if ("layout/item_upload_image_add_0".equals(tag)) {
              return new ItemUploadImageAddBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_upload_image_add is invalid. Received: " + tag);
          }
          case  309: {
            if ("layout/item_user_detail_album_image_0".equals(tag)) {
              return new ItemUserDetailAlbumImageBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_user_detail_album_image is invalid. Received: " + tag);
          }
          case  310: {
            if ("layout/item_user_detail_album_video_0".equals(tag)) {
              return new ItemUserDetailAlbumVideoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_user_detail_album_video is invalid. Received: " + tag);
          }
          case  311: {
            if ("layout/item_user_detail_dynamic_0".equals(tag)) {
              return new ItemUserDetailDynamicBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_user_detail_dynamic is invalid. Received: " + tag);
          }
          case  312: {
            if ("layout/item_user_info_pic_0".equals(tag)) {
              return new ItemUserInfoPicBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_user_info_pic is invalid. Received: " + tag);
          }
          case  313: {
            if ("layout/item_user_resource_indicator_0".equals(tag)) {
              return new ItemUserResourceIndicatorBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_user_resource_indicator is invalid. Received: " + tag);
          }
          case  314: {
            if ("layout/item_userstate_wheel_0".equals(tag)) {
              return new ItemUserstateWheelBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_userstate_wheel is invalid. Received: " + tag);
          }
          case  315: {
            if ("layout/item_vip_activate_banner_common_image_0".equals(tag)) {
              return new ItemVipActivateBannerCommonImageBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_activate_banner_common_image is invalid. Received: " + tag);
          }
          case  316: {
            if ("layout/item_vip_activate_banner_f_more_dynamic_0".equals(tag)) {
              return new ItemVipActivateBannerFMoreDynamicBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_activate_banner_f_more_dynamic is invalid. Received: " + tag);
          }
          case  317: {
            if ("layout/item_vip_activate_banner_f_recommend_0".equals(tag)) {
              return new ItemVipActivateBannerFRecommendBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_activate_banner_f_recommend is invalid. Received: " + tag);
          }
          case  318: {
            if ("layout/item_vip_activate_banner_f_who_see_me_0".equals(tag)) {
              return new ItemVipActivateBannerFWhoSeeMeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_activate_banner_f_who_see_me is invalid. Received: " + tag);
          }
          case  319: {
            if ("layout/item_vip_activate_banner_invisibility_0".equals(tag)) {
              return new ItemVipActivateBannerInvisibilityBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_activate_banner_invisibility is invalid. Received: " + tag);
          }
          case  320: {
            if ("layout/item_vip_activate_banner_m_burn_after_read_0".equals(tag)) {
              return new ItemVipActivateBannerMBurnAfterReadBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_activate_banner_m_burn_after_read is invalid. Received: " + tag);
          }
          case  321: {
            if ("layout/item_vip_activate_banner_m_more_dynamic_0".equals(tag)) {
              return new ItemVipActivateBannerMMoreDynamicBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_activate_banner_m_more_dynamic is invalid. Received: " + tag);
          }
          // Id 322 (item_vip_activate_banner_m_recommend) is a different layout from id 301
          // (item_svip_activate_banner_m_recommend), even though the names differ only by "svip"
          // and "vip". Each id checks its own tag and builds its own binding class.
          case  322: {
            if ("layout/item_vip_activate_banner_m_recommend_0".equals(tag)) {
              return new ItemVipActivateBannerMRecommendBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_activate_banner_m_recommend is invalid. Received: " + tag);
          }
          // Id 323 pairs with id 302 the same way: item_vip_... here against item_svip_... there.
          // The two ids are not interchangeable.
          case  323: {
            if ("layout/item_vip_activate_banner_m_who_see_me_0".equals(tag)) {
              return new ItemVipActivateBannerMWhoSeeMeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_activate_banner_m_who_see_me is invalid. Received: " + tag);
          }
          case  324: {
            if ("layout/item_vip_activate_banner_unlock_wx_0".equals(tag)) {
              return new ItemVipActivateBannerUnlockWxBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_activate_banner_unlock_wx is invalid. Received: " + tag);
          }
          case  325: {
            if ("layout/item_vip_banner_one_key_say_hello_0".equals(tag)) {
              return new ItemVipBannerOneKeySayHelloBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_banner_one_key_say_hello is invalid. Received: " + tag);
          }
          case  326: {
            if ("layout/item_vip_price_0".equals(tag)) {
              return new ItemVipPriceBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_price is invalid. Received: " + tag);
          }
          case  327: {
            if ("layout/item_vip_price_activate_0".equals(tag)) {
              return new ItemVipPriceActivateBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_price_activate is invalid. Received: " + tag);
          }
          case  328: {
            if ("layout/item_vip_price_qudao_0".equals(tag)) {
              return new ItemVipPriceQudaoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_price_qudao is invalid. Received: " + tag);
          }
          case  329: {
            if ("layout/item_vip_price_svip_0".equals(tag)) {
              return new ItemVipPriceSvipBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_price_svip is invalid. Received: " + tag);
          }
          case  330: {
            if ("layout/item_vip_price_svip_activate_0".equals(tag)) {
              return new ItemVipPriceSvipActivateBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_price_svip_activate is invalid. Received: " + tag);
          }
          case  331: {
            if ("layout/item_vip_privilege_prepay_0".equals(tag)) {
              return new ItemVipPrivilegePrepayBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_privilege_prepay is invalid. Received: " + tag);
          }
          case  332: {
            if ("layout/item_voting_image_0".equals(tag)) {
              return new ItemVotingImageBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_voting_image is invalid. Received: " + tag);
          }
          case  333: {
            if ("layout/item_voting_record_0".equals(tag)) {
              return new ItemVotingRecordBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_voting_record is invalid. Received: " + tag);
          }
          case  334: {
            if ("layout/item_wechat_list_add_0".equals(tag)) {
              return new ItemWechatListAddBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_wechat_list_add is invalid. Received: " + tag);
          }
          case  335: {
            if ("layout/item_who_seen_me_list_0".equals(tag)) {
              return new ItemWhoSeenMeListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_who_seen_me_list is invalid. Received: " + tag);
          }
          case  336: {
            if ("layout/layout_home_newcommer_skeleton_0".equals(tag)) {
              return new LayoutHomeNewcommerSkeletonBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_home_newcommer_skeleton is invalid. Received: " + tag);
          }
          case  337: {
            if ("layout/layout_home_recommend_skeleton_0".equals(tag)) {
              return new LayoutHomeRecommendSkeletonBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_home_recommend_skeleton is invalid. Received: " + tag);
          }
          // Layout layout_input_recordvoice builds RecordVoiceBindingImpl. The class name does not
          // follow the layout name, as in case 303.
          case  338: {
            // The tag check still uses the layout name layout_input_recordvoice, not the binding
            // class name.
            if ("layout/layout_input_recordvoice_0".equals(tag)) {
              return new RecordVoiceBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_input_recordvoice is invalid. Received: " + tag);
          }
          case  339: {
            if ("layout/layout_material_bottom_menu_0".equals(tag)) {
              return new LayoutMaterialBottomMenuBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_material_bottom_menu is invalid. Received: " + tag);
          }
          case  340: {
            if ("layout/layout_material_dynamic_preview_0".equals(tag)) {
              return new LayoutMaterialDynamicPreviewBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_material_dynamic_preview is invalid. Received: " + tag);
          }
          case  341: {
            if ("layout/layout_material_title_info_0".equals(tag)) {
              return new LayoutMaterialTitleInfoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_material_title_info is invalid. Received: " + tag);
          }
          case  342: {
            if ("layout/layout_material_user_info_0".equals(tag)) {
              return new LayoutMaterialUserInfoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_material_user_info is invalid. Received: " + tag);
          }
          case  343: {
            if ("layout/layout_mine_sign_in_0".equals(tag)) {
              return new LayoutMineSignInBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_mine_sign_in is invalid. Received: " + tag);
          }
          case  344: {
            if ("layout/layout_mine_vip_card_0".equals(tag)) {
              return new LayoutMineVipCardBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_mine_vip_card is invalid. Received: " + tag);
          }
          case  345: {
            if ("layout/layout_mine_vip_privilege_0".equals(tag)) {
              return new LayoutMineVipPrivilegeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_mine_vip_privilege is invalid. Received: " + tag);
          }
          case  346: {
            if ("layout/layout_mine_wallet_0".equals(tag)) {
              return new LayoutMineWalletBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_mine_wallet is invalid. Received: " + tag);
          }
          case  347: {
            if ("layout/layout_modify_userinfo_base_info_0".equals(tag)) {
              return new LayoutModifyUserinfoBaseInfoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_modify_userinfo_base_info is invalid. Received: " + tag);
          }
          case  348: {
            if ("layout/layout_modify_userinfo_contact_details_0".equals(tag)) {
              return new LayoutModifyUserinfoContactDetailsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_modify_userinfo_contact_details is invalid. Received: " + tag);
          }
          case  349: {
            if ("layout/layout_modify_userinfo_data_integrity_0".equals(tag)) {
              return new LayoutModifyUserinfoDataIntegrityBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_modify_userinfo_data_integrity is invalid. Received: " + tag);
          }
          case  350: {
            if ("layout/layout_modify_userinfo_my_tag_0".equals(tag)) {
              return new LayoutModifyUserinfoMyTagBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_modify_userinfo_my_tag is invalid. Received: " + tag);
          }
    }
    // Reached only when internalId is not 301 to 350. Every id inside the range either returns a
    // binding or throws, so null here always means the id is outside this method's range.
    return null;
  }

}
