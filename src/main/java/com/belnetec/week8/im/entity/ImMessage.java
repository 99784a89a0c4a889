/*
 * Wraps a Rong IM Message for display, turning its object name and content into a numeric item
 * type, with null-guarded accessors for sender, ids, direction and a user type read from the
 * sender info's extra JSON. getMsgType caches its result in msgType, and setMessage resets that
 * cache to 0, so a wrapper reused for another message works its type out again. The static
 * getSummary builds the short preview text for any message content, colouring the WeChat card
 * label.
 */
package com.belnetec.week8.im.entity;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.NumberUtil;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.Map;

public class ImMessage{
    private String showTime;
    private Message message;
    /**
     * Cached item type: 0 until getMsgType maps a known object name, and the value returned when
     * no message is set.
     */
    private int msgType = 0;

    public ImMessage(Message message) {
        setMessage(message);
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String getShowTime() {
        return showTime;
    }



    public int getMsgType() {
        if(message == null){
            return msgType;
        }
        String objectName = message.getObjectName();
        // Example: an image with destruct set gives 1001, a plain image 3, text 1, either voice
        // kind 4; an object name not listed leaves msgType unchanged.
        switch (objectName) {
            case "RC:ImgMsg":
                msgType = message.getContent().isDestruct() ? 1001 : 3;
                break;
            case "RC:TxtMsg":
                msgType = 1;
                break;
            case "RC:VcMsg":
            case "RC:HQVCMsg":
                msgType = 4;
                break;
            case "CustomMsg":
                try {
                    // getItemType yields 111, 1000 or 11, each accepted by the check below; if the
                    // cast or the type lookup throws, the catch keeps the previous msgType.
                    int tempType = ((CustomizeMessage)message.getContent()).getItemType();
                    // 只接受已知的条目类型，其余保持原值
                    if (tempType == 0||
                            tempType == 1||
                            tempType == 3||
                            tempType == 4||
                            tempType == 11||
                            tempType == 111||
                            tempType == 1000||
                            tempType == 1001||
                            tempType == 222||
                            tempType == 223||
                            tempType == 224) {
                        msgType = tempType;
                    }
                }catch (Exception e){

                }
                break;
        }
        return msgType;
    }
    public boolean isGroupMessage(){
        checkMessage();
        return true;
    }
    public String getConversationId(){
        return "";
    }
    public String getShowName() {
        return null;
    }

    public String getTitle() {
        return "";
    }

    /**
     * Returns an empty string for null content; otherwise a SpannableString whose text is a label
     * chosen by content class.
     */
    public static CharSequence getSummary(Context context, MessageContent messageContent) {
        StringBuilder content = new StringBuilder();
        if (messageContent == null) {
            return content.toString();
        }
        SpannableString wechatStyle = null;
        if (messageContent instanceof CustomizeMessage) {
            CustomizeMessage wechatMessage = ((CustomizeMessage)messageContent);
            switch (wechatMessage.getItemType()){
                case 1000:
                    content.append("[微信名片]");
                    wechatStyle = new SpannableString(content);
                    wechatStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#04C379")), 0, wechatStyle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case 1001:
                    content.append("[阅后即焚]");
                    break;
                // Other custom types show their own content text; a null content is appended as
                // the text "null".
                default:
                    content.append(wechatMessage.getContent());
                    break;
            }
        } else if (messageContent instanceof TextMessage) {
            content.append(((TextMessage) messageContent).getContent());
        } else if (messageContent instanceof ImageMessage) {
            content.append("[图片]");
        } else if (messageContent instanceof VoiceMessage || messageContent instanceof HQVoiceMessage) {
            content.append("[语音]");
        } else {
            content.append("收到一条新消息");
        }
        // Only the WeChat card case builds a span, coloured green over the whole label; every
        // other result wraps the plain text without styling.
        return wechatStyle == null ? new SpannableString(content):wechatStyle;
    }


    public Message getMessage() {
        return message;
    }

    private void checkMessage(){
    }

    public void setMessage(Message message) {
        this.message = message;
        // Clears the cached type so the next getMsgType works it out from the new message.
        msgType = 0;
    }
    public int getMessageId(){
        if(message != null){
            return message.getMessageId();
        }
        return 0;
    }
    public String getUId(){
        if(message == null){
            return "";
        }
        return message.getUId();

    }
    public boolean isSelfSend(){
        if(message == null){
            // With no message the wrapper counts as sent by this user.
            return true;
        }
        if(message.getMessageDirection() == Message.MessageDirection.SEND){
            return true;
        }
        return false;
    }
    public int getUserType(){
        if(message == null||message.getContent()==null){
            return -1;
        }
        UserInfo userInfo = message.getContent().getUserInfo();
        if(userInfo != null){
            // The sender's extra string is parsed as JSON into a map, and the "user_type" entry is
            // turned into text and parsed as an integer; -1 means no message, no content, no user
            // info or no such entry.
            Map<String, Object> extraMap = GsonUtils.changeGsonToMap(userInfo.getExtra(), Object.class);
            if(extraMap != null && extraMap.get("user_type") != null){
                return NumberUtil.parseInteger(extraMap.get("user_type")+"");
            }
        }
        return -1;

    }
    public String getSenderUserId(){
        if(message != null){
            return message.getSenderUserId();
        }
        // Empty string rather than null when no message is set, as getUId also does.
        return "";

    }
}
