package com.belnetec.week8;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belnetec.week8.databinding.FragmentHomeBindingImpl;
import com.belnetec.week8.databinding.FragmentImpressionBindingImpl;
import com.belnetec.week8.databinding.FragmentMaterialBindingImpl;
import com.belnetec.week8.databinding.FragmentMemberCentreVipBindingImpl;
import com.belnetec.week8.databinding.FragmentMessageBindingImpl;
import com.belnetec.week8.databinding.FragmentMineBindingImpl;
import com.belnetec.week8.databinding.FragmentMineDynamicBindingImpl;
import com.belnetec.week8.databinding.FragmentMyBrowseHistoryListBindingImpl;
import com.belnetec.week8.databinding.FragmentMyUnlockedUserListBindingImpl;
import com.belnetec.week8.databinding.FragmentNormalVipActiviateBindingImpl;
import com.belnetec.week8.databinding.FragmentPersonalInformationDynamicBindingImpl;
import com.belnetec.week8.databinding.FragmentPicturePreviewBindingImpl;
import com.belnetec.week8.databinding.FragmentPictureSelectorBindingImpl;
import com.belnetec.week8.databinding.FragmentPrepaymentGoodsBindingImpl;
import com.belnetec.week8.databinding.FragmentRecommendBindingImpl;
import com.belnetec.week8.databinding.FragmentRecordVoiceBindingImpl;
import com.belnetec.week8.databinding.FragmentRefreshRecyclerBindingImpl;
import com.belnetec.week8.databinding.FragmentSelectTopicBindingImpl;
import com.belnetec.week8.databinding.FragmentSelectVotingNotPassedBindingImpl;
import com.belnetec.week8.databinding.FragmentSelectVotingProcessBindingImpl;
import com.belnetec.week8.databinding.FragmentSelectedApplyBindingImpl;
import com.belnetec.week8.databinding.FragmentSelectedApplyFailBindingImpl;
import com.belnetec.week8.databinding.FragmentSelectedApplyGuideBindingImpl;
import com.belnetec.week8.databinding.FragmentSelectedApplyPassedBindingImpl;
import com.belnetec.week8.databinding.FragmentSelectedApplyReviewBindingImpl;
import com.belnetec.week8.databinding.FragmentSelectedVotingBindingImpl;
import com.belnetec.week8.databinding.FragmentSelectedVotingResultBindingImpl;
import com.belnetec.week8.databinding.FragmentSendShortcutPhraseBindingImpl;
import com.belnetec.week8.databinding.FragmentSendWxBindingImpl;
import com.belnetec.week8.databinding.FragmentUnlockedMeUserListBindingImpl;
import com.belnetec.week8.databinding.FragmentUserResourceDetailBindingImpl;
import com.belnetec.week8.databinding.FragmentVipActivateGoodsBindingImpl;
import com.belnetec.week8.databinding.FragmentWhoSeenMeListBindingImpl;
import com.belnetec.week8.databinding.FragmentWithdrawRecordBindingImpl;
import com.belnetec.week8.databinding.GiftContainerBindingImpl;
import com.belnetec.week8.databinding.HeaderBannerBindingImpl;
import com.belnetec.week8.databinding.HomeItemTabBindingImpl;
import com.belnetec.week8.databinding.ItemAccountLogoutBindingImpl;
import com.belnetec.week8.databinding.ItemAddMyWechatBindingImpl;
import com.belnetec.week8.databinding.ItemAddPhotosBindingImpl;
import com.belnetec.week8.databinding.ItemAddUserGalleryBindingImpl;
import com.belnetec.week8.databinding.ItemAddWxBindingImpl;
import com.belnetec.week8.databinding.ItemAlbumMineBindingImpl;
import com.belnetec.week8.databinding.ItemBaseOperationPersonBindingImpl;
import com.belnetec.week8.databinding.ItemBaseUserInfoBindingImpl;
import com.belnetec.week8.databinding.ItemBottomTip2BindingImpl;
import com.belnetec.week8.databinding.ItemBottomTipBindingImpl;
import com.belnetec.week8.databinding.ItemBuyOneClickTimesBindingImpl;
import com.belnetec.week8.databinding.ItemBuyPopularityTopBindingImpl;
import com.belnetec.week8.databinding.ItemCertificationBindingImpl;

