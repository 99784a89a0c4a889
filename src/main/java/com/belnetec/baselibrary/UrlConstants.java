/*
 * Holds the relative server endpoint paths the app calls, one string constant per remote action,
 * grouped by the Chinese section comments into areas such as app config, account, certification,
 * files, settings, social actions, payments, feeds and goods. Every value starts with "api/" and
 * has no scheme, host or leading slash, so a value only becomes a full address once it is joined
 * to a base address. Nothing here holds state or runs code. The two nested interfaces add small
 * groups that are reached through a qualified name.
 */
package com.belnetec.baselibrary;

public interface UrlConstants {

    //app配置类
    //检查app更新
    String API_CHECK_UPDATE = "api/getAppPackageUpgradeData";
    //获取app配置
    String GET_APP_CONFIG = "api/getAppConfig";
    //上报app事件
    String REPORT_APP_EVENT = "api/reportAppEvent";


    //用户账号类
    //注销账号
    String WRITE_OFF = "api/cancelAccount";
    //退出登录
    String APP_LOGOUT = "api/loginOut";
    //发送手机验证码
    String SEND_VCODE = "api/sendMessageCode";
    //手机号登陆
    String MOBILE_LOGIN = "api/mobileLogin";
    //登录风险验证
    String LOGIN_RISK_AUTH = "api/auditLoginRisk";
    //一键登录
    String ONE_CLICK_LOGIN = "api/aliLogin";
    //手机权限上报
    String REPORT_USER_DEVICE_PERMISSION = "api/reportUserDevicePermission";
    //获取个人资料
    String GET_USERINFO = "api/getUserInfo";
    //获取用户详情（其它人的资料）
    String GET_USER_DETAILS = "api/getUserDetails";
    //获取消息列表里的用户简要信息
    String GET_OTHER_USER_SIMPLE_INFO = "api/getMessageListUserInfo";
    //获取最后登录信息
    String GET_LAST_LOGIN_INFO = "api/getLastLoginData";
    //更新用户资料
    String UPDATE_USERINFO = "api/updateUserInfo";
    //举报用户
    String REPORT_USER = "api/submitFeedback";
    //获取举报原因
    String REPORT_REASON_LIST = "api/getFacebackReason";
    //上报用户位置
    String REPORT_USER_LOCATION = "api/reportUserLocation";
    //上报用户分享app的状态
    String REPORT_USER_SHARE_STATUS = "api/reportUserShareApp";
    //上报用户查看的活动
    String REPORT_USER_ACTIVITY = "api/reportUseViewActivity";
    //上报查看微信的风险
    String REPORT_WECHAT_RISK = "api/reportLookWechatRisk";
    //提交反馈意见
    String SUBMIT_FEEDBACK = "api/submitSuggest";
    //上报推送sdk的token
    String REPORT_PUSH_TOKEN = "api/reportUserTpnsToken";
    //绑定手机号
    String BIND_MOBILE = "api/bindMobile";
    //获取微信支付的必要参数
    String SUBMIT_WECHAT_PAY = "api/submitWechatPay";
    //查询微信支付的回调状态
    String CHECK_WECHAT_PAY = "api/checkWechatPay";
    //获取支付宝支付的必要参数
    String SUBMIT_ALIPAY = "api/submitAliPay";
    //查询支付宝支付的回调状态
    String CHECK_ALIPAY = "api/checkAliPay";
    //取消支付订单
    String CANCEL_PAY_ORDER = "api/cancelPayOrder";
    //微信登陆
    String WECHAT_LOGIN = "api/wechatLogin";
    //获取用户解锁自己的状态
    String GET_USER_LOOK_STATUS = "api/getUserLookStatus";
    //使用新人礼包
    String NEWCOMMER_GIFT_BAG = "api/getUserVipPayGiftData";
    //修改备忘名
    String REMARK_USER_NICKNAME = "api/noteUserNick";
    //上报用户所看的置顶消息
    String REPORT_VIEW_TOP_MESSAGE = "api/reportUserViewTopMsg";


    /**
     * 用户认证类
     */

