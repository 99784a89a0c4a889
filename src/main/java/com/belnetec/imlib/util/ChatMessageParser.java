/*
 * Builds the one-line preview text for a conversation entry and keeps two display switches. Each
 * switch updates a static flag and adds or removes its element type in the shared static map
 * ImMessage.filterTypes. getSummary picks the conversation's last message, or the passed message
 * when the conversation has none. It then builds a TextSpan from a revoke notice, or from a sender
 * prefix for group chats, @-mention tags and a per-type label or text. System message payloads are
 * decoded with a Gson TypeToken and may carry jump data, which becomes a clickable span wired to
 * the listener.
 */
package com.belnetec.imlib.util;

import android.graphics.Color;
import android.text.TextUtils;

import com.belnetec.devpkg.span.TextSpan;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.ImErrorElem;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.ImMessageType;
import com.belnetec.imlib.entity.JumpData;
import com.belnetec.imlib.listener.OnTextLinkClickListener;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMMessage;

public class ChatMessageParser {
    /**
     * Defaults to false, so sound messages get no label in getSummary until setShowVoice(true)
     * runs.
     */
    private static boolean SHOW_VOICE = false;
    private static boolean SHOW_WECHAT = true;

    /**
     * Enabling removes the sound type from the map and disabling inserts it mapped to itself,
     * using the boxed Integer as the key. Repeated calls are harmless, because put overwrites and
     * removing an absent key does nothing.
     */
    public static void setShowVoice(boolean showVoice) {
        SHOW_VOICE = showVoice;
        if (showVoice) {
            Integer elemType = V2TIMMessage.V2TIM_ELEM_TYPE_SOUND;
            ImMessage.filterTypes.remove(elemType);
        } else {
            Integer elemType = V2TIMMessage.V2TIM_ELEM_TYPE_SOUND;
            ImMessage.filterTypes.put(elemType, elemType);
        }
    }

    public static boolean isShowVoice() {
        return SHOW_VOICE;
    }

    /**
     * Same pattern as setShowVoice for IM_ELEM_TYPE_WECHAT_CART, but getSummary labels that type
     * whatever SHOW_WECHAT holds.
     */
    public static void setShowWechat(boolean showWechat) {
        SHOW_WECHAT = showWechat;
        // 13: 微信名片消息类型
        if (showWechat) {
            Integer elemType = ImMessageType.IM_ELEM_TYPE_WECHAT_CART;
            ImMessage.filterTypes.remove(elemType);
        } else {
            Integer elemType = ImMessageType.IM_ELEM_TYPE_WECHAT_CART;
            ImMessage.filterTypes.put(elemType, elemType);
        }
    }

    public static boolean isShowWechat() {
        return SHOW_WECHAT;
    }

