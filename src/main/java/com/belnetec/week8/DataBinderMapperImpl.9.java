package com.belnetec.week8;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belnetec.week8.databinding.ItemMyWechatBindingImpl;
import com.belnetec.week8.databinding.ItemNearbyResourceBindingImpl;
import com.belnetec.week8.databinding.ItemNearbyResourcePlaceholderBindingImpl;
import com.belnetec.week8.databinding.ItemNoCertifiedBindingImpl;
import com.belnetec.week8.databinding.ItemObtainRecordBindingImpl;
import com.belnetec.week8.databinding.ItemOneClickGreetingBindingImpl;
import com.belnetec.week8.databinding.ItemOneClickGreetingSuccessUserBindingImpl;
import com.belnetec.week8.databinding.ItemOtherFunctionBindingImpl;
import com.belnetec.week8.databinding.ItemPaymentOptionsBindingImpl;
import com.belnetec.week8.databinding.ItemPersonalInfoDynamicNoImgBindingImpl;
import com.belnetec.week8.databinding.ItemPersonalInfoDynamicPreviewBindingImpl;
import com.belnetec.week8.databinding.ItemPersonalInfoWechatBindingImpl;
import com.belnetec.week8.databinding.ItemPersonalInfomationAlbumBindingImpl;
import com.belnetec.week8.databinding.ItemPictureSelectBindingImpl;
import com.belnetec.week8.databinding.ItemPictureSmallCoverBindingImpl;
import com.belnetec.week8.databinding.ItemPrepaySvipGoodsBindingImpl;
import com.belnetec.week8.databinding.ItemPrepayVipGoodsBindingImpl;
import com.belnetec.week8.databinding.ItemReasonForPaymentBindingImpl;
import com.belnetec.week8.databinding.ItemRechargeRecordBindingImpl;
import com.belnetec.week8.databinding.ItemRedsInSameCityBindingImpl;
import com.belnetec.week8.databinding.ItemReplyGiftBindingImpl;
import com.belnetec.week8.databinding.ItemReplyKnapsackBindingImpl;
import com.belnetec.week8.databinding.ItemReplyLandGiftBindingImpl;
import com.belnetec.week8.databinding.ItemReportResasonsBindingImpl;
import com.belnetec.week8.databinding.ItemResourceDetailAlbumImage2BindingImpl;
import com.belnetec.week8.databinding.ItemResourceDetailAlbumImageBindingImpl;
import com.belnetec.week8.databinding.ItemResourceDetailAlbumVideo2BindingImpl;
import com.belnetec.week8.databinding.ItemResourceDetailAlbumVideoBindingImpl;
import com.belnetec.week8.databinding.ItemResourceDetailDynamic2BindingImpl;
import com.belnetec.week8.databinding.ItemResourceDetailDynamicBindingImpl;
import com.belnetec.week8.databinding.ItemResourceDetaileDynamic2BindingImpl;
import com.belnetec.week8.databinding.ItemResourceDetaileDynamicBindingImpl;
import com.belnetec.week8.databinding.ItemSelecteApplyGuideBindingImpl;
import com.belnetec.week8.databinding.ItemSendWxBindingImpl;
import com.belnetec.week8.databinding.ItemShareImageBindingImpl;
import com.belnetec.week8.databinding.ItemShareMenuBindingImpl;
import com.belnetec.week8.databinding.ItemSharePosterBindingImpl;
import com.belnetec.week8.databinding.ItemSharePosterBottomBindingImpl;
import com.belnetec.week8.databinding.ItemSharePosterStyle2BindingImpl;
import com.belnetec.week8.databinding.ItemSharePosterStyle3BindingImpl;
import com.belnetec.week8.databinding.ItemShortcutPhraseBindingImpl;
import com.belnetec.week8.databinding.ItemShortcutPhraseListBindingImpl;
import com.belnetec.week8.databinding.ItemSignInBindingImpl;
import com.belnetec.week8.databinding.ItemSignInWeekBindingImpl;
import com.belnetec.week8.databinding.ItemSmallPictureBindingImpl;
import com.belnetec.week8.databinding.ItemSpecialGoodsBindingImpl;
import com.belnetec.week8.databinding.ItemStepBindingImpl;
import com.belnetec.week8.databinding.ItemSvipActivateBannerCommonImageBindingImpl;
import com.belnetec.week8.databinding.ItemSvipActivateBannerInvisibilityBindingImpl;
import com.belnetec.week8.databinding.ItemSvipActivateBannerMMoreDynamicBindingImpl;