    //获取姐姐信息和认证详情，以及认证照片列表
    String GODDESS_CERT_INFO = "api/auditWomanCertInfo";
    //提交姐姐封面照（添加认证照片)
    String GODDESS_CERT_PHOTO = "api/auditWomanCert";
    //删除姐姐封面照（删除认证照片)
    String GODDESS_CERT_ALBUM = "api/auditWomanCertPhoto";
    //申请取消姐姐认证
    String CANCEL_GODDESS_CERT = "api/cancelUserWomanCert";
    //人脸认证
    String REAL_PERSON_SCAN_FACE_AUTH = "api/auditUserRealCert";
    //提交真人认证照片
    String AUDIT_USER_PHOTO = "api/auditUserRealPhoto";
    //提交真人认证微信号
    String AUDIT_USER_WECHAT = "api/auditUserRealWechats";
    //完成真人认证
    String AUDIT_USER_COMPLETED = "api/auditRealEnd";
    //申请取消真人认证
    String CANCEL_USER_REAL_CERT = "api/cancelUserRealCert";
    //获取用户认证信息
    String GET_USER_CERT_INFO = "api/getUserCertInfo";
    //关闭真人认证审核
    String CLOSE_REAL_PERSON_CERT = "api/closeUserRealAudit";
    //重新设置真人照片和用户的头像
    String RESELECT_AUDIT_REAL_AVATAR = "api/reselectAuditRealAvatar";


    //文件类
    //文件上传
    String UPLOAD_FILES = "api/uploads";
    //多图片上传
    String UPLOAD_MULTIPLE_FILES = "api/uploadImages";


    //个人设置

    //获取屏蔽的用户列表
    String GET_BLOCK_LIST = "api/getUserBlock";
    //解除拉黑
    String UNBLOCK_USER = "api/unBlockUser";
    //更新头像
    String UPDATE_USER_AVATAR = "api/updateUserAvatar";
    //获取用户设置的偏好设置
    String GET_USER_INFEX_FILTER = "api/getUserIndexFilter";
    //设置个人标签
    String UPDATE_USER_LABEL = "api/saveUserLabel";
    //更新性别
    String SELECT_GENDER = "api/selectGender";
    //获取随机的昵称
    String GET_RAND_NICKNAME = "api/getRandNickName";
    //获取随机的头像
    String GET_RAND_AVATAR = "api/getRandAvatar";
    //获取用户上传的资源列表
    String GET_USER_RESOURCE = "api/getUserResourceList";
    //获取用户设置的信息
    String GET_USER_PUSH_SETTING = "api/getUserSetting";
    //获取职业列表
    String GET_PROFESSIONAL_LIST = "api/getProfessionalList";
    //更新用户消息回复设置
    String UPDATE_USER_MESSAGE_REPLY = "api/updateUserStation";
    //获取用户消息回复设置
    String GET_USER_MESSAGE_REPLY = "api/getUserStation";
    //获取随机签名
    String GET_RAND_SIGN = "api/getRoundSign";
    //获取随机消息
    String GET_RAND_MESSAGE = "api/getRoundMessage";
    //完善资料
    String COMPLETE_USERINFO = "api/completeUserInfo";
    //更新推送设置
    String UPDATE_USER_SETTING = "api/updateUserSetting";
    //获取微信号
    String GET_WECHAT_DATA = "api/getUserWechatData";
    //获取微信号列表
    String GET_WECHAT_LIST = "api/getUserWechat";
    //新增微信号
    String ADD_WECHAT = "api/addUserWechat";
    //修改微信号
    String EDIT_WECHAT = "api/editUserWechat";
    //设置默认微信号
    String SET_DEFAULT_WECHAT = "api/useUserWechat";
    //删除微信号
    String DELETE_WECHAT = "api/delUserWechat";
    //获取公众号二维码
    String GET_WECHAT_PUBLIC_ACCOUNT = "api/getPublicWechat";
    //用户资源点赞
    String LIKE_USER_RESOURCE = "api/likePhoto";
    //取消用户资源点赞
    String CANCEL_LIKE_USER_RESOURCE = "api/unLikePhoto";
    //删除资源相册
    String DEL_USER_RESOURCE = "api/delUserResource";
    //添加用户资源
    String ADD_USER_RESOURCE = "api/addUserResource";
    //更新用户签名
    String UPDATE_USER_SIGN = "api/updateUserSign";
    //获取用户签名审核信息
    String GET_USER_SING_AUDIT = "api/getUserSignAudit";
    //资源排序
    String SORT_USER_RESOURCE = "api/changeUserPhotoSort";
    //获取用户新消息
    String GET_USER_UNREAD_NUM = "api/getUserNewRedHit";
    //获取用户钱包
    String GET_WALLET = "api/getUserWallet";

