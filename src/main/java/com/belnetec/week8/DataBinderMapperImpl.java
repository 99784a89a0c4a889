/*
 * Turns a layout resource id and an inflated root view into the binding object for that layout, in
 * two steps. A static table first maps the resource id to a dense internal id from 1 to 379.
 * getDataBinder then picks one of eight switch methods by (id - 1) / 50, and that method checks
 * the root view's tag before constructing the binding. A second table, loaded only on first use,
 * maps the other way, from tag string to resource id, for getLayoutId. Both tables are filled once
 * in static initializers and only read afterwards. For any one layout, the table id, the case
 * label and the tag string must agree, or lookups end in null or an exception.
 */
package com.belnetec.week8;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.belnetec.week8.databinding.ActivityLookMeListBindingImpl;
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
import com.belnetec.week8.databinding.FeedbackBindingImpl;
import com.belnetec.week8.databinding.FlowCommonBindingImpl;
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
import com.belnetec.week8.databinding.LayoutModifyUserinfoSelfIntroductionBindingImpl;
import com.belnetec.week8.databinding.LayoutPaybuttonTipBindingImpl;
import com.belnetec.week8.databinding.LayoutRecyclerBindingImpl;
import com.belnetec.week8.databinding.MainBottomTabBindingImpl;
import com.belnetec.week8.databinding.MainItemTabLayoutBindingImpl;
import com.belnetec.week8.databinding.MemberCentreSvipCardBindingImpl;
import com.belnetec.week8.databinding.MemberCentreVipCardBindingImpl;
import com.belnetec.week8.databinding.NewcommerGiftBagBindingImpl;
import com.belnetec.week8.databinding.PayWechatAnAlipayViewBindingImpl;
import com.belnetec.week8.databinding.PaymentButtonBindingImpl;
import com.belnetec.week8.databinding.PaymentMoreViewBindingImpl;
import com.belnetec.week8.databinding.PictureOneSheetBindingImpl;
import com.belnetec.week8.databinding.PictureThreeSheetBindingImpl;
import com.belnetec.week8.databinding.PictureTwoSheetBindingImpl;
import com.belnetec.week8.databinding.PopupMessageBindingImpl;
import com.belnetec.week8.databinding.PrepaymentGoodsLayoutBindingImpl;
import com.belnetec.week8.databinding.RecordVoiceBindingImpl;
import com.belnetec.week8.databinding.RecyclerViewBindingImpl;
import com.belnetec.week8.databinding.RedsInSameCityLayoutBindingImpl;
import com.belnetec.week8.databinding.ReportBindingImpl;
import com.belnetec.week8.databinding.SelectVoteEmptyViewLayoutBindingImpl;
import com.belnetec.week8.databinding.TabItemConversationBindingImpl;
import com.belnetec.week8.databinding.ToastSuccessBindingImpl;
import com.belnetec.week8.databinding.ToastWarnBindingImpl;
import com.belnetec.week8.databinding.UploadViewBindingImpl;
import com.belnetec.week8.databinding.ViewHomeActivityBindingImpl;
import com.belnetec.week8.databinding.ViewRecyclerBindingImpl;
import com.belnetec.week8.databinding.ViewWechatInfoBindingImpl;
import com.belnetec.week8.databinding.WechatHeaderBindingImpl;
import com.belnetec.week8.databinding.WechatInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's layouts only: for a layout it does not know, it answers null or 0, and
 * collectDependencies hands the library further mappers for other packages. Adding a layout takes
 * four edits that must agree. Add a LAYOUT_ constant, then a put into INTERNAL_LAYOUT_ID_LOOKUP
 * with the next free id. Add a case in the switch method whose range holds that id, and an entry
 * in InnerLayoutIdLookup keyed by the same "layout/<name>_0" tag the case compares.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not one of this module's layouts". A layout given id 0 could never
   * be reached. The put calls and case labels below use the bare number rather than the constant,
   * so changing a constant's value here does not change them; all three must be edited together.
   */
  private static final int LAYOUT_ACTIVITYABOUTME = 1;

  private static final int LAYOUT_ACTIVITYABOUTUS = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTLOGOUT = 3;

  private static final int LAYOUT_ACTIVITYADDSHORTCUTPHRASE = 4;

  private static final int LAYOUT_ACTIVITYAVATARAUTHENTICATION = 5;

  private static final int LAYOUT_ACTIVITYBINDALIPAY = 6;

  private static final int LAYOUT_ACTIVITYBLACKLIST = 7;

  private static final int LAYOUT_ACTIVITYBOROWSEHISTORYLIST = 8;

  private static final int LAYOUT_ACTIVITYBURNAFTERREADING = 9;

  private static final int LAYOUT_ACTIVITYBUSINESSCOOPERATION = 10;

  private static final int LAYOUT_ACTIVITYCERTIFICATIONCENTER = 11;

  private static final int LAYOUT_ACTIVITYCHAT = 12;

  private static final int LAYOUT_ACTIVITYCHOOSEGENDER = 13;

  private static final int LAYOUT_ACTIVITYCOMMISSIONRECORDDETAIL = 14;

  private static final int LAYOUT_ACTIVITYCOMPLETEINFOMATION = 15;

  private static final int LAYOUT_ACTIVITYCUSTOMFILTER = 16;

  private static final int LAYOUT_ACTIVITYDYNAMICNOTIFICATION = 17;

  private static final int LAYOUT_ACTIVITYEDITREMARK = 18;

  private static final int LAYOUT_ACTIVITYEDITWECHATID = 19;

  private static final int LAYOUT_ACTIVITYFACERECOGNITION = 20;

  /**
   * Named after activity_feedback_and_suggestions, but case 21 constructs FeedbackBindingImpl, so
   * the binding class cannot be found by searching for a name built from the layout name.
   */
  private static final int LAYOUT_ACTIVITYFEEDBACKANDSUGGESTIONS = 21;

  private static final int LAYOUT_ACTIVITYFOLLOWSANDFANS = 22;

  private static final int LAYOUT_ACTIVITYFOLLOWSORFANSLIST = 23;

  private static final int LAYOUT_ACTIVITYGODDESSCAMERA = 24;

  private static final int LAYOUT_ACTIVITYGODDESSCERTCONTAINER = 25;

  private static final int LAYOUT_ACTIVITYGODDESSCERTIFICATION = 26;

  private static final int LAYOUT_ACTIVITYH5PAYMENT = 27;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 28;

  private static final int LAYOUT_ACTIVITYINPUTSMSVERIFICATION = 29;

  private static final int LAYOUT_ACTIVITYLOGINRISKAUTH = 30;

  private static final int LAYOUT_ACTIVITYLUNCH = 31;

  private static final int LAYOUT_ACTIVITYMAIN = 32;

  private static final int LAYOUT_ACTIVITYMATCHRESOURCES = 33;

  private static final int LAYOUT_ACTIVITYMEMBERCENTRE = 34;

  private static final int LAYOUT_ACTIVITYMESSAGESETTING = 35;

  private static final int LAYOUT_ACTIVITYMODIFYINFORMATION = 36;

  private static final int LAYOUT_ACTIVITYMORESETTING = 37;

  private static final int LAYOUT_ACTIVITYMYDYNAMIC = 38;

  private static final int LAYOUT_ACTIVITYMYFANSLIST = 39;

  private static final int LAYOUT_ACTIVITYMYWALLET = 40;

  private static final int LAYOUT_ACTIVITYMYWECHATLIST = 41;

  private static final int LAYOUT_ACTIVITYNEARBYRESOURCE = 42;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSEETINGS = 43;

  private static final int LAYOUT_ACTIVITYONECLICKGREETSUCCESSFULLY = 44;

  private static final int LAYOUT_ACTIVITYONECLICKGREETING = 45;

  private static final int LAYOUT_ACTIVITYONECLICKGREETINGNEW = 46;

  private static final int LAYOUT_ACTIVITYONECLICKLISTGREETING = 47;

  private static final int LAYOUT_ACTIVITYONEKEYLOGIN = 48;

  private static final int LAYOUT_ACTIVITYPICTUREDYNAMICPREVIEW = 49;

  /**
   * Id 50 is the last one of the first block: (50 - 1) / 50 = 0, so
   * activity_picture_user_resource_preview is handled in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYPICTUREUSERRESOURCEPREVIEW = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1, which
   * covers ids 51 to 100.
   */
  private static final int LAYOUT_ACTIVITYPOPULARITYTOP = 51;

  private static final int LAYOUT_ACTIVITYPUBLISHNEWS = 52;

  private static final int LAYOUT_ACTIVITYPUSHNOTICEMANAGER = 53;

  private static final int LAYOUT_ACTIVITYRECHARGERECORD = 54;

  private static final int LAYOUT_ACTIVITYRELATEDLICENSES = 55;

  /**
   * The layout is activity_report, while case 56 builds ReportBindingImpl rather than a class with
   * an Activity prefix.
   */
  private static final int LAYOUT_ACTIVITYREPORT = 56;

  private static final int LAYOUT_ACTIVITYSELECTEDAPPLY = 57;

  private static final int LAYOUT_ACTIVITYSELECTEDVOTING = 58;

  private static final int LAYOUT_ACTIVITYSELECTEDVOTINGRECORD = 59;

  private static final int LAYOUT_ACTIVITYSETTING = 60;

  private static final int LAYOUT_ACTIVITYSHAREPOSTER = 61;

  private static final int LAYOUT_ACTIVITYSIGNIN = 62;

  private static final int LAYOUT_ACTIVITYSMSVERIFICATIONLOGINORREGISTER = 63;

  private static final int LAYOUT_ACTIVITYSTARTCERTIFICATION = 64;

  private static final int LAYOUT_ACTIVITYSUPEREXPOSURE = 65;

  private static final int LAYOUT_ACTIVITYTOPMESSAGE = 66;

  private static final int LAYOUT_ACTIVITYUNLOCKRECORDLIST = 67;

  private static final int LAYOUT_ACTIVITYUSERDETAILS = 68;

  private static final int LAYOUT_ACTIVITYUSERINFOPREVIEW = 69;

  private static final int LAYOUT_ACTIVITYUSERRESOURCEDETAIL = 70;

  private static final int LAYOUT_ACTIVITYVIPOPENRECORD = 71;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 72;

  /**
   * After the activity_ layouts, ids keep following the alphabetical order of layout names
   * (album_, bottom_, chat_, common_, dialog_ and so on) up to 378. Id 379 is the one layout
   * placed out of order, at the end.
   */
  private static final int LAYOUT_ALBUMENCRYPTIONLAYOUT = 73;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTBUYONECLICKGREETTIMES = 74;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTBUYPOPULARYTOPTIMES = 75;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTDYNAMICSELECT = 76;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTGOODLOOKS = 77;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTONECLICKGREET = 78;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTSETUSERSTATE = 79;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTSIMILARITY = 80;

  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTVIEWWECHAT = 81;

  private static final int LAYOUT_BOTTOMINPUTLAYOUT = 82;

  private static final int LAYOUT_CHATINPUTVIEW = 83;

  /**
   * Ids 84 and 85 are the only layouts whose bindings take a View array.
   * internalGetViewDataBinding1 wraps the single root for them, and they are the only ids the
   * View[] overload of getDataBinder accepts.
   */
  private static final int LAYOUT_COMMONREFRESHFOOTER = 84;

  private static final int LAYOUT_COMMONREFRESHHEADER = 85;

  private static final int LAYOUT_DIALOGAPPPROTOCOL = 86;

  private static final int LAYOUT_DIALOGBOTTOMFRAGMENTVIPPROMPTACTIVATE = 87;

  private static final int LAYOUT_DIALOGBOTTOMTIP = 88;

  /**
   * Numbering follows layout names, so dialog_bottom_tip gets 88 and dialog_bottom_tip2 gets 89,
   * whatever order the binding classes are imported in.
   */
  private static final int LAYOUT_DIALOGBOTTOMTIP2 = 89;

  private static final int LAYOUT_DIALOGCHOOSEGENDERTIP = 90;

  private static final int LAYOUT_DIALOGEMOJILEVEL = 91;

  /**
   * dialog_fragment2_bind_mobile (92) and dialog_fragment_bind_mobile (95) are separate layouts
   * with separate ids, tags and binding classes; the digit placement is what tells them apart.
   */
  private static final int LAYOUT_DIALOGFRAGMENT2BINDMOBILE = 92;

  private static final int LAYOUT_DIALOGFRAGMENTANNOUNCEMENT = 93;

  private static final int LAYOUT_DIALOGFRAGMENTAUTHENTICATION = 94;

  private static final int LAYOUT_DIALOGFRAGMENTBINDMOBILE = 95;

  private static final int LAYOUT_DIALOGFRAGMENTCOMMONSHORTCUTS = 96;

  private static final int LAYOUT_DIALOGFRAGMENTECOINSGET = 97;

  private static final int LAYOUT_DIALOGFRAGMENTECURRRECHARGE = 98;

  private static final int LAYOUT_DIALOGFRAGMENTGODDESSCERT = 99;

  /**
   * Id 100 is the last one of the second block: (100 - 1) / 50 = 1, so
   * dialog_fragment_main_activity stays in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGFRAGMENTMAINACTIVITY = 100;

  /**
   * Id 101 starts the third block: (101 - 1) / 50 = 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_DIALOGFRAGMENTMALERECOMMEND = 101;

  private static final int LAYOUT_DIALOGFRAGMENTPAYMENTCONFIRM = 102;

  private static final int LAYOUT_DIALOGFRAGMENTPAYMENTOPTIONS = 103;

  private static final int LAYOUT_DIALOGFRAGMENTPOPTOPPREEX = 104;

  private static final int LAYOUT_DIALOGFRAGMENTREALPERSONAUTHRESULT = 105;

  private static final int LAYOUT_DIALOGFRAGMENTREASONFORPAYMENT = 106;

  private static final int LAYOUT_DIALOGFRAGMENTRECEIVABLECOMMISSION = 107;

  private static final int LAYOUT_DIALOGFRAGMENTREMAINUNLOCK = 108;

  /**
   * dialog_fragment_remain_unlock (108) and dialog_fragment_remain_unlock2 (109) are separate
   * layouts, each with its own binding class.
   */
  private static final int LAYOUT_DIALOGFRAGMENTREMAINUNLOCK2 = 109;

  private static final int LAYOUT_DIALOGFRAGMENTSELECTPAYMENTMETHOD = 110;

  private static final int LAYOUT_DIALOGFRAGMENTSELECTEDVOTINGTIPS = 111;

  private static final int LAYOUT_DIALOGFRAGMENTSELFLABEL = 112;

  private static final int LAYOUT_DIALOGFRAGMENTSHAREVIP = 113;

  private static final int LAYOUT_DIALOGFRAGMENTSHOOTINGERROR = 114;

  private static final int LAYOUT_DIALOGFRAGMENTSHOWVIP = 115;

  private static final int LAYOUT_DIALOGFRAGMENTSTARTREALPERSONAUTH = 116;

  private static final int LAYOUT_DIALOGFRAGMENTSYSTEMRECOMMENDFOUCSLIST = 117;

  private static final int LAYOUT_DIALOGFRAGMENTTIMESLOT = 118;

  private static final int LAYOUT_DIALOGFRAGMENTUNLOCKPRIVATECHATANDWECHAT = 119;

  private static final int LAYOUT_DIALOGFRAGMENTUSERAGREEMENTTIP = 120;

  private static final int LAYOUT_DIALOGFRAGMENTUSERDETAILINFO = 121;

  private static final int LAYOUT_DIALOGFRAGMENTVIEWWECHAT = 122;

  private static final int LAYOUT_DIALOGFRAGMENTVIPPRIVILEGEPREPAY = 123;

  private static final int LAYOUT_DIALOGFRAGMENTVIPPROMPTACTIVATE = 124;

  private static final int LAYOUT_DIALOGFRAGMENTVIPSUCCESSOPENED = 125;

  private static final int LAYOUT_DIALOGFRAGMENTWECHATPUBLICACCOUNT = 126;

  private static final int LAYOUT_EMOJICONTAINER = 127;

  private static final int LAYOUT_EMPTYDYNAMIC = 128;

  private static final int LAYOUT_FRAGMENTADDCUSTOMERSERVICE = 129;

  private static final int LAYOUT_FRAGMENTAUTHSELECTAVATAR = 130;

  private static final int LAYOUT_FRAGMENTAUTHSHOOTCOMPARISON = 131;

  private static final int LAYOUT_FRAGMENTAUTHENTICATIONFAILED = 132;

  private static final int LAYOUT_FRAGMENTAUTHENTICATIONNOTCERTIFIED = 133;

  private static final int LAYOUT_FRAGMENTAUTHENTICATIONREVIEW = 134;

  private static final int LAYOUT_FRAGMENTAUTHENTICATIONSUCCESSFUL = 135;

  private static final int LAYOUT_FRAGMENTAVATARSIMILARITY = 136;

  private static final int LAYOUT_FRAGMENTCERTIFICATION = 137;

  private static final int LAYOUT_FRAGMENTCERTIFICATIONADDCONTACT = 138;

  private static final int LAYOUT_FRAGMENTCERTIFIEDCOMPLETEINFORMATION = 139;

  private static final int LAYOUT_FRAGMENTCERTIFIEDUPLOADIMAGE = 140;

  private static final int LAYOUT_FRAGMENTCITYLIST = 141;

  private static final int LAYOUT_FRAGMENTCOMMISSION = 142;

  private static final int LAYOUT_FRAGMENTCONVERSATIONLIST = 143;

  private static final int LAYOUT_FRAGMENTDYNAMIC = 144;

  private static final int LAYOUT_FRAGMENTDYNAMICCHILD = 145;

  private static final int LAYOUT_FRAGMENTECURRENCY = 146;

  private static final int LAYOUT_FRAGMENTEMOJICONTAINER = 147;

  private static final int LAYOUT_FRAGMENTEMOJILIST = 148;

  private static final int LAYOUT_FRAGMENTFACERECOGNITION = 149;

  /**
   * Id 150 closes the third block: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTFOLLOWSORFANSLIST = 150;

  /**
   * Id 151 opens the fourth block: (151 - 1) / 50 = 3 routes it to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FRAGMENTHOME = 151;

  private static final int LAYOUT_FRAGMENTIMPRESSION = 152;

  private static final int LAYOUT_FRAGMENTMATERIAL = 153;

  private static final int LAYOUT_FRAGMENTMEMBERCENTREVIP = 154;

  private static final int LAYOUT_FRAGMENTMESSAGE = 155;

  private static final int LAYOUT_FRAGMENTMINE = 156;

  private static final int LAYOUT_FRAGMENTMINEDYNAMIC = 157;

  private static final int LAYOUT_FRAGMENTMYBROWSEHISTORYLIST = 158;

  private static final int LAYOUT_FRAGMENTMYUNLOCKEDUSERLIST = 159;

  private static final int LAYOUT_FRAGMENTNORMALVIPACTIVIATE = 160;

  private static final int LAYOUT_FRAGMENTPERSONALINFORMATIONDYNAMIC = 161;

  private static final int LAYOUT_FRAGMENTPICTUREPREVIEW = 162;

  private static final int LAYOUT_FRAGMENTPICTURESELECTOR = 163;

  private static final int LAYOUT_FRAGMENTPREPAYMENTGOODS = 164;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 165;

  private static final int LAYOUT_FRAGMENTRECORDVOICE = 166;

  private static final int LAYOUT_FRAGMENTREFRESHRECYCLER = 167;

  private static final int LAYOUT_FRAGMENTSELECTTOPIC = 168;

  private static final int LAYOUT_FRAGMENTSELECTVOTINGNOTPASSED = 169;

  private static final int LAYOUT_FRAGMENTSELECTVOTINGPROCESS = 170;

  private static final int LAYOUT_FRAGMENTSELECTEDAPPLY = 171;

  private static final int LAYOUT_FRAGMENTSELECTEDAPPLYFAIL = 172;

  private static final int LAYOUT_FRAGMENTSELECTEDAPPLYGUIDE = 173;

  private static final int LAYOUT_FRAGMENTSELECTEDAPPLYPASSED = 174;

  private static final int LAYOUT_FRAGMENTSELECTEDAPPLYREVIEW = 175;

  private static final int LAYOUT_FRAGMENTSELECTEDVOTING = 176;

  private static final int LAYOUT_FRAGMENTSELECTEDVOTINGRESULT = 177;

  private static final int LAYOUT_FRAGMENTSENDSHORTCUTPHRASE = 178;

  private static final int LAYOUT_FRAGMENTSENDWX = 179;

  private static final int LAYOUT_FRAGMENTUNLOCKEDMEUSERLIST = 180;

  private static final int LAYOUT_FRAGMENTUSERRESOURCEDETAIL = 181;

  private static final int LAYOUT_FRAGMENTVIPACTIVATEGOODS = 182;


  private static final int LAYOUT_FRAGMENTWHOSEENMELIST = 183;

  private static final int LAYOUT_FRAGMENTWITHDRAWRECORD = 184;

  /**
   * From gift_container on, the fourth block holds non-fragment layouts too, since blocks are cut
   * by count, not by layout kind.
   */
  private static final int LAYOUT_GIFTCONTAINER = 185;

  private static final int LAYOUT_HEADERBANNER = 186;

  private static final int LAYOUT_HOMEITEMTAB = 187;

  private static final int LAYOUT_ITEMACCOUNTLOGOUT = 188;

  private static final int LAYOUT_ITEMADDMYWECHAT = 189;

  private static final int LAYOUT_ITEMADDPHOTOS = 190;

  private static final int LAYOUT_ITEMADDUSERGALLERY = 191;

  private static final int LAYOUT_ITEMADDWX = 192;

  private static final int LAYOUT_ITEMALBUMMINE = 193;

  private static final int LAYOUT_ITEMBASEOPERATIONPERSON = 194;

  private static final int LAYOUT_ITEMBASEUSERINFO = 195;

  private static final int LAYOUT_ITEMBOTTOMTIP = 196;

  private static final int LAYOUT_ITEMBOTTOMTIP2 = 197;

  private static final int LAYOUT_ITEMBUYONECLICKTIMES = 198;

  private static final int LAYOUT_ITEMBUYPOPULARITYTOP = 199;

  /**
   * Id 200 is the last one of the fourth block: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMCERTIFICATION = 200;

  /**
   * Id 201 starts the fifth block: (201 - 1) / 50 = 4 routes it to internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ITEMCERTIFICATIONDIALOGPRIVATE = 201;

  private static final int LAYOUT_ITEMCHATPIC = 202;

  private static final int LAYOUT_ITEMCOMMISSIONRECORD = 203;

  private static final int LAYOUT_ITEMCOMMONTAB = 204;

  private static final int LAYOUT_ITEMCONTAINERMENU = 205;

  private static final int LAYOUT_ITEMCUSFILTERSELECT = 206;

  private static final int LAYOUT_ITEMDIALOGCERTIFICATION = 207;

  private static final int LAYOUT_ITEMDYNAMIC = 208;

  private static final int LAYOUT_ITEMDYNAMIC2 = 209;

  private static final int LAYOUT_ITEMDYNAMICADDALBUM = 210;

  private static final int LAYOUT_ITEMDYNAMICALBUMSELECTED = 211;

  private static final int LAYOUT_ITEMDYNAMICIMAGE = 212;

  private static final int LAYOUT_ITEMDYNAMICLISTIMAGE = 213;

  private static final int LAYOUT_ITEMDYNAMICLISTVIDEO = 214;

  private static final int LAYOUT_ITEMDYNAMICNOTIFICATION = 215;

  private static final int LAYOUT_ITEMDYNAMICPREVIEW = 216;

  private static final int LAYOUT_ITEMDYNAMICTAB = 217;

  private static final int LAYOUT_ITEMEBGOODS = 218;

  private static final int LAYOUT_ITEMEMOJI = 219;

  private static final int LAYOUT_ITEMEMOJISORT = 220;

  private static final int LAYOUT_ITEMFOLLOWSANDFANS = 221;

  private static final int LAYOUT_ITEMFOLLOWSORFANS = 222;

  private static final int LAYOUT_ITEMHEADERTEXTVIEW = 223;

  private static final int LAYOUT_ITEMHELPCENTERTAB = 224;

  private static final int LAYOUT_ITEMHELPFIRST = 225;

  private static final int LAYOUT_ITEMHELPSECOND = 226;

  /**
   * The layout is item_home_car_female; case 227 builds ItemHomeCarBindingImpl, whose name drops
   * the _female part.
   */
  private static final int LAYOUT_ITEMHOMECARFEMALE = 227;

  private static final int LAYOUT_ITEMHOMECARDALBUM = 228;

  private static final int LAYOUT_ITEMHOMECARDNEWCOMMERALBUM = 229;

  private static final int LAYOUT_ITEMHOMEFILTER = 230;

  private static final int LAYOUT_ITEMHOMENEWCOMMER = 231;

  private static final int LAYOUT_ITEMHOMERECOMMEND = 232;

  private static final int LAYOUT_ITEMHOMERECOMMENDACTIVITY = 233;

  private static final int LAYOUT_ITEMHOMERECOMMENDACTIVITYNEW = 234;

  private static final int LAYOUT_ITEMHOMERECOMMENDBANNER = 235;

  private static final int LAYOUT_ITEMHOMETABMORE = 236;

  private static final int LAYOUT_ITEMHOMETOPLIST = 237;

  private static final int LAYOUT_ITEMHOTCITY = 238;

  private static final int LAYOUT_ITEMIMAGEHOME = 239;

  private static final int LAYOUT_ITEMMALERECOMMEND = 240;

  private static final int LAYOUT_ITEMMEMBERCENTRE = 241;

  private static final int LAYOUT_ITEMMINEABOUT = 242;

  private static final int LAYOUT_ITEMMINEALBUMIMAGE = 243;

  private static final int LAYOUT_ITEMMINEBANNER = 244;

  private static final int LAYOUT_ITEMMINEFUNCTION = 245;

  private static final int LAYOUT_ITEMMODIFYAVATAR = 246;

  private static final int LAYOUT_ITEMMODIFYUPLOADIMAGE = 247;

  private static final int LAYOUT_ITEMMODIFYUPLOADVIDEO = 248;

  private static final int LAYOUT_ITEMMYBROWSEHISTORYLIST = 249;

  /**
   * Id 250 closes the fifth block: (250 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMMYUNLOCKEDUSERLIST = 250;

  /**
   * Id 251 starts the sixth block: (251 - 1) / 50 = 5 routes it to internalGetViewDataBinding5.
   */
  private static final int LAYOUT_ITEMMYWECHAT = 251;

  private static final int LAYOUT_ITEMNEARBYRESOURCE = 252;

  private static final int LAYOUT_ITEMNEARBYRESOURCEPLACEHOLDER = 253;

  private static final int LAYOUT_ITEMNOCERTIFIED = 254;

  private static final int LAYOUT_ITEMOBTAINRECORD = 255;

  private static final int LAYOUT_ITEMONECLICKGREETING = 256;

  private static final int LAYOUT_ITEMONECLICKGREETINGSUCCESSUSER = 257;

  private static final int LAYOUT_ITEMOTHERFUNCTION = 258;

  private static final int LAYOUT_ITEMPAYMENTOPTIONS = 259;

  private static final int LAYOUT_ITEMPERSONALINFODYNAMICNOIMG = 260;

  private static final int LAYOUT_ITEMPERSONALINFODYNAMICPREVIEW = 261;

  private static final int LAYOUT_ITEMPERSONALINFOWECHAT = 262;

  private static final int LAYOUT_ITEMPERSONALINFOMATIONALBUM = 263;

  private static final int LAYOUT_ITEMPICTURESELECT = 264;

  private static final int LAYOUT_ITEMPICTURESMALLCOVER = 265;

  private static final int LAYOUT_ITEMPREPAYSVIPGOODS = 266;

  private static final int LAYOUT_ITEMPREPAYVIPGOODS = 267;

  private static final int LAYOUT_ITEMREASONFORPAYMENT = 268;

  private static final int LAYOUT_ITEMRECHARGERECORD = 269;

  private static final int LAYOUT_ITEMREDSINSAMECITY = 270;

  private static final int LAYOUT_ITEMREPLYGIFT = 271;

  private static final int LAYOUT_ITEMREPLYKNAPSACK = 272;

  private static final int LAYOUT_ITEMREPLYLANDGIFT = 273;

  private static final int LAYOUT_ITEMREPORTRESASONS = 274;

  private static final int LAYOUT_ITEMRESOURCEDETAILALBUMIMAGE = 275;

  private static final int LAYOUT_ITEMRESOURCEDETAILALBUMIMAGE2 = 276;

  private static final int LAYOUT_ITEMRESOURCEDETAILALBUMVIDEO = 277;

  private static final int LAYOUT_ITEMRESOURCEDETAILALBUMVIDEO2 = 278;

  /**
   * Ids 279 to 282 belong to four distinct layouts: item_resource_detail_dynamic and
   * item_resource_detaile_dynamic, each with a 2 variant. Each has its own tag and binding class,
   * so a one-letter slip in a tag string selects a different layout.
   */
  private static final int LAYOUT_ITEMRESOURCEDETAILDYNAMIC = 279;

  private static final int LAYOUT_ITEMRESOURCEDETAILDYNAMIC2 = 280;

  private static final int LAYOUT_ITEMRESOURCEDETAILEDYNAMIC = 281;

  private static final int LAYOUT_ITEMRESOURCEDETAILEDYNAMIC2 = 282;

  private static final int LAYOUT_ITEMSELECTEAPPLYGUIDE = 283;

  private static final int LAYOUT_ITEMSENDWX = 284;

  private static final int LAYOUT_ITEMSHAREIMAGE = 285;

  private static final int LAYOUT_ITEMSHAREMENU = 286;

  private static final int LAYOUT_ITEMSHAREPOSTER = 287;

  private static final int LAYOUT_ITEMSHAREPOSTERBOTTOM = 288;

  private static final int LAYOUT_ITEMSHAREPOSTERSTYLE2 = 289;

  private static final int LAYOUT_ITEMSHAREPOSTERSTYLE3 = 290;

  private static final int LAYOUT_ITEMSHORTCUTPHRASE = 291;

  private static final int LAYOUT_ITEMSHORTCUTPHRASELIST = 292;

  private static final int LAYOUT_ITEMSIGNIN = 293;

  private static final int LAYOUT_ITEMSIGNINWEEK = 294;

  private static final int LAYOUT_ITEMSMALLPICTURE = 295;

  private static final int LAYOUT_ITEMSPECIALGOODS = 296;

  private static final int LAYOUT_ITEMSTEP = 297;

  private static final int LAYOUT_ITEMSVIPACTIVATEBANNERCOMMONIMAGE = 298;

  private static final int LAYOUT_ITEMSVIPACTIVATEBANNERINVISIBILITY = 299;

  /**
   * Id 300 is the last one of the sixth block: (300 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMSVIPACTIVATEBANNERMMOREDYNAMIC = 300;

  /**
   * Id 301 starts the seventh block: (301 - 1) / 50 = 6 routes it to internalGetViewDataBinding6.
   */
  private static final int LAYOUT_ITEMSVIPACTIVATEBANNERMRECOMMEND = 301;

  private static final int LAYOUT_ITEMSVIPACTIVATEBANNERMWHOSEEME = 302;

  /**
   * The layout is item_tag_common, and case 303 constructs FlowCommonBindingImpl, a class name
   * unrelated to the layout name.
   */
  private static final int LAYOUT_ITEMTAGCOMMON = 303;

  private static final int LAYOUT_ITEMUNLOCKHISTORY = 304;

  private static final int LAYOUT_ITEMUNLOCKEDMEUSERLIST = 305;

  private static final int LAYOUT_ITEMUPFRONTPAYMENTOPTIONS = 306;

  private static final int LAYOUT_ITEMUPLOADIMAGE = 307;

  private static final int LAYOUT_ITEMUPLOADIMAGEADD = 308;

  private static final int LAYOUT_ITEMUSERDETAILALBUMIMAGE = 309;

  private static final int LAYOUT_ITEMUSERDETAILALBUMVIDEO = 310;

  private static final int LAYOUT_ITEMUSERDETAILDYNAMIC = 311;

  private static final int LAYOUT_ITEMUSERINFOPIC = 312;

  private static final int LAYOUT_ITEMUSERRESOURCEINDICATOR = 313;

  private static final int LAYOUT_ITEMUSERSTATEWHEEL = 314;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERCOMMONIMAGE = 315;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERFMOREDYNAMIC = 316;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERFRECOMMEND = 317;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERFWHOSEEME = 318;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERINVISIBILITY = 319;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERMBURNAFTERREAD = 320;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERMMOREDYNAMIC = 321;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERMRECOMMEND = 322;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERMWHOSEEME = 323;

  private static final int LAYOUT_ITEMVIPACTIVATEBANNERUNLOCKWX = 324;

  private static final int LAYOUT_ITEMVIPBANNERONEKEYSAYHELLO = 325;

  private static final int LAYOUT_ITEMVIPPRICE = 326;

  private static final int LAYOUT_ITEMVIPPRICEACTIVATE = 327;

  private static final int LAYOUT_ITEMVIPPRICEQUDAO = 328;

  private static final int LAYOUT_ITEMVIPPRICESVIP = 329;

  private static final int LAYOUT_ITEMVIPPRICESVIPACTIVATE = 330;

  private static final int LAYOUT_ITEMVIPPRIVILEGEPREPAY = 331;

  private static final int LAYOUT_ITEMVOTINGIMAGE = 332;

  private static final int LAYOUT_ITEMVOTINGRECORD = 333;

  private static final int LAYOUT_ITEMWECHATLISTADD = 334;

  private static final int LAYOUT_ITEMWHOSEENMELIST = 335;

  private static final int LAYOUT_LAYOUTHOMENEWCOMMERSKELETON = 336;

  private static final int LAYOUT_LAYOUTHOMERECOMMENDSKELETON = 337;

  /**
   * The layout is layout_input_recordvoice, and case 338 builds RecordVoiceBindingImpl. That is a
   * different class from FragmentRecordVoiceBindingImpl, which id 166 (fragment_record_voice)
   * uses.
   */
  private static final int LAYOUT_LAYOUTINPUTRECORDVOICE = 338;

  private static final int LAYOUT_LAYOUTMATERIALBOTTOMMENU = 339;

  private static final int LAYOUT_LAYOUTMATERIALDYNAMICPREVIEW = 340;

  private static final int LAYOUT_LAYOUTMATERIALTITLEINFO = 341;

  private static final int LAYOUT_LAYOUTMATERIALUSERINFO = 342;

  private static final int LAYOUT_LAYOUTMINESIGNIN = 343;

  private static final int LAYOUT_LAYOUTMINEVIPCARD = 344;

  private static final int LAYOUT_LAYOUTMINEVIPPRIVILEGE = 345;

  private static final int LAYOUT_LAYOUTMINEWALLET = 346;

  private static final int LAYOUT_LAYOUTMODIFYUSERINFOBASEINFO = 347;

  private static final int LAYOUT_LAYOUTMODIFYUSERINFOCONTACTDETAILS = 348;

  private static final int LAYOUT_LAYOUTMODIFYUSERINFODATAINTEGRITY = 349;

  /**
   * Id 350 closes the seventh block: (350 - 1) / 50 = 6.
   */
  private static final int LAYOUT_LAYOUTMODIFYUSERINFOMYTAG = 350;

  /**
   * Id 351 starts the last block: (351 - 1) / 50 = 7 routes it to internalGetViewDataBinding7.
   */
  private static final int LAYOUT_LAYOUTMODIFYUSERINFOSELFINTRODUCTION = 351;

  private static final int LAYOUT_LAYOUTPAYBUTTONTIP = 352;

  private static final int LAYOUT_LAYOUTRECYCLER = 353;

  private static final int LAYOUT_MAINBOTTOMTAB = 354;

  private static final int LAYOUT_MAINITEMTABLAYOUT = 355;

  private static final int LAYOUT_MEMBERCENTRESVIPCARD = 356;

  private static final int LAYOUT_MEMBERCENTREVIPCARD = 357;

  /**
   * The layout is message_list_wechat_header_view, and case 358 builds WechatHeaderBindingImpl.
   */
  private static final int LAYOUT_MESSAGELISTWECHATHEADERVIEW = 358;

  private static final int LAYOUT_NEWCOMMERGIFTBAG = 359;

  private static final int LAYOUT_PAYWECHATANALIPAYVIEW = 360;

  private static final int LAYOUT_PAYMENTBUTTON = 361;

  private static final int LAYOUT_PAYMENTMOREVIEW = 362;

  private static final int LAYOUT_PICTUREONESHEET = 363;

  private static final int LAYOUT_PICTURETHREESHEET = 364;

  private static final int LAYOUT_PICTURETWOSHEET = 365;

  private static final int LAYOUT_POPUPMESSAGE = 366;

  private static final int LAYOUT_PREPAYMENTGOODSLAYOUT = 367;

  private static final int LAYOUT_RECYCLERVIEW = 368;

  private static final int LAYOUT_REDSINSAMECITYLAYOUT = 369;

  private static final int LAYOUT_SELECTVOTEEMPTYVIEWLAYOUT = 370;

  private static final int LAYOUT_TABITEMCONVERSATION = 371;

  private static final int LAYOUT_TOASTSUCCESS = 372;

  private static final int LAYOUT_TOASTWARN = 373;

  private static final int LAYOUT_UPLOADVIEW = 374;

  private static final int LAYOUT_VIEWHOMEACTIVITY = 375;

  private static final int LAYOUT_VIEWRECYCLER = 376;

  /**
   * The names cross over here: view_wechat_info (377) builds ViewWechatInfoBindingImpl, while
   * wechat_info_view (378) builds WechatInfoBindingImpl.
   */
  private static final int LAYOUT_VIEWWECHATINFO = 377;

  private static final int LAYOUT_WECHATINFOVIEW = 378;

  /**
   * activity_look_me_list is appended after the highest id instead of taking an alphabetical slot.
   * (379 - 1) / 50 = 7 places its case in internalGetViewDataBinding7. New layouts numbered up to
   * 400 also land in block 7. Id 401 would need a new case 8 in getDataBinder and a new method, or
   * it would return null.
   */
  private static final int LAYOUT_ACTIVITYLOOKMELIST = 379;

  /**
   * The keys are R.layout resource ids, which are large and scattered; the values are the dense
   * internal ids. The initial capacity of 379 fits every put in the static block, and
   * SparseIntArray finds keys by binary search over its sorted key array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(379);


  /** Maps layout resource ids to internal layout ids. */

  static {
    // Each put pairs one layout resource with its internal id, and that id must equal the case
    // label that constructs the layout's binding. Example: activity_about_me maps to 1,
    // getDataBinder computes (1 - 1) / 50 = 0, and case 1 of internalGetViewDataBinding0 builds
    // ActivityAboutMeBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_about_me, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_about_us, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_account_logout, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_add_shortcut_phrase, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_avatar_authentication, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_bind_alipay, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_black_list, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_borowse_history_list, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_burn_after_reading, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_business_cooperation, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_certification_center, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_chat, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_choose_gender, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_commission_record_detail, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_complete_infomation, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_custom_filter, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_dynamic_notification, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_edit_remark, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_edit_wechat_id, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_face_recognition, 20);
    // activity_feedback_and_suggestions maps to 21, whose case constructs FeedbackBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_feedback_and_suggestions, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_follows_and_fans, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_follows_or_fans_list, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_goddess_camera, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_goddess_cert_container, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_goddess_certification, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_h5_payment, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_help_center, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_input_sms_verification, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_login_risk_auth, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_lunch, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_main, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_match_resources, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_member_centre, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_message_setting, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_modify_information, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_more_setting, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_my_dynamic, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_my_fans_list, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_my_wallet, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_my_wechat_list, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_nearby_resource, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_notification_seetings, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_one_click_greet_successfully, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_one_click_greeting, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_one_click_greeting_new, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_one_click_list_greeting, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_onekey_login, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_picture_dynamic_preview, 49);
    // Id 50 is the last entry served by internalGetViewDataBinding0; the next put starts the block
    // served by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_picture_user_resource_preview, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_popularity_top, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_publish_news, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_push_notice_manager, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_recharge_record, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_related_licenses, 55);
    // activity_report maps to 56, whose case builds ReportBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_report, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_selected_apply, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_selected_voting, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_selected_voting_record, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_setting, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_share_poster, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_sign_in, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_sms_verification_login_or_register, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_start_certification, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_super_exposure, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_top_message, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_unlock_record_list, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_user_details, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_user_info_preview, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_user_resource_detail, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_vip_open_record, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_withdraw, 72);
    // The first layout without the activity_ prefix; from here the alphabetical numbering
    // continues across the other name prefixes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.album_encryption_layout, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.bottom_dialog_fragment_buy_one_click_greet_times, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.bottom_dialog_fragment_buy_populary_top_times, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.bottom_dialog_fragment_dynamic_select, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.bottom_dialog_fragment_good_looks, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.bottom_dialog_fragment_one_click_greet, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.bottom_dialog_fragment_set_userstate, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.bottom_dialog_fragment_similarity, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.bottom_dialog_fragment_view_wechat, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.bottom_input_layout, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.chat_input_view, 83);
    // Ids 84 and 85 are the two layouts the View[] overload of getDataBinder can bind.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.common_refresh_footer, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.common_refresh_header, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_app_protocol, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_bottom_fragment_vip_prompt_activate, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_bottom_tip, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_bottom_tip2, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_choose_gender_tip, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_emoji_level, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment2_bind_mobile, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_announcement, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_authentication, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_bind_mobile, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_common_shortcuts, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_e_coins_get, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_ecurr_recharge, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_goddess_cert, 99);
    // Id 100 is the last one for internalGetViewDataBinding1; 101 on this next line goes to
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_main_activity, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_male_recommend, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_payment_confirm, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_payment_options, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_pop_top_pre_ex, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_real_person_auth_result, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_reason_for_payment, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_receivable_commission, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_remain_unlock, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_remain_unlock2, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_select_payment_method, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_selected_voting_tips, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_self_label, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_share_vip, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_shooting_error, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_show_vip, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_start_real_person_auth, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_system_recommend_foucs_list, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_time_slot, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_unlock_private_chat_and_wechat, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_user_agreement_tip, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_user_detail_info, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_view_wechat, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_vip_privilege_prepay, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_vip_prompt_activate, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_vip_success_opened, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.dialog_fragment_wechat_public_account, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.emoji_container, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.empty_dynamic, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_add_customer_service, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_auth_select_avatar, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_auth_shoot_comparison, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_authentication_failed, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_authentication_not_certified, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_authentication_review, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_authentication_successful, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_avatar_similarity, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_certification, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_certification_add_contact, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_certified_complete_information, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_certified_upload_image, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_city_list, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_commission, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_conversation_list, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_dynamic, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_dynamic_child, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_e_currency, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_emoji_container, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_emoji_list, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_face_recognition, 149);
    // Id 150 closes the internalGetViewDataBinding2 range; fragment_home at 151 starts
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_follows_or_fans_list, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_home, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_impression, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_material, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_member_centre_vip, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_message, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_mine, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_mine_dynamic, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_my_browse_history_list, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_my_unlocked_user_list, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_normal_vip_activiate, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_personal_information_dynamic, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_picture_preview, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_picture_selector, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_prepayment_goods, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_recommend, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_record_voice, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_refresh_recycler, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_select_topic, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_select_voting_not_passed, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_select_voting_process, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_selected_apply, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_selected_apply_fail, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_selected_apply_guide, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_selected_apply_passed, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_selected_apply_review, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_selected_voting, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_selected_voting_result, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_send_shortcut_phrase, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_send_wx, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_unlocked_me_user_list, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_user_resource_detail, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_vip_activate_goods, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_who_seen_me_list, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.fragment_withdraw_record, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.gift_container, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.header_banner, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.home_item_tab, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_account_logout, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_add_my_wechat, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_add_photos, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_add_user_gallery, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_add_wx, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_album_mine, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_base_operation_person, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_base_user_info, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_bottom_tip, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_bottom_tip2, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_buy_one_click_times, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_buy_popularity_top, 199);
    // Id 200 closes the internalGetViewDataBinding3 range; 201 on the next line is the first for
    // internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_certification, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_certification_dialog_private, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_chat_pic, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_commission_record, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_common_tab, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_container_menu, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_cus_filter_select, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_dialog_certification, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_dynamic, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_dynamic2, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_dynamic_add_album, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_dynamic_album_selected, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_dynamic_image, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_dynamic_list_image, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_dynamic_list_video, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_dynamic_notification, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_dynamic_preview, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_dynamic_tab, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_eb_goods, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_emoji, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_emoji_sort, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_follows_and_fans, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_follows_or_fans, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_header_text_view, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_help_center_tab, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_help_first, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_help_second, 226);
    // item_home_car_female maps to 227, whose case builds ItemHomeCarBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_home_car_female, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_home_card_album, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_home_card_newcommer_album, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_home_filter, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_home_newcommer, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_home_recommend, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_home_recommend_activity, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_home_recommend_activity_new, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_home_recommend_banner, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_home_tab_more, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_home_top_list, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_hot_city, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_image_home, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_male_recommend, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_member_centre, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_mine_about, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_mine_album_image, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_mine_banner, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_mine_function, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_modify_avatar, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_modify_upload_image, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_modify_upload_video, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_my_browse_history_list, 249);
    // Id 250 ends the internalGetViewDataBinding4 range; 251 begins internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_my_unlocked_user_list, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_my_wechat, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_nearby_resource, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_nearby_resource_placeholder, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_no_certified, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_obtain_record, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_one_click_greeting, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_one_click_greeting_success_user, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_other_function, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_payment_options, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_personal_info_dynamic_no_img, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_personal_info_dynamic_preview, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_personal_info_wechat, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_personal_infomation_album, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_picture_select, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_picture_small_cover, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_prepay_svip_goods, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_prepay_vip_goods, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_reason_for_payment, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_recharge_record, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_reds_in_same_city, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_reply_gift, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_reply_knapsack, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_reply_land_gift, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_report_resasons, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_resource_detail_album_image, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_resource_detail_album_image2, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_resource_detail_album_video, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_resource_detail_album_video2, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_resource_detail_dynamic, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_resource_detail_dynamic2, 280);
    // item_resource_detaile_dynamic is a separate resource from item_resource_detail_dynamic on
    // the lines above, so each gets its own key and id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_resource_detaile_dynamic, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_resource_detaile_dynamic2, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_selecte_apply_guide, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_send_wx, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_share_image, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_share_menu, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_share_poster, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_share_poster_bottom, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_share_poster_style_2, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_share_poster_style_3, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_shortcut_phrase, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_shortcut_phrase_list, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_sign_in, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_sign_in_week, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_small_picture, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_special_goods, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_step, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_svip_activate_banner_common_image, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_svip_activate_banner_invisibility, 299);
    // Id 300 ends the internalGetViewDataBinding5 range; 301 begins internalGetViewDataBinding6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_svip_activate_banner_m_more_dynamic, 300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_svip_activate_banner_m_recommend, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_svip_activate_banner_m_who_see_me, 302);
    // item_tag_common maps to 303, whose case builds FlowCommonBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_tag_common, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_unlock_history, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_unlocked_me_user_list, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_upfront_payment_options, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_upload_image, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_upload_image_add, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_user_detail_album_image, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_user_detail_album_video, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_user_detail_dynamic, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_user_info_pic, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_user_resource_indicator, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_userstate_wheel, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_vip_activate_banner_common_image, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_vip_activate_banner_f_more_dynamic, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_vip_activate_banner_f_recommend, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_vip_activate_banner_f_who_see_me, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_vip_activate_banner_invisibility, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_vip_activate_banner_m_burn_after_read, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_vip_activate_banner_m_more_dynamic, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_vip_activate_banner_m_recommend, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_vip_activate_banner_m_who_see_me, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_vip_activate_banner_unlock_wx, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_vip_banner_one_key_say_hello, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_vip_price, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_vip_price_activate, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_vip_price_qudao, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_vip_price_svip, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_vip_price_svip_activate, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_vip_privilege_prepay, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_voting_image, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_voting_record, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_wechat_list_add, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.item_who_seen_me_list, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.layout_home_newcommer_skeleton, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.layout_home_recommend_skeleton, 337);
    // layout_input_recordvoice maps to 338, whose case builds RecordVoiceBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.layout_input_recordvoice, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.layout_material_bottom_menu, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.layout_material_dynamic_preview, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.layout_material_title_info, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.layout_material_user_info, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.layout_mine_sign_in, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.layout_mine_vip_card, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.layout_mine_vip_privilege, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.layout_mine_wallet, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.layout_modify_userinfo_base_info, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.layout_modify_userinfo_contact_details, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.layout_modify_userinfo_data_integrity, 349);
    // Id 350 ends the internalGetViewDataBinding6 range; 351 begins internalGetViewDataBinding7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.layout_modify_userinfo_my_tag, 350);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.layout_modify_userinfo_self_introduction, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.layout_paybutton_tip, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.layout_recycler, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.main_bottom_tab, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.main_item_tab_layout, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.member_centre_svip_card, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.member_centre_vip_card, 357);
    // message_list_wechat_header_view maps to 358, whose case builds WechatHeaderBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.message_list_wechat_header_view, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.newcommer_gift_bag, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.pay_wechat_an_alipay_view, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.payment_button, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.payment_more_view, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.picture_one_sheet, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.picture_three_sheet, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.picture_two_sheet, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.popup_message, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.prepayment_goods_layout, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.recycler_view, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.reds_in_same_city_layout, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.select_vote_empty_view_layout, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.tab_item_conversation, 371);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.toast_success, 372);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.toast_warn, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.upload_view, 374);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.view_home_activity, 375);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.view_recycler, 376);
    // view_wechat_info (377) and wechat_info_view (378) use the crossed class names
    // ViewWechatInfoBindingImpl and WechatInfoBindingImpl respectively.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.view_wechat_info, 377);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.wechat_info_view, 378);
    // The last put; with it the table holds exactly the 379 entries it was sized for. A further
    // put would still work, because SparseIntArray grows its arrays when full.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnetec.week8.R.layout.activity_look_me_list, 379);
  }


  // Layout ids 1..50: checks the view tag and creates the matching binding.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder has already rejected a null tag, so each case only checks that the tag string
    // names the same layout as the id. "layout/x_0".equals(tag) is false for any non-String tag,
    // for example an Integer, and that case throws IllegalArgumentException with the received tag
    // in the message.
    switch (internalId) {
      // Example: a view tagged "layout/activity_about_me_0" yields ActivityAboutMeBindingImpl. A
      // view tagged "layout/activity_about_us_0" but passed with id 1 reaches the throw below,
      // because its tag names a different layout from the one requested.
      case 1: {
        if ("layout/activity_about_me_0".equals(tag)) {
          return new ActivityAboutMeBindingImpl(component, view);
        }
        // Each case either returns or throws, so control never falls through into the next case.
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
      // The tag still names activity_feedback_and_suggestions; only the class constructed has a
      // different name.
      case 21: {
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
        if ("layout/activity_one_click_greeting_new_0".equals(tag)) {
          return new ActivityOneClickGreetingNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_click_greeting_new is invalid. Received: " + tag);
      }
      case 47: {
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
      // Id 50 is the highest case this method handles; id 51 is sent to
      // internalGetViewDataBinding1 instead.
      case 50: {
        if ("layout/activity_picture_user_resource_preview_0".equals(tag)) {
          return new ActivityPictureUserResourcePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_user_resource_preview is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case here. getDataBinder sends only ids 1 to 50 to this
    // method, and each of those has a case.
    return null;
  }

  /**
   * Maps a layout index and root view to the matching generated binding,
   * checking the layout tag first.
   */

  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Covers ids 51 to 100, with the same tag check and throw as the first block.
    switch(layoutId) {
      case 51: {
        if ("layout/activity_popularity_top_0".equals(tag)) {
          return new ActivityPopularityTopBindingImpl(component, view);
        }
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
      // Tag and layout are activity_report, but the object built is ReportBindingImpl.
      case 56: {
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
      // This binding's constructor takes a View array, so the single root is wrapped in a
      // one-element array. The View[] overload of getDataBinder builds the same class directly
      // from a caller's array.
      case 84: {
        if ("layout/common_refresh_footer_0".equals(tag)) {
          return new CommonRefreshFooterBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for common_refresh_footer is invalid. Received: " + tag);
      }
      // Same wrapping as case 84: the single root becomes a one-element array for
      // CommonRefreshHeaderBindingImpl.
      case 85: {
        if ("layout/common_refresh_header_0".equals(tag)) {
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
      // The tag "layout/dialog_bottom_tip2_0" adds _0 straight after the 2, so it differs from
      // case 88's tag only by that digit.
      case 89: {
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
      // Not to be confused with case 95: the tag here is dialog_fragment2_bind_mobile and the
      // class is DialogFragment2BindMobileBindingImpl.
      case 92: {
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
      // Id 100 is the top of this method's range.
      case 100: {
        if ("layout/dialog_fragment_main_activity_0".equals(tag)) {
          return new DialogFragmentMainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_main_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case here; ids 51 to 100 each have one.
    return null;
  }

  /**
   * Maps layout IDs to generated bindings: given a layout ID and a view, checks the
   * layout tag and returns the matching generated binding for each dialog and fragment layout.
   */

    // Handles the layout IDs 101 to 150; any other ID yields null.
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Covers ids 101 to 150; the parameter name differs from the other methods, but its role
        // is the same internal id.
        switch(localizedLayoutId) {
                case 101: {
                    if ("layout/dialog_fragment_male_recommend_0".equals(tag)) {
                        return new DialogFragmentMaleRecommendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_male_recommend is invalid. Received: " + tag);
                }
                case 102: {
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
                // Cases 108 and 109 differ only by the trailing 2 in layout name, tag and class.
                case 108: {
                    if ("layout/dialog_fragment_remain_unlock_0".equals(tag)) {
                        return new DialogFragmentRemainUnlockBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_remain_unlock is invalid. Received: " + tag);
                }
                case 109: {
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
                // emoji_container (127) is a different layout from fragment_emoji_container (147),
                // and each has its own binding class.
                case 127: {
                    if ("layout/emoji_container_0".equals(tag)) {
                        return new EmojiContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for emoji_container is invalid. Received: " + tag);
                }
                case 128: {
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
                // Id 150 is the top of this method's range.
                case 150: {
                    if ("layout/fragment_follows_or_fans_list_0".equals(tag)) {
                        return new FragmentFollowsOrFansListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_follows_or_fans_list is invalid. Received: " + tag);
                }
        }
        // Reached only for an id without a case here; ids 101 to 150 each have one.
        return null;
    }


  /**
   * Creates the binding for internal layout ids 151 to 200 after checking the view's layout tag.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Covers ids 151 to 200. The extra space in the case labels has no effect on matching.
    switch(internalId) {
      case  151: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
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
        throw new IllegalArgumentException("The tag for fragment_selected_apply_fail is invalid. Received: " + tag);
      }
      case  173: {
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
      // gift_container shows that the block split is by count alone: fragment, header, home and
      // item layouts share this method.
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
      // Id 200 is the top of this method's range.
      case  200: {
        if ("layout/item_certification_0".equals(tag)) {
          return new ItemCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_certification is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case here; ids 151 to 200 each have one.
    return null;
  }


  /**
   * Picks the binding implementation for layout ids 201 to 250 after checking the layout tag.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int layoutId,
                                          Object tag) {
    // Covers ids 201 to 250, with the same tag check and throw as the first block.
    switch (layoutId) {
      case  201: {
        if ("layout/item_certification_dialog_private_0".equals(tag)) {
          return new ItemCertificationDialogPrivateBindingImpl(component, view);
        }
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
      // item_dynamic2 (209) is a separate layout from item_dynamic (208), not a second variant of
      // the same tag.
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
      // The tag keeps the full item_home_car_female name, while the class is
      // ItemHomeCarBindingImpl.
      case  227: {
        if ("layout/item_home_car_female_0".equals(tag)) {
          return new ItemHomeCarBindingImpl(component, view);
        }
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
      // Id 250 is the top of this method's range.
      case  250: {
        if ("layout/item_my_unlocked_user_list_0".equals(tag)) {
          return new ItemMyUnlockedUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_unlocked_user_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case here; ids 201 to 250 each have one.
    return null;
  }

  /**
   * Builds the binding for ids 251 to 300, which getDataBinder sends here because (id - 1) / 50 is
   * 5. As in the other blocks, a tag naming the requested layout returns the binding, any other
   * tag throws IllegalArgumentException, and an id with no case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each label 251 to 300 appears once, so the sixth block has no gaps.
    switch(internalId) {
      case  251: {
        if ("layout/item_my_wechat_0".equals(tag)) {
          return new ItemMyWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_wechat is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_nearby_resource_0".equals(tag)) {
          return new ItemNearbyResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_resource is invalid. Received: " + tag);
      }
      case  253: {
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
        if ("layout/item_resource_detail_dynamic2_0".equals(tag)) {
          return new ItemResourceDetailDynamic2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_detail_dynamic2 is invalid. Received: " + tag);
      }
      // Here the tag is item_resource_detaile_dynamic; the item_resource_detail_dynamic tag is
      // matched by case 279 instead.
      case  281: {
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
      // The tag adds _0 after the layout's own _2 suffix, giving
      // "layout/item_share_poster_style_2_0".
      case  289: {
        if ("layout/item_share_poster_style_2_0".equals(tag)) {
          return new ItemSharePosterStyle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_poster_style_2 is invalid. Received: " + tag);
      }
      case  290: {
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
      // Id 300 is the top of this method's range.
      case  300: {
        if ("layout/item_svip_activate_banner_m_more_dynamic_0".equals(tag)) {
          return new ItemSvipActivateBannerMMoreDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_svip_activate_banner_m_more_dynamic is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case here; ids 251 to 300 each have one.
    return null;
  }


  /**
   * Builds the binding for layout ids 301 to 350, checking the view tag before
   * returning the matching binding.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Covers ids 301 to 350; the component parameter is named bindingComponent here but is passed
    // to the constructors the same way.
    switch (internalId) {
          case  301: {
            if ("layout/item_svip_activate_banner_m_recommend_0".equals(tag)) {
              return new ItemSvipActivateBannerMRecommendBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_svip_activate_banner_m_recommend is invalid. Received: " + tag);
          }
          case  302: {
            if ("layout/item_svip_activate_banner_m_who_see_me_0".equals(tag)) {
              return new ItemSvipActivateBannerMWhoSeeMeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_svip_activate_banner_m_who_see_me is invalid. Received: " + tag);
          }
          // The tag is item_tag_common, and the object built is FlowCommonBindingImpl.
          case  303: {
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
          case  322: {
            if ("layout/item_vip_activate_banner_m_recommend_0".equals(tag)) {
              return new ItemVipActivateBannerMRecommendBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_activate_banner_m_recommend is invalid. Received: " + tag);
          }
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
          // The tag is layout_input_recordvoice, and the object built is RecordVoiceBindingImpl,
          // not the fragment_record_voice binding of id 166.
          case  338: {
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
          // Id 350 is the top of this method's range.
          case  350: {
            if ("layout/layout_modify_userinfo_my_tag_0".equals(tag)) {
              return new LayoutModifyUserinfoMyTagBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_modify_userinfo_my_tag is invalid. Received: " + tag);
          }
    }
    // Reached only for an id without a case here; ids 301 to 350 each have one.
    return null;
  }



  /**
   * Builds the binding for ids 351 to 379. The block formula gives 7 for ids up to 400, but the
   * lookup table holds no id above 379, so 380 to 400 never arrive here. The tag check and throw
   * work as in the other blocks.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view, int localizedLayoutId,
          Object tag) {
    // Cases run from 351 to 379 without gaps.
    switch(localizedLayoutId) {
      case  351: {
        if ("layout/layout_modify_userinfo_self_introduction_0".equals(tag)) {
          return new LayoutModifyUserinfoSelfIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_modify_userinfo_self_introduction is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/layout_paybutton_tip_0".equals(tag)) {
          return new LayoutPaybuttonTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_paybutton_tip is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/layout_recycler_0".equals(tag)) {
          return new LayoutRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recycler is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/main_bottom_tab_0".equals(tag)) {
          return new MainBottomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_bottom_tab is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/main_item_tab_layout_0".equals(tag)) {
          return new MainItemTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_item_tab_layout is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/member_centre_svip_card_0".equals(tag)) {
          return new MemberCentreSvipCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_centre_svip_card is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/member_centre_vip_card_0".equals(tag)) {
          return new MemberCentreVipCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_centre_vip_card is invalid. Received: " + tag);
      }
      // The tag names message_list_wechat_header_view, and the object built is
      // WechatHeaderBindingImpl.
      case  358: {
        if ("layout/message_list_wechat_header_view_0".equals(tag)) {
          return new WechatHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_list_wechat_header_view is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/newcommer_gift_bag_0".equals(tag)) {
          return new NewcommerGiftBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newcommer_gift_bag is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/pay_wechat_an_alipay_view_0".equals(tag)) {
          return new PayWechatAnAlipayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_wechat_an_alipay_view is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/payment_button_0".equals(tag)) {
          return new PaymentButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_button is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/payment_more_view_0".equals(tag)) {
          return new PaymentMoreViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_more_view is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/picture_one_sheet_0".equals(tag)) {
          return new PictureOneSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picture_one_sheet is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/picture_three_sheet_0".equals(tag)) {
          return new PictureThreeSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picture_three_sheet is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/picture_two_sheet_0".equals(tag)) {
          return new PictureTwoSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picture_two_sheet is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/popup_message_0".equals(tag)) {
          return new PopupMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_message is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/prepayment_goods_layout_0".equals(tag)) {
          return new PrepaymentGoodsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prepayment_goods_layout is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/recycler_view_0".equals(tag)) {
          return new RecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/reds_in_same_city_layout_0".equals(tag)) {
          return new RedsInSameCityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reds_in_same_city_layout is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/select_vote_empty_view_layout_0".equals(tag)) {
          return new SelectVoteEmptyViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_vote_empty_view_layout is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/tab_item_conversation_0".equals(tag)) {
          return new TabItemConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_item_conversation is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/toast_success_0".equals(tag)) {
          return new ToastSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_success is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/toast_warn_0".equals(tag)) {
          return new ToastWarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_warn is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/upload_view_0".equals(tag)) {
          return new UploadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_view is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/view_home_activity_0".equals(tag)) {
          return new ViewHomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_activity is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/view_recycler_0".equals(tag)) {
          return new ViewRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recycler is invalid. Received: " + tag);
      }
      // view_wechat_info builds ViewWechatInfoBindingImpl; compare case 378, where the word order
      // is reversed.
      case  377: {
        if ("layout/view_wechat_info_0".equals(tag)) {
          return new ViewWechatInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_wechat_info is invalid. Received: " + tag);
      }
      // wechat_info_view builds WechatInfoBindingImpl, whose name does not end in View.
      case  378: {
        if ("layout/wechat_info_view_0".equals(tag)) {
          return new WechatInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wechat_info_view is invalid. Received: " + tag);
      }
      // Id 379 is out of alphabetical order but is still found here because (379 - 1) / 50 = 7.
      case  379: {
        if ("layout/activity_look_me_list_0".equals(tag)) {
          return new ActivityLookMeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_look_me_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case here; ids 351 to 379 each have one.
    return null;
  }

  /**
   * Main entry for a single root view. It returns null when layoutId is not one of this module's
   * layouts, throws RuntimeException when the root has no tag, and throws IllegalArgumentException
   * when the tag names another layout. Otherwise it returns a new binding built with the given
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not in the table, for example one belonging to a library module's layout,
    // gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids 1 to 379 get past this check. Because the tag is read after it, an unknown layout
    // on an untagged view returns null rather than throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the null check here and the string comparison in
      // the case test the same object.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Picks the method by block of 50, subtracting 1 first so that multiples of 50 stay in the
      // lower block. Examples: 1 and 50 give 0, 51 gives 1, 150 gives 2, 379 gives 7. Without the
      // subtraction, 50 / 50 = 1 would send id 50 to internalGetViewDataBinding1, which has no
      // case 50 and would return null.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 holds ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 holds ids 51 to 100, including 84 and 85, whose bindings are built from a
        // one-element array.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 holds ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3 holds ids 151 to 200.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Block 4 holds ids 201 to 250.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Block 5 holds ids 251 to 300.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        // Block 6 holds ids 301 to 350.
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        // Block 7 holds ids 351 to 379; no block above 7 is handled.
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the lookup gave 0, so this mapper has no binding for layoutId.
    return null;
  }

  /**
   * Overload for bindings built from several root views. Only ids 84 and 85 are handled here; any
   * other layout id returns null, even one this mapper binds through the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps views[0] below from failing.
    if(views == null || views.length == 0) {
        return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not in this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views go into the binding's
      // constructor without a check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal id directly, not on its block of 50, because only two ids are
      // handled.
      switch(localizedLayoutId) {
        // Example: activity_main (32) with a View array matches no case and returns null, whereas
        // common_refresh_footer builds its binding from the whole array.
        case  84: {
          if ("layout/common_refresh_footer_0".equals(tag)) {
            return new CommonRefreshFooterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_refresh_footer is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/common_refresh_header_0".equals(tag)) {
            return new CommonRefreshHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_refresh_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layout or for a known id other than 84 and 85.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id; 0 is the "not found" answer.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the table, so the call cannot fail on HashMap lookup or
    // unboxing.
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup, and its static block fills all 379 entries
    // once. Later calls read the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, because unboxing a missing value would throw
    // NullPointerException. Example: "layout/activity_main_0" gives R.layout.activity_main, and
    // "layout/unknown_0" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id, or null for any id the table lacks.
   */
  @Override
  public String convertBrIdToString(int localId) {
  // SparseArray.get returns null for a missing key. With one entry, 0 gives "_all" and, for
  // example, 5 gives null.
  String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other packages whose layouts this mapper does not cover.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 matches the 14 add calls below, so the list never grows. Each call builds
    // a new list and new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belnetec.baselibrary.DataBinderMapperImpl());
    result.add(new com.belnetec.common.DataBinderMapperImpl());
    result.add(new com.belnetec.common.widget.DataBinderMapperImpl());
    result.add(new com.belnetec.devpkg.DataBinderMapperImpl());
    result.add(new com.belnetec.imui.DataBinderMapperImpl());
    result.add(new com.belnetec.imui.chatinput.DataBinderMapperImpl());
    result.add(new com.belnetec.permissions.DataBinderMapperImpl());
    result.add(new com.belnetec.picture.lib.DataBinderMapperImpl());
    result.add(new com.belnetec.recyclerhelper.DataBinderMapperImpl());
    result.add(new com.belnetec.videoplayer.DataBinderMapperImpl());
    result.add(new com.luck.lib.camerax.DataBinderMapperImpl());
    result.add(new com.vector.update_app.DataBinderMapperImpl());
    result.add(new com.zaaach.citypicker.DataBinderMapperImpl());
    // The list is returned in the order of the add calls.
    return result;
  }


  /** Maps binding variable ids to their names. */
  private static class InnerBrLookup {
    /**
     * Sized for its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Variable id 0 is named "_all"; no other id is registered.
      sKeys.put(0, "_all");
    }
  }

  /** Maps layout tag keys to layout resource ids. */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 379 gives a table of 512 slots with a resize threshold of 512 * 0.75 = 384, so
     * all 379 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(379);

    static {
      // Keys are the same tag strings the switch cases compare, and values are resource ids. A
      // round trip therefore works: getLayoutId("layout/activity_about_me_0") gives
      // R.layout.activity_about_me, which INTERNAL_LAYOUT_ID_LOOKUP maps to 1, reaching case 1.
      sKeys.put("layout/activity_about_me_0", com.belnetec.week8.R.layout.activity_about_me);
      sKeys.put("layout/activity_about_us_0", com.belnetec.week8.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_logout_0", com.belnetec.week8.R.layout.activity_account_logout);
      sKeys.put("layout/activity_add_shortcut_phrase_0", com.belnetec.week8.R.layout.activity_add_shortcut_phrase);
      sKeys.put("layout/activity_avatar_authentication_0", com.belnetec.week8.R.layout.activity_avatar_authentication);
      sKeys.put("layout/activity_bind_alipay_0", com.belnetec.week8.R.layout.activity_bind_alipay);
      sKeys.put("layout/activity_black_list_0", com.belnetec.week8.R.layout.activity_black_list);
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
      // The activity_report tag resolves here to its resource id; binding it then yields
      // ReportBindingImpl.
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
      // The footer and header tags resolve like any other layout here, even though their bindings
      // take view arrays.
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
      // The key keeps the full item_home_car_female name, matching the tag compared in case 227.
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
      sKeys.put("layout/item_resource_detail_dynamic_0", com.belnetec.week8.R.layout.item_resource_detail_dynamic);
      sKeys.put("layout/item_resource_detail_dynamic2_0", com.belnetec.week8.R.layout.item_resource_detail_dynamic2);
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
      // item_tag_common resolves to its own resource; the binding class name plays no part in this
      // table.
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
      // The key is the layout name layout_input_recordvoice, not the RecordVoiceBindingImpl class
      // name.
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
      // The appended layout also has its reverse entry, which completes the 379 keys that match
      // the 379 puts in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_look_me_list_0", com.belnetec.week8.R.layout.activity_look_me_list);
    }
  }
}
