/*
 * Collects relative server endpoint paths as String constants in an interface, so each one is
 * implicitly public, static and final. Every value starts with "api/" and has no leading slash, so
 * it only forms a full address once joined to a base URL. Being compile-time constants, the values
 * are copied into the classes that read them, so changing one requires recompiling those classes.
 */
package com.belnetec.week8;

public interface UrlConstants {
    /**==================　========== API ==================**/
    //获取验证码
    String SEND_VCODE = "api/sendMessageCode";
    //手机号登录
    String  MOBILE_LOGIN = "api/mobileLogin";
    //完善用户信息
    String COMPLETE_USERINFO = "api/completeUserInfo";
    /**
     * The constant names say RAND while this path and GET_RAND_SIGN use "Round"; match server
     * routes by the path, not the name.
     */
    String GET_RAND_MESSAGE = "api/getRoundMessage";
    String GET_RAND_NICKNAME = "api/getRandNickName";
    String GET_RAND_SIGN = "api/getRoundSign";
    String GET_RAND_AVATAR = "api/getRandAvatar";
    String UPLOAD_FILES = "api/uploads";
    String UPLOAD_MULTIPLE_FILES = "api/uploadImages";
    String AUDIT_USER_AVATAR = "api/auditUserAvatar";
    String AUDIT_USER_WECHAT = "api/auditUserWechat";
    String AUDIT_USER_INFO = "api/auditUserInfo";
    String AUDIT_USER_PHOTO = "api/auditUserPhoto";
    String UPDATE_USERINFO = "api/updateUserInfo";
    /**
     * The path here is loginOut, and WRITE_OFF below maps to cancelAccount; constant names and
     * paths often differ in this interface.
     */
    String APP_LOGOUT = "api/loginOut";
    String WRITE_OFF = "api/cancelAccount";
    String GET_CUSTOMER_SERVICE = "api/getKfUserInfo";
    String GET_USERINFO = "api/getUserInfo";
    String UPDATE_USER_AVATAR = "api/updateUserAvatar";
    String ADD_WECHAT = "api/addUserWechat";
    String EDIT_WECHAT = "api/editUserWechat";
    /**
     * USER_UNLOCK_STATUS, I_WAS_UNLOCKED (getUserBeUnlock) and MY_UNLOCK_RECORD (getUserUnlock)
     * are three separate endpoints. The last two differ only by "Be".
     */
    String USER_UNLOCK_STATUS = "api/getUserUnlockStatus";
    String GET_PROFESSIONAL_LIST = "api/getProfessionalList";
    String GET_USER_CERTIFICATION = "api/getUserAuditInfo";
    String DELETE_WECHAT = "api/delUserWechat";
    //获取公众号
    String GET_WECHAT_PUBLIC_ACCOUNT = "api/getPublicWechat";
    /**
     * GET_WECHAT_LIST and ADD_WECHAT share the stem UserWechat but are separate endpoints.
     */
    String GET_WECHAT_LIST = "api/getUserWechat";
    String SET_DEFAULT_WECHAT = "api/useUserWechat";
    String SUBMIT_WECHAT_PAY = "api/submitWechatPay";
    /**
     * EB_UNLOCK_USER and UNLOCK_USER are different endpoints, not aliases.
     */
    String EB_UNLOCK_USER = "api/ebUnlockUser";
    String UNLOCK_USER = "api/unlockUser";
    String CHECK_WECHAT_PAY = "api/checkWechatPay";
    String MATCH_AVATAR = "api/matchUserAvatar";
    String GET_USER_LOOK_STATUS = "api/getUserLookStatus";
    String REPORT_USER_LOCATION = "api/reportUserLocation";
    /**
     * SUBMIT_FEEDBACK points to submitSuggest, while REPORT_USER further down points to
     * submitFeedback. The two are easy to swap by name.
     */
    String SUBMIT_FEEDBACK = "api/submitSuggest";

