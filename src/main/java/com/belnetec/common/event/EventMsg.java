/*
 * Carries one event through the app as a string key and an optional payload. Senders build it with
 * one of the constants below, and listeners compare getMsg against the same constant. The key is
 * final and the payload is set only by a constructor, so a message does not change after it is
 * created.
 */
package com.belnetec.common.event;

public class EventMsg<T> {

    /**
     * 关注
     */
    public static final String FOCUS = "focus";
    /**
     * Keys are matched as exact strings. Some values differ from their names or contain spaces,
     * such as REFRESH_SHORTCUT_PHRASE, so compare against the constants rather than typed text.
     */
    public static final String DYNAMIC_PREVIEW = "DYNAMIC_PREVIEW";
    /**
     * 新人数量
     */
    public static final String NEW_COMER_NUM = "NEW_COMER_NUM";

    /**
     * 动态发表成功
     */
    public static final String PUBLISH_NEWS = "PublishNews";


    /**
     * 添加微信
     */
    public static final String ADD_WECHAT = "ADD_WECHAT";

    /**
     * 是否关注
     */
    public static final String ATTENTION_OR_NO = "ATTENTION_OR_NO";
    /**
     * 余额变化
     */

    public static final String MY_WALLET_CHANGE = "MY_WALLET_CHANGE";
    /**
     * 通知变化
     */

    public static final String OPEN_NOTIFY_CHANGE = "open notify change";
    /**
     * 取关
     */
    public static final String DONOT_LOOK_HIM = "DONOT_LOOK_HIM";
    /**
     * 编辑昵称
     */
    public static final String EDIT_NICKNAME = "edit_nickname";

    /**
     * 编辑备注
     */
    public static final String EDIT_NOTES = "edit_notes";
    /**
     * 清空未读数量
     */
    public static final String CLEAR_MESSAGE_UNREAD = "clearMessagesUnreadStatus";
    /**
     * 状态变化
     */
    public static final String USER_VIP_STATUS_CHANGES = "user Vip status changes";
    /**
     * 资源变化
     */
    public static final String USER_RESOURCE_CHANGE = "user_resource_change";
    /**
     * 获取未读消息
     */
    public static final String GET_UNREAD_NUM = "get_unread_num";
    /**
     * 添加快捷短语
     */
    public static final String ADD_SHORTCUT_PHRASE = "ADD_SHORTCUT_PHRASE";
    /**
     * 编辑快捷短语
     */
    public static final String EDIT_SHORTCUT_PHRASE = "EDIT_SHORTCUT_PHRASE";
    /**
     * 删除快捷短语
     */
    public static final String DELET_SHORTCUT_PHRASE = "DELET_SHORTCUT_PHRASE";
    /**
     * 刷新快捷短语
     */
    public static final String REFRESH_SHORTCUT_PHRASE = "SOFT_SHORTCUT_PHRASE";

    /**
     * 刷新礼包数量
     */
    public static final String REFRESH_GIFT_BAG = "refreshGiftBag";

    /**
     * 开启自定义
     */
    public static final String START_CUSTOM = "START_CUSTOM";

    public static final String LIKE_OR_UNLIKE = "Like or unlike";

    /**
     * 删除我的动态
     */
    public static final String DELETE_DYNAMIC = "delete_dynamic";


    /**
     * 解锁用户
     */
    public static final String UN_LOCK_USER = "UN_LOCK_USER";

    /**
     * 解锁相册
     */
    public static final String UNLOCK_ALBUM = "UNLOCK_ALBUM";

    /**
     * 查看了用户的闪照
     */
    public static final String LOOK_USER_BURN_PHOTO = "lookUserBurnPhoto";

    /**
     * 绑定支付宝成功
     */
    public static final String BIND_ALI_ACCOUNT_SUCCESS = "BIND_ALI_ACCOUNT_SUCCESS";

    /**
     * 动态性别变化
     */
    public static final String DYNAMIC_GENDER_CHANGE = "dynamic_gender_change";

    /**
     * 自定义筛选
     */
    public static final String CUSTOM_FILTER = "CustomFilter";
    /**
     * 主页 tab 选择事件
     */
    public static final String MAIN_TAB_SELECT_CLICK = "MAIN_TAB_SELECT_CLICK";



    /**
     * Set once by the constructor; it is null if the caller passes null.
     */
    private final String msg;
    /**
     * Stays null when the one-argument constructor is used; there is no setter.
     */
    private T data;

    public EventMsg(String msg){
       // Delegates with a null payload, so getData returns null for key-only events.
       this(msg, null);
    }

    public EventMsg(String msg, T data){
        this.msg = msg;
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored reference itself, so changes to a mutable payload are seen by every
     * holder of this message.
     */
    public T getData() {
        return data;
    }
}
