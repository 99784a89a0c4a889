package com.belnetec.week8;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.databinding.ActivityAboutMeBindingImpl;
import com.belnetec.week8.databinding.ActivityAboutUsBindingImpl;
import com.belnetec.week8.databinding.ActivityAccountLogoutBindingImpl;
import com.belnetec.week8.databinding.ActivityAddShortcutPhraseBindingImpl;
import com.belnetec.week8.databinding.ActivityAvatarAuthenticationBindingImpl;
import com.belnetec.week8.databinding.ActivityBindAlipayBindingImpl;
import com.belnetec.week8.databinding.ActivityBlackListBindingImpl;
import com.belnetec.week8.databinding.ActivityBorowseHistoryListBindingImpl;
import com.belnetec.week8.databinding.ActivityBurnAfterReadingBindingImpl;
import com.belnetec.week8.databinding.ActivityBusinessCooperationBindingImpl;
import com.belnetec.week8.databinding.ActivityCertificationCenterBindingImpl;
import com.belnetec.week8.databinding.ActivityChatBindingImpl;
import com.belnetec.week8.databinding.ActivityChooseGenderBindingImpl;
import com.belnetec.week8.databinding.ActivityCommissionRecordDetailBindingImpl;
import com.belnetec.week8.databinding.ActivityCompleteInfomationBindingImpl;
import com.belnetec.week8.databinding.ActivityCustomFilterBindingImpl;
import com.belnetec.week8.databinding.ActivityDynamicNotificationBindingImpl;
import com.belnetec.week8.databinding.ActivityEditRemarkBindingImpl;
import com.belnetec.week8.databinding.ActivityEditWechatIdBindingImpl;
import com.belnetec.week8.databinding.ActivityFaceRecognitionBindingImpl;
import com.belnetec.week8.databinding.ActivityFollowsAndFansBindingImpl;
import com.belnetec.week8.databinding.ActivityFollowsOrFansListBindingImpl;
import com.belnetec.week8.databinding.ActivityGoddessCameraBindingImpl;
import com.belnetec.week8.databinding.ActivityGoddessCertContainerBindingImpl;
import com.belnetec.week8.databinding.ActivityGoddessCertificationBindingImpl;
import com.belnetec.week8.databinding.ActivityH5PaymentBindingImpl;
import com.belnetec.week8.databinding.ActivityHelpCenterBindingImpl;
import com.belnetec.week8.databinding.ActivityInputSmsVerificationBindingImpl;
import com.belnetec.week8.databinding.ActivityLoginRiskAuthBindingImpl;
import com.belnetec.week8.databinding.ActivityLunchBindingImpl;
import com.belnetec.week8.databinding.ActivityMainBindingImpl;
import com.belnetec.week8.databinding.ActivityMatchResourcesBindingImpl;
import com.belnetec.week8.databinding.ActivityMemberCentreBindingImpl;
import com.belnetec.week8.databinding.ActivityMessageSettingBindingImpl;
import com.belnetec.week8.databinding.ActivityModifyInformationBindingImpl;
import com.belnetec.week8.databinding.ActivityMoreSettingBindingImpl;
import com.belnetec.week8.databinding.ActivityMyDynamicBindingImpl;
import com.belnetec.week8.databinding.ActivityMyFansListBindingImpl;
import com.belnetec.week8.databinding.ActivityMyWalletBindingImpl;
import com.belnetec.week8.databinding.ActivityMyWechatListBindingImpl;
import com.belnetec.week8.databinding.ActivityNearbyResourceBindingImpl;
import com.belnetec.week8.databinding.ActivityNotificationSeetingsBindingImpl;
import com.belnetec.week8.databinding.ActivityOneClickGreetSuccessfullyBindingImpl;
import com.belnetec.week8.databinding.ActivityOneClickGreetingBindingImpl;
import com.belnetec.week8.databinding.ActivityOneClickGreetingNewBindingImpl;
import com.belnetec.week8.databinding.ActivityOneClickListGreetingBindingImpl;
import com.belnetec.week8.databinding.ActivityOnekeyLoginBindingImpl;
import com.belnetec.week8.databinding.ActivityPictureDynamicPreviewBindingImpl;
import com.belnetec.week8.databinding.ActivityPictureUserResourcePreviewBindingImpl;
import com.belnetec.week8.databinding.FeedbackBindingImpl;

