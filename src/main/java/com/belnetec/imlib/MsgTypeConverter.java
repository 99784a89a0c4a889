/*
 * Maps SDK messages and type strings to the app's integer message types. convertTIMType passes SDK
 * element types through, except custom elements, whose bytes are read as a UTF-8 JSON object and
 * classified by covertCustomType using its "type" key or else its "message_key". covertCustomType
 * turns a type string into an ImMessageType constant and consults the map's "message_key" only for
 * system messages. MsgConverter relies on the same mapping when building outgoing messages.
 */
package com.belnetec.imlib;

import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.imlib.entity.ImMessageType;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public class MsgTypeConverter {

    public static int convertTIMType(V2TIMMessage message) {
        int type = 0;
        // Element types 1 and 3 to 9 are returned unchanged; any other value, including 0, gives
        // 0.
        switch (message.getElemType()) {
            case 1:
                type = 1;
                break;
            case 2: {
                // 自定义消息按内容中的 type / message_key 细分
                boolean isCustom = false;
                V2TIMCustomElem customElem = message.getCustomElem();
                byte[] data = customElem != null ? customElem.getData() : null;
                if (data != null) {
                    // The payload is decoded as UTF-8 into a generic map; if the parse yields
                    // null, both keys stay absent and the message counts as a plain custom element
                    // (2).
                    String jsonString = new String(data, StandardCharsets.UTF_8);
                    Map<String, Object> map = GsonUtils.gsonToBean(jsonString, new TypeToken<Map<String, Object>>() {
                    }.getType());
                    Object imType = null;
                    Object messageKey = null;
                    if (map != null) {
                        imType = map.get("type");
                        messageKey = map.get("message_key");
                    }
                    // When both keys exist, "type" wins:
                    // {"type":"system_msg","message_key":"link"} is classified as system_msg,
                    // which then reads message_key "link" and returns the share link card type. A
                    // lone {"message_key":"wechat"} reaches the wechat card case directly.
                    if (imType != null) {
                        isCustom = true;
                        type = covertCustomType(String.valueOf(imType), map);
                    } else if (messageKey != null) {
                        isCustom = true;
                        type = covertCustomType(String.valueOf(messageKey), map);
                    }
                }
                // No data, a null map or no usable key all fall back to 2.
                if (!isCustom) {
                    type = 2;
                }
                break;
            }
            case 3:
                type = 3;
                break;
            case 4:
                type = 4;
                break;
            case 5:
                type = 5;
                break;
            case 6:
                type = 6;
                break;
            case 7:
                type = 7;
                break;
            case 8:
                type = 8;
                break;
            case 9:
                type = 9;
                break;
            default:
                type = 0;
                break;
        }
        return type;
    }

    public static int covertCustomType(String customType, Map<String, Object> map) {
        // 类型转换
        if (customType == null) {
            return ImMessageType.IM_ELEM_TYPE_NONE;
        }
        int type;
        // Matching uses String.equals, so case matters: "Link" is not a link card and falls to the
        // custom default.
        switch (customType) {
            case MsgElemTypeString.TYPE_NONE:
                type = ImMessageType.IM_ELEM_TYPE_NONE;
                break;
            case MsgElemTypeString.DEFAULT_TYPE_IMAGE:
                type = ImMessageType.IM_ELEM_TYPE_IMAGE;
                break;
            case MsgElemTypeString.DEFAULT_TYPE_SOUND:
                type = ImMessageType.IM_ELEM_TYPE_SOUND;
                break;
            case MsgElemTypeString.DEFAULT_TYPE_VIDEO:
                type = ImMessageType.IM_ELEM_TYPE_VIDEO;
                break;
            case MsgElemTypeString.DEFAULT_TYPE_FILE:
                type = ImMessageType.IM_ELEM_TYPE_FILE;
                break;
            case MsgElemTypeString.DEFAULT_TYPE_GROUP_TIPS:
                type = ImMessageType.IM_ELEM_TYPE_GROUP_TIPS;
                break;
            case MsgElemTypeString.DEFAULT_TYPE_LOCATION:
                type = ImMessageType.IM_ELEM_TYPE_LOCATION;
                break;
            case MsgElemTypeString.DEFAULT_TYPE_MERGER:
                type = ImMessageType.IM_ELEM_TYPE_MERGER;
                break;
            case MsgElemTypeString.DEFAULT_TYPE_FACE:
                type = ImMessageType.IM_ELEM_TYPE_FACE;
                break;
            case MsgElemTypeString.DEFAULT_TYPE_TEXT:
                type = ImMessageType.IM_ELEM_TYPE_TEXT;
                break;
            case MsgElemTypeString.CUSTOM_TYPE_SHARE_LINK_CARD:
                type = ImMessageType.IM_ELEM_TYPE_SHARE_LINK_CARD;
                break;
            case MsgElemTypeString.CUSTOM_TYPE_WECHAT_CARD:
                type = ImMessageType.IM_ELEM_TYPE_WECHAT_CART;
                break;
            // Two spellings, "TYPE_SYSTEM_TIPS" and "tips_msg", share the system tips type.
            case MsgElemTypeString.CUSTOM_TYPE_SYSTEM_TIPS:
            case MsgElemTypeString.CUSTOM_TYPE_TIPS_MSG:
                type = ImMessageType.IM_ELEM_TYPE_SYSTEM_TIPS;
                break;
            case MsgElemTypeString.CUSTOM_TYPE_SYSTEM_MSG:
                // For system messages the real kind lives in message_key: "wechat" and "link" give
                // the card types, "text" and "TYPE_SYSTEM_TIPS" give system tips, and any other
                // string, a non-string value, a missing key or a null map give the generic system
                // type.
                if (map != null) {
                    Object messageKey = map.get("message_key");
                    if (messageKey instanceof String) {
                        String content = (String) messageKey;
                        switch (content) {
                            case "wechat":
                                type = ImMessageType.IM_ELEM_TYPE_WECHAT_CART;
                                break;
                            case "link":
                                type = ImMessageType.IM_ELEM_TYPE_SHARE_LINK_CARD;
                                break;
                            case "text":
                            case "TYPE_SYSTEM_TIPS":
                                type = ImMessageType.IM_ELEM_TYPE_SYSTEM_TIPS;
                                break;
                            default:
                                type = ImMessageType.IM_ELEM_TYPE_SYSTEM;
                                break;
                        }
                        break;
                    } else {
                        type = ImMessageType.IM_ELEM_TYPE_SYSTEM;
                    }
                } else {
                    type = ImMessageType.IM_ELEM_TYPE_SYSTEM;
                }
                break;
            default:
                // Unrecognised strings, including plain "text", become the custom type.
                type = ImMessageType.IM_ELEM_TYPE_CUSTOM;
                break;
        }
        return type;
    }

}
