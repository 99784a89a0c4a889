package com.belnetec.week8;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds the two lookup tables used by data binding. Each table sits in its own nested holder
 * class, so the JVM builds it only when that holder is first touched. JVM class initialization
 * also makes that build happen once, even with several threads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** Maps binding variable ids to their names. */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single entry put below. SparseArray keeps the int keys
     * unboxed, which is why it is used here instead of a HashMap<Integer, String>.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the data binding library's reserved "_all" id. It stands for "every property
      // changed", so it must keep key 0 even if no other variables are added.
      sKeys.put(0, "_all");
    }
  }

  /** Maps layout tag keys to layout resource ids. */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 378 equals the number of put calls below. HashMap rounds it up to a 512-slot
     * table, and with the default 0.75 load factor it resizes only past 384 entries (512 * 0.75).
     * All 378 therefore fit without a rehash, and up to 6 more would too. Beyond that the map
     * still works but rehashes once while filling.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(378);

    static {
      // Each key has the form "layout/<resource name>_0", which is the tag string on a bound
      // layout's root view. The value is the matching R.layout id. A tag with no entry here yields
      // null from get. A repeated key would silently replace the earlier value, so every key must
      // stay unique. The alphabetical order has no effect on a HashMap; it only makes gaps and
      // duplicates easy to spot.
      sKeys.put("layout/activity_about_me_0", com.belnetec.week8.R.layout.activity_about_me);
      sKeys.put("layout/activity_about_us_0", com.belnetec.week8.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_logout_0", com.belnetec.week8.R.layout.activity_account_logout);
      sKeys.put("layout/activity_add_shortcut_phrase_0", com.belnetec.week8.R.layout.activity_add_shortcut_phrase);
      sKeys.put("layout/activity_avatar_authentication_0", com.belnetec.week8.R.layout.activity_avatar_authentication);
      sKeys.put("layout/activity_bind_alipay_0", com.belnetec.week8.R.layout.activity_bind_alipay);
      sKeys.put("layout/activity_black_list_0", com.belnetec.week8.R.layout.activity_black_list);
      // The key text must match the layout file name exactly, spelling included. Renaming only one
      // side would leave this tag unresolved.
      sKeys.put("layout/activity_borowse_history_list_0", com.belnetec.week8.R.layout.activity_borowse_history_list);
      sKeys.put("layout/activity_burn_after_reading_0", com.belnetec.week8.R.layout.activity_burn_after_reading);
      sKeys.put("layout/activity_business_cooperation_0", com.belnetec.week8.R.layout.activity_business_cooperation);
      sKeys.put("layout/activity_certification_center_0", com.belnetec.week8.R.layout.activity_certification_center);
      sKeys.put("layout/activity_chat_0", com.belnetec.week8.R.layout.activity_chat);
      sKeys.put("layout/activity_choose_gender_0", com.belnetec.week8.R.layout.activity_choose_gender);
      sKeys.put("layout/activity_commission_record_detail_0", com.belnetec.week8.R.layout.activity_commission_record_detail);
      sKeys.put("layout/activity_complete_infomation_0", com.belnetec.week8.R.layout.activity_complete_infomation);
      sKeys.put("layout/activity_custom_filter_0", com.belnetec.week8.R.layout.activity_custom_filter);
      sKeys.put("layout/activity_dynamic_notification_0", com.belnetec.week8.R.layout.activity_dynamic_notification);
      sKeys.put("layout/activity_edit_remark_0", com.belnetec.week8.R.layout.activity_edit_remark);
      sKeys.put("layout/activity_edit_wechat_id_0", com.belnetec.week8.R.layout.activity_edit_wechat_id);
      sKeys.put("layout/activity_face_recognition_0", com.belnetec.week8.R.layout.activity_face_recognition);
      sKeys.put("layout/activity_feedback_and_suggestions_0", com.belnetec.week8.R.layout.activity_feedback_and_suggestions);
      sKeys.put("layout/activity_follows_and_fans_0", com.belnetec.week8.R.layout.activity_follows_and_fans);
      sKeys.put("layout/activity_follows_or_fans_list_0", com.belnetec.week8.R.layout.activity_follows_or_fans_list);
      sKeys.put("layout/activity_goddess_camera_0", com.belnetec.week8.R.layout.activity_goddess_camera);
      sKeys.put("layout/activity_goddess_cert_container_0", com.belnetec.week8.R.layout.activity_goddess_cert_container);
      sKeys.put("layout/activity_goddess_certification_0", com.belnetec.week8.R.layout.activity_goddess_certification);
      sKeys.put("layout/activity_h5_payment_0", com.belnetec.week8.R.layout.activity_h5_payment);
      sKeys.put("layout/activity_help_center_0", com.belnetec.week8.R.layout.activity_help_center);
      sKeys.put("layout/activity_input_sms_verification_0", com.belnetec.week8.R.layout.activity_input_sms_verification);
      sKeys.put("layout/activity_login_risk_auth_0", com.belnetec.week8.R.layout.activity_login_risk_auth);
      sKeys.put("layout/activity_lunch_0", com.belnetec.week8.R.layout.activity_lunch);
      sKeys.put("layout/activity_main_0", com.belnetec.week8.R.layout.activity_main);
      sKeys.put("layout/activity_match_resources_0", com.belnetec.week8.R.layout.activity_match_resources);
      sKeys.put("layout/activity_member_centre_0", com.belnetec.week8.R.layout.activity_member_centre);
      sKeys.put("layout/activity_message_setting_0", com.belnetec.week8.R.layout.activity_message_setting);
      sKeys.put("layout/activity_modify_information_0", com.belnetec.week8.R.layout.activity_modify_information);
      sKeys.put("layout/activity_more_setting_0", com.belnetec.week8.R.layout.activity_more_setting);
      sKeys.put("layout/activity_my_dynamic_0", com.belnetec.week8.R.layout.activity_my_dynamic);
      sKeys.put("layout/activity_my_fans_list_0", com.belnetec.week8.R.layout.activity_my_fans_list);
      sKeys.put("layout/activity_my_wallet_0", com.belnetec.week8.R.layout.activity_my_wallet);
      sKeys.put("layout/activity_my_wechat_list_0", com.belnetec.week8.R.layout.activity_my_wechat_list);
      sKeys.put("layout/activity_nearby_resource_0", com.belnetec.week8.R.layout.activity_nearby_resource);
      // As with the other entries, the key spelling follows the resource name. Correct one without
      // the other and the lookup for this layout returns null.
      sKeys.put("layout/activity_notification_seetings_0", com.belnetec.week8.R.layout.activity_notification_seetings);
      sKeys.put("layout/activity_one_click_greet_successfully_0", com.belnetec.week8.R.layout.activity_one_click_greet_successfully);
      sKeys.put("layout/activity_one_click_greeting_0", com.belnetec.week8.R.layout.activity_one_click_greeting);
      sKeys.put("layout/activity_one_click_greeting_new_0", com.belnetec.week8.R.layout.activity_one_click_greeting_new);
      sKeys.put("layout/activity_one_click_list_greeting_0", com.belnetec.week8.R.layout.activity_one_click_list_greeting);
      sKeys.put("layout/activity_onekey_login_0", com.belnetec.week8.R.layout.activity_onekey_login);
      sKeys.put("layout/activity_picture_dynamic_preview_0", com.belnetec.week8.R.layout.activity_picture_dynamic_preview);
      sKeys.put("layout/activity_picture_user_resource_preview_0", com.belnetec.week8.R.layout.activity_picture_user_resource_preview);
      sKeys.put("layout/activity_popularity_top_0", com.belnetec.week8.R.layout.activity_popularity_top);
      sKeys.put("layout/activity_publish_news_0", com.belnetec.week8.R.layout.activity_publish_news);
      sKeys.put("layout/activity_push_notice_manager_0", com.belnetec.week8.R.layout.activity_push_notice_manager);
      sKeys.put("layout/activity_recharge_record_0", com.belnetec.week8.R.layout.activity_recharge_record);
      sKeys.put("layout/activity_related_licenses_0", com.belnetec.week8.R.layout.activity_related_licenses);
      sKeys.put("layout/activity_report_0", com.belnetec.week8.R.layout.activity_report);
      sKeys.put("layout/activity_selected_apply_0", com.belnetec.week8.R.layout.activity_selected_apply);
      sKeys.put("layout/activity_selected_voting_0", com.belnetec.week8.R.layout.activity_selected_voting);
      sKeys.put("layout/activity_selected_voting_record_0", com.belnetec.week8.R.layout.activity_selected_voting_record);
      sKeys.put("layout/activity_setting_0", com.belnetec.week8.R.layout.activity_setting);
      sKeys.put("layout/activity_share_poster_0", com.belnetec.week8.R.layout.activity_share_poster);
      sKeys.put("layout/activity_sign_in_0", com.belnetec.week8.R.layout.activity_sign_in);
      sKeys.put("layout/activity_sms_verification_login_or_register_0", com.belnetec.week8.R.layout.activity_sms_verification_login_or_register);
      sKeys.put("layout/activity_start_certification_0", com.belnetec.week8.R.layout.activity_start_certification);
      sKeys.put("layout/activity_super_exposure_0", com.belnetec.week8.R.layout.activity_super_exposure);
      sKeys.put("layout/activity_top_message_0", com.belnetec.week8.R.layout.activity_top_message);
      sKeys.put("layout/activity_unlock_record_list_0", com.belnetec.week8.R.layout.activity_unlock_record_list);
      sKeys.put("layout/activity_user_details_0", com.belnetec.week8.R.layout.activity_user_details);
      sKeys.put("layout/activity_user_info_preview_0", com.belnetec.week8.R.layout.activity_user_info_preview);
      sKeys.put("layout/activity_user_resource_detail_0", com.belnetec.week8.R.layout.activity_user_resource_detail);
      sKeys.put("layout/activity_vip_open_record_0", com.belnetec.week8.R.layout.activity_vip_open_record);
      sKeys.put("layout/activity_withdraw_0", com.belnetec.week8.R.layout.activity_withdraw);
      sKeys.put("layout/album_encryption_layout_0", com.belnetec.week8.R.layout.album_encryption_layout);
      sKeys.put("layout/bottom_dialog_fragment_buy_one_click_greet_times_0", com.belnetec.week8.R.layout.bottom_dialog_fragment_buy_one_click_greet_times);
      sKeys.put("layout/bottom_dialog_fragment_buy_populary_top_times_0", com.belnetec.week8.R.layout.bottom_dialog_fragment_buy_populary_top_times);
      sKeys.put("layout/bottom_dialog_fragment_dynamic_select_0", com.belnetec.week8.R.layout.bottom_dialog_fragment_dynamic_select);
      sKeys.put("layout/bottom_dialog_fragment_good_looks_0", com.belnetec.week8.R.layout.bottom_dialog_fragment_good_looks);
      sKeys.put("layout/bottom_dialog_fragment_one_click_greet_0", com.belnetec.week8.R.layout.bottom_dialog_fragment_one_click_greet);
      sKeys.put("layout/bottom_dialog_fragment_set_userstate_0", com.belnetec.week8.R.layout.bottom_dialog_fragment_set_userstate);
      sKeys.put("layout/bottom_dialog_fragment_similarity_0", com.belnetec.week8.R.layout.bottom_dialog_fragment_similarity);
      sKeys.put("layout/bottom_dialog_fragment_view_wechat_0", com.belnetec.week8.R.layout.bottom_dialog_fragment_view_wechat);
      sKeys.put("layout/bottom_input_layout_0", com.belnetec.week8.R.layout.bottom_input_layout);
      sKeys.put("layout/chat_input_view_0", com.belnetec.week8.R.layout.chat_input_view);
      sKeys.put("layout/common_refresh_footer_0", com.belnetec.week8.R.layout.common_refresh_footer);
      sKeys.put("layout/common_refresh_header_0", com.belnetec.week8.R.layout.common_refresh_header);
      sKeys.put("layout/dialog_app_protocol_0", com.belnetec.week8.R.layout.dialog_app_protocol);
      sKeys.put("layout/dialog_bottom_fragment_vip_prompt_activate_0", com.belnetec.week8.R.layout.dialog_bottom_fragment_vip_prompt_activate);
      sKeys.put("layout/dialog_bottom_tip_0", com.belnetec.week8.R.layout.dialog_bottom_tip);
      sKeys.put("layout/dialog_bottom_tip2_0", com.belnetec.week8.R.layout.dialog_bottom_tip2);
      sKeys.put("layout/dialog_choose_gender_tip_0", com.belnetec.week8.R.layout.dialog_choose_gender_tip);
      sKeys.put("layout/dialog_emoji_level_0", com.belnetec.week8.R.layout.dialog_emoji_level);
      sKeys.put("layout/dialog_fragment2_bind_mobile_0", com.belnetec.week8.R.layout.dialog_fragment2_bind_mobile);
      sKeys.put("layout/dialog_fragment_announcement_0", com.belnetec.week8.R.layout.dialog_fragment_announcement);
      sKeys.put("layout/dialog_fragment_authentication_0", com.belnetec.week8.R.layout.dialog_fragment_authentication);
      sKeys.put("layout/dialog_fragment_bind_mobile_0", com.belnetec.week8.R.layout.dialog_fragment_bind_mobile);
      sKeys.put("layout/dialog_fragment_common_shortcuts_0", com.belnetec.week8.R.layout.dialog_fragment_common_shortcuts);
      sKeys.put("layout/dialog_fragment_e_coins_get_0", com.belnetec.week8.R.layout.dialog_fragment_e_coins_get);
      sKeys.put("layout/dialog_fragment_ecurr_recharge_0", com.belnetec.week8.R.layout.dialog_fragment_ecurr_recharge);
      sKeys.put("layout/dialog_fragment_goddess_cert_0", com.belnetec.week8.R.layout.dialog_fragment_goddess_cert);
      sKeys.put("layout/dialog_fragment_main_activity_0", com.belnetec.week8.R.layout.dialog_fragment_main_activity);
      sKeys.put("layout/dialog_fragment_male_recommend_0", com.belnetec.week8.R.layout.dialog_fragment_male_recommend);
      sKeys.put("layout/dialog_fragment_payment_confirm_0", com.belnetec.week8.R.layout.dialog_fragment_payment_confirm);
      sKeys.put("layout/dialog_fragment_payment_options_0", com.belnetec.week8.R.layout.dialog_fragment_payment_options);
      sKeys.put("layout/dialog_fragment_pop_top_pre_ex_0", com.belnetec.week8.R.layout.dialog_fragment_pop_top_pre_ex);
      sKeys.put("layout/dialog_fragment_real_person_auth_result_0", com.belnetec.week8.R.layout.dialog_fragment_real_person_auth_result);
      sKeys.put("layout/dialog_fragment_reason_for_payment_0", com.belnetec.week8.R.layout.dialog_fragment_reason_for_payment);
      sKeys.put("layout/dialog_fragment_receivable_commission_0", com.belnetec.week8.R.layout.dialog_fragment_receivable_commission);
      sKeys.put("layout/dialog_fragment_remain_unlock_0", com.belnetec.week8.R.layout.dialog_fragment_remain_unlock);
      sKeys.put("layout/dialog_fragment_remain_unlock2_0", com.belnetec.week8.R.layout.dialog_fragment_remain_unlock2);
      sKeys.put("layout/dialog_fragment_select_payment_method_0", com.belnetec.week8.R.layout.dialog_fragment_select_payment_method);
      sKeys.put("layout/dialog_fragment_selected_voting_tips_0", com.belnetec.week8.R.layout.dialog_fragment_selected_voting_tips);
      sKeys.put("layout/dialog_fragment_self_label_0", com.belnetec.week8.R.layout.dialog_fragment_self_label);
      sKeys.put("layout/dialog_fragment_share_vip_0", com.belnetec.week8.R.layout.dialog_fragment_share_vip);
      sKeys.put("layout/dialog_fragment_shooting_error_0", com.belnetec.week8.R.layout.dialog_fragment_shooting_error);
      sKeys.put("layout/dialog_fragment_show_vip_0", com.belnetec.week8.R.layout.dialog_fragment_show_vip);
      sKeys.put("layout/dialog_fragment_start_real_person_auth_0", com.belnetec.week8.R.layout.dialog_fragment_start_real_person_auth);
      sKeys.put("layout/dialog_fragment_system_recommend_foucs_list_0", com.belnetec.week8.R.layout.dialog_fragment_system_recommend_foucs_list);
      sKeys.put("layout/dialog_fragment_time_slot_0", com.belnetec.week8.R.layout.dialog_fragment_time_slot);
      sKeys.put("layout/dialog_fragment_unlock_private_chat_and_wechat_0", com.belnetec.week8.R.layout.dialog_fragment_unlock_private_chat_and_wechat);
      sKeys.put("layout/dialog_fragment_user_agreement_tip_0", com.belnetec.week8.R.layout.dialog_fragment_user_agreement_tip);
      sKeys.put("layout/dialog_fragment_user_detail_info_0", com.belnetec.week8.R.layout.dialog_fragment_user_detail_info);
      sKeys.put("layout/dialog_fragment_view_wechat_0", com.belnetec.week8.R.layout.dialog_fragment_view_wechat);
      sKeys.put("layout/dialog_fragment_vip_privilege_prepay_0", com.belnetec.week8.R.layout.dialog_fragment_vip_privilege_prepay);
      sKeys.put("layout/dialog_fragment_vip_prompt_activate_0", com.belnetec.week8.R.layout.dialog_fragment_vip_prompt_activate);
      sKeys.put("layout/dialog_fragment_vip_success_opened_0", com.belnetec.week8.R.layout.dialog_fragment_vip_success_opened);
      sKeys.put("layout/dialog_fragment_wechat_public_account_0", com.belnetec.week8.R.layout.dialog_fragment_wechat_public_account);
      sKeys.put("layout/emoji_container_0", com.belnetec.week8.R.layout.emoji_container);
      sKeys.put("layout/empty_dynamic_0", com.belnetec.week8.R.layout.empty_dynamic);
      sKeys.put("layout/fragment_add_customer_service_0", com.belnetec.week8.R.layout.fragment_add_customer_service);
      sKeys.put("layout/fragment_auth_select_avatar_0", com.belnetec.week8.R.layout.fragment_auth_select_avatar);
      sKeys.put("layout/fragment_auth_shoot_comparison_0", com.belnetec.week8.R.layout.fragment_auth_shoot_comparison);
      sKeys.put("layout/fragment_authentication_failed_0", com.belnetec.week8.R.layout.fragment_authentication_failed);
      sKeys.put("layout/fragment_authentication_not_certified_0", com.belnetec.week8.R.layout.fragment_authentication_not_certified);
      sKeys.put("layout/fragment_authentication_review_0", com.belnetec.week8.R.layout.fragment_authentication_review);
      sKeys.put("layout/fragment_authentication_successful_0", com.belnetec.week8.R.layout.fragment_authentication_successful);
      sKeys.put("layout/fragment_avatar_similarity_0", com.belnetec.week8.R.layout.fragment_avatar_similarity);
      sKeys.put("layout/fragment_certification_0", com.belnetec.week8.R.layout.fragment_certification);
      sKeys.put("layout/fragment_certification_add_contact_0", com.belnetec.week8.R.layout.fragment_certification_add_contact);
      sKeys.put("layout/fragment_certified_complete_information_0", com.belnetec.week8.R.layout.fragment_certified_complete_information);
      sKeys.put("layout/fragment_certified_upload_image_0", com.belnetec.week8.R.layout.fragment_certified_upload_image);
      sKeys.put("layout/fragment_city_list_0", com.belnetec.week8.R.layout.fragment_city_list);
      sKeys.put("layout/fragment_commission_0", com.belnetec.week8.R.layout.fragment_commission);
      sKeys.put("layout/fragment_conversation_list_0", com.belnetec.week8.R.layout.fragment_conversation_list);
      sKeys.put("layout/fragment_dynamic_0", com.belnetec.week8.R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_dynamic_child_0", com.belnetec.week8.R.layout.fragment_dynamic_child);
      sKeys.put("layout/fragment_e_currency_0", com.belnetec.week8.R.layout.fragment_e_currency);
      sKeys.put("layout/fragment_emoji_container_0", com.belnetec.week8.R.layout.fragment_emoji_container);
      sKeys.put("layout/fragment_emoji_list_0", com.belnetec.week8.R.layout.fragment_emoji_list);
      sKeys.put("layout/fragment_face_recognition_0", com.belnetec.week8.R.layout.fragment_face_recognition);
      sKeys.put("layout/fragment_follows_or_fans_list_0", com.belnetec.week8.R.layout.fragment_follows_or_fans_list);
      sKeys.put("layout/fragment_home_0", com.belnetec.week8.R.layout.fragment_home);
      sKeys.put("layout/fragment_impression_0", com.belnetec.week8.R.layout.fragment_impression);
      sKeys.put("layout/fragment_material_0", com.belnetec.week8.R.layout.fragment_material);
      sKeys.put("layout/fragment_member_centre_vip_0", com.belnetec.week8.R.layout.fragment_member_centre_vip);
      sKeys.put("layout/fragment_message_0", com.belnetec.week8.R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", com.belnetec.week8.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_dynamic_0", com.belnetec.week8.R.layout.fragment_mine_dynamic);
      sKeys.put("layout/fragment_my_browse_history_list_0", com.belnetec.week8.R.layout.fragment_my_browse_history_list);
      sKeys.put("layout/fragment_my_unlocked_user_list_0", com.belnetec.week8.R.layout.fragment_my_unlocked_user_list);
      sKeys.put("layout/fragment_normal_vip_activiate_0", com.belnetec.week8.R.layout.fragment_normal_vip_activiate);
      sKeys.put("layout/fragment_personal_information_dynamic_0", com.belnetec.week8.R.layout.fragment_personal_information_dynamic);
      sKeys.put("layout/fragment_picture_preview_0", com.belnetec.week8.R.layout.fragment_picture_preview);
      sKeys.put("layout/fragment_picture_selector_0", com.belnetec.week8.R.layout.fragment_picture_selector);
      sKeys.put("layout/fragment_prepayment_goods_0", com.belnetec.week8.R.layout.fragment_prepayment_goods);
      sKeys.put("layout/fragment_recommend_0", com.belnetec.week8.R.layout.fragment_recommend);
      sKeys.put("layout/fragment_record_voice_0", com.belnetec.week8.R.layout.fragment_record_voice);
      sKeys.put("layout/fragment_refresh_recycler_0", com.belnetec.week8.R.layout.fragment_refresh_recycler);
      sKeys.put("layout/fragment_select_topic_0", com.belnetec.week8.R.layout.fragment_select_topic);
      sKeys.put("layout/fragment_select_voting_not_passed_0", com.belnetec.week8.R.layout.fragment_select_voting_not_passed);
      sKeys.put("layout/fragment_select_voting_process_0", com.belnetec.week8.R.layout.fragment_select_voting_process);
      sKeys.put("layout/fragment_selected_apply_0", com.belnetec.week8.R.layout.fragment_selected_apply);
      sKeys.put("layout/fragment_selected_apply_fail_0", com.belnetec.week8.R.layout.fragment_selected_apply_fail);
      sKeys.put("layout/fragment_selected_apply_guide_0", com.belnetec.week8.R.layout.fragment_selected_apply_guide);
      sKeys.put("layout/fragment_selected_apply_passed_0", com.belnetec.week8.R.layout.fragment_selected_apply_passed);
      sKeys.put("layout/fragment_selected_apply_review_0", com.belnetec.week8.R.layout.fragment_selected_apply_review);
      sKeys.put("layout/fragment_selected_voting_0", com.belnetec.week8.R.layout.fragment_selected_voting);
      sKeys.put("layout/fragment_selected_voting_result_0", com.belnetec.week8.R.layout.fragment_selected_voting_result);
      sKeys.put("layout/fragment_send_shortcut_phrase_0", com.belnetec.week8.R.layout.fragment_send_shortcut_phrase);
      sKeys.put("layout/fragment_send_wx_0", com.belnetec.week8.R.layout.fragment_send_wx);
      sKeys.put("layout/fragment_unlocked_me_user_list_0", com.belnetec.week8.R.layout.fragment_unlocked_me_user_list);
      sKeys.put("layout/fragment_user_resource_detail_0", com.belnetec.week8.R.layout.fragment_user_resource_detail);
      sKeys.put("layout/fragment_vip_activate_goods_0", com.belnetec.week8.R.layout.fragment_vip_activate_goods);
      sKeys.put("layout/fragment_who_seen_me_list_0", com.belnetec.week8.R.layout.fragment_who_seen_me_list);
      sKeys.put("layout/fragment_withdraw_record_0", com.belnetec.week8.R.layout.fragment_withdraw_record);
      sKeys.put("layout/gift_container_0", com.belnetec.week8.R.layout.gift_container);
      sKeys.put("layout/header_banner_0", com.belnetec.week8.R.layout.header_banner);
      sKeys.put("layout/home_item_tab_0", com.belnetec.week8.R.layout.home_item_tab);
      sKeys.put("layout/item_account_logout_0", com.belnetec.week8.R.layout.item_account_logout);
      sKeys.put("layout/item_add_my_wechat_0", com.belnetec.week8.R.layout.item_add_my_wechat);
      sKeys.put("layout/item_add_photos_0", com.belnetec.week8.R.layout.item_add_photos);
      sKeys.put("layout/item_add_user_gallery_0", com.belnetec.week8.R.layout.item_add_user_gallery);
      sKeys.put("layout/item_add_wx_0", com.belnetec.week8.R.layout.item_add_wx);
      sKeys.put("layout/item_album_mine_0", com.belnetec.week8.R.layout.item_album_mine);
      sKeys.put("layout/item_base_operation_person_0", com.belnetec.week8.R.layout.item_base_operation_person);
      sKeys.put("layout/item_base_user_info_0", com.belnetec.week8.R.layout.item_base_user_info);
      sKeys.put("layout/item_bottom_tip_0", com.belnetec.week8.R.layout.item_bottom_tip);
      sKeys.put("layout/item_bottom_tip2_0", com.belnetec.week8.R.layout.item_bottom_tip2);
      sKeys.put("layout/item_buy_one_click_times_0", com.belnetec.week8.R.layout.item_buy_one_click_times);
      sKeys.put("layout/item_buy_popularity_top_0", com.belnetec.week8.R.layout.item_buy_popularity_top);
      sKeys.put("layout/item_certification_0", com.belnetec.week8.R.layout.item_certification);
      sKeys.put("layout/item_certification_dialog_private_0", com.belnetec.week8.R.layout.item_certification_dialog_private);
      sKeys.put("layout/item_chat_pic_0", com.belnetec.week8.R.layout.item_chat_pic);
      sKeys.put("layout/item_commission_record_0", com.belnetec.week8.R.layout.item_commission_record);
      sKeys.put("layout/item_common_tab_0", com.belnetec.week8.R.layout.item_common_tab);
      sKeys.put("layout/item_container_menu_0", com.belnetec.week8.R.layout.item_container_menu);
      sKeys.put("layout/item_cus_filter_select_0", com.belnetec.week8.R.layout.item_cus_filter_select);
      sKeys.put("layout/item_dialog_certification_0", com.belnetec.week8.R.layout.item_dialog_certification);
      sKeys.put("layout/item_dynamic_0", com.belnetec.week8.R.layout.item_dynamic);
      sKeys.put("layout/item_dynamic2_0", com.belnetec.week8.R.layout.item_dynamic2);
      sKeys.put("layout/item_dynamic_add_album_0", com.belnetec.week8.R.layout.item_dynamic_add_album);
      sKeys.put("layout/item_dynamic_album_selected_0", com.belnetec.week8.R.layout.item_dynamic_album_selected);
      sKeys.put("layout/item_dynamic_image_0", com.belnetec.week8.R.layout.item_dynamic_image);
      sKeys.put("layout/item_dynamic_list_image_0", com.belnetec.week8.R.layout.item_dynamic_list_image);
      sKeys.put("layout/item_dynamic_list_video_0", com.belnetec.week8.R.layout.item_dynamic_list_video);
      sKeys.put("layout/item_dynamic_notification_0", com.belnetec.week8.R.layout.item_dynamic_notification);
      sKeys.put("layout/item_dynamic_preview_0", com.belnetec.week8.R.layout.item_dynamic_preview);
      sKeys.put("layout/item_dynamic_tab_0", com.belnetec.week8.R.layout.item_dynamic_tab);
      sKeys.put("layout/item_eb_goods_0", com.belnetec.week8.R.layout.item_eb_goods);
      sKeys.put("layout/item_emoji_0", com.belnetec.week8.R.layout.item_emoji);
      sKeys.put("layout/item_emoji_sort_0", com.belnetec.week8.R.layout.item_emoji_sort);
      sKeys.put("layout/item_follows_and_fans_0", com.belnetec.week8.R.layout.item_follows_and_fans);
      sKeys.put("layout/item_follows_or_fans_0", com.belnetec.week8.R.layout.item_follows_or_fans);
      sKeys.put("layout/item_header_text_view_0", com.belnetec.week8.R.layout.item_header_text_view);
      sKeys.put("layout/item_help_center_tab_0", com.belnetec.week8.R.layout.item_help_center_tab);
      sKeys.put("layout/item_help_first_0", com.belnetec.week8.R.layout.item_help_first);
      sKeys.put("layout/item_help_second_0", com.belnetec.week8.R.layout.item_help_second);
      sKeys.put("layout/item_home_car_female_0", com.belnetec.week8.R.layout.item_home_car_female);
      sKeys.put("layout/item_home_card_album_0", com.belnetec.week8.R.layout.item_home_card_album);
      sKeys.put("layout/item_home_card_newcommer_album_0", com.belnetec.week8.R.layout.item_home_card_newcommer_album);
      sKeys.put("layout/item_home_filter_0", com.belnetec.week8.R.layout.item_home_filter);
      sKeys.put("layout/item_home_newcommer_0", com.belnetec.week8.R.layout.item_home_newcommer);
      sKeys.put("layout/item_home_recommend_0", com.belnetec.week8.R.layout.item_home_recommend);
      sKeys.put("layout/item_home_recommend_activity_0", com.belnetec.week8.R.layout.item_home_recommend_activity);
      sKeys.put("layout/item_home_recommend_activity_new_0", com.belnetec.week8.R.layout.item_home_recommend_activity_new);
      sKeys.put("layout/item_home_recommend_banner_0", com.belnetec.week8.R.layout.item_home_recommend_banner);
      sKeys.put("layout/item_home_tab_more_0", com.belnetec.week8.R.layout.item_home_tab_more);
      sKeys.put("layout/item_home_top_list_0", com.belnetec.week8.R.layout.item_home_top_list);
      sKeys.put("layout/item_hot_city_0", com.belnetec.week8.R.layout.item_hot_city);
      sKeys.put("layout/item_image_home_0", com.belnetec.week8.R.layout.item_image_home);
      sKeys.put("layout/item_male_recommend_0", com.belnetec.week8.R.layout.item_male_recommend);
      sKeys.put("layout/item_member_centre_0", com.belnetec.week8.R.layout.item_member_centre);
      sKeys.put("layout/item_mine_about_0", com.belnetec.week8.R.layout.item_mine_about);
      sKeys.put("layout/item_mine_album_image_0", com.belnetec.week8.R.layout.item_mine_album_image);
      sKeys.put("layout/item_mine_banner_0", com.belnetec.week8.R.layout.item_mine_banner);
      sKeys.put("layout/item_mine_function_0", com.belnetec.week8.R.layout.item_mine_function);
      sKeys.put("layout/item_modify_avatar_0", com.belnetec.week8.R.layout.item_modify_avatar);
      sKeys.put("layout/item_modify_upload_image_0", com.belnetec.week8.R.layout.item_modify_upload_image);
      sKeys.put("layout/item_modify_upload_video_0", com.belnetec.week8.R.layout.item_modify_upload_video);
      sKeys.put("layout/item_my_browse_history_list_0", com.belnetec.week8.R.layout.item_my_browse_history_list);
      sKeys.put("layout/item_my_unlocked_user_list_0", com.belnetec.week8.R.layout.item_my_unlocked_user_list);
      sKeys.put("layout/item_my_wechat_0", com.belnetec.week8.R.layout.item_my_wechat);
      sKeys.put("layout/item_nearby_resource_0", com.belnetec.week8.R.layout.item_nearby_resource);
      sKeys.put("layout/item_nearby_resource_placeholder_0", com.belnetec.week8.R.layout.item_nearby_resource_placeholder);
      sKeys.put("layout/item_no_certified_0", com.belnetec.week8.R.layout.item_no_certified);
      sKeys.put("layout/item_obtain_record_0", com.belnetec.week8.R.layout.item_obtain_record);
      sKeys.put("layout/item_one_click_greeting_0", com.belnetec.week8.R.layout.item_one_click_greeting);
      sKeys.put("layout/item_one_click_greeting_success_user_0", com.belnetec.week8.R.layout.item_one_click_greeting_success_user);
      sKeys.put("layout/item_other_function_0", com.belnetec.week8.R.layout.item_other_function);
      sKeys.put("layout/item_payment_options_0", com.belnetec.week8.R.layout.item_payment_options);
      sKeys.put("layout/item_personal_info_dynamic_no_img_0", com.belnetec.week8.R.layout.item_personal_info_dynamic_no_img);
      sKeys.put("layout/item_personal_info_dynamic_preview_0", com.belnetec.week8.R.layout.item_personal_info_dynamic_preview);
      sKeys.put("layout/item_personal_info_wechat_0", com.belnetec.week8.R.layout.item_personal_info_wechat);
      sKeys.put("layout/item_personal_infomation_album_0", com.belnetec.week8.R.layout.item_personal_infomation_album);
      sKeys.put("layout/item_picture_select_0", com.belnetec.week8.R.layout.item_picture_select);
      sKeys.put("layout/item_picture_small_cover_0", com.belnetec.week8.R.layout.item_picture_small_cover);
      sKeys.put("layout/item_prepay_svip_goods_0", com.belnetec.week8.R.layout.item_prepay_svip_goods);
      sKeys.put("layout/item_prepay_vip_goods_0", com.belnetec.week8.R.layout.item_prepay_vip_goods);
      sKeys.put("layout/item_reason_for_payment_0", com.belnetec.week8.R.layout.item_reason_for_payment);
      sKeys.put("layout/item_recharge_record_0", com.belnetec.week8.R.layout.item_recharge_record);
      sKeys.put("layout/item_reds_in_same_city_0", com.belnetec.week8.R.layout.item_reds_in_same_city);
      sKeys.put("layout/item_reply_gift_0", com.belnetec.week8.R.layout.item_reply_gift);
      sKeys.put("layout/item_reply_knapsack_0", com.belnetec.week8.R.layout.item_reply_knapsack);
      sKeys.put("layout/item_reply_land_gift_0", com.belnetec.week8.R.layout.item_reply_land_gift);
      sKeys.put("layout/item_report_resasons_0", com.belnetec.week8.R.layout.item_report_resasons);
      sKeys.put("layout/item_resource_detail_album_image_0", com.belnetec.week8.R.layout.item_resource_detail_album_image);
      sKeys.put("layout/item_resource_detail_album_image2_0", com.belnetec.week8.R.layout.item_resource_detail_album_image2);
      sKeys.put("layout/item_resource_detail_album_video_0", com.belnetec.week8.R.layout.item_resource_detail_album_video);
      sKeys.put("layout/item_resource_detail_album_video2_0", com.belnetec.week8.R.layout.item_resource_detail_album_video2);
      // This entry and the "detaile" entries further down are separate layouts with separate keys.
      // Merging or dropping either one removes that layout from the lookup.
      sKeys.put("layout/item_resource_detail_dynamic_0", com.belnetec.week8.R.layout.item_resource_detail_dynamic);
      sKeys.put("layout/item_resource_detail_dynamic2_0", com.belnetec.week8.R.layout.item_resource_detail_dynamic2);
      // Distinct from item_resource_detail_dynamic above; both names exist as resources and both
      // need their own entry.
      sKeys.put("layout/item_resource_detaile_dynamic_0", com.belnetec.week8.R.layout.item_resource_detaile_dynamic);
      sKeys.put("layout/item_resource_detaile_dynamic2_0", com.belnetec.week8.R.layout.item_resource_detaile_dynamic2);
      sKeys.put("layout/item_selecte_apply_guide_0", com.belnetec.week8.R.layout.item_selecte_apply_guide);
      sKeys.put("layout/item_send_wx_0", com.belnetec.week8.R.layout.item_send_wx);
      sKeys.put("layout/item_share_image_0", com.belnetec.week8.R.layout.item_share_image);
      sKeys.put("layout/item_share_menu_0", com.belnetec.week8.R.layout.item_share_menu);
      sKeys.put("layout/item_share_poster_0", com.belnetec.week8.R.layout.item_share_poster);
      sKeys.put("layout/item_share_poster_bottom_0", com.belnetec.week8.R.layout.item_share_poster_bottom);
      sKeys.put("layout/item_share_poster_style_2_0", com.belnetec.week8.R.layout.item_share_poster_style_2);
      sKeys.put("layout/item_share_poster_style_3_0", com.belnetec.week8.R.layout.item_share_poster_style_3);
      sKeys.put("layout/item_shortcut_phrase_0", com.belnetec.week8.R.layout.item_shortcut_phrase);
      sKeys.put("layout/item_shortcut_phrase_list_0", com.belnetec.week8.R.layout.item_shortcut_phrase_list);
      sKeys.put("layout/item_sign_in_0", com.belnetec.week8.R.layout.item_sign_in);
      sKeys.put("layout/item_sign_in_week_0", com.belnetec.week8.R.layout.item_sign_in_week);
      sKeys.put("layout/item_small_picture_0", com.belnetec.week8.R.layout.item_small_picture);
      sKeys.put("layout/item_special_goods_0", com.belnetec.week8.R.layout.item_special_goods);
      sKeys.put("layout/item_step_0", com.belnetec.week8.R.layout.item_step);
      sKeys.put("layout/item_svip_activate_banner_common_image_0", com.belnetec.week8.R.layout.item_svip_activate_banner_common_image);
      sKeys.put("layout/item_svip_activate_banner_invisibility_0", com.belnetec.week8.R.layout.item_svip_activate_banner_invisibility);
      sKeys.put("layout/item_svip_activate_banner_m_more_dynamic_0", com.belnetec.week8.R.layout.item_svip_activate_banner_m_more_dynamic);
      sKeys.put("layout/item_svip_activate_banner_m_recommend_0", com.belnetec.week8.R.layout.item_svip_activate_banner_m_recommend);
      sKeys.put("layout/item_svip_activate_banner_m_who_see_me_0", com.belnetec.week8.R.layout.item_svip_activate_banner_m_who_see_me);
      sKeys.put("layout/item_tag_common_0", com.belnetec.week8.R.layout.item_tag_common);
      sKeys.put("layout/item_unlock_history_0", com.belnetec.week8.R.layout.item_unlock_history);
      sKeys.put("layout/item_unlocked_me_user_list_0", com.belnetec.week8.R.layout.item_unlocked_me_user_list);
      sKeys.put("layout/item_upfront_payment_options_0", com.belnetec.week8.R.layout.item_upfront_payment_options);
      sKeys.put("layout/item_upload_image_0", com.belnetec.week8.R.layout.item_upload_image);
      sKeys.put("layout/item_upload_image_add_0", com.belnetec.week8.R.layout.item_upload_image_add);
      sKeys.put("layout/item_user_detail_album_image_0", com.belnetec.week8.R.layout.item_user_detail_album_image);
      sKeys.put("layout/item_user_detail_album_video_0", com.belnetec.week8.R.layout.item_user_detail_album_video);
      sKeys.put("layout/item_user_detail_dynamic_0", com.belnetec.week8.R.layout.item_user_detail_dynamic);
      sKeys.put("layout/item_user_info_pic_0", com.belnetec.week8.R.layout.item_user_info_pic);
      sKeys.put("layout/item_user_resource_indicator_0", com.belnetec.week8.R.layout.item_user_resource_indicator);
      sKeys.put("layout/item_userstate_wheel_0", com.belnetec.week8.R.layout.item_userstate_wheel);
      sKeys.put("layout/item_vip_activate_banner_common_image_0", com.belnetec.week8.R.layout.item_vip_activate_banner_common_image);
      sKeys.put("layout/item_vip_activate_banner_f_more_dynamic_0", com.belnetec.week8.R.layout.item_vip_activate_banner_f_more_dynamic);
      sKeys.put("layout/item_vip_activate_banner_f_recommend_0", com.belnetec.week8.R.layout.item_vip_activate_banner_f_recommend);
      sKeys.put("layout/item_vip_activate_banner_f_who_see_me_0", com.belnetec.week8.R.layout.item_vip_activate_banner_f_who_see_me);
      sKeys.put("layout/item_vip_activate_banner_invisibility_0", com.belnetec.week8.R.layout.item_vip_activate_banner_invisibility);
      sKeys.put("layout/item_vip_activate_banner_m_burn_after_read_0", com.belnetec.week8.R.layout.item_vip_activate_banner_m_burn_after_read);
      sKeys.put("layout/item_vip_activate_banner_m_more_dynamic_0", com.belnetec.week8.R.layout.item_vip_activate_banner_m_more_dynamic);
      sKeys.put("layout/item_vip_activate_banner_m_recommend_0", com.belnetec.week8.R.layout.item_vip_activate_banner_m_recommend);
      sKeys.put("layout/item_vip_activate_banner_m_who_see_me_0", com.belnetec.week8.R.layout.item_vip_activate_banner_m_who_see_me);
      sKeys.put("layout/item_vip_activate_banner_unlock_wx_0", com.belnetec.week8.R.layout.item_vip_activate_banner_unlock_wx);
      sKeys.put("layout/item_vip_banner_one_key_say_hello_0", com.belnetec.week8.R.layout.item_vip_banner_one_key_say_hello);
      sKeys.put("layout/item_vip_price_0", com.belnetec.week8.R.layout.item_vip_price);
      sKeys.put("layout/item_vip_price_activate_0", com.belnetec.week8.R.layout.item_vip_price_activate);
      sKeys.put("layout/item_vip_price_qudao_0", com.belnetec.week8.R.layout.item_vip_price_qudao);
      sKeys.put("layout/item_vip_price_svip_0", com.belnetec.week8.R.layout.item_vip_price_svip);
      sKeys.put("layout/item_vip_price_svip_activate_0", com.belnetec.week8.R.layout.item_vip_price_svip_activate);
      sKeys.put("layout/item_vip_privilege_prepay_0", com.belnetec.week8.R.layout.item_vip_privilege_prepay);
      sKeys.put("layout/item_voting_image_0", com.belnetec.week8.R.layout.item_voting_image);
      sKeys.put("layout/item_voting_record_0", com.belnetec.week8.R.layout.item_voting_record);
      sKeys.put("layout/item_wechat_list_add_0", com.belnetec.week8.R.layout.item_wechat_list_add);
      sKeys.put("layout/item_who_seen_me_list_0", com.belnetec.week8.R.layout.item_who_seen_me_list);
      sKeys.put("layout/layout_home_newcommer_skeleton_0", com.belnetec.week8.R.layout.layout_home_newcommer_skeleton);
      sKeys.put("layout/layout_home_recommend_skeleton_0", com.belnetec.week8.R.layout.layout_home_recommend_skeleton);
      sKeys.put("layout/layout_input_recordvoice_0", com.belnetec.week8.R.layout.layout_input_recordvoice);
      sKeys.put("layout/layout_material_bottom_menu_0", com.belnetec.week8.R.layout.layout_material_bottom_menu);
      sKeys.put("layout/layout_material_dynamic_preview_0", com.belnetec.week8.R.layout.layout_material_dynamic_preview);
      sKeys.put("layout/layout_material_title_info_0", com.belnetec.week8.R.layout.layout_material_title_info);
      sKeys.put("layout/layout_material_user_info_0", com.belnetec.week8.R.layout.layout_material_user_info);
      sKeys.put("layout/layout_mine_sign_in_0", com.belnetec.week8.R.layout.layout_mine_sign_in);
      sKeys.put("layout/layout_mine_vip_card_0", com.belnetec.week8.R.layout.layout_mine_vip_card);
      sKeys.put("layout/layout_mine_vip_privilege_0", com.belnetec.week8.R.layout.layout_mine_vip_privilege);
      sKeys.put("layout/layout_mine_wallet_0", com.belnetec.week8.R.layout.layout_mine_wallet);
      sKeys.put("layout/layout_modify_userinfo_base_info_0", com.belnetec.week8.R.layout.layout_modify_userinfo_base_info);
      sKeys.put("layout/layout_modify_userinfo_contact_details_0", com.belnetec.week8.R.layout.layout_modify_userinfo_contact_details);
      sKeys.put("layout/layout_modify_userinfo_data_integrity_0", com.belnetec.week8.R.layout.layout_modify_userinfo_data_integrity);
      sKeys.put("layout/layout_modify_userinfo_my_tag_0", com.belnetec.week8.R.layout.layout_modify_userinfo_my_tag);
      sKeys.put("layout/layout_modify_userinfo_self_introduction_0", com.belnetec.week8.R.layout.layout_modify_userinfo_self_introduction);
      sKeys.put("layout/layout_paybutton_tip_0", com.belnetec.week8.R.layout.layout_paybutton_tip);
      sKeys.put("layout/layout_recycler_0", com.belnetec.week8.R.layout.layout_recycler);
      // When adding or removing an entry, keep the capacity passed to the HashMap constructor in
      // step with the entry count. The map stays correct either way, but only a matching capacity
      // avoids resizing.
      sKeys.put("layout/main_bottom_tab_0", com.belnetec.week8.R.layout.main_bottom_tab);
      sKeys.put("layout/main_item_tab_layout_0", com.belnetec.week8.R.layout.main_item_tab_layout);
      sKeys.put("layout/member_centre_svip_card_0", com.belnetec.week8.R.layout.member_centre_svip_card);
      sKeys.put("layout/member_centre_vip_card_0", com.belnetec.week8.R.layout.member_centre_vip_card);
      sKeys.put("layout/message_list_wechat_header_view_0", com.belnetec.week8.R.layout.message_list_wechat_header_view);
      sKeys.put("layout/newcommer_gift_bag_0", com.belnetec.week8.R.layout.newcommer_gift_bag);
      sKeys.put("layout/pay_wechat_an_alipay_view_0", com.belnetec.week8.R.layout.pay_wechat_an_alipay_view);
      sKeys.put("layout/payment_button_0", com.belnetec.week8.R.layout.payment_button);
      sKeys.put("layout/payment_more_view_0", com.belnetec.week8.R.layout.payment_more_view);
      sKeys.put("layout/picture_one_sheet_0", com.belnetec.week8.R.layout.picture_one_sheet);
      sKeys.put("layout/picture_three_sheet_0", com.belnetec.week8.R.layout.picture_three_sheet);
      sKeys.put("layout/picture_two_sheet_0", com.belnetec.week8.R.layout.picture_two_sheet);
      sKeys.put("layout/popup_message_0", com.belnetec.week8.R.layout.popup_message);
      sKeys.put("layout/prepayment_goods_layout_0", com.belnetec.week8.R.layout.prepayment_goods_layout);
      sKeys.put("layout/recycler_view_0", com.belnetec.week8.R.layout.recycler_view);
      sKeys.put("layout/reds_in_same_city_layout_0", com.belnetec.week8.R.layout.reds_in_same_city_layout);
      sKeys.put("layout/select_vote_empty_view_layout_0", com.belnetec.week8.R.layout.select_vote_empty_view_layout);
      sKeys.put("layout/tab_item_conversation_0", com.belnetec.week8.R.layout.tab_item_conversation);
      sKeys.put("layout/toast_success_0", com.belnetec.week8.R.layout.toast_success);
      sKeys.put("layout/toast_warn_0", com.belnetec.week8.R.layout.toast_warn);
      sKeys.put("layout/upload_view_0", com.belnetec.week8.R.layout.upload_view);
      sKeys.put("layout/view_home_activity_0", com.belnetec.week8.R.layout.view_home_activity);
      sKeys.put("layout/view_recycler_0", com.belnetec.week8.R.layout.view_recycler);
      sKeys.put("layout/view_wechat_info_0", com.belnetec.week8.R.layout.view_wechat_info);
      sKeys.put("layout/wechat_info_view_0", com.belnetec.week8.R.layout.wechat_info_view);
    }
  }
}