    //微信绑定
    String GET_BIND_WECHAT = "api/getBindWechatLogin";
    /**
     * Part of the WeChat binding trio with GET_BIND_WECHAT above and UNBIND_WECHAT below. The
     * three paths differ only in their verb prefix, and since they are plain strings, a typo in
     * any of them is not caught by the compiler.
     */
    String BIND_WECHAT = "api/bindWechatLogin";
    /**
     * Belongs to the same 微信绑定 group as the two lines above. Its value swaps the "bind" stem for
     * "unbind" and keeps the rest of the path identical.
     */
    String UNBIND_WECHAT = "api/unbindWechatLogin";

    //自定义语类
    //添加自定义语
    String ADD_SHORTCUT_PHRASE = "api/addQuickPhrase";
    //删除自定义语
    String DELETE_SHORTCUT_PHRASE = "api/delQuickPhrase";
    //编辑自定义语
    String EDIT_SHORTCUT_PHRASE = "api/editQuickPhrase";
    //获取自定义语
    String GET_SHORTCUT_PHRASE = "api/getQuickPhrase";
    //自定义语排序
    String SORT_SHORTCUT_PHRASE = "api/changeQuickPhraseSort";

    //交友类
    //不喜欢
    String DONOT_LOOK_HIM = "api/dislikeUser";
    //取消不喜欢
    String CANCEL_DONOT_LOOK_HIM = "api/unDislikeUser";

    //关注
    String FOCUS_TO_USER = "api/likeUser";

    //解锁用户
    String UNLOCK_USER = "api/unlockUser";

    //取消关注
    String UNFOCUS_TO_USER = "api/unLikeUser";

    //获取关注我的用户列表
    String GET_FANS_LIST = "api/getFansList";

    //解锁用户微信
    String UNLOCK_USER_WECHAT = "api/unlockUserWechat";

    //获取解锁我的用户
    String I_WAS_UNLOCKED = "api/getUserBeUnlock";

    //获取我解锁用户的列表
    @Deprecated
    String MY_UNLOCK_RECORD = "api/getUserUnlock";
    //获取我解锁用户的列表
    String GET_MY_UNLOCK_USER_LIST = "api/getUserUnlockList";

    //申请提现
    String APPLY_WITHDRAWAL = "api/submitWdrawAudit";
    //添加支付宝账户
    String BIND_ALI_ACCOUNT = "api/bindUserAlipay";
    //获取支付宝账号信息
    String GET_ALI_ACCOUNT = "api/getUserAliAccount";
    //获取喜欢列表
    String GET_LIKE_LIST = "api/getLikeList";

    //通过E币解锁
    String EB_UNLOCK_USER = "api/ebUnlockUser";
    //通过E币解锁微信
    String EB_UNLOCK_USER_WECHAT = "api/ebUnlockUserWechat";
    //通过E币解锁相册
    String ALBUM_UNLOCK_BY_EB = "api/ebUnlockPhotos";

    //获取用户提现订单记录
    String WITHDRAWALS_RECORD = "api/getUserWdrawOrderLog";
    //获取取现审核前信息
    String WITHDRAWAL_CONFIRM_INFO = "api/getWdrawDesc";
    //获取用户支付订单记录
    String GET_PAY_ORDER_RECORD = "api/getUserPayOrderLog";
    //获取E币获得记录
    String GET_E_CURRENCY_GET_RECORD = "api/getUserEbAddLog";
    //获取消耗E币记录
    String GET_E_CURRENCY_CONSUMPTION_RECORD = "api/getUserEbMinusLog";