    String GET_BACKGROUND_USERLIST = "api/getBackgroundUserList";
    /**
     * GET_LIKE_LIST, GET_LIKE_DYNAMIC_LIST and GET_MY_DYNAMIC_BELIKE_LIST are three distinct
     * endpoints.
     */
    String GET_LIKE_LIST = "api/getLikeList";
    String I_WAS_UNLOCKED = "api/getUserBeUnlock";
    String MY_UNLOCK_RECORD = "api/getUserUnlock";
    String UPDATE_USER_LABEL = "api/saveUserLabel";
    String  GET_EVAL_LABELS = "api/getEvalLabelList";
    String  EVAL_LABEL = "api/evalLabel";
    String  GET_SHOW_LABELS = "api/getShowLabelList";
    String  CLOSE_USER_AUDIT = "api/closeUserAudit";
    String  CANCEL_USER_AUDIT = "api/cancelUserAudit";
    String  REMARK_USER_NICKNAME = "api/noteUserNick";
    String  UNBLOCK_USER = "api/unBlockUser";
    String  GET_BLOCK_LIST = "api/getUserBlock";
    String  BLOCK_USER = "api/blockUser";
    String  UPDATE_USER_SETTING = "api/updateUserSetting";
    String  ADD_USER_RESOURCE = "api/addUserResource";
    String  DEL_USER_RESOURCE = "api/delUserResource";
    String  SORT_USER_RESOURCE = "api/changeUserPhotoSort";
    String  GET_USER_RESOURCE = "api/getUserResourceList";
    String  GET_DISTANCE_LIST = "api/getDistanceList";
    /**
     * This value is identical to GET_SEE_ME_LIST further down. Both constants reach one endpoint,
     * and changing one does not change the other.
     */
    String  GET_LOOK_ME_USERS = "api/getLookMeUser";
    String  GET_USER_DETAILS = "api/getUserDetails";
    String  REPORT_REASON_LIST = "api/getFacebackReason";
    String  REPORT_USER = "api/submitFeedback";

    String  GET_RECOMMEND_LIST = "api/getRecommendList";
    String  GET_NEW_USER_LIST = "api/getNewUserList";
    String  GET_FANS_LIST = "api/getFansList";
    String  GET_GREETEDMAN_LIST = "api/getGreetedManList";
    String  ADD_DYNAMIC = "api/addDynamic";
    String  DEL_MY_DYNAMIC = "api/delDynamic";
    String  GET_DYNAMIC_TOPIC_LIST = "api/getDynamicTopicList";
    String  LIKE_DYNAMIC = "api/likeDynamic";
    String  UNLIKE_DYNAMIC = "api/unlikeDynamic";
    String  GET_DYNAMIC_LIST = "api/getDynamicList";
    String  GET_LIKE_DYNAMIC_LIST = "api/getDynamicLikeList";
    String  GET_MY_DYNAMIC_BELIKE_LIST = "api/getDynamicBeLikeList";
    /**
     * UNFOCUS_TO_USER (unLikeUser) pairs with FOCUS_TO_USER (likeUser) further down. Neither is
     * the same endpoint as LIKE_DYNAMIC or UNLIKE_DYNAMIC.
     */
    String  UNFOCUS_TO_USER = "api/unLikeUser";
    String  SORT_SHORTCUT_PHRASE = "api/changeQuickPhraseSort";
    String  GET_SHORTCUT_PHRASE = "api/getQuickPhrase";
    String  ADD_SHORTCUT_PHRASE = "api/addQuickPhrase";
    String  EDIT_SHORTCUT_PHRASE = "api/editQuickPhrase";
    String  DELETE_SHORTCUT_PHRASE = "api/delQuickPhrase";
    String  CHECK_ALIPAY = "api/checkAliPay";
    String  SUBMIT_ALIPAY = "api/submitAliPay";
    String  CANCEL_PAY_ORDER = "api/cancelPayOrder";
    String  GET_VIP_LIST = "api/getVipList";
    /**
     * GET_VIP_GOODS_LIST and GETU_CHANNELVIP_GOODSLIST further down are separate endpoints.
     */
    String  GET_VIP_GOODS_LIST = "api/getVipGoodsList";
    String  BIND_ALI_ACCOUNT = "api/bindUserAlipay";
    String  GET_ALI_ACCOUNT = "api/getUserAliAccount";
    String  APPLY_WITHDRAWAL = "api/submitWdrawAudit";
    String  WITHDRAWALS_RECORD = "api/getUserWdrawOrderLog";
    String  GETUSER_CITYRECOMMEND = "api/getUserCityRecommend";
    /**
     * 获取城市列表
     */
    String  GET_CITY_LIST = "api/getCityList";
    String  GETUSER_FROMCHANNEL = "api/getUserFromChannel";
    String  GET_INVITE_ACTIVITY = "api/getInviteActivityInfo";
    String  NEWCOMMER_GIFT_BAG = "api/getUserVipPayGiftData";
    String  GET_BANNER_LIST = "api/getBannerList";

