/*
 * Holds keys that select rule or tip texts as String constants; most values are lowercase forms of
 * their constant names.
 */
package com.belnetec.baselibrary.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RuleKey {

    String index_tips = "index_tips"; //推荐页
    String woman_cert_tips = "woman_cert_tips"; // 认证女神
    String photo_match_score_tips = "photo_match_score_tips"; //照片匹配度
    String wallet_receive_earn = "wallet_receive_earn"; //新用户7天前我的钱包赚现金被点击
    String wallet_not_receive_earn = "wallet_not_receive_earn"; // 新用户7天后我的钱包赚现金被点击
    String wdraw_detail = "wdraw_detail"; // 提现规则
    /**
     * The constant name is upper case but its value is lowercase.
     */
    String SUP_EXP_DESC = "sup_exp_desc"; // 超级曝光说明
    /**
     * Name and value differ: the value is "onkey_msg_desc", not a form of ONE_CLICK_DESC.
     */
    String ONE_CLICK_DESC = "onkey_msg_desc"; // 一键打招呼说明
    String woman_cert_index_tips = "woman_cert_index_tips"; // 女神认证 推荐页
    String UNLOCK_EXP_DESC = "unlock_exp_desc"; // 解锁微信时的说明
    String message_list_tips = "message_list_tips"; // 消息页访客新弹框信息
    String add_wechat = "add_wechat"; // 添加微信按钮
    String user_audit_step_4 = "user_audit_step_4"; // 等待审核
    String woman_cert_photo_score_change = "woman_cert_photo_score_change"; // 女神认证画像分档弹框
    String message_tips = "message_tips"; // 匹配成功后聊天页面弹框
    String first_login_alert = "first_login_alert"; //第一次登陆弹框
    String index_foot = "index_foot"; //消息 我的页面的尾部提示
}
