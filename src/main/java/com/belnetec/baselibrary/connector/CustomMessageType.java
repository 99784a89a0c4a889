/*
 * String keys that identify kinds of custom IM messages. A few values are plain words for basic
 * message shapes, while most system notices share a numbered code pattern. The numbers do not
 * follow declaration order: REGISTRATION_ENTRE_FIRST1 holds code 34 while REGISTRATION_ENTRE_FIRST
 * holds 33, and SHOW_VIP_DIALOG and MALE_CERT_SUCCESS are declared last with codes 64 and 55. Go
 * by each value, not by the name or its position. Retention is source only, so the string set is
 * enforced by lint alone and never at runtime.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lists the values lint accepts wherever CustomMessageType annotates a field or parameter. A
 * constant left out of this list, such as SETTINGS_OPEN_HIDE_WECHAT or SHARE_LINK_CARD, is still
 * an ordinary String but is reported when passed where the annotation is required. A new key
 * therefore needs both its constant and an entry here. Two constants holding the same string could
 * not be told apart by lint or by any equality check.
 */
@StringDef({CustomMessageType.TEXT
        , CustomMessageType.SYSTEM_MSG
        , CustomMessageType.WECHAT_CARD
        , CustomMessageType.TIPS_MSG
        , CustomMessageType.TYPE_SYSTEM_TIPS
        , CustomMessageType.V2TIM_ELEM_TYPE_SYSTEM
        , CustomMessageType.USER_FOLLOWED
        , CustomMessageType.USER_LIKED
        , CustomMessageType.USER_VIEWED
        , CustomMessageType.USER_UNLOCKED
        , CustomMessageType.REMINDER_UPLOAD_PHOTOS
        , CustomMessageType.REMIND_SEND_DYNAMIC
        , CustomMessageType.REPORT_FEEDBACK
        , CustomMessageType.REPORT_AUDIT_RESULT
        , CustomMessageType.FEEDBACK_AND_SUGGESTIONS
        , CustomMessageType.AUDIT_DYNAMIC
        , CustomMessageType.AUTHENTICATION_SUCCESSFUL_SUBMISSION
        , CustomMessageType.AUTH_SUCCEED
        , CustomMessageType.AUTH_FAILED
        , CustomMessageType.WECHAT_SUBMITTED_SUCCESSFULLY
        , CustomMessageType.WECHAT_APPROVED
        , CustomMessageType.WECHAT_REVIEW_REJECTED
        , CustomMessageType.INVITE_USERS_REGISTER
        , CustomMessageType.INVITE_USER_COMPLETE_TASKS
        , CustomMessageType.INVITE_USERS_RECHARGE_MEMBERSHIP
        , CustomMessageType.INVITE_USERS_REVIEW_FAILED
        , CustomMessageType.WALLET_WITHDRAWAL_SUCCESSFULLY
        , CustomMessageType.WALLET_WITHDRAWAL_FAILED
        , CustomMessageType.WALLET_EXCHANGE_E_COIN
        , CustomMessageType.WALLET_EXCHANGE_MEMBER
        , CustomMessageType.STEALTH
        , CustomMessageType.MEMBERSHIP_EXPIRES_BEFORE
        , CustomMessageType.VIOLATION_BANNED
        , CustomMessageType.SETTINGS_INVISIBLE_RANGE
        , CustomMessageType.SETTINGS_ENABLE_DO_NOT_DISTURB
        , CustomMessageType.SETTINGS_TURN_OFF_NOTIFICATIONS
        , CustomMessageType.CUSTOM_SYSTEM_MESSAGES
        , CustomMessageType.REGISTRATION_ENTRE_FIRST1
        , CustomMessageType.REGISTRATION_ENTRE_FIRST
        , CustomMessageType.SEND_SVIP
        , CustomMessageType.SEND_E_B
        , CustomMessageType.COMMISSION_ADDED_TO_ACCOUNT
        , CustomMessageType.DD
        , CustomMessageType.AUTH_CANCELED
        , CustomMessageType.SUBMIT_GODDESS_CERT
        , CustomMessageType.GODDESS_CERT_SUCCESS
        , CustomMessageType.GODDESS_CERT_REJECTED
        , CustomMessageType.GODDESS_CERT_CANCELED
        , CustomMessageType.GODDESS_CERT_ELIGIBLE
        , CustomMessageType.NEED_TO_JUMP
        , CustomMessageType.SEND_VIP
        ,CustomMessageType.SHOW_VIP_DIALOG
        ,CustomMessageType.MALE_CERT_SUCCESS
})
@Retention(RetentionPolicy.SOURCE)
public @interface CustomMessageType {
    // The value spells the constant's own name in upper case. String matching is case-sensitive,
    // so a lower-case variant would not equal it.
    String TYPE_SYSTEM_TIPS = "TYPE_SYSTEM_TIPS";
    // Also spells its own name. It is in the @StringDef set alongside the numbered codes.
    String V2TIM_ELEM_TYPE_SYSTEM = "V2TIM_ELEM_TYPE_SYSTEM";
    /**
     * 文本消息
     */
    String TEXT = "text";
    /**
     * 系统消息, 普通文本消息之外的一些特殊消息, 通常表现为从右侧跳转页面
     * 消息文本区域一般会显示为富文本的样式
     */
    String SYSTEM_MSG = "system_msg";
    /**
     * 微信名片
     */
    String WECHAT_CARD = "wechat";
    /**
     * tips
     */
    String TIPS_MSG = "tips_msg";