    String  ONEKEY_SAY_HELL0 = "api/onekeyGreetUser";

    /**
     * ONE_KEY_LOGIN is sent to aliLogin, a different path from both MOBILE_LOGIN and WECHAT_LOGIN.
     */
    String  ONE_KEY_LOGIN = "api/aliLogin";
    String  WECHAT_LOGIN = "api/wechatLogin";
    String  GET_USER_PUSH_SETTING = "api/getUserSetting";
    /**
     * This is the same path as GET_LOOK_ME_USERS above.
     */
    String  GET_SEE_ME_LIST = "api/getLookMeUser";
    String  FOCUS_TO_USER = "api/likeUser";
    String  GET_OTHER_USER_SIMPLE_INFO = "api/getMessageListUserInfo";
    String  GET_APP_CONFIG = "api/getAppConfig";
    String  VERIFICATION_DYNAMIC_TIMES = "api/checkAddDynamicStatus";
    /**
     * The Eb logs here and the Earn logs at GET_USER_EARN_MINUS_RECORD and
     * GET_USER_EARN_ADD_RECORD are four distinct endpoints.
     */
    String  GET_E_CURRENCY_CONSUMPTION_RECORD = "api/getUserEbMinusLog";
    String  GET_E_CURRENCY_GET_RECORD = "api/getUserEbAddLog";
    String  GET_WALLET = "api/getUserWallet";

    String  GET_USER_UNREAD_NUM = "api/getUserNewRedHit";
    String  GET_USER_EARN_MINUS_RECORD = "api/getUserEarnMinusLog";
    String  GET_USER_EARN_ADD_RECORD = "api/getUserEarnAddLog";
    String  VIP_OPEN_RECORD = "api/getUserVipLog";
    String  EXCHANGE_EARN_TO_VIP = "api/exchangeEarnToVip";
    String  EXCHANGE_EARN_TO_EB = "api/exchangeEarnToEb";

    String  GET_HOME_TAB = "api/getIndexTab";
    String  GETU_CHANNELVIP_GOODSLIST = "api/getChannelVipGoodsList";
    /**
     * This constant maps to getDistanceData, which is separate from GET_DISTANCE_LIST
     * (getDistanceList) despite the shared stem.
     */
    String  GET_LOOK_ME_COVERSATION = "api/getDistanceData";
    String  GET_PREVIEW = "api/getPreviewList";
    String  API_CHECK_UPDATE = "api/getPackageUpgradeData";
    String  GET_EB_GOODS_LIST = "api/getEbGoodsList";
    String  GET_PAY_ORDER_RECORD = "api/getUserPayOrderLog";
    String  GET_SHARE_DATA = "api/getPosterShareData";
    String  GET_WEB_CUSTOMER_SERVICE = "api/getWebKfInfo";
    String  BIND_MOBILE = "api/bindMobile";
}
