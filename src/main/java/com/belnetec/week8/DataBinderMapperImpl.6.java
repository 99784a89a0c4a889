package com.belnetec.week8;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belnetec.week8.databinding.DialogFragmentMaleRecommendBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentPaymentConfirmBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentPaymentOptionsBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentPopTopPreExBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentRealPersonAuthResultBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentReasonForPaymentBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentReceivableCommissionBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentRemainUnlock2BindingImpl;
import com.belnetec.week8.databinding.DialogFragmentRemainUnlockBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentSelectPaymentMethodBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentSelectedVotingTipsBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentSelfLabelBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentShareVipBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentShootingErrorBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentShowVipBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentStartRealPersonAuthBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentSystemRecommendFoucsListBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentTimeSlotBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentUnlockPrivateChatAndWechatBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentUserAgreementTipBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentUserDetailInfoBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentViewWechatBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentVipPrivilegePrepayBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentVipPromptActivateBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentVipSuccessOpenedBindingImpl;
import com.belnetec.week8.databinding.DialogFragmentWechatPublicAccountBindingImpl;
import com.belnetec.week8.databinding.EmojiContainerBindingImpl;
import com.belnetec.week8.databinding.EmptyDynamicBindingImpl;
import com.belnetec.week8.databinding.FragmentAddCustomerServiceBindingImpl;
import com.belnetec.week8.databinding.FragmentAuthSelectAvatarBindingImpl;
import com.belnetec.week8.databinding.FragmentAuthShootComparisonBindingImpl;
import com.belnetec.week8.databinding.FragmentAuthenticationFailedBindingImpl;
import com.belnetec.week8.databinding.FragmentAuthenticationNotCertifiedBindingImpl;
import com.belnetec.week8.databinding.FragmentAuthenticationReviewBindingImpl;
import com.belnetec.week8.databinding.FragmentAuthenticationSuccessfulBindingImpl;
import com.belnetec.week8.databinding.FragmentAvatarSimilarityBindingImpl;
import com.belnetec.week8.databinding.FragmentCertificationAddContactBindingImpl;
import com.belnetec.week8.databinding.FragmentCertificationBindingImpl;
import com.belnetec.week8.databinding.FragmentCertifiedCompleteInformationBindingImpl;
import com.belnetec.week8.databinding.FragmentCertifiedUploadImageBindingImpl;
import com.belnetec.week8.databinding.FragmentCityListBindingImpl;
import com.belnetec.week8.databinding.FragmentCommissionBindingImpl;
import com.belnetec.week8.databinding.FragmentConversationListBindingImpl;
import com.belnetec.week8.databinding.FragmentDynamicBindingImpl;
import com.belnetec.week8.databinding.FragmentDynamicChildBindingImpl;
import com.belnetec.week8.databinding.FragmentECurrencyBindingImpl;
import com.belnetec.week8.databinding.FragmentEmojiContainerBindingImpl;
import com.belnetec.week8.databinding.FragmentEmojiListBindingImpl;
import com.belnetec.week8.databinding.FragmentFaceRecognitionBindingImpl;
import com.belnetec.week8.databinding.FragmentFollowsOrFansListBindingImpl;