    //屏蔽用户
    String BLOCK_USER = "api/blockUser";

    /**
     * Stands alone between BLOCK_USER and the unlock-status section, with no section comment of
     * its own. Its value follows the same "api/get..." pattern as the other read endpoints.
     */
    String GETUSER_CITYRECOMMEND = "api/getUserCityRecommend";
    /**
     * 查看他解锁类
     */
    //查看他的解锁状态
    String USER_UNLOCK_STATUS = "api/getUserUnlockStatus";
    //获取今日解锁自己用的E币数量
    String GET_TOUSER_UNLOCK = "api/getUnlockMinusNum";
    /**
     * 帮助类
     */
    /*
     * 获取帮助列表
     * */
    String GET_HELP_DATA_LIST = "api/getHelpDataList";
    /**
     * 交友类
     */
    //获取看我的用户列表
    String GET_SEE_ME_LIST = "api/getLookMeUser";
    //获取区域列表
    String GET_CITY_LIST = "api/getCityList";
    //获取热门城市
    String GET_HOT_CITY = "api/getHotCity";
    //获取标签
    String GET_SHOW_LABELS = "api/getShowLabelList";
    //获取评价标签
    String GET_EVAL_LABELS = "api/getEvalLabelList";
    /**
     * The shared evalLabel stem ties it to GET_EVAL_LABELS above, which carries the
     * evaluation-label comment; this constant has none of its own.
     */
    String EVAL_LABEL = "api/evalLabel";
    //获取预览列表
    String GET_PREVIEW = "api/getPreviewList";
    /**
     * 我的浏览历史
     */
    String GET_MY_BROWSE_HISTORY = "api/getUserLookList";
    /**
     * 首页
     */
    /**
     * 获取推荐列表
     */
    String GET_HOME_RECOMMEND_LIST = "api/getNewRecommendList";
    /**
     * First of four home-list constants without comments, under the 首页 section.
     * GET_HOME_RECOMMEND_LIST above holds "getNewRecommendList", while GET_RECOMMEND_LIST below
     * holds "getRecommendList", so the two recommendation constants point at different paths
     * despite their similar names.
     */
    String REFRESH_REDS_SAME_CITY_USERS = "api/refreshRecommendUser";
    /**
     * Uses the "Index" stem that also appears in GET_ANNOUNCEMENT, GET_HOME_TAB and
     * GET_HOME_ACTIVITY, the other home-page constants.
     */
    String GET_HOME_TOP_LIST = "api/getIndexTopUserlist";
    String GET_RECOMMEND_LIST = "api/getRecommendList";
    /**
     * Last of the uncommented home-list group. Its value matches no other constant here.
     */
    String GET_NEW_USER_LIST = "api/getNewUserList";
    //获取首页公告
    String GET_ANNOUNCEMENT = "api/getIndexNoticeData";
    //获取banner列表
    String GET_BANNER_LIST = "api/getBannerList";
    /**
     * 推荐
     */
    String GET_RECOMMEND_LIKE_LIST = "api/getRecommendLikeUserList";
    /**
     * 附近的人
     */
    String GET_DISTANCE_LIST = "api/getDistanceList";
    /**
     * Holds the same value as GET_SEE_ME_LIST in the 交友类 section, so both names reach one path.
     * Editing one of them leaves the other unchanged, and the two would then point at different
     * endpoints.
     */
    String GET_LOOK_ME_USERS = "api/getLookMeUser";
    /**
     * The "Distance" stem is shared with GET_DISTANCE_LIST above and GET_LOOK_ME_COVERSATION
     * below, which together make up the 附近的人 group.
     */
    String GET_DISTANCE_DYNAMIC_LIST = "api/getDistanceDynamicList";
    /**
     * The value is "api/getDistanceData", not the look-me path held by GET_LOOK_ME_USERS. Callers
     * get the endpoint this string names, whatever the constant name suggests.
     */
    String GET_LOOK_ME_COVERSATION = "api/getDistanceData";

