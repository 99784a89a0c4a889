/*
 * String identifiers for custom message kinds, in a source-retained annotation so only the
 * constants remain after compilation. Four are plain names; the rest are numbered codes TMP_CODE_1
 * to TMP_CODE_39, each number used exactly once, covering follow, like and view alerts, audit
 * results, invitations, wallet events and settings notices. The constants for codes 33 and 34
 * carry the same description, so their values, not their comments, tell them apart.
 */
package com.belnetec.db.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CustomMessageType {
    /**
     * These four values are plain names rather than numbered codes. WECHAT_CARD's value "wechat"
     * differs from its constant name, so compare incoming messages against the value.
     */
    String TYPE_SYSTEM_TIPS = "TYPE_SYSTEM_TIPS";
    String TEXT = "text";
    String WECHAT_CARD = "wechat";
    String V2TIM_ELEM_TYPE_SYSTEM = "V2TIM_ELEM_TYPE_SYSTEM";

    //谁关注了我
    String USER_FOLLOWED = "TMP_CODE_1";
    //用户点赞了我
    String USER_LIKED = "TMP_CODE_2";
    //有人看过你
    String USER_VIEWED = "TMP_CODE_3";
    //有人付费解锁了你的微信
    String USER_UNLOCKED = "TMP_CODE_4";

    //提醒上传头像照片
    String REMINDER_UPLOAD_PHOTOS = "TMP_CODE_5";
    //提醒发布动态
    String REMIND_SEND_DYNAMIC = "TMP_CODE_6";
    //用户举报功能
    String REPORT_FEEDBACK = "TMP_CODE_7";
    //举报审核结果
    String REPORT_AUDIT_RESULT = "TMP_CODE_8";
    //意见反馈提示
    String FEEDBACK_AND_SUGGESTIONS = "TMP_CODE_9";
    //审核通过的动态
    String AUDIT_DYNAMIC = "TMP_CODE_10";
    //认证成功提交后提示
    String AUTHENTICATION_SUCCESSFUL_SUBMISSION = "TMP_CODE_11";
    //认证成功提示
    String AUTH_SUCCEED = "TMP_CODE_12";
    //认证失败提示
    String AUTH_FAILED = "TMP_CODE_13";
    //微信成功提交后提示
    String WECHAT_SUBMITTED_SUCCESSFULLY = "TMP_CODE_14";
    //你的微信已审核通过
    String WECHAT_APPROVED = "TMP_CODE_15";
    //你的微信审核被驳回
    String WECHAT_REVIEW_REJECTED = "TMP_CODE_16";
    //用户A接受邀请并注册成功
    String INVITE_USERS_REGISTER = "TMP_CODE_17";
    //邀请用户完成任务
    String INVITE_USER_COMPLETE_TASKS = "TMP_CODE_18";
    //邀请用户充值会员
    String INVITE_USERS_RECHARGE_MEMBERSHIP = "TMP_CODE_19";
    //邀请用户审核未通过
    String INVITE_USERS_REVIEW_FAILED = "TMP_CODE_20";
    //钱包提现成功
    String WALLET_WITHDRAWAL_SUCCESSFULLY = "TMP_CODE_21";
    //钱包提现失败
    String WALLET_WITHDRAWAL_FAILED = "TMP_CODE_22";
    //钱包兑换E币
    String WALLET_EXCHANGE_E_COIN = "TMP_CODE_23";
    //钱包兑换会员
    String WALLET_EXCHANGE_MEMBER = "TMP_CODE_24";

    //用户付费或者被邀请后，有人违规违纪被封
    String VIOLATION_BANNED = "TMP_CODE_25";
    //付费VIP或者被邀请VIP时会员即将失效
    String MEMBERSHIP_EXPIRES_BEFORE = "TMP_CODE_26";
    //隐身时或即将过期
    String STEALTH = "TMP_CODE_27";
    //打开隐藏微信通知
    String SETTINGS_OPEN_HIDE_WECHAT = "TMP_CODE_28";
    //关闭隐藏范围
    String SETTINGS_INVISIBLE_RANGE = "TMP_CODE_29";
    //开启免打扰通知
    String SETTINGS_ENABLE_DO_NOT_DISTURB = "TMP_CODE_30";
    //关闭通知
    String SETTINGS_TURN_OFF_NOTIFICATIONS = "TMP_CODE_31";
    //自定义系统消息
    String CUSTOM_SYSTEM_MESSAGES = "TMP_CODE_32";
    //首次维护注册入口
    String REGISTRATION_ENTRE_FIRST = "TMP_CODE_33";
    //首次维护注册入口
    String REGISTRATION_ENTRE_FIRST1 = "TMP_CODE_34";
    //通知付费VIP或者被邀请VIP时会员即将失效
    String SEND_VIP = "TMP_CODE_35";
    //通知邀请用户过期失效
    String SEND_E_B = "TMP_CODE_36";
    //邀请用户V成功，对应的佣金会添加到账户后提醒
    String COMMISSION_ADDED_TO_ACCOUNT = "TMP_CODE_37";
    /**
     * DD maps to TMP_CODE_38, the only numbered code here without a description; its value fills
     * the step between 37 and 39.
     */
    String DD = "TMP_CODE_38";

    //取消认证
    String AUTH_CANCELED = "TMP_CODE_39";
}