    /**
     * 用户关注
     */
    String USER_FOLLOWED = "TMP_CODE_1";
    /**
     * 用户点赞
     */
    String USER_LIKED = "TMP_CODE_2";
    /**
     * 用户查看
     */
    String USER_VIEWED = "TMP_CODE_3";
    /**
     * 用户解锁
     */
    String USER_UNLOCKED = "TMP_CODE_4";
    /**
     * 上传照片提示
     */
    String REMINDER_UPLOAD_PHOTOS = "TMP_CODE_5";
    /**
     * 提醒发动态
     */
    String REMIND_SEND_DYNAMIC = "TMP_CODE_6";
    /**
     * 举报反馈
     */
    String REPORT_FEEDBACK = "TMP_CODE_7";
    /**
     * 反馈审核结果
     */
    String REPORT_AUDIT_RESULT = "TMP_CODE_8";
    /**
     * 反馈建议
     */
    String FEEDBACK_AND_SUGGESTIONS = "TMP_CODE_9";
    /**
     * 审核动态
     */
    String AUDIT_DYNAMIC = "TMP_CODE_10";
    /**
     * 认证提交建议
     */
    String AUTHENTICATION_SUCCESSFUL_SUBMISSION = "TMP_CODE_11";
    /**
     * 认证成功
     */
    String AUTH_SUCCEED = "TMP_CODE_12";
    /**
     * 认证失败
     */
    String AUTH_FAILED = "TMP_CODE_13";
    /**
     * 微信认证-提交申请成功
     */
    String WECHAT_SUBMITTED_SUCCESSFULLY = "TMP_CODE_14";
    /**
     * 微信认证-提交审核通过
     */
    String WECHAT_APPROVED = "TMP_CODE_15";
    /**
     * 微信认证-提交审核被拒绝
     */
    String WECHAT_REVIEW_REJECTED = "TMP_CODE_16";
    /**
     * 邀请用户注册
     */
    String INVITE_USERS_REGISTER = "TMP_CODE_17";
    /**
     * 被邀请用户完成任务
     */
    String INVITE_USER_COMPLETE_TASKS = "TMP_CODE_18";
    /**
     * 被邀请人充值会员
     */
    String INVITE_USERS_RECHARGE_MEMBERSHIP = "TMP_CODE_19";
    /**
     * 被邀请人充值审核拒绝
     */
    String INVITE_USERS_REVIEW_FAILED = "TMP_CODE_20";
    /**
     * 提现申请通过
     */
    String WALLET_WITHDRAWAL_SUCCESSFULLY = "TMP_CODE_21";
    /**
     * 提现失败
     */
    String WALLET_WITHDRAWAL_FAILED = "TMP_CODE_22";
    /**
     * E币兑现
     */
    String WALLET_EXCHANGE_E_COIN = "TMP_CODE_23";
    /**
     * 会员兑现
     */
    String WALLET_EXCHANGE_MEMBER = "TMP_CODE_24";
    /**
     * 违规封禁
     */
    String VIOLATION_BANNED = "TMP_CODE_25";
    /**
     * 会员到期之前
     */
    String MEMBERSHIP_EXPIRES_BEFORE = "TMP_CODE_26";
    /**
     * 我的页面 隐身
     */
    String STEALTH = "TMP_CODE_27";
    /**
     * 我的页面 打开隐藏微信
     */
    String SETTINGS_OPEN_HIDE_WECHAT = "TMP_CODE_28";
    /**
     * 设置里面 隐身隐藏范围
     */
    String SETTINGS_INVISIBLE_RANGE = "TMP_CODE_29";
    /**
     * 设置 禁止打扰
     */
    String SETTINGS_ENABLE_DO_NOT_DISTURB = "TMP_CODE_30";
    /**
     * 设置 请开启消息推送
     */
    String SETTINGS_TURN_OFF_NOTIFICATIONS = "TMP_CODE_31";
    /**
     * 自定义系统消息
     */
    String CUSTOM_SYSTEM_MESSAGES = "TMP_CODE_32";
    /**
     * 注册引导第一条系统消息，后面发送文本消息
     */
    String REGISTRATION_ENTRE_FIRST1 = "TMP_CODE_34";
    /**
     * 注册引导第一条文本消息,后面发送系统消息
     */
    String REGISTRATION_ENTRE_FIRST = "TMP_CODE_33";
    /**
     * 发送svip活动
     */
    String SEND_SVIP = "TMP_CODE_35";
    /**
     * 发送e币活动
     */
    String SEND_E_B = "TMP_CODE_36";
    /**
     * 佣金入账提醒
     */
    String COMMISSION_ADDED_TO_ACCOUNT = "TMP_CODE_37";
    /**
     * DD
     */
    String DD = "TMP_CODE_38";
    /**
     * 认证撤销
     */
    String AUTH_CANCELED = "TMP_CODE_39";
    /**
     * 女神认证提交成功后发送系统消息给微信
     */
    String SUBMIT_GODDESS_CERT = "TMP_CODE_70";
    /**
     * 女神认证成功
     */
    String GODDESS_CERT_SUCCESS = "TMP_CODE_71";
    /**
     * 女神认证被拒绝
     */
    String GODDESS_CERT_REJECTED = "TMP_CODE_72";
    /**
     * 女神认证关闭
     */
    String GODDESS_CERT_CANCELED  = "TMP_CODE_73";
    /**
     * 女神认证申请资格
     */
    String GODDESS_CERT_ELIGIBLE  = "TMP_CODE_74";
    /**
     * 消息需要跳转
     */
    String NEED_TO_JUMP = "TMP_CODE_76";
    /**
     * 会员发送文字
     */
    String SEND_VIP = "TMP_CODE_77";

    /**
     * 显示vip提示文字信息
     */
    String SHOW_VIP_DIALOG = "TMP_CODE_64";

    /**
     * 男性认证成功
     */
    String MALE_CERT_SUCCESS = "TMP_CODE_55";

    // Not in the @StringDef set, so lint flags it where a CustomMessageType value is required,
    // though it works as a plain String constant elsewhere.
    String SHARE_LINK_CARD = "link";

}