/**
 * Maps internal layout ids to their binding classes. This part covers only ids 151 to 200. Each id
 * accepts exactly one layout tag, and a mismatch fails loudly instead of falling through to
 * another binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for internal layout ids 151 to 200 after checking the view's layout tag.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // An id outside 151 to 200 matches no case and reaches the null return below. The cases never
    // fall through, because every branch either returns a binding or throws.
    switch(internalId) {
      case  151: {
        // The tag is compared with the literal via equals on the literal side, so a null tag
        // simply fails the match and reaches the throw. It never raises a NullPointerException
        // here. The "_0" suffix is part of the expected tag text, so a tag such as
        // "layout/fragment_home" without the suffix is rejected.
        if ("layout/fragment_home_0".equals(tag)) {
          // A new binding object is built on every call. Nothing in this method caches or reuses
          // bindings for the same view.
          return new FragmentHomeBindingImpl(component, view);
        }
        // This is reached when the id says fragment_home but the view carries some other tag, or
        // none. The received tag is included in the message so the mismatched layout can be
        // identified from the log.
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_impression_0".equals(tag)) {
          return new FragmentImpressionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_impression is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_material_0".equals(tag)) {
          return new FragmentMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_material is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_member_centre_vip_0".equals(tag)) {
          return new FragmentMemberCentreVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_centre_vip is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_mine_dynamic_0".equals(tag)) {
          return new FragmentMineDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_dynamic is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_my_browse_history_list_0".equals(tag)) {
          return new FragmentMyBrowseHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_browse_history_list is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_my_unlocked_user_list_0".equals(tag)) {
          return new FragmentMyUnlockedUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_unlocked_user_list is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_normal_vip_activiate_0".equals(tag)) {
          // The expected tag and the class name both spell "activiate". The check is an exact
          // string match, so correcting the spelling in only one of the layout file, the tag, or
          // the class would make this case throw.
          return new FragmentNormalVipActiviateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_normal_vip_activiate is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_personal_information_dynamic_0".equals(tag)) {
          return new FragmentPersonalInformationDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_information_dynamic is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_picture_preview_0".equals(tag)) {
          return new FragmentPicturePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_picture_preview is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_picture_selector_0".equals(tag)) {
          return new FragmentPictureSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_picture_selector is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_prepayment_goods_0".equals(tag)) {
          return new FragmentPrepaymentGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prepayment_goods is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new FragmentRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_record_voice_0".equals(tag)) {
          return new FragmentRecordVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_voice is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_refresh_recycler_0".equals(tag)) {
          return new FragmentRefreshRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refresh_recycler is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_select_topic_0".equals(tag)) {
          return new FragmentSelectTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_topic is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/fragment_select_voting_not_passed_0".equals(tag)) {
          return new FragmentSelectVotingNotPassedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_voting_not_passed is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_select_voting_process_0".equals(tag)) {
          return new FragmentSelectVotingProcessBindingImpl(component, view);
        }
        // From here on, the ids leave the fragment_ layouts and continue with other layout names
        // in the same sequence. Each id still pairs with exactly one tag and one binding class.
        throw new IllegalArgumentException("The tag for fragment_select_voting_process is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_selected_apply_0".equals(tag)) {
          return new FragmentSelectedApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selected_apply is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_selected_apply_fail_0".equals(tag)) {
          return new FragmentSelectedApplyFailBindingImpl(component, view);
        }
        // item_bottom_tip2 has its own id and its own binding class. A view tagged for
        // item_bottom_tip does not match here, even though the names share a prefix, because the
        // comparison is on the whole string.
        throw new IllegalArgumentException("The tag for fragment_selected_apply_fail is invalid. Received: " + tag);
      }
      case  173: {
        // Id 200 is the upper bound of this method's range. It is the last case that can return a
        // binding rather than null.
        if ("layout/fragment_selected_apply_guide_0".equals(tag)) {
          return new FragmentSelectedApplyGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selected_apply_guide is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_selected_apply_passed_0".equals(tag)) {
          return new FragmentSelectedApplyPassedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selected_apply_passed is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_selected_apply_review_0".equals(tag)) {
          return new FragmentSelectedApplyReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selected_apply_review is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_selected_voting_0".equals(tag)) {
          return new FragmentSelectedVotingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selected_voting is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_selected_voting_result_0".equals(tag)) {
          return new FragmentSelectedVotingResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selected_voting_result is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_send_shortcut_phrase_0".equals(tag)) {
          return new FragmentSendShortcutPhraseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_shortcut_phrase is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_send_wx_0".equals(tag)) {
          return new FragmentSendWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_wx is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_unlocked_me_user_list_0".equals(tag)) {
          return new FragmentUnlockedMeUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unlocked_me_user_list is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/fragment_user_resource_detail_0".equals(tag)) {
          return new FragmentUserResourceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_resource_detail is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_vip_activate_goods_0".equals(tag)) {
          return new FragmentVipActivateGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_activate_goods is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/fragment_who_seen_me_list_0".equals(tag)) {
          return new FragmentWhoSeenMeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_who_seen_me_list is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_withdraw_record_0".equals(tag)) {
          return new FragmentWithdrawRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_record is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/gift_container_0".equals(tag)) {
          return new GiftContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_container is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/header_banner_0".equals(tag)) {
          return new HeaderBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_banner is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/home_item_tab_0".equals(tag)) {
          return new HomeItemTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_tab is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_account_logout_0".equals(tag)) {
          return new ItemAccountLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_logout is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_add_my_wechat_0".equals(tag)) {
          return new ItemAddMyWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_my_wechat is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_add_photos_0".equals(tag)) {
          return new ItemAddPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_photos is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_add_user_gallery_0".equals(tag)) {
          return new ItemAddUserGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_user_gallery is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_add_wx_0".equals(tag)) {
          return new ItemAddWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_wx is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_album_mine_0".equals(tag)) {
          return new ItemAlbumMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_mine is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_base_operation_person_0".equals(tag)) {
          return new ItemBaseOperationPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_operation_person is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_base_user_info_0".equals(tag)) {
          return new ItemBaseUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_user_info is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_bottom_tip_0".equals(tag)) {
          return new ItemBottomTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_tip is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_bottom_tip2_0".equals(tag)) {
          return new ItemBottomTip2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_tip2 is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_buy_one_click_times_0".equals(tag)) {
          return new ItemBuyOneClickTimesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_one_click_times is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_buy_popularity_top_0".equals(tag)) {
          return new ItemBuyPopularityTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_popularity_top is invalid. Received: " + tag);
      }
      case  200: {
        // The match is exact and case-sensitive, so any difference in letter case or in the layout
        // version suffix leads to the exception below.
        if ("layout/item_certification_0".equals(tag)) {
          return new ItemCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_certification is invalid. Received: " + tag);
      }
    }
    // Reached only when the id is not between 151 and 200. Callers must treat null as "not handled
    // here" rather than as a failure. A matched id with a wrong tag throws instead of returning
    // null, so the two outcomes stay distinct.
    return null;
  }
}