/**
 * Maps layout IDs to generated bindings: given a layout ID and a view, checks the
 * layout tag and returns the matching generated binding for each dialog and fragment layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Handles the layout IDs 101 to 150; any other ID yields null.
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Each case only accepts a view whose tag names the same layout as its ID; the number and
        // the string are kept paired, so renumbering one case without moving its tag check would
        // send views to the wrong binding class.
        switch(localizedLayoutId) {
                case 101: {
                    // The constant is the receiver of equals, so a null tag gives false rather
                    // than a NullPointerException and falls through to the throw below.
                    if ("layout/dialog_fragment_male_recommend_0".equals(tag)) {
                        return new DialogFragmentMaleRecommendBindingImpl(component, view);
                    }
                    // A matching ID with a non-matching tag is treated as a hard error, not as a
                    // miss: unlike an unknown ID, which returns null, this throws, so callers
                    // cannot tell a stale or mislabelled view apart from a real failure by
                    // checking for null.
                    throw new IllegalArgumentException("The tag for dialog_fragment_male_recommend is invalid. Received: " + tag);
                }
                case 102: {
                    // The "_0" suffix is part of the expected tag; a view tagged with the bare
                    // layout path, or with any other suffix, is rejected here.
                    if ("layout/dialog_fragment_payment_confirm_0".equals(tag)) {
                        return new DialogFragmentPaymentConfirmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_payment_confirm is invalid. Received: " + tag);
                }
                case 103: {
                    if ("layout/dialog_fragment_payment_options_0".equals(tag)) {
                        return new DialogFragmentPaymentOptionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_payment_options is invalid. Received: " + tag);
                }
                case 104: {
                    if ("layout/dialog_fragment_pop_top_pre_ex_0".equals(tag)) {
                        return new DialogFragmentPopTopPreExBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_pop_top_pre_ex is invalid. Received: " + tag);
                }
                case 105: {
                    if ("layout/dialog_fragment_real_person_auth_result_0".equals(tag)) {
                        return new DialogFragmentRealPersonAuthResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_real_person_auth_result is invalid. Received: " + tag);
                }
                case 106: {
                    if ("layout/dialog_fragment_reason_for_payment_0".equals(tag)) {
                        return new DialogFragmentReasonForPaymentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_reason_for_payment is invalid. Received: " + tag);
                }
                case 107: {
                    if ("layout/dialog_fragment_receivable_commission_0".equals(tag)) {
                        return new DialogFragmentReceivableCommissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_receivable_commission is invalid. Received: " + tag);
                }
                case 108: {
                    // Cases 108 and 109 differ only by the trailing "2" in the layout name; the
                    // tags are compared as whole strings, so neither can be mistaken for the other
                    // even though one name is a prefix of the other.
                    if ("layout/dialog_fragment_remain_unlock_0".equals(tag)) {
                        return new DialogFragmentRemainUnlockBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_remain_unlock is invalid. Received: " + tag);
                }
                case 109: {
                    // The tag "layout/dialog_fragment_remain_unlock2_0" is the one accepted here,
                    // not "layout/dialog_fragment_remain_unlock_0"; swapping these two cases' tags
                    // would bind the wrong class to each layout without any error.
                    if ("layout/dialog_fragment_remain_unlock2_0".equals(tag)) {
                        return new DialogFragmentRemainUnlock2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_remain_unlock2 is invalid. Received: " + tag);
                }
                case 110: {
                    if ("layout/dialog_fragment_select_payment_method_0".equals(tag)) {
                        return new DialogFragmentSelectPaymentMethodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_select_payment_method is invalid. Received: " + tag);
                }
                case 111: {
                    if ("layout/dialog_fragment_selected_voting_tips_0".equals(tag)) {
                        return new DialogFragmentSelectedVotingTipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_selected_voting_tips is invalid. Received: " + tag);
                }
                case 112: {
                    if ("layout/dialog_fragment_self_label_0".equals(tag)) {
                        return new DialogFragmentSelfLabelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_self_label is invalid. Received: " + tag);
                }
                case 113: {
                    if ("layout/dialog_fragment_share_vip_0".equals(tag)) {
                        return new DialogFragmentShareVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_share_vip is invalid. Received: " + tag);
                }
                case 114: {
                    if ("layout/dialog_fragment_shooting_error_0".equals(tag)) {
                        return new DialogFragmentShootingErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_shooting_error is invalid. Received: " + tag);
                }
                case 115: {
                    if ("layout/dialog_fragment_show_vip_0".equals(tag)) {
                        return new DialogFragmentShowVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_show_vip is invalid. Received: " + tag);
                }
                case 116: {
                    if ("layout/dialog_fragment_start_real_person_auth_0".equals(tag)) {
                        return new DialogFragmentStartRealPersonAuthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_start_real_person_auth is invalid. Received: " + tag);
                }
                case 117: {
                    // The layout name is spelled "foucs" in the tag, the class and the message
                    // alike; the check compares the exact string, so changing the spelling in one
                    // place but not the others makes every view of this layout throw.
                    if ("layout/dialog_fragment_system_recommend_foucs_list_0".equals(tag)) {
                        return new DialogFragmentSystemRecommendFoucsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_system_recommend_foucs_list is invalid. Received: " + tag);
                }
                case 118: {
                    if ("layout/dialog_fragment_time_slot_0".equals(tag)) {
                        return new DialogFragmentTimeSlotBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_time_slot is invalid. Received: " + tag);
                }
                case 119: {
                    if ("layout/dialog_fragment_unlock_private_chat_and_wechat_0".equals(tag)) {
                        return new DialogFragmentUnlockPrivateChatAndWechatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_unlock_private_chat_and_wechat is invalid. Received: " + tag);
                }
                case 120: {
                    if ("layout/dialog_fragment_user_agreement_tip_0".equals(tag)) {
                        return new DialogFragmentUserAgreementTipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_user_agreement_tip is invalid. Received: " + tag);
                }
                case 121: {
                    if ("layout/dialog_fragment_user_detail_info_0".equals(tag)) {
                        return new DialogFragmentUserDetailInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_user_detail_info is invalid. Received: " + tag);
                }
                case 122: {
                    if ("layout/dialog_fragment_view_wechat_0".equals(tag)) {
                        return new DialogFragmentViewWechatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_view_wechat is invalid. Received: " + tag);
                }
                case 123: {
                    if ("layout/dialog_fragment_vip_privilege_prepay_0".equals(tag)) {
                        return new DialogFragmentVipPrivilegePrepayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_vip_privilege_prepay is invalid. Received: " + tag);
                }
                case 124: {
                    if ("layout/dialog_fragment_vip_prompt_activate_0".equals(tag)) {
                        return new DialogFragmentVipPromptActivateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_vip_prompt_activate is invalid. Received: " + tag);
                }
                case 125: {
                    if ("layout/dialog_fragment_vip_success_opened_0".equals(tag)) {
                        return new DialogFragmentVipSuccessOpenedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_vip_success_opened is invalid. Received: " + tag);
                }
                case 126: {
                    if ("layout/dialog_fragment_wechat_public_account_0".equals(tag)) {
                        return new DialogFragmentWechatPublicAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_wechat_public_account is invalid. Received: " + tag);
                }
                case 127: {
                    // This case and case 147 both concern emoji containers but expect different
                    // tags, "layout/emoji_container_0" and "layout/fragment_emoji_container_0",
                    // and build different classes; a view carrying one tag under the other's ID is
                    // rejected.
                    if ("layout/emoji_container_0".equals(tag)) {
                        return new EmojiContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for emoji_container is invalid. Received: " + tag);
                }
                case 128: {
                    // Each successful case builds a new binding object on every call; nothing here
                    // caches or reuses an earlier instance for the same view.
                    if ("layout/empty_dynamic_0".equals(tag)) {
                        return new EmptyDynamicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for empty_dynamic is invalid. Received: " + tag);
                }
                case 129: {
                    if ("layout/fragment_add_customer_service_0".equals(tag)) {
                        return new FragmentAddCustomerServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_customer_service is invalid. Received: " + tag);
                }
                case 130: {
                    if ("layout/fragment_auth_select_avatar_0".equals(tag)) {
                        return new FragmentAuthSelectAvatarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_auth_select_avatar is invalid. Received: " + tag);
                }
                case 131: {
                    if ("layout/fragment_auth_shoot_comparison_0".equals(tag)) {
                        return new FragmentAuthShootComparisonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_auth_shoot_comparison is invalid. Received: " + tag);
                }
                case 132: {
                    if ("layout/fragment_authentication_failed_0".equals(tag)) {
                        return new FragmentAuthenticationFailedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_authentication_failed is invalid. Received: " + tag);
                }
                case 133: {
                    if ("layout/fragment_authentication_not_certified_0".equals(tag)) {
                        return new FragmentAuthenticationNotCertifiedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_authentication_not_certified is invalid. Received: " + tag);
                }
                case 134: {
                    if ("layout/fragment_authentication_review_0".equals(tag)) {
                        return new FragmentAuthenticationReviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_authentication_review is invalid. Received: " + tag);
                }
                case 135: {
                    if ("layout/fragment_authentication_successful_0".equals(tag)) {
                        return new FragmentAuthenticationSuccessfulBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_authentication_successful is invalid. Received: " + tag);
                }
                case 136: {
                    if ("layout/fragment_avatar_similarity_0".equals(tag)) {
                        return new FragmentAvatarSimilarityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_avatar_similarity is invalid. Received: " + tag);
                }
                case 137: {
                    // Cases 137 and 138 share the "fragment_certification" prefix, but the
                    // full-string comparison keeps "layout/fragment_certification_0" from matching
                    // the add-contact layout's tag.
                    if ("layout/fragment_certification_0".equals(tag)) {
                        return new FragmentCertificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_certification is invalid. Received: " + tag);
                }
                case 138: {
                    if ("layout/fragment_certification_add_contact_0".equals(tag)) {
                        return new FragmentCertificationAddContactBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_certification_add_contact is invalid. Received: " + tag);
                }
                case 139: {
                    if ("layout/fragment_certified_complete_information_0".equals(tag)) {
                        return new FragmentCertifiedCompleteInformationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_certified_complete_information is invalid. Received: " + tag);
                }
                case 140: {
                    if ("layout/fragment_certified_upload_image_0".equals(tag)) {
                        return new FragmentCertifiedUploadImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_certified_upload_image is invalid. Received: " + tag);
                }
                case 141: {
                    if ("layout/fragment_city_list_0".equals(tag)) {
                        return new FragmentCityListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_city_list is invalid. Received: " + tag);
                }
                case 142: {
                    if ("layout/fragment_commission_0".equals(tag)) {
                        return new FragmentCommissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_commission is invalid. Received: " + tag);
                }
                case 143: {
                    if ("layout/fragment_conversation_list_0".equals(tag)) {
                        return new FragmentConversationListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_conversation_list is invalid. Received: " + tag);
                }
                case 144: {
                    // As with 137 and 138, "layout/fragment_dynamic_0" and
                    // "layout/fragment_dynamic_child_0" are told apart only by the complete
                    // string, so case 144 never accepts the child layout's view.
                    if ("layout/fragment_dynamic_0".equals(tag)) {
                        return new FragmentDynamicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
                }
                case 145: {
                    if ("layout/fragment_dynamic_child_0".equals(tag)) {
                        return new FragmentDynamicChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dynamic_child is invalid. Received: " + tag);
                }
                case 146: {
                    if ("layout/fragment_e_currency_0".equals(tag)) {
                        return new FragmentECurrencyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_e_currency is invalid. Received: " + tag);
                }
                case 147: {
                    if ("layout/fragment_emoji_container_0".equals(tag)) {
                        return new FragmentEmojiContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_emoji_container is invalid. Received: " + tag);
                }
                case 148: {
                    if ("layout/fragment_emoji_list_0".equals(tag)) {
                        return new FragmentEmojiListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_emoji_list is invalid. Received: " + tag);
                }
                case 149: {
                    if ("layout/fragment_face_recognition_0".equals(tag)) {
                        return new FragmentFaceRecognitionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_face_recognition is invalid. Received: " + tag);
                }
                case 150: {
                    // 150 is the top of this method's range; an ID one above it reaches no case
                    // and yields null.
                    if ("layout/fragment_follows_or_fans_list_0".equals(tag)) {
                        return new FragmentFollowsOrFansListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_follows_or_fans_list is invalid. Received: " + tag);
                }
        }
        // Reached for every ID outside 101 to 150, including zero and negative values; the null
        // return signals "not handled here", while a known ID with a wrong tag throws instead, so
        // callers must handle both outcomes differently.
        return null;
    }
}
