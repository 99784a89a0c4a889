/*
 * Lists analytics event keys as String constants. Members of an annotation interface are
 * implicitly public static final, and these compile-time constants are copied into each class that
 * reads them, so a changed value takes effect only once those callers are recompiled. SOURCE
 * retention means the annotation itself is dropped by the compiler and never reaches the class
 * file.
 */
package com.belnetec.baselibrary.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ReportEventKey {

    String app_launch = "app_launch";  // 启动回调
    String certification_intention = "certification_intention"; // 认证意向
    String open_vip_intention = "open_vip_intention"; // 开通会员意向
    String enter_member_center = "enter_member_center"; // 会员中心
    String complete_material_success = "complete_material_success"; // 完善资料成功
    String ENTER_COMPLETE_PAGE = "enter_complete_page"; // 进入完善资料界面
    /**
     * The value keeps a capital letter and differs in case from its name; Java string equality is
     * case-sensitive, so the value must be sent exactly as written.
     */
    String Turn_On_Unlock_Now = "turn_on_Unlock_Now"; // 开启解锁微信
    /**
     * Unlike most keys here, this value is not lowercase.
     */
    String Close_Unlock_Now = "Close_Unlock_Now"; // 关闭解锁微信
    String click_receive_cash = "click_receive_cash"; // 点击领取现金
    String click_invite_friends = "click_invite_friends"; // 点击邀请好友赚
    String click_close_user_info = "click_close_user_info"; // 点击关闭未完善资料弹框
    String onekey_say_hello = "onekey_say_hello"; // 推荐页一键打招呼
    /**
     * Constant name and value differ ("SHAR" against "sharing"); the value is what callers
     * actually pass.
     */
    String ENTER_SHAR_APP_PAGE = "enter_sharing_app_page"; // 进入分享app页面
    String click_share_app = "click_share_app"; // 分享app

    String POST_NEWS_SUCCESS = "post_news_success";  // 完善资料动态发布成功
    String CLICK_COMPLETE_REG_BT = "click_complete_reg_bt"; // 点击完成完善资料按钮


    String CLICK_ACTIVITY = "click_activity";  // 点击活动弹窗
    String CLICK_USER_LIST_TO_SAY_HELLO = "click_user_list_to_say_hello";  // 用户列表点击打招呼
    String PAY_SUCCESS = "pay_success";

    String CLICK_FOCUS_ON = "click_focus_on";  //点击关注
    String CLICK_PRIVATE_CHAT = "click_private_chat";  // 点击私信
    String CLICK_TO_SAY_HELLO = "click_to_say_hello";  // 点击打招呼
    String CLICK_POST_NEWS = "click_post_news";  //点击发动态
    String CLICK_NOTIFICATIONS_IN_APP = "click_notifications_in_app";  //点击应用内通知

    String MINE_SUPER_EXPOSURE_ENTRANCE = "mine_super_exposure_entrance";  //我的界面超级曝光入口点击量
    String CLICK_TO_TURN_ON_SUPER_EXPOSURE = "click_to_turn_on_super_exposure";  //点击开启超级曝光提交成功

    String SEND_A_ONE_CLICK_GREETING_MESSAGE = "send_a_one_click_greeting_message";  //发送一键招呼完善信息弹框提交成功
    String MINE_ONE_CLICK_GREETING_ENTRANCE = "mine_one_click_greeting_entrance";  //一键招呼入口点击量


    String HOME_ACTIVITY_SWITCH_LOCATION_START = "home_activity_switch_location_start";  //切换位置开始
    String HOME_ACTIVITY_SWITCH_LOCATION_SUCCESS = "home_activity_switch_location_success";  //切换位置成功

}