/**
 * Maps a layout id and the tag stored on the inflated root view to the generated ViewDataBinding
 * for that layout. Each accepted tag has the form "layout/<layout name>_0", and each layout has
 * exactly one accepted tag here. A view whose tag names a different layout is refused, even when
 * the id is correct.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout ids 1..50: checks the view tag and creates the matching binding.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case pairs one layout id with one expected tag string and one binding class. The id
    // only picks the case; the tag decides whether a binding is built. Renumbering a case without
    // moving its tag check and constructor would bind a view to the wrong class, so all three must
    // move together.
    switch (internalId) {
      case 1: {
        // The literal is compared with equals on the constant, so a null tag is safe to pass. It
        // fails the match and reaches the throw, and the message then reads "Received: null". The
        // comparison is exact and case-sensitive, so a tag differing only in suffix, such as "_1"
        // in place of "_0", is rejected rather than mapped.
        if ("layout/activity_about_me_0".equals(tag)) {
          // The component and the view are passed through unchanged. The binding constructor
          // receives the same root view whose tag was just checked.
          return new ActivityAboutMeBindingImpl(component, view);
        }
        // A known id with a mismatched tag is an error, not a fallback. The method never returns
        // null for ids 1..50. It either builds the binding or throws IllegalArgumentException with
        // the received tag in the message.
        throw new IllegalArgumentException("The tag for activity_about_me is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_account_logout_0".equals(tag)) {
          return new ActivityAccountLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_logout is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_add_shortcut_phrase_0".equals(tag)) {
          return new ActivityAddShortcutPhraseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_shortcut_phrase is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_avatar_authentication_0".equals(tag)) {
          return new ActivityAvatarAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_avatar_authentication is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_bind_alipay_0".equals(tag)) {
          return new ActivityBindAlipayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_alipay is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_black_list_0".equals(tag)) {
          return new ActivityBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
      }
      case 8: {
        // "borowse" is spelled as the layout name is spelled. The class name and the tag both
        // carry it, so any rename has to change both.
        if ("layout/activity_borowse_history_list_0".equals(tag)) {
          return new ActivityBorowseHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_borowse_history_list is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_burn_after_reading_0".equals(tag)) {
          return new ActivityBurnAfterReadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_burn_after_reading is invalid. Received: " + tag);
      }
      case 10: {
        // Same pattern as every other case. The tag must be exactly
        // "layout/activity_business_cooperation_0", or the call throws.
        if ("layout/activity_business_cooperation_0".equals(tag)) {
          return new ActivityBusinessCooperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_cooperation is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_certification_center_0".equals(tag)) {
          return new ActivityCertificationCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification_center is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_choose_gender_0".equals(tag)) {
          return new ActivityChooseGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_gender is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_commission_record_detail_0".equals(tag)) {
          return new ActivityCommissionRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commission_record_detail is invalid. Received: " + tag);
      }
      case 15: {
        // "infomation" follows the layout name as written. The tag comparison depends on that
        // exact spelling.
        if ("layout/activity_complete_infomation_0".equals(tag)) {
          return new ActivityCompleteInfomationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_infomation is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_custom_filter_0".equals(tag)) {
          return new ActivityCustomFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_filter is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_dynamic_notification_0".equals(tag)) {
          return new ActivityDynamicNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_notification is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_edit_remark_0".equals(tag)) {
          return new ActivityEditRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_remark is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_edit_wechat_id_0".equals(tag)) {
          return new ActivityEditWechatIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_wechat_id is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_face_recognition_0".equals(tag)) {
          return new ActivityFaceRecognitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_recognition is invalid. Received: " + tag);
      }
      case 21: {
        // The tag here is activity_feedback_and_suggestions, yet the binding created is
        // FeedbackBindingImpl rather than a class named after the layout. The id, the tag string
        // and the class must be changed together; matching on the class name alone will not find
        // this entry.
        if ("layout/activity_feedback_and_suggestions_0".equals(tag)) {
          return new FeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_and_suggestions is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_follows_and_fans_0".equals(tag)) {
          return new ActivityFollowsAndFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follows_and_fans is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_follows_or_fans_list_0".equals(tag)) {
          return new ActivityFollowsOrFansListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follows_or_fans_list is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_goddess_camera_0".equals(tag)) {
          return new ActivityGoddessCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goddess_camera is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_goddess_cert_container_0".equals(tag)) {
          return new ActivityGoddessCertContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goddess_cert_container is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_goddess_certification_0".equals(tag)) {
          return new ActivityGoddessCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goddess_certification is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_h5_payment_0".equals(tag)) {
          return new ActivityH5PaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_h5_payment is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_help_center_0".equals(tag)) {
          return new ActivityHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_input_sms_verification_0".equals(tag)) {
          return new ActivityInputSmsVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_sms_verification is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_login_risk_auth_0".equals(tag)) {
          return new ActivityLoginRiskAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_risk_auth is invalid. Received: " + tag);
      }
      case 31: {
        // The layout name is spelled activity_lunch, and the tag has to match that spelling
        // exactly. Correcting the spelling in the string alone would make every inflation of this
        // layout throw.
        if ("layout/activity_lunch_0".equals(tag)) {
          return new ActivityLunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lunch is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_match_resources_0".equals(tag)) {
          return new ActivityMatchResourcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_resources is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_member_centre_0".equals(tag)) {
          return new ActivityMemberCentreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_centre is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_message_setting_0".equals(tag)) {
          return new ActivityMessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_modify_information_0".equals(tag)) {
          return new ActivityModifyInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_information is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_more_setting_0".equals(tag)) {
          return new ActivityMoreSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_setting is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_my_dynamic_0".equals(tag)) {
          return new ActivityMyDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_dynamic is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_my_fans_list_0".equals(tag)) {
          return new ActivityMyFansListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_fans_list is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_my_wechat_list_0".equals(tag)) {
          return new ActivityMyWechatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wechat_list is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_nearby_resource_0".equals(tag)) {
          return new ActivityNearbyResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_resource is invalid. Received: " + tag);
      }
      case 43: {
        // The misspelling "seetings" is part of the tag being matched. It must stay identical to
        // the layout name the tag was built from.
        if ("layout/activity_notification_seetings_0".equals(tag)) {
          return new ActivityNotificationSeetingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_seetings is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_one_click_greet_successfully_0".equals(tag)) {
          return new ActivityOneClickGreetSuccessfullyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_click_greet_successfully is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_one_click_greeting_0".equals(tag)) {
          return new ActivityOneClickGreetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_click_greeting is invalid. Received: " + tag);
      }
      case 46: {
        // This case and case 45 differ only by the "_new" part of the layout name. Their tags must
        // not be swapped, or each layout would be bound to the other's class.
        if ("layout/activity_one_click_greeting_new_0".equals(tag)) {
          return new ActivityOneClickGreetingNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_click_greeting_new is invalid. Received: " + tag);
      }
      case 47: {
        // Case 47 is a separate layout from cases 45 and 46, even though the three names overlap.
        // Each keeps its own id, tag and binding class.
        if ("layout/activity_one_click_list_greeting_0".equals(tag)) {
          return new ActivityOneClickListGreetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_click_list_greeting is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_onekey_login_0".equals(tag)) {
          return new ActivityOnekeyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onekey_login is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_picture_dynamic_preview_0".equals(tag)) {
          return new ActivityPictureDynamicPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_dynamic_preview is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/activity_picture_user_resource_preview_0".equals(tag)) {
          return new ActivityPictureUserResourcePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_user_resource_preview is invalid. Received: " + tag);
      }
    }
    // Any internalId outside 1..50 falls through the switch and yields null rather than an
    // exception. Callers must treat null as "not handled by this range", not as a failed binding.
    // A new id placed in this range needs its own case, or it will silently return null.
    return null;
  }

}
