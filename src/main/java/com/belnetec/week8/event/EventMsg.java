/*
 * Wraps a message-bus event as a string key plus an optional payload of any type. The public
 * constants supply the keys that a sender passes as msg and a receiver reads back through getMsg.
 * An event is built in one step by either constructor and is then only read, since neither field
 * has a setter.
 */
package com.belnetec.week8.event;

/**
 * @Description 消息总线事件
 */
public class EventMsg<T> {


    /**
     * Event keys are plain strings, so a key is identified by its value and not by the constant's
     * name. The values mix spaces, camel case and upper case, and a new key must not reuse an
     * existing value, or the two events cannot be told apart through getMsg.
     */
    public static final String VIP_RENEWAL = "VIP renewal";
    public static final String PUBLISH_NEWS = "PublishNews";
    //关注 或 取关
    public static final String ATTENTION_OR_NO = "ATTENTION_OR_NO";
    public static final String AVATAR_CHANGE = "AVATAR_CHANGE";
    public static final String FOCUS = "focus";
    public static final String READ_MESSAGE = "read_message";

    public static final String TOTAL_UNREAD_COUNT = "TotalUnreadCount";
    //开通会员成功
    public static final String OPEN_VIP_SUCCESS = "OPEN_VIP_SUCCESS";
    public static final String OPEN_NOTIFY_CHANGE = "open notify change";
    public static final String EDIT_NICKNAME = "edit_nickname";
    public static final String EDIT_NOTES = "edit_notes";
    public static final String SIGN_CHANGE = "sign_change";
    public static final String LOOK_ME = "LOOK_ME";
    public static final String WX_LOGIN_SUCCESS = "wx_login_success";
    public static final String WX_LOGIN = "wx_login";
    public static final String SEND_MESSAGE = "send_message";
    public static final String CLEAR_MESSAGE_UNREAD = "clearMessagesUnreadStatus";
    public static final String ON_RECEIVE_MESSAGE = "OnReceiveMessage";
    public static final String KICKED_OFFLINE_BY_OTHER_CLIENT = "KICKED_OFFLINE_BY_OTHER_CLIENT";
    public static final String GET_USER_INFO = "get_user_info";
    public static final String MY_WALLET_CHANGE = "MY_WALLET_CHANGE";
    //绑定支付宝成功
    public static final String BIND_ALI_ACCOUNT_SUCCESS = "BIND_ALI_ACCOUNT_SUCCESS";
    //支付结果
    public static final String PAY_RESULT = "PAY_RESULT";
    // 新增用户数
    public static final String NEW_COMER_NUM = "NEW_COMER_NUM";
    //删除动态
    public static final String DELETE_DYNAMIC = "delete_dynamic";
    //动态滚动
    public static final String DYNAMIC_SCROLLING = "DYNAMIC_SCROLLING";
    // 获取未读消息数
    public static final String GET_UNREAD_NUM = "get_unread_num";
    public static final String START_CONVERSATION_LIST = "START_CONVERSATION_LIST";
    //授权被取消
    public static final String AUTH_CANCELED = "AUTH_CANCELED";
    //授权失败
    public static final String AUTH_FAILED = "AUTH_FAILED";
    //认证成功
    public static final String AUTHENTICATION_SUCCESSFUL = "authentication_successful";
    //通知吐司
    public static final String TOAST_MSG = "toast_msg";
    //跳转开通vip
    public static final String GO_OPEN_VIP = "GO_OPEN_VIP";
    //新增微信号
    public static final String ADD_WECHAT = "ADD_WECHAT";
    //编辑快捷语
    public static final String EDIT_SHORTCUT_PHRASE = "EDIT_SHORTCUT_PHRASE";
    //删除快捷语
    public static final String DELET_SHORTCUT_PHRASE = "DELET_SHORTCUT_PHRASE";
    //解封用户
    public static final String UN_LOCK_USER = "UN_LOCK_USER";
    //动态预览
    public static final String DYNAMIC_PREVIEW = "DYNAMIC_PREVIEW";
    //刷新快捷语
    public static final String REFRESH_SHORTCUT_PHRASE = "SOFT_SHORTCUT_PHRASE";
    //添加快捷语
    public static final String ADD_SHORTCUT_PHRASE = "ADD_SHORTCUT_PHRASE";
    //点击一键登录控件id
    public static final String CLICK_ONE_KEN_LOGIN_VIEW_ID = "CLICK_ONE_KEN_LOGIN_VIEW_ID";
    /**
     * The event key. It is final, so it is fixed once the constructor runs.
     */
    private final String msg;
    /**
     * Payload, null when the one-argument constructor is used. It is not final, but nothing in
     * this class reassigns it after construction.
     */
    private T data;

    /**
     * Key-only event: delegates with a null payload, so getData returns null for it.
     */
    public EventMsg(String msg) {
        this(msg, null);
    }

    public EventMsg(String msg, T data) {
        this.msg = msg;
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the payload typed as T; callers must handle null for key-only events.
     */
    public T getData() {
        return data;
    }

}
