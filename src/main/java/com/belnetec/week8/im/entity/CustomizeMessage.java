/*
 * Defines a custom chat message content tagged "CustomMsg" for the Rong IM library, carrying a
 * type string, a text content and a message key besides the base user info, extra and destruct
 * settings. The message travels in two forms: encode turns it into UTF-8 JSON bytes that the
 * byte-array constructor (or the Gson-based getCustomizeMessage) reads back, and writeToParcel
 * pairs with the Parcel constructor and CREATOR for Android parceling. The type is kept as a
 * string, and covert maps it to and from the numeric item types used by list code, so getItemType
 * and setType(int) both go through that mapping.
 */
package com.belnetec.week8.im.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "CustomMsg", flag = 3)
public class CustomizeMessage extends MessageContent{
    private static final String TAG = "CustomizeMessage";
    /**
     * Defaults to "wechat", so an instance built from null or empty bytes reports item type 1000.
     */
    private String type = "wechat";

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private String content;

    public void setMessageKey(String messageKey) {
        this.messageKey = messageKey;
    }

    public String getMessageKey() {
        return messageKey;
    }

    /**
     * Lets Gson read the JSON key "message_key", the same key encode writes, into this field.
     */
    @SerializedName(value = "message_key")
    private String messageKey;

    /**
     * Kept private so outside callers create instances through obtain or the decoding
     * constructors.
     */
    private CustomizeMessage() {

    }

    /**
     * 根据条目类型创建消息对象（产生实例）
     * @param type 类型标志
     * @return 消息对象
     */
    public static CustomizeMessage obtain(int type) {
        // obtain(1000) stores "wechat"; any number other than 1000 and 111, e.g. 3, stores
        // "V2TIM_ELEM_TYPE_SYSTEM", which getItemType later reads back as 11.
        CustomizeMessage wechatContentMessage = new CustomizeMessage();
        wechatContentMessage.setType(type);
        return wechatContentMessage;
    }

    /**
     * 通过字节流创建对象（产生实例）
     * @param data 字节流数据
     */
    public CustomizeMessage(byte[] data) {
        // Null data leaves this class's fields at their defaults: type "wechat", content and
        // message key null.
        if (data == null) {
            return;
        }
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        LogUtil.e(TAG, "jsonStr=" + jsonStr);
        if(TextUtils.isEmpty(jsonStr)) {
            Log.e(TAG, "jsonStr is empty ");
            return;
        }
        // Each key is read only if present, so JSON lacking some keys keeps the defaults for those
        // fields; the keys mirror the ones encode writes.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if(jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
            jsonObj.has("mentionedInfo");

            if(jsonObj.has("type")) {
                setType(jsonObj.getString("type"));
            }
            if(jsonObj.has("message_key")) {
                setMessageKey(jsonObj.getString("message_key"));
            }
            if(jsonObj.has("content")) {
                setContent(jsonObj.getString("content"));
            }
        } catch (JSONException e) {
            // A parse error is only logged; fields set before the error stay set and the object is
            // still built.
            LogUtil.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public static CustomizeMessage getCustomizeMessage(byte[] data){
        // Unlike the byte-array constructor, this maps JSON keys onto fields through Gson, with
        // message_key handled by the annotation on messageKey.
        String json = new String(data, StandardCharsets.UTF_8);
        return GsonUtils.gsonToBean(json, new TypeToken<CustomizeMessage>(){}.getType());
    }

    /**
     * Reads in exactly the order writeToParcel writes: extra, user info, destruct flag, destruct
     * time, content, type, message key; changing one side without the other shifts every later
     * field.
     */
    public CustomizeMessage(Parcel parcel) {
        setExtra(ParcelUtils.readFromParcel(parcel));
        setUserInfo(ParcelUtils.readFromParcel(parcel, UserInfo.class));
        // The flag travels as an int, so 1 means destruct and any other value means not.
        setDestruct(ParcelUtils.readIntFromParcel(parcel) == 1);
        setDestructTime(ParcelUtils.readLongFromParcel(parcel));
        setContent(ParcelUtils.readFromParcel(parcel));
        setType(ParcelUtils.readFromParcel(parcel));
        setMessageKey(ParcelUtils.readFromParcel(parcel));
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, isDestruct() ? 1 : 0);
        ParcelUtils.writeToParcel(dest, getDestructTime());
        ParcelUtils.writeToParcel(dest, getContent());
        ParcelUtils.writeToParcel(dest, getType());
        ParcelUtils.writeToParcel(dest, getMessageKey());
    }

    /**
     * @return 将此消息转换成字节数组
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());

            getJsonMentionInfo();

            // putOpt adds nothing for a null value, so a null type or message key is left out of
            // the JSON rather than written as null.
            jsonObj.putOpt("type", getType());
            jsonObj.putOpt("message_key", getMessageKey());

            if (getContent() != null)
                jsonObj.putOpt("content", getContent());

        } catch (JSONException e) {
            LogUtil.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            // The byte-array constructor decodes with the same UTF-8 charset; if encoding fails
            // the method falls through and returns null.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtil.e(TAG, e.toString());
        }
        return null;
    }

    public String getType() {
        return type;
    }

    /**
     * Example: type "text" or "TYPE_SYSTEM_TIPS" gives 111, "wechat" gives 1000, any other string
     * gives 11.
     */
    public int getItemType(){
        return covert(type);
    }

    public void setType(int type) {
        this.type = covert(type);
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Several names share one number, so the mapping does not round-trip: "text" maps to 111, and
     * covert(111) gives back "TYPE_SYSTEM_TIPS", not "text".
     */
    public static int covert(String name) {
        switch (name) {
            case "text":
            case "TYPE_SYSTEM_TIPS":
                return 111;
            case "wechat"://微信
                return 1000;
            case "V2TIM_ELEM_TYPE_SYSTEM"://系统消息
            case "TMP_CODE_7":
            case "TMP_CODE_12":
            case "TMP_CODE_13":
            case "TMP_CODE_27":
            case "TMP_CODE_35":
            case "TMP_CODE_36":
            case "TMP_CODE_39":
            // The listed system and TMP_CODE names fall through to default and end as 11, like any
            // unknown name.
            default:
                return 11;
        }
    }

    /**
     * Reverse direction: 1000 and 111 have their own names; every other id, including 11, becomes
     * "V2TIM_ELEM_TYPE_SYSTEM".
     */
    public static String covert(int id) {
        switch (id) {
            case 1000://微信
                return "wechat";
            case 111:
                return "TYPE_SYSTEM_TIPS";
            default:
                return "V2TIM_ELEM_TYPE_SYSTEM";
        }
    }

    /**
     * Android rebuilds parceled instances through this, delegating to the Parcel constructor.
     */
    public static final Creator<CustomizeMessage> CREATOR = new Creator<CustomizeMessage>() {
        @Override
        public CustomizeMessage createFromParcel(Parcel parcel) {
            return new CustomizeMessage(parcel);
        }

        @Override
        public CustomizeMessage[] newArray(int i) {
            return new CustomizeMessage[i];
        }
    };
}