    //首页底部导航
    String GET_HOME_TAB = "api/getIndexTab";
    /**
     * 收益记录
     */
    String GET_USER_EARN_ADD_RECORD = "api/getUserEarnAddLog";

    /**
     * Spending-side counterpart of GET_USER_EARN_ADD_RECORD under 收益记录. The two paths differ only
     * in Add versus Minus, mirroring the E-coin log pair GET_E_CURRENCY_GET_RECORD
     * ("getUserEbAddLog") and GET_E_CURRENCY_CONSUMPTION_RECORD ("getUserEbMinusLog").
     */
    String GET_USER_EARN_MINUS_RECORD = "api/getUserEarnMinusLog";
    /**
     * 兑换商品
     */
    String EXCHANGE_GOODS = "api/exchangeGoods";
    /**
     * 兑换记录
     */
    String GET_EXCHANGE_RECORD = "api/getExchangeGoodsLogs";


    /**
     * 获取置顶的消息
     */
    String GET_TOP_MESSAGE = "api/getUserTopMsg";


    /**
     * 获取邀请活动信息
     */
    String GET_INVITE_ACTIVITY = "api/getInviteActivityInfo";

    /**
     * 一键打招呼的数据
     */
    String GET_ONE_CLICK_DATA = "api/getOnekeyMsgData";

    /**
     * 一键打招呼用户
     */
    @Deprecated
    String ONEKEY_SAY_HELL0 = "api/greetToUsers";
    /**
     * 一键发送消息相关
     */
    //获取一键发送消息列表
    String GET_ONEKEY_USERLIST = "api/getOnekeyMsgUserList";

    //获取推荐的一键发送消息列表
    String GET_RECOMMEND_ONEKEY_LIST = "api/getRecommendMsgUserList";

    //发送一键消息
    String SEND_ONE_CLICK_MSG = "api/sendOnekeyMsgs";
    /**
     * Differs from SEND_ONE_CLICK_MSG above by one trailing letter: that constant holds
     * "api/sendOnekeyMsgs" and this one holds "api/sendOnekeyMsg". They are two distinct paths,
     * and choosing the wrong constant is not flagged at compile time.
     */
    String SEND_ONEKEY_MSG = "api/sendOnekeyMsg";

    //获取用户今天一健消息状态
    String GET_ONEKEY_STATUS = "api/getOnekeyMsgStatus";

    //一键关注用户并点赞动态
    String ONEKEY_FOLLOW_AND_LIKE = "api/likeUsersAndLikeDynamics";

    //获取发布动态需校验的状态
    String VERIFICATION_DYNAMIC_TIMES = "api/checkAddDynamicStatus";

    //发布动态
    String ADD_DYNAMIC = "api/addDynamic";

    //删除动态
    String DEL_MY_DYNAMIC = "api/delDynamic";
    /**
     * 获取首页活动图标
     */
    String GET_HOME_ACTIVITY = "api/getIndexActivityJump";
    /**
     * 动态相关
     */
    //获取动态列表
    String GET_DYNAMIC_LIST = "api/getDynamicList";
    //获取动态话题列表
    String GET_DYNAMIC_TOPIC_LIST = "api/getDynamicTopicList";
    //获取用户简要动态
    String GET_SIMPLE_DYNAMIC_LIST = "api/getUserMinDynamic";
    //获取关注动态的列表
    String GET_FOLLOW_DYNAMIC_LIST = "api/getLikeUserDynamicList";
    //获取赞我的动态列表
    String GET_LIKE_DYNAMIC_LIST = "api/getDynamicLikeList";
    //获取我赞过的动态列表
    String GET_MY_DYNAMIC_BELIKE_LIST = "api/getDynamicBeLikeList";
    //获取我的动态列表
    String GET_MY_DYNAMIC_LIST = "api/getUserDynamicList";
    //动态点赞
    String LIKE_DYNAMIC = "api/likeDynamic";
    //动态取消点赞
    String UNLIKE_DYNAMIC = "api/unlikeDynamic";


