/*
 * A generic message envelope for the app's custom IM messages, posted through LiveEventBus as a
 * LiveEvent. An integer type code gives the message its meaning, and content carries a payload of
 * type T. GsonUtils serialises the whole object to JSON, which getBytes encodes as UTF-8 and
 * getCustomMsg parses back. getUser and getFrom fill in defaults lazily when read: the current
 * account from ProfileManager, and "app".
 */
package com.belnetec.week8.im.entity;

import android.text.TextUtils;

import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.BaseUser;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.week8.model.ProfileManager;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.core.LiveEvent;

import java.nio.charset.StandardCharsets;

public class CustomMsg<T> implements LiveEvent {


    //发送红包
    public static final int CUS_TYPE_SEND_RED_ENVELOPE = 100;
    //领取红包
    public static final int CUS_TYPE_RECEIVE_RED_ENVELOPE = 101;
    //发送拒收消息
    public static final int CUS_TYPE_REJECTED_MESSAGE = 102;
    //提醒领取红包
    public static final int CUS_TYPE_REMIND_RECEIVE_RED_ENVELOPES = 103;
    //非im 微信名片
    public static final int CUS_TYPE_SEND_WECHAT_CART = 1000;
    //发送阅后即焚信息
    public static final int CUS_TYPE_BURN_AFTER_READING = 1001;

    //系统提示消息
    public static final int TYPE_SYSTEM_TIPS = 111;

    //群被解散
    public static final int CUS_TYPE_DISBANDED = 200;
    //禁言消息
    public static final int CUS_TYPE_MUTE = 201;

    public static final int CUS_TYPE_CREATE_GROUP = 12;
    public static final int CUS_TYPE_MEMBER_JOIN_GROUP = 13;
    public static final int CUS_TYPE_MEMBER_KIT_GROUP = 15;

    //实名认证成功
    public static final int AUTH_SUCCEED = 222;
    //实名认证失败
    public static final int AUTH_FAILED = 224;
    //取消实名认证
    public static final int AUTH_CANCELED = 223;

    //隐身
    public static final int STEALTH = 225;

    // VIP
    public static final int SEND_VIP = 226;

    //赠送E币
    public static final int SEND_E_B = 227;

    //举报反馈
    public static final int REPORT_FEEDBACK = 228;

    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;
    public static final int V2TIM_ELEM_TYPE_FACE = 8;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;
    public static final int V2TIM_ELEM_TYPE_MERGER = 10;
    public static final int V2TIM_ELEM_TYPE_SYSTEM = 11;

    private static final long serialVersionUID = 8641034937006324849L;

    /**
     * Starts at -1, a value no declared type constant uses, so an unset type can be told apart.
     */
    private int type = -1;
    /**
     * 送礼物，红包，阅后即焚等内容
     */
    private T content;
    private String targetId;
    private String avatar;
    private String message;
    private String nickName;
    private int role;
    private String forwardText;
    /**
     * 消息来源，默认为 app
     */
    private String from = "app";

    private int conversationType;

    private String pushContent;
    private String pushData;
    //消息扩展字段
    private String extra;

    /**
     * 是否已经被使用
     */
    private boolean check;
    private BaseUser user;
    private int grade;

    /**
     * Instances are made only through create, which fixes the conversation type up front.
     */
    private CustomMsg(int conversationType){
        this.conversationType = conversationType;
    }

    public byte[] getBytes(){
        return getBytes(this);
    }

    /**
     * The caller picks T at the call site, for example CustomMsg.<String>create(type).
     */
    public static <T> CustomMsg<T> create(int conversationType){
        return new CustomMsg<T>(conversationType);
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Returns null when GsonUtils yields a null or empty string, so callers must check for null
     * before sending the bytes.
     */
    public static <T> byte[] getBytes(CustomMsg<T> customMsg) {
        String json = GsonUtils.toJson(customMsg);
        if (!TextUtils.isEmpty(json)) {
            return json.getBytes(StandardCharsets.UTF_8);
        }
        return null;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetId() {
        return targetId;
    }

    /**
     * The bytes are decoded as UTF-8, matching getBytes, and a null array throws before parsing.
     */
    public static <T> CustomMsg<T> getCustomMsg(byte[] resource, TypeToken<CustomMsg<T>> token) {
        // A token created here captures T only as an erased type variable, so Gson cannot know the
        // payload class and builds content from its default map and list types.
        if (token == null) {
            //手动指定类型
            token = new TypeToken<CustomMsg<T>>() {
            };
        }
        return GsonUtils.gsonToBean(new String(resource, StandardCharsets.UTF_8), token.getType());
    }

    /**
     * Same as the byte-array variant, but it takes the JSON text directly.
     */
    public static <T> CustomMsg<T> getCustomMsg(String resource, TypeToken<CustomMsg<T>> token) {
        if (token == null) {
            //手动指定类型
            token = new TypeToken<CustomMsg<T>>() {
            };
        }
        return GsonUtils.gsonToBean(resource, token.getType());
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setForwardText(String forwardText) {
        this.forwardText = forwardText;
    }

    public String getForwardText() {
        return forwardText;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getRole() {
        return role;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public T getContent() {
        return content;
    }

    @Override
    public String toString() {
        // Yields the same JSON that getBytes encodes.
        return GsonUtils.toJson(this);
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public String getPushData() {
        return pushData;
    }

    public void setPushData(String pushData) {
        this.pushData = pushData;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getConversationType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public void setUserInfo(BaseUser user) {
        this.user = user;
    }

    /**
     * A null argument falls back to the current profile user, which must then exist. An existing
     * BaseUser is reused and only its id, nickname and avatar are overwritten, so its other fields
     * are kept.
     */
    public void setUserInfo(AppAccount user){
        if (user == null){
            user = ProfileManager.getInstance().getUserModel();
        }
        if (this.user == null){
            this.user = new BaseUser();
        }
        this.user.setUserId(user.getUserId());
        this.user.setNickName(user.getNickName());
        this.user.setAvatar(user.getAvatar());
    }

    public BaseUser getUser() {
        // Filled lazily from the current profile and then cached, so later profile changes do not
        // reach this message. It returns null when no profile user exists.
        if (user == null){
            AppAccount userModel = ProfileManager.getInstance().getUserModel();
            if(userModel != null){
                user = new BaseUser();
                user.setUserId(userModel.getUserId());
                user.setNickName(userModel.getNickName());
                user.setAvatar(userModel.getAvatar());
            }
        }
        return user;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getFrom() {
        // A null or empty source, for example one missing from parsed JSON, is restored to "app"
        // and stored back.
        if(TextUtils.isEmpty(from)){
            from = "app";
        }
        return from;
    }
}