    /**
     * Returns an empty span when neither the conversation nor message supplies a message.
     * showErrorCode gates only the revoke notice, and listener is used only for jump links in
     * system messages.
     */
    public static TextSpan getSummary(CustomConversation curConversationTemp, ImMessage message, boolean showErrorCode, OnTextLinkClickListener listener) {
        TextSpan textSpan = TextSpan.createTextSpan(null);
        String replyInfo = "";
        ImMessage lastImMessage = null;
        // getAtInfoType returns 0 for a null conversation, so calling it before the null checks is
        // fine.
        int atInfoType = IMConversationUtil.getAtInfoType(curConversationTemp);
        if (curConversationTemp != null) {
            lastImMessage = curConversationTemp.getLastMessage();
        }
        // The conversation's last message wins; message is used only as a fallback.
        if (lastImMessage == null && message != null) {
            lastImMessage = message;
        }
        if (lastImMessage == null) {
            return textSpan;
        }
        // A locally revoked message short-circuits, and the result is only the revoke notice,
        // without a sender name or @ tags.
        if (showErrorCode && lastImMessage.getMessageStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
            if (lastImMessage.isSelfSend()) {
                replyInfo += "你撤回了一条消息";
            } else {
                replyInfo += "对方撤回了一条消息";
            }
            textSpan.append(replyInfo);
            return textSpan;
        }
        V2TIMMessage lastMsg = lastImMessage.getMessage();
        // Without an underlying SDK message, only the plain text content is shown, again with no
        // prefix or tags.
        if (lastMsg == null) {
            textSpan.append(lastImMessage.getTextContent());
            return textSpan;
        }
        // 会话类型 2 为群聊
        boolean groupChat = lastImMessage.getConversationType() == 2;
        // The name falls back from group name card to nickname to target ID, and a name starting
        // with "Group" is not shown. Example: an empty name card and the nickname "Ann" give
        // "Ann：" before the content.
        if (curConversationTemp != null && groupChat) {
            String nickName = lastImMessage.getNameCard();
            if (TextUtils.isEmpty(nickName)) {
                nickName = lastImMessage.getNickName();
                if (TextUtils.isEmpty(nickName)) {
                    nickName = lastImMessage.getTargetId();
                }
            }
            if (!TextUtils.isEmpty(nickName) && !nickName.startsWith("Group")) {
                textSpan.append(nickName).append("：");
            }
        }
        // Values 1 to 3 come from getAtInfoType and 0 adds nothing; the tags go after the sender
        // prefix and before the content.
        switch (atInfoType) {
            case 1:
                textSpan.append("[有人@我]");
                break;
            case 2:
                textSpan.append("[@所有人]");
                break;
            case 3:
                textSpan.append("[@所有人][有人@我]");
                break;
        }
        boolean isCustomMessage = false;
        // Element types not listed below add no content text.
        switch (lastImMessage.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                replyInfo = lastMsg.getTextElem().getText();
                textSpan.append(replyInfo);
                break;
            case ImMessageType.IM_ELEM_TYPE_SYSTEM:
                // There is no break here: SYSTEM sets the flag and falls through to share the
                // SYSTEM_TIPS handling.
                isCustomMessage = true;
            case ImMessageType.IM_ELEM_TYPE_SYSTEM_TIPS:
                CustomMsg<Object> customMsg = lastImMessage.getCustomMsg(new TypeToken<CustomMsg<Object>>() {
                });
                // The message's text content is the starting value, and a decoded payload
                // overrides it. A null content uses the payload's message, a String is used as is,
                // and an ImErrorElem or any other object contributes its desc.
                replyInfo = lastImMessage.getTextContent();
                JumpData jumpData = null;
                if (customMsg != null) {
                    Object content = customMsg.getContent();
                    if (content == null) {
                        replyInfo = customMsg.getMessage();
                    } else if (content instanceof String) {
                        replyInfo = (String) content;
                    } else if (content instanceof ImErrorElem) {
                        // 特殊消息，直接取描述内容
                        ImErrorElem imErrorElem = (ImErrorElem) content;
                        replyInfo = imErrorElem.getDesc();
                    } else {
                        // Gson decodes content typed as Object into generic structures, so it is
                        // serialized again and parsed as ImErrorElem to reach desc.
                        String json = GsonUtils.toJson(content);
                        ImErrorElem customElem = GsonUtils.gsonToBean(json, ImErrorElem.class);
                        if (customElem != null) {
                            replyInfo = customElem.getDesc();
                        }
                    }
                    jumpData = customMsg.getJumpData();
                }
                if (isCustomMessage && !TextUtils.isEmpty(replyInfo)) {

                }

                // The text, the possibly null jump data and the listener form their own span,
                // whose builder is appended to the result.
                TextSpan jumpTextSpan = JumpData.getJumpTextSpan(replyInfo, jumpData, listener);
                textSpan.append(jumpTextSpan.spannableStringBuilder);
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                replyInfo = "[图片]";
                textSpan.append(replyInfo);
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                // When voice display is off, the summary may hold only the prefix and tags.
                if (SHOW_VOICE) {
                    textSpan.append("[语音]");
                }
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                replyInfo = "[视频]";
                textSpan.append(replyInfo);
                break;
            case ImMessageType.IM_ELEM_TYPE_WECHAT_CART:
                textSpan.appendColorSpan("[微信名片]", Color.parseColor("#04C379"));
                break;
            case ImMessageType.IM_ELEM_TYPE_BURN_AFTER_READING:
                textSpan.append("[阅后即焚]");
                break;
            case ImMessageType.IM_ELEM_TYPE_SHARE_LINK_CARD:
                replyInfo = "[链接]";
                textSpan.appendColorSpan(replyInfo, Color.parseColor("#04C379"));
                break;
        }
        return textSpan;

    }
}