    /**
     * 账户可选的商品列表
     */
    String EB_BUY_GOODS_LIST = "api/ebBuyMinusGoods";
    /**
     * E币商品列表
     */
    String GET_EB_GOODS_LIST = "api/getEbGoodsList";
    /**
     *vip列表
     */
    String GET_VIP_LIST = "api/getVipList";
    /**
     *扣款商品列表
     */
    String GET_MINUS_GOODS_LIST = "api/getMinusGoodsList";
    /**
     * 兑换的商品列表
     */
    String GET_EXCHANGE_GOODS_LIST = "api/getExchangeGoodsList";


    /**
     * 超级曝光
     */
    //获取超级曝光的价格
    String GET_SUPER_EXPOSURE_DATA = "api/getSuperExposureData";
    //执行超级曝光
    String OPEN_SUPER_EXPOSURE = "api/openSuperExposure";
    /**
     * 本机号码认证
     */
    String NATIVE_AUTHENTICATION = "api/clSelfLogin";
    /**
     * 照片加密
     */
    //修改用户照片加密状态
    String MODIFY_USER_RESOURCE_BURN_STATUS = "api/changeUserResourceBurnStatus";
    //查看用户的加密照片
    String LOOK_USER_BURN_PHOTO = "api/lookUserBurnPhoto";


    /**
     * 获取用户分享得到的vip状态
     */
    String GET_USER_SHARE_STATUS = "api/getUserShareReceiveStatus";
    /**
     * 获取vip商品列表
     */
    String GET_VIP_GOODS_LIST = "api/getVipGoodsList";

    /**
     * 获取分享海报数据
     */
    String GET_SHARE_DATA = "api/getPosterShareData";

    /**
     * 获取用户vip开通记录
     */
    String VIP_OPEN_RECORD = "api/getUserVipLog";

    /**
     * 充值界面判断用户渠道确认显示商品
     */
    String GETU_CHANNELVIP_GOODSLIST = "api/getChannelVipGoodsList";
    /**
     * 充值界面判断用户渠道
     */
    String GETUSER_FROMCHANNEL = "api/getUserFromChannel";
    //获取客服信息
    String GET_CUSTOMER_SERVICE = "api/getKfUserInfo";
    //获取付费平台配置
    String GET_PAYMENT_CONFIG = "api/getAppH5PayPlatform";
    //提交h5订单
    String SUBMIT_H5_PAY_ORDER = "api/submitAppH5Order";
    //提交h5订单支付
    String SUBMIT_H5_PAYMENT = "api/submitAppH5Pay";
    //获取网页客服信息
    String GET_WEB_CUSTOMER_SERVICE = "api/getWebKfInfo";
    //获取客服微信
    String GET_CUSTOM_SERVICE_WECHAT = "api/getKfWechatData";

    /**
     * 获取背景用户列表
     */
    String GET_BACKGROUND_USERLIST = "api/getBackgroundUserList";

    /**
     * Fields of a nested interface are also implicitly public, static and final, and the member
     * interface itself is implicitly static. Callers therefore write
     * UrlConstants.SignIn.GET_SING_IN_INFO, with no instance needed. The group holds a single
     * path.
     */
    interface SignIn {
        //获取用户签到信息
        String GET_SING_IN_INFO = "api/getUserSigninData";
    }

    /**
     * Groups the five paths of the social-ranking vote feature under one qualified name, in the
     * same way as SignIn. All five are plain constants with nothing linking them, so any call
     * order comes from the code that uses them.
     */
    interface SelectVoting {
        //获取社交排行投票中一些必要参数配置
        String GET_USER_SELECTED_DATA = "api/getUserChoseData";
        //参与投票
        String SELECT_VOTING = "api/voteChose";
        //获取我的投票记录列表
        String GET_MY_VOTING_RECORDS = "api/getUserChoseVoteList";
        //获取等待审核的投票列表
        String GET_PENDING_VOTES_LIST = "api/getWaiteChoseVoteList";
        //添加我选的照片
        String ADD_SELECTED_ALBUMS = "api/chosePhotos";
    }
}
