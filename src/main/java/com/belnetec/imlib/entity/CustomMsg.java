/*
 * Defines a generic envelope for app-defined messages that travel as custom data inside IM
 * messages. Gson serializes it under the keys message_key, content, type and jump_data. The
 * payload type T is fixed by the TypeToken the caller passes when parsing. Static helpers turn an
 * object into UTF-8 JSON bytes and parse bytes, strings or an ImMessage's custom data back into an
 * envelope. It also implements LiveEvent, so it can be posted through LiveEventBus.
 */
package com.belnetec.imlib.entity;

import android.text.TextUtils;

import com.belnetec.devpkg.utils.GsonUtils;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.core.LiveEvent;

import java.nio.charset.StandardCharsets;

/**
 * App 自定义消息 model
 * */
public class CustomMsg<T> implements LiveEvent {

    private static final long serialVersionUID = 8641034937006324849L;

    /**
     * T is inferred from the assignment target, so no payload type needs to be given.
     */
    public static <T> CustomMsg<T> create(){
        return new CustomMsg<T>();
    }

    /**
     * 自定义键
     * */
    public static final String CUSTOM_MSG_KEY = "message_key";

    public static final String CUSTOM_MSG_TYPE = "type";

    /**
     * These codes are ints, while the serialized type field is a String, so comparisons need a
     * conversion.
     */
    public static final int STEALTH = 225;
    public static final int SEND_VIP = 226;
    public static final int SEND_E_B = 227;
    public static final int REPORT_FEEDBACK = 228;


    //审核通过
    public static final int AUTH_SUCCEED = 222;

    //审核取消
    public static final int AUTH_CANCELED = 223;
    //审核失败
    public static final int AUTH_FAILED = 224;




    /**
     * 红包类型
     * */
    public static final int CUS_TYPE_SEND_RED_ENVELOPE    = 100;
    public static final int CUS_TYPE_RECEIVE_RED_ENVELOPE = 101;

    //消息被拒绝
    public static final int CUS_TYPE_REJECTED_MESSAGE     = 102;

    //提醒领取红包
    public static final int CUS_TYPE_REMIND_RECEIVE_RED_ENVELOPES = 103;


    /**
     * 群聊自定义消息
     * */
    //群聊解散
    public static final int CUS_TYPE_DISBANDED = 200;

    //群成员禁言
    public static final int CUS_TYPE_MUTE = 201;

    /** 创建群聊*/
    public static final int CUS_TYPE_CREATE_GROUP = 12;

    /** 成员进群*/
    public static final int CUS_TYPE_MEMBER_JOIN_GROUP = 13;

    /**群成员踢出群聊*/
    public static final int CUS_TYPE_MEMBER_KIT_GROUP = 15;

    /**
     * Has no SerializedName, so Gson uses the field name message as the JSON key.
     */
    private String message;

    @SerializedName("message_key")
    private String messageKey;

    @SerializedName("content")
    private T content;

    @SerializedName("type")
    private String type;

    @SerializedName("jump_data")
    private JumpData jumpData;


    public byte[] getBytes(){
        return getBytes(this);
    }

    /**
     * Returns null when Gson produces empty text, so callers must handle a null array.
     */
    public static <T> byte[] getBytes(T t){
        String text = GsonUtils.toJson(t);
        if(!TextUtils.isEmpty(text)){
            return text.getBytes(StandardCharsets.UTF_8);
        }
        return null;
    }

    /**
     * Returns null for null data. The default token built here leaves T unresolved, so Gson parses
     * content into its generic forms, such as maps, lists and doubles. Pass a concrete token to
     * get typed content.
     */
    public static <T> CustomMsg<T> getCustomMsg(byte [] data,TypeToken<CustomMsg<T>>typeToken){
        if(data==null){
            return null;
        }
        String json = new String(data, StandardCharsets.UTF_8);
        if(typeToken == null){
            typeToken = new TypeToken<CustomMsg<T>>() {};
        }
        return GsonUtils.gsonToBean(json,typeToken.getType());
    }

    /**
     * Same parsing as the byte variant, but starting from JSON text.
     */
    public static <T> CustomMsg<T> getCustomMsg(String json,TypeToken<CustomMsg<T>>typeToken){
        if(typeToken == null){
            typeToken = new TypeToken<CustomMsg<T>>() {};
        }
        return GsonUtils.gsonToBean(json,typeToken.getType());
    }

    /**
     * Parses the message's custom data with the same token rules.
     */
    public static <T> CustomMsg<T> getCustomMsg(ImMessage message,TypeToken<CustomMsg<T>>typeToken){
        return  getCustomMsg(message.getCustomData(),typeToken);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public T getContent() {
        return content;
    }

    @Override
    public String toString() {
        // Returns the same JSON that getBytes encodes.
        return GsonUtils.toJson(this);
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setJumpData(JumpData jumpData) {
        this.jumpData = jumpData;
    }

    public JumpData getJumpData() {
        return jumpData;
    }

    public void setMessageKey(String messageKey) {
        this.messageKey = messageKey;
    }

    public String getMessageKey() {
        // A missing key is returned as "" so callers can compare it without a null check.
        return messageKey==null?"":messageKey;
    }
}
