package com.belnetec.week8;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belnetec.week8.databinding.ActivityPopularityTopBindingImpl;
import com.belnetec.week8.databinding.ActivityPublishNewsBindingImpl;
import com.belnetec.week8.databinding.ActivityPushNoticeManagerBindingImpl;
import com.belnetec.week8.databinding.ActivityRechargeRecordBindingImpl;
import com.belnetec.week8.databinding.ActivityRelatedLicensesBindingImpl;
import com.belnetec.week8.databinding.ActivitySelectedApplyBindingImpl;
import com.belnetec.week8.databinding.ActivitySelectedVotingBindingImpl;
import com.belnetec.week8.databinding.ActivitySelectedVotingRecordBindingImpl;
import com.belnetec.week8.databinding.ActivitySettingBindingImpl;
import com.belnetec.week8.databinding.ActivitySharePosterBindingImpl;
import com.belnetec.week8.databinding.ActivitySignInBindingImpl;
import com.belnetec.week8.databinding.ActivitySmsVerificationLoginOrRegisterBindingImpl;
import com.belnetec.week8.databinding.ActivityStartCertificationBindingImpl;
import com.belnetec.week8.databinding.ActivitySuperExposureBindingImpl;
import com.belnetec.week8.databinding.ActivityTopMessageBindingImpl;
import com.belnetec.week8.databinding.ActivityUnlockRecordListBindingImpl;
import com.belnetec.week8.databinding.ActivityUserDetailsBindingImpl;
import com.belnetec.week8.databinding.ActivityUserInfoPreviewBindingImpl;
import com.belnetec.week8.databinding.ActivityUserResourceDetailBindingImpl;
import com.belnetec.week8.databinding.ActivityVipOpenRecordBindingImpl;
import com.belnetec.week8.databinding.ActivityWithdrawBindingImpl;
import com.belnetec.week8.databinding.AlbumEncryptionLayoutBindingImpl;
import com.belnetec.week8.databinding.BottomDialogFragmentBuyOneClickGreetTimesBindingImpl;
import com.belnetec.week8.databinding.BottomDialogFragmentBuyPopularyTopTimesBindingImpl;
import com.belnetec.week8.databinding.BottomDialogFragmentDynamicSelectBindingImpl;
import com.belnetec.week8.databinding.BottomDialogFragmentGoodLooksBindingImpl;
import com.belnetec.week8.databinding.BottomDialogFragmentOneClickGreetBindingImpl;
import com.belnetec.week8.databinding.BottomDialogFragmentSetUserstateBindingImpl;
import com.belnetec.week8.databinding.BottomDialogFragmentSimilarityBindingImpl;
import com.belnetec.week8.databinding.BottomDialogFragmentViewWechatBindingImpl;
import com.belnetec.week8.databinding.BottomInputLayoutBindingImpl;
import com.belnetec.week8.databinding.ChatInputViewBindingImpl;
import com.belnetec.week8.databinding.CommonRefreshFooterBindingImpl;
import com.belnetec.week8.databinding.CommonRefreshHeaderBindingImpl;
import com.belnetec.week8.databinding.DialogAppProtocolBindingImpl;
import com.belnetec.week8.databinding.DialogBottomFragmentVipPromptActivateBindingImpl;
import com.belnetec.week8.databinding.DialogBottomTip2BindingImpl;
import com.belnetec.week8.databinding.DialogBottomTipBindingImpl;
import com.belnetec.week8.databinding.DialogChooseGenderTipBindingImpl;
import com.belnetec.week8.databinding.DialogEmojiLevelBindingImpl;
import com.belnetec.week8.databinding.DialogFragment2BindMobileBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentAnnouncementBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentAuthenticationBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentBindMobileBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentCommonShortcutsBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentECoinsGetBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentEcurrRechargeBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentGoddessCertBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentMainActivityBindingImpl;
import com.belnetec.week8.databinding.ReportBindingImpl;

