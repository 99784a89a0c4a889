/*
 * Builds an outgoing Tencent IM message from a SentImMessage. A payload wrapping a ready-made SDK
 * message is returned as is. Otherwise the type string chooses the path: "type_none" picks a
 * builder by the payload's runtime class, and any other type is mapped through
 * MsgTypeConverter.covertCustomType and switched on. Every newly created message then gets
 * @-mentions, JSON cloud data from the extra map and the two exclusion flags, and null is returned
 * when no builder applied.
 */
package com.belnetec.imlib;

import android.text.TextUtils;

import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.imlib.entity.CustomImageMessage;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.CustomVoiceMessage;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.LocationElement;
import com.belnetec.imlib.entity.SentImMessage;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgConverter {

    public static <T> V2TIMMessage convertToV2TIMMessage(SentImMessage<T> message) {
        if (message == null) {
            return null;
        }
        T t = message.getData();
        V2TIMMessage v2TIMMessage = null;
        // A payload that already carries an SDK message short-circuits everything below, so the
        // at-list, extra map and exclusion flags of the SentImMessage are not applied to it.
        if (t instanceof ImMessage) {
            v2TIMMessage = ((ImMessage) t).getMessage();
        }
        if (v2TIMMessage != null) {
            return v2TIMMessage;
        }
        Map<String, Object> cloudMap = message.getExtra();
        String msgType = message.getType();
        // Only an exact "type_none" takes this path; a null type falls to the else branch, where
        // covertCustomType maps null to IM_ELEM_TYPE_NONE.
        if (TextUtils.equals(msgType, MsgElemTypeString.TYPE_NONE)) {
            // The order of the instanceof checks decides the element: voice, then location, then
            // any CharSequence as text, then any other non-null object serialised by
            // CustomMsg.getBytes into a custom element; null data leaves the message null.
            if (t instanceof CustomVoiceMessage) {
                CustomVoiceMessage voiceMessage = (CustomVoiceMessage) t;
                v2TIMMessage = IMManager.getMessageManager().createSoundMessage(voiceMessage.getUrl(), voiceMessage.getDuration());
            } else if (t instanceof LocationElement) {
                LocationElement locationElement = (LocationElement) t;
                // This path uses getDescription for the location text, whereas case 7 below uses
                // getJsonDes.
                v2TIMMessage = IMManager.getMessageManager().createLocationMessage(locationElement.getDescription(), locationElement.getLongitude(), locationElement.getLatitude());
            } else if (t instanceof CharSequence) {
                String text = String.valueOf(t);
                v2TIMMessage = IMManager.getMessageManager().createTextMessage(text);
            } else if (t != null) {
                v2TIMMessage = IMManager.getMessageManager().createCustomMessage(CustomMsg.getBytes(t));
            }
        } else {
            // The literal case labels below must equal the integers covertCustomType returns from
            // ImMessageType; if those constants change, messages silently move to other branches
            // or to the default.
            int customType = MsgTypeConverter.covertCustomType(msgType, cloudMap);
            String text;
            switch (customType) {
                // 文本
                case 1:
                    // Text comes either from a CustomMsg's content via String.valueOf or directly
                    // from a CharSequence; a null content or any other payload leaves text null,
                    // so no message is built and null is returned.
                    if (t instanceof CustomMsg) {
                        CustomMsg msg = (CustomMsg) t;
                        Object object = msg.getContent();
                        if(object != null) {
                            text = String.valueOf(object);
                        }else {
                            text = null;
                        }
                    }else if(t instanceof CharSequence) {
                        text = String.valueOf(t);
                    }else {
                        text = null;
                    }
                    if (text != null) {
                        v2TIMMessage = IMManager.getMessageManager().createTextMessage(text);
                    }
                    break;
                // 图片
                case 3:
                    CustomImageMessage imageMessage;
                    // Image data is accepted wrapped in a CustomMsg or given directly; any other
                    // shape yields no message.
                    if (t instanceof CustomMsg) {
                        CustomMsg msg = (CustomMsg) t;
                        Object object = msg.getContent();
                        if(object instanceof CustomImageMessage) {
                            imageMessage = (CustomImageMessage) object;
                        }else {
                            imageMessage = null;
                        }
                    }else if(t instanceof CustomImageMessage) {
                        imageMessage = (CustomImageMessage) t;
                    }else {
                        imageMessage = null;
                    }
                    if (imageMessage != null) {
                        v2TIMMessage = IMManager.getMessageManager().createImageMessage(imageMessage.getUrl());
                        // Dimensions travel as strings in the cloud data, which is created here
                        // when no extra map was supplied; for example width 640 and height 480
                        // become "640" and "480" in the JSON written below.
                        if (cloudMap == null) {
                            cloudMap = new HashMap<>();
                        }
                        cloudMap.put("width", "" + imageMessage.getWidth());
                        cloudMap.put("height", "" + imageMessage.getHeight());
                    }

                    break;
                // 语音
                case 4:
                    CustomVoiceMessage voiceMessage;
                    if (t instanceof CustomMsg) {
                        CustomMsg msg = (CustomMsg) t;
                        Object object = msg.getContent();
                        if(object instanceof CustomVoiceMessage) {
                            voiceMessage = (CustomVoiceMessage) object;
                        }else {
                            voiceMessage = null;
                        }
                    }else if(t instanceof CustomVoiceMessage) {
                        voiceMessage = (CustomVoiceMessage) t;
                    }else {
                        voiceMessage = null;
                    }
                    if (voiceMessage != null) {
                        v2TIMMessage = IMManager.getMessageManager().createSoundMessage(voiceMessage.getUrl(), voiceMessage.getDuration());
                    }
                    break;
                // 这些类型不生成消息
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                    break;
                // 位置
                case 7:
                    LocationElement locationElement;
                    if (t instanceof CustomMsg) {
                        CustomMsg msg = (CustomMsg) t;
                        Object object = msg.getContent();
                        if(object instanceof LocationElement) {
                            locationElement = (LocationElement) object;
                        }else {
                            locationElement = null;
                        }
                    }else if(t instanceof LocationElement) {
                        locationElement = (LocationElement) t;
                    }else {
                        locationElement = null;
                    }
                    if (locationElement != null) {
                        v2TIMMessage = IMManager.getMessageManager().createLocationMessage(locationElement.getJsonDes(), locationElement.getLongitude(), locationElement.getLatitude());
                    }
                    break;
                default:
                    // Any other integer, including the custom type covertCustomType returns for
                    // unknown strings, falls back to a custom element holding the payload's bytes.
                    v2TIMMessage = IMManager.getMessageManager().createCustomMessage(CustomMsg.getBytes(message.getData()));
                    break;
            }
        }
        if (v2TIMMessage == null) {
            return null;
        }
        List<String> atList = message.getAtUserList();
        // Mention wrapping comes before the cloud data and flags are set, so those land on the
        // object actually returned.
        if (!(atList == null || atList.isEmpty())) {
            v2TIMMessage = IMManager.getMessageManager().createAtSignedGroupMessage(v2TIMMessage, atList);
        }
        // An extra map that is null or empty leaves the cloud custom data unset.
        if (cloudMap != null && !cloudMap.isEmpty()) {
            v2TIMMessage.setCloudCustomData(GsonUtils.toJson(cloudMap));
        }
        v2TIMMessage.setExcludedFromUnreadCount(message.isExcludedFromUnreadCount());
        v2TIMMessage.setExcludedFromLastMessage(message.isExcludedFromLastMessage());
        return v2TIMMessage;
    }
}