// Maps internal layout ids 251 to 300 to their binding implementations,
// checking the view's tag before creating each one.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one layout in the id range 251 to 300. The id selects the binding
   * class, and the view's tag must then match that layout's tag string exactly. Any other id falls
   * through the switch and yields null instead of throwing, so callers must treat null as "not
   * handled here" rather than as a failed bind.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case follows the same contract. A matching tag returns a new binding built from the
    // given component and view, and any other tag, including null, throws
    // IllegalArgumentException. The throw sits after the if, so there is no path where a case
    // returns null.
    switch(internalId) {
      case  251: {
        // The comparison is written as literal.equals(tag), so a null tag gives false and reaches
        // the throw instead of raising NullPointerException. The tag is an Object, so a non-String
        // tag with the same text also fails the check, because String.equals only accepts String
        // instances.
        if ("layout/item_my_wechat_0".equals(tag)) {
          return new ItemMyWechatBindingImpl(component, view);
        }
        // The message repeats the layout name and the received tag, so a mismatch between an
        // inflated view and its expected layout can be traced from the exception alone.
        throw new IllegalArgumentException("The tag for item_my_wechat is invalid. Received: " + tag);
      }
      case  252: {
        // All tags in this method have the form "layout/<name>_0". If the "_0" suffix or the name
        // in any literal is changed, that layout will throw on every bind, because no other branch
        // accepts it.
        if ("layout/item_nearby_resource_0".equals(tag)) {
          return new ItemNearbyResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_resource is invalid. Received: " + tag);
      }
      case  253: {
        // This is a separate id and tag from item_nearby_resource. The placeholder binding is
        // never returned for the plain layout's tag, or the plain binding for the placeholder's
        // tag.
        if ("layout/item_nearby_resource_placeholder_0".equals(tag)) {
          return new ItemNearbyResourcePlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_resource_placeholder is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/item_no_certified_0".equals(tag)) {
          return new ItemNoCertifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_certified is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/item_obtain_record_0".equals(tag)) {
          return new ItemObtainRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_obtain_record is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/item_one_click_greeting_0".equals(tag)) {
          return new ItemOneClickGreetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_one_click_greeting is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/item_one_click_greeting_success_user_0".equals(tag)) {
          return new ItemOneClickGreetingSuccessUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_one_click_greeting_success_user is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_other_function_0".equals(tag)) {
          return new ItemOtherFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_function is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_payment_options_0".equals(tag)) {
          return new ItemPaymentOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_options is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/item_personal_info_dynamic_no_img_0".equals(tag)) {
          return new ItemPersonalInfoDynamicNoImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_info_dynamic_no_img is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_personal_info_dynamic_preview_0".equals(tag)) {
          return new ItemPersonalInfoDynamicPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_info_dynamic_preview is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_personal_info_wechat_0".equals(tag)) {
          return new ItemPersonalInfoWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_info_wechat is invalid. Received: " + tag);
      }
      case  263: {
        // The misspelling "infomation" is part of the tag and must match the layout name character
        // for character. Correcting it here alone would make id 263 always throw.
        if ("layout/item_personal_infomation_album_0".equals(tag)) {
          return new ItemPersonalInfomationAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_infomation_album is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_picture_select_0".equals(tag)) {
          return new ItemPictureSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture_select is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_picture_small_cover_0".equals(tag)) {
          return new ItemPictureSmallCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture_small_cover is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_prepay_svip_goods_0".equals(tag)) {
          return new ItemPrepaySvipGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prepay_svip_goods is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_prepay_vip_goods_0".equals(tag)) {
          return new ItemPrepayVipGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prepay_vip_goods is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_reason_for_payment_0".equals(tag)) {
          return new ItemReasonForPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reason_for_payment is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_recharge_record_0".equals(tag)) {
          return new ItemRechargeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_record is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_reds_in_same_city_0".equals(tag)) {
          return new ItemRedsInSameCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reds_in_same_city is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_reply_gift_0".equals(tag)) {
          return new ItemReplyGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_gift is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/item_reply_knapsack_0".equals(tag)) {
          return new ItemReplyKnapsackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_knapsack is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/item_reply_land_gift_0".equals(tag)) {
          return new ItemReplyLandGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_land_gift is invalid. Received: " + tag);
      }
      case  274: {
        // "resasons" appears the same way in the tag, the message and the class name. All three
        // have to change together or the tag check fails.
        if ("layout/item_report_resasons_0".equals(tag)) {
          return new ItemReportResasonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_resasons is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/item_resource_detail_album_image_0".equals(tag)) {
          return new ItemResourceDetailAlbumImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_detail_album_image is invalid. Received: " + tag);
      }
      case  276: {
        // Ids 275 and 276 differ only by the "2" in the tag. Each id accepts only its own tag, so
        // a view inflated from one layout cannot be bound with the other's id.
        if ("layout/item_resource_detail_album_image2_0".equals(tag)) {
          return new ItemResourceDetailAlbumImage2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_detail_album_image2 is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/item_resource_detail_album_video_0".equals(tag)) {
          return new ItemResourceDetailAlbumVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_detail_album_video is invalid. Received: " + tag);
      }
      case  278: {
        // This is the same pairing as the image layouts. Ids 277 and 278 are told apart only by
        // the "2" before "_0".
        if ("layout/item_resource_detail_album_video2_0".equals(tag)) {
          return new ItemResourceDetailAlbumVideo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_detail_album_video2 is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_resource_detail_dynamic_0".equals(tag)) {
          return new ItemResourceDetailDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_detail_dynamic is invalid. Received: " + tag);
      }
      case  280: {
        // Ids 279 and 280 use "detail", while ids 281 and 282 below use "detaile". These are four
        // distinct tags and four distinct binding classes, and none of them accepts another's tag.
        if ("layout/item_resource_detail_dynamic2_0".equals(tag)) {
          return new ItemResourceDetailDynamic2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_detail_dynamic2 is invalid. Received: " + tag);
      }
      case  281: {
        // "detaile" is part of this layout's tag. Renaming it to "detail" would collide with the
        // tag already claimed by id 279, so 281 would always throw.
        if ("layout/item_resource_detaile_dynamic_0".equals(tag)) {
          return new ItemResourceDetaileDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_detaile_dynamic is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/item_resource_detaile_dynamic2_0".equals(tag)) {
          return new ItemResourceDetaileDynamic2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_detaile_dynamic2 is invalid. Received: " + tag);
      }
      case  283: {
        // The spelling "selecte" has to stay identical in the tag and the message for id 283 to
        // resolve.
        if ("layout/item_selecte_apply_guide_0".equals(tag)) {
          return new ItemSelecteApplyGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selecte_apply_guide is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_send_wx_0".equals(tag)) {
          return new ItemSendWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_wx is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/item_share_image_0".equals(tag)) {
          return new ItemShareImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_image is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/item_share_menu_0".equals(tag)) {
          return new ItemShareMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_menu is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/item_share_poster_0".equals(tag)) {
          return new ItemSharePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_poster is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/item_share_poster_bottom_0".equals(tag)) {
          return new ItemSharePosterBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_poster_bottom is invalid. Received: " + tag);
      }
      case  289: {
        // Here the tag keeps the underscore before the number ("style_2"), while the class name
        // has none (Style2). The tag, not the class name, is what must match the layout.
        if ("layout/item_share_poster_style_2_0".equals(tag)) {
          return new ItemSharePosterStyle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_poster_style_2 is invalid. Received: " + tag);
      }
      case  290: {
        // Style 3 follows the same convention as style 2. The tag is
        // "item_share_poster_style_3_0".
        if ("layout/item_share_poster_style_3_0".equals(tag)) {
          return new ItemSharePosterStyle3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_poster_style_3 is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/item_shortcut_phrase_0".equals(tag)) {
          return new ItemShortcutPhraseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shortcut_phrase is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_shortcut_phrase_list_0".equals(tag)) {
          return new ItemShortcutPhraseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shortcut_phrase_list is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_sign_in_0".equals(tag)) {
          return new ItemSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_in is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/item_sign_in_week_0".equals(tag)) {
          return new ItemSignInWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_in_week is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_small_picture_0".equals(tag)) {
          return new ItemSmallPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_picture is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_special_goods_0".equals(tag)) {
          return new ItemSpecialGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_goods is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_step_0".equals(tag)) {
          return new ItemStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_step is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/item_svip_activate_banner_common_image_0".equals(tag)) {
          return new ItemSvipActivateBannerCommonImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_svip_activate_banner_common_image is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_svip_activate_banner_invisibility_0".equals(tag)) {
          return new ItemSvipActivateBannerInvisibilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_svip_activate_banner_invisibility is invalid. Received: " + tag);
      }
      case  300: {
        // The tag for id 300 contains "m_more", which maps to MMore in the class name. Id 300 is
        // the upper bound of this method's range.
        if ("layout/item_svip_activate_banner_m_more_dynamic_0".equals(tag)) {
          return new ItemSvipActivateBannerMMoreDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_svip_activate_banner_m_more_dynamic is invalid. Received: " + tag);
      }
    }
    // Null is reached only for ids outside 251 to 300. A caller that checks several such range
    // methods in turn can move on to the next range when it sees null.
    return null;
  }
}