/**
 * Maps a layout index and root view to the matching generated binding,
 * checking the layout tag first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles only layout indices 51 through 100; any other index falls through the switch and
   * yields null rather than an error. Each case accepts exactly one tag string, so a view whose
   * root tag names a different layout or a different variant suffix throws instead of being bound
   * with the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // The case number alone selects the binding class, and the tag is checked only inside the
    // chosen case. Two layouts given the same index, or an index shifted by one, would route a
    // view to the wrong binding class even though the tag check would then reject it.
    switch(layoutId) {
      case 51: {
        // equals is called on the literal, so a null tag compares false and leads to the exception
        // with "null" in its message rather than a NullPointerException.
        if ("layout/activity_popularity_top_0".equals(tag)) {
          return new ActivityPopularityTopBindingImpl(component, view);
        }
        // The message includes the received tag so a mismatched or missing tag on the root view
        // can be told apart from a wrong index. Every case in this method follows the same
        // return-or-throw shape and never falls through to the next case.
        throw new IllegalArgumentException("The tag for activity_popularity_top is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_publish_news_0".equals(tag)) {
          return new ActivityPublishNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_news is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_push_notice_manager_0".equals(tag)) {
          return new ActivityPushNoticeManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_notice_manager is invalid. Received: " + tag);
      }
      case 54: {
        // Indices run in alphabetical order of the layout names, which is why activity_report at
        // 56 sits between activity_related_licenses and activity_selected_apply. Adding or
        // renaming a layout can shift every later index by one, so the case numbers must stay in
        // step with the table that produces layoutId.
        if ("layout/activity_recharge_record_0".equals(tag)) {
          return new ActivityRechargeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_record is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_related_licenses_0".equals(tag)) {
          return new ActivityRelatedLicensesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_related_licenses is invalid. Received: " + tag);
      }
      case 56: {
        // The tag here is activity_report while the class built is ReportBindingImpl, so the
        // layout name and the binding class name do not follow the same pattern. Search by tag,
        // not by class name, when matching this case to its layout.
        if ("layout/activity_report_0".equals(tag)) {
          return new ReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_selected_apply_0".equals(tag)) {
          return new ActivitySelectedApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selected_apply is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_selected_voting_0".equals(tag)) {
          return new ActivitySelectedVotingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selected_voting is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_selected_voting_record_0".equals(tag)) {
          return new ActivitySelectedVotingRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selected_voting_record is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_share_poster_0".equals(tag)) {
          return new ActivitySharePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_poster is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_sms_verification_login_or_register_0".equals(tag)) {
          return new ActivitySmsVerificationLoginOrRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_verification_login_or_register is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_start_certification_0".equals(tag)) {
          return new ActivityStartCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_certification is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_super_exposure_0".equals(tag)) {
          return new ActivitySuperExposureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_super_exposure is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_top_message_0".equals(tag)) {
          return new ActivityTopMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_message is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_unlock_record_list_0".equals(tag)) {
          return new ActivityUnlockRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unlock_record_list is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_user_details_0".equals(tag)) {
          return new ActivityUserDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_details is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_user_info_preview_0".equals(tag)) {
          return new ActivityUserInfoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info_preview is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_user_resource_detail_0".equals(tag)) {
          return new ActivityUserResourceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_resource_detail is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_vip_open_record_0".equals(tag)) {
          return new ActivityVipOpenRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_open_record is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/album_encryption_layout_0".equals(tag)) {
          return new AlbumEncryptionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for album_encryption_layout is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/bottom_dialog_fragment_buy_one_click_greet_times_0".equals(tag)) {
          return new BottomDialogFragmentBuyOneClickGreetTimesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_fragment_buy_one_click_greet_times is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/bottom_dialog_fragment_buy_populary_top_times_0".equals(tag)) {
          return new BottomDialogFragmentBuyPopularyTopTimesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_fragment_buy_populary_top_times is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/bottom_dialog_fragment_dynamic_select_0".equals(tag)) {
          return new BottomDialogFragmentDynamicSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_fragment_dynamic_select is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/bottom_dialog_fragment_good_looks_0".equals(tag)) {
          return new BottomDialogFragmentGoodLooksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_fragment_good_looks is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/bottom_dialog_fragment_one_click_greet_0".equals(tag)) {
          return new BottomDialogFragmentOneClickGreetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_fragment_one_click_greet is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/bottom_dialog_fragment_set_userstate_0".equals(tag)) {
          return new BottomDialogFragmentSetUserstateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_fragment_set_userstate is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/bottom_dialog_fragment_similarity_0".equals(tag)) {
          return new BottomDialogFragmentSimilarityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_fragment_similarity is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/bottom_dialog_fragment_view_wechat_0".equals(tag)) {
          return new BottomDialogFragmentViewWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_fragment_view_wechat is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/bottom_input_layout_0".equals(tag)) {
          return new BottomInputLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_input_layout is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/chat_input_view_0".equals(tag)) {
          return new ChatInputViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_input_view is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/common_refresh_footer_0".equals(tag)) {
          // Passing the view wrapped in an array keeps the tag check identical to the other cases
          // while matching this binding's constructor. Changing the constructor to take a single
          // View would require changing this call as well.
          return new CommonRefreshFooterBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for common_refresh_footer is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/common_refresh_header_0".equals(tag)) {
          // Same array form as the footer case above; the two refresh layouts are the only ones in
          // this range built this way.
          return new CommonRefreshHeaderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for common_refresh_header is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/dialog_app_protocol_0".equals(tag)) {
          return new DialogAppProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_protocol is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/dialog_bottom_fragment_vip_prompt_activate_0".equals(tag)) {
          return new DialogBottomFragmentVipPromptActivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_fragment_vip_prompt_activate is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/dialog_bottom_tip_0".equals(tag)) {
          return new DialogBottomTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_tip is invalid. Received: " + tag);
      }
      case 89: {
        // The tag is dialog_bottom_tip2 with the suffix _0 appended, so the digit 2 belongs to the
        // layout name and is not a variant number. Keep this case separate from dialog_bottom_tip
        // at index 88, which maps to a different class.
        if ("layout/dialog_bottom_tip2_0".equals(tag)) {
          return new DialogBottomTip2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_tip2 is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/dialog_choose_gender_tip_0".equals(tag)) {
          return new DialogChooseGenderTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_gender_tip is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/dialog_emoji_level_0".equals(tag)) {
          return new DialogEmojiLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_emoji_level is invalid. Received: " + tag);
      }
      case 92: {
        // The digit 2 is part of the layout name dialog_fragment2_bind_mobile, distinct from
        // dialog_fragment_bind_mobile at index 95; the two tags differ only by that digit, so an
        // exact match is needed to keep them apart.
        if ("layout/dialog_fragment2_bind_mobile_0".equals(tag)) {
          return new DialogFragment2BindMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment2_bind_mobile is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/dialog_fragment_announcement_0".equals(tag)) {
          return new DialogFragmentAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_announcement is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/dialog_fragment_authentication_0".equals(tag)) {
          return new DialogFragmentAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_authentication is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/dialog_fragment_bind_mobile_0".equals(tag)) {
          return new DialogFragmentBindMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_bind_mobile is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/dialog_fragment_common_shortcuts_0".equals(tag)) {
          return new DialogFragmentCommonShortcutsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_common_shortcuts is invalid. Received: " + tag);
      }
      case 97: {
        // The layout name e_coins_get is matched exactly, including the separated "e_"; the class
        // name ECoinsGet drops the underscore, so the two forms must not be interchanged when
        // editing this case.
        if ("layout/dialog_fragment_e_coins_get_0".equals(tag)) {
          return new DialogFragmentECoinsGetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_e_coins_get is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/dialog_fragment_ecurr_recharge_0".equals(tag)) {
          return new DialogFragmentEcurrRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_ecurr_recharge is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/dialog_fragment_goddess_cert_0".equals(tag)) {
          return new DialogFragmentGoddessCertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_goddess_cert is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/dialog_fragment_main_activity_0".equals(tag)) {
          return new DialogFragmentMainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_main_activity is invalid. Received: " + tag);
      }
    }
    // Reached only when the index is outside 51 to 100, since every handled case either returns a
    // binding or throws. Callers must treat null as "not handled by this method", not as a failed
    // tag match.
    return null;
  }

}
