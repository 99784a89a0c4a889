/*
 * Wraps an instant-messaging SDK message, which may be null, and adds fallback values plus derived
 * display data. Most getters return the wrapped message's value and use the matching local field
 * only when there is no wrapped message. So most setters change what getters return only for
 * unwrapped instances. The exceptions are receiverUserID, forward flag, receipt counters and
 * showTime, which are always local. The two status fields also differ: a nonzero local value
 * overrides the wrapped one. Beyond plain accessors, the class works out the element type, push
 * title and text, sender user type and image sizes. For these it combines the SDK message, its
 * cloud custom data JSON, the account service and the local Room database.
 */
package com.belnetec.imlib.entity;

import android.text.TextUtils;

import com.belnetec.baselibrary.componentization.ServiceFactory;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.imlib.MsgTypeConverter;
import com.belnetec.imlib.util.ChatMessageParser;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.imsdk.v2.V2TIMTextElem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * im 消息
 */
public class ImMessage implements Serializable {
    private static final long serialVersionUID = -1803242211232983897L;
    /**
     * Ten element-type codes, from IM_ELEM_TYPE_NONE to IM_ELEM_TYPE_SYSTEM_TIPS, kept in the
     * listed order rather than numeric order.
     */
    public static final Integer[] TYPES = new Integer[]{ImMessageType.IM_ELEM_TYPE_NONE, ImMessageType.IM_ELEM_TYPE_TEXT, ImMessageType.IM_ELEM_TYPE_CUSTOM, ImMessageType.IM_ELEM_TYPE_IMAGE, ImMessageType.IM_ELEM_TYPE_SOUND, ImMessageType.IM_ELEM_TYPE_WECHAT_CART, ImMessageType.IM_ELEM_TYPE_SHARE_LINK_CARD, ImMessageType.IM_ELEM_TYPE_BURN_AFTER_READING, ImMessageType.IM_ELEM_TYPE_SYSTEM, ImMessageType.IM_ELEM_TYPE_SYSTEM_TIPS};
    /**
     * Only the keys matter: getElemType reports any type found here as IM_ELEM_TYPE_NONE, and the
     * values are never read. Being static, one map is shared by every instance.
     */
    public static final HashMap<Integer, Integer> filterTypes = new HashMap<>();

    private String msgID = "";
    /**
     * Defaults to C2C; getMessageType still reports GROUP whenever the wrapped message carries a
     * non-empty group ID.
     */
    private int messageType = Message.MESSAGE_TYPE_C2C;
    private int elemType = ImMessageType.IM_ELEM_TYPE_NONE;
    private long timestamp;
    private String senderUserID;
    private String receiverUserID;
    private String nickName;
    private String friendRemark;
    private String faceUrl;
    private String nameCard;
    private String groupID;
    private boolean isForward;
    private boolean isMessageSender = true;
    private boolean isSelfRead;
    private boolean isPeerRead;
    private int messageStatus;
    private String revokeReason;
    private boolean needReadReceipt = false;
    private boolean hasSentReceipt = false;
    private int receiptReadCount = 0;
    /**
     * Starts at -1 rather than 0, so a count of 0 only appears after setReceiptUnreadCount stores
     * it.
     */
    private int receiptUnreadCount = -1;
    private boolean hasRiskContent = false;
    /**
     * May be null; every getter that reads it checks for null first and falls back to a local
     * field or a fixed default.
     */
    private V2TIMMessage realMessage;
    /**
     * Local override for getStatus, where 0 means unset and lets the wrapped message's status
     * through.
     */
    private int status = 0;
    private String textContent;
    private String showTime;

    /**
     * Accepts null, which leaves the instance working purely from its local fields.
     */
    public ImMessage(V2TIMMessage realMessage) {
        setMessage(realMessage);
    }

    /**
     * Parses the bytes from getCustomData, which are null unless the wrapped message is a custom
     * element.
     */
    public <T> CustomMsg<T> getCustomMsg(TypeToken<CustomMsg<T>> typeToken) {
        return CustomMsg.getCustomMsg(getCustomData(), typeToken);
    }

    /**
     * Without a wrapped message, each call returns a new empty V2TIMMessage that is not stored, so
     * changes made to it are lost.
     */
    public V2TIMMessage getMessage() {
        if (realMessage == null) {
            return new V2TIMMessage();
        }
        return realMessage;
    }

    public void setMessage(V2TIMMessage realMessage) {
        this.realMessage = realMessage;
    }

    public String getMsgID() {
        return realMessage != null ? realMessage.getMsgID() : msgID;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    /**
     * Only a wrapped message with a non-empty group ID forces GROUP; any other case returns the
     * local messageType, even for a wrapped C2C message.
     */
    public int getMessageType() {
        if (realMessage != null) {
            if (!TextUtils.isEmpty(realMessage.getGroupID())) {
                return Message.MESSAGE_TYPE_GROUP;
            }
        }
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    /**
     * The base type comes from MsgTypeConverter, or from the local field when unwrapped. A revoked
     * status then turns it into system tips. filterTypes applies last, so a filtered SYSTEM_TIPS
     * also ends up as NONE. Example: a revoked image message goes from 3 to 111, and returns 111
     * unless 111 is a key in filterTypes.
     */
    public int getElemType() {
        int elemType = this.elemType;
        if (realMessage != null) {
            elemType = MsgTypeConverter.convertTIMType(realMessage);
        }

        if (getMessageStatus() == ImMessageStatus.IM_MSG_STATUS_LOCAL_REVOKED) {
            elemType = ImMessageType.IM_ELEM_TYPE_SYSTEM_TIPS;
        }

        return filterTypes.containsKey(elemType) ? ImMessageType.IM_ELEM_TYPE_NONE : elemType;
    }

    public void setElemType(int elemType) {
        this.elemType = elemType;
    }

    /**
     * Passes the SDK or local timestamp through DateUtils.getTimeMillis, the same computation as
     * getMillisTimestamp.
     */
    public long getTimestamp() {
        long rawTimestamp = timestamp;
        if (realMessage != null) {
            rawTimestamp = realMessage.getTimestamp();
        }
        return DateUtils.getTimeMillis(rawTimestamp);
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSenderUserID() {
        return realMessage != null ? realMessage.getSender() : senderUserID;
    }

    public void setSenderUserID(String senderUserID) {
        this.senderUserID = senderUserID;
    }

    public String getReceiverUserID() {
        return receiverUserID;
    }

    public void setReceiverUserID(String receiverUserID) {
        this.receiverUserID = receiverUserID;
    }

    public String getNickName() {
        return realMessage != null ? realMessage.getNickName() : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFriendRemark() {
        return realMessage != null ? realMessage.getFriendRemark() : friendRemark;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public String getFaceUrl() {
        return realMessage != null ? realMessage.getFaceUrl() : faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getNameCard() {
        return realMessage != null ? realMessage.getNameCard() : nameCard;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }

    public String getGroupID() {
        return realMessage != null ? realMessage.getGroupID() : groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    /**
     * With a wrapped message, the SDK's user ID is returned as is. Unwrapped C2C messages pick the
     * peer: the receiver when self-sent and the sender otherwise. Example: self-sent to B gives B.
     * An unwrapped group message gives "".
     */
    public String getUserID() {
        if (realMessage != null) {
            return realMessage.getUserID();
        } else {
            if (getMessageType() == Message.MESSAGE_TYPE_C2C) {
                return isSelfSend() ? getReceiverUserID() : getSenderUserID();
            }
        }
        return "";
    }

    public boolean isForward() {
        return isForward;
    }

    public void setForward(boolean forward) {
        isForward = forward;
    }

    public boolean isSelfSend() {
        return realMessage != null ? realMessage.isSelf() : isMessageSender;
    }

    public void setSelfSend(boolean isMessageSender) {
        this.isMessageSender = isMessageSender;
    }

    public boolean isSelfRead() {
        return realMessage != null ? realMessage.isRead() : isSelfRead;
    }

    public void setSelfRead(boolean selfRead) {
        isSelfRead = selfRead;
    }

    public boolean isPeerRead() {
        return realMessage != null ? realMessage.isPeerRead() : isPeerRead;
    }

    public void setPeerRead(boolean peerRead) {
        isPeerRead = peerRead;
    }

    /**
     * A nonzero local status wins, otherwise the SDK status is used. getElemType reads this, so
     * setMessageStatus(IM_MSG_STATUS_LOCAL_REVOKED) makes any message report system tips.
     */
    public int getMessageStatus() {
        int status = messageStatus;
        if (status == 0 && realMessage != null) {
            status = realMessage.getStatus();
        }
        return status;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public String getRevokeReason() {
        return realMessage != null ? realMessage.getRevokeReason() : revokeReason;
    }

    public void setRevokeReason(String revokeReason) {
        this.revokeReason = revokeReason;
    }


    public boolean isNeedReadReceipt() {
        return realMessage != null ? realMessage.isNeedReadReceipt() : needReadReceipt;
    }


    public void setNeedReadReceipt(boolean needReadReceipt) {
        this.needReadReceipt = needReadReceipt;
    }

    /**
     * Always local; the wrapped message is never consulted.
     */
    public boolean isHasSentReceipt() {
        return hasSentReceipt;
    }


    public void setHasSentReceipt(boolean hasSentReceipt) {
        this.hasSentReceipt = hasSentReceipt;
    }


    public int getReceiptReadCount() {
        return receiptReadCount;
    }

    public void setReceiptReadCount(int receiptReadCount) {
        this.receiptReadCount = receiptReadCount;
    }


    public int getReceiptUnreadCount() {
        return receiptUnreadCount;
    }

    public void setReceiptUnreadCount(int receiptUnreadCount) {
        this.receiptUnreadCount = receiptUnreadCount;
    }


    public boolean isHasRiskContent() {
        return realMessage != null ? realMessage.hasRiskContent() : hasRiskContent;
    }

    public void setHasRiskContent(boolean hasRiskContent) {
        this.hasRiskContent = hasRiskContent;
    }


    /**
     * The title falls back in order: push info title, then nickname, then target ID. An unwrapped
     * message skips straight to the target ID. A null nickname also reaches the target ID, but an
     * empty nickname is returned as "".
     */
    public String getPushTitle() {
        String title = null;
        if (realMessage != null) {
            V2TIMOfflinePushInfo pushInfo = realMessage.getOfflinePushInfo();
            if (pushInfo != null) {
                title = pushInfo.getTitle();
            }
            if (TextUtils.isEmpty(title)) {
                title = getNickName();
            }
        }
        return title != null ? title : getTargetId();
    }

    /**
     * Uses the offline push description when present. Otherwise it builds a summary through
     * ChatMessageParser and returns only its spannableStringBuilder.
     */
    public CharSequence getPushContent() {
        CharSequence content = null;
        if (realMessage != null) {
            V2TIMOfflinePushInfo pushInfo = realMessage.getOfflinePushInfo();
            if (pushInfo != null) {
                content = pushInfo.getDesc();
            }
        }

        return TextUtils.isEmpty(content) ? ChatMessageParser.getSummary(null, this, true, null).spannableStringBuilder : content;
    }

    /**
     * Reads only the wrapped message's text element. It gives null when unwrapped or when no text
     * element exists.
     */
    public String getTextContent() {
        String text = null;
        if (realMessage != null) {
            V2TIMTextElem textElem = realMessage.getTextElem();
            if (textElem != null) {
                text = textElem.getText();
            }
        }
        return text;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Same rule as getMessageStatus but keyed on the separate status field, so the two overrides
     * are set independently.
     */
    public int getStatus() {
        int status = this.status;
        if (status == 0) {
            if (realMessage != null) {
                status = realMessage.getStatus();
            }
        }
        return status;
    }

    /**
     * Cloud custom data is read only when the parameter matches the wrapped message's real
     * direction. Example: getUserType(false) on a self-sent message skips the JSON and goes
     * straight to the fallback below. A "user_type" string is parsed and an Integer is cast. Any
     * other object, such as the Double that Gson usually produces for numbers in an Object map, is
     * turned into text and then parsed.
     */
    public int getUserType(boolean isSelfSend) {
        int userType = -1;
        if (realMessage != null && isSelfSend() == isSelfSend) {
            Map<String, Object> map = GsonUtils.gsonToBean(realMessage.getCloudCustomData(), new TypeToken<Map<String, Object>>() {
            }.getType());
            if (map != null && map.containsKey("user_type")) {
                Object o = map.get("user_type");
                if (o instanceof String) {
                    userType = NumberUtil.parseInteger((String) o);
                } else if (o instanceof Integer) {
                    userType = (int) o;
                } else {
                    userType = NumberUtil.parseInteger(String.valueOf(o));
                }
            }
        }
        // -1 means the JSON gave nothing usable. Self-sent falls back to the logged-in account's
        // user. Otherwise the local database row keyed by sender ID and target ID is used. If
        // neither exists, -1 is returned.
        if (userType == -1) {
            if (isSelfSend) {
                UserDetailInfo userDetailInfo = ServiceFactory.getInstance().getAccountUserService().getUser();
                if (userDetailInfo != null) {
                    userType = userDetailInfo.getUserType();
                }
            } else {
                OtherUserInfo otherUser = MyRoomDatabase.getInstance(null).getOtherUserInfoDao().getUserInfoData(getSenderUserId(), getTargetId());
                if (otherUser != null) {
                    userType = otherUser.getUserType();
                }
            }
        }
        return userType;
    }

    /**
     * Compares the larger of the two user types against 2, so an unknown -1 on one side never
     * qualifies on its own. Example: mine 1, peer 3 gives max 3, so true.
     */
    public boolean isSpecialUser() {
        int myUserType = getUserType(true);
        int otherUserType = getUserType(false);
        int maxUserType = Math.max(myUserType, otherUserType);
        return maxUserType > 2;
    }

    /**
     * Defaults to true when unwrapped, unlike isSelfRead, which returns the local field.
     */
    public boolean isRead() {
        if (realMessage != null) {
            return realMessage.isRead();
        }
        return true;
    }

    /**
     * Returns "" when unwrapped, ignoring the msgID field that getMsgID would return.
     */
    public String getMessageId() {
        if (realMessage != null) {
            return realMessage.getMsgID();
        }
        return "";
    }

    public long getMillisTimestamp() {
        long rawTimestamp = timestamp;
        if (realMessage != null) {
            rawTimestamp = realMessage.getTimestamp();
        }
        return DateUtils.getTimeMillis(rawTimestamp);
    }

    /**
     * Returns "" when unwrapped, whereas getSenderUserID returns the local senderUserID.
     */
    public String getSenderUserId() {
        if (realMessage != null) {
            return realMessage.getSender();
        }
        return "";
    }

    /**
     * Group messages are addressed by group ID, and all others by the peer user ID from getUserID.
     */
    public String getTargetId() {
        return getMessageType() == Message.MESSAGE_TYPE_GROUP ? getGroupID() : getUserID();
    }

    /**
     * Decided only by a non-empty group ID, 2 for group and 1 otherwise, without consulting
     * getMessageType.
     */
    public int getConversationType() {
        if (!TextUtils.isEmpty(getGroupID())) {
            return 2;
        }
        return 1;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getCloudCustomData() {
        return realMessage != null ? realMessage.getCloudCustomData() : "";
    }

    /**
     * Has no effect when unwrapped, and getCloudCustomData then keeps returning "".
     */
    public void setCloudCustomData(String customData) {
        if (realMessage != null) {
            realMessage.setCloudCustomData(customData);
        }
    }

    public String getLocalCustomData() {
        return realMessage != null ? realMessage.getLocalCustomData() : "";
    }


    /**
     * Writes only to a wrapped message; unwrapped, getLocalCustomInt stays 0.
     */
    public void setLocalCustomInt(int value) {
        if (realMessage != null) {
            realMessage.setLocalCustomInt(value);
        }
    }

    public int getLocalCustomInt() {
        return realMessage != null ? realMessage.getLocalCustomInt() : 0;
    }


    /**
     * Only custom-element messages yield bytes; every other type, and an unwrapped instance, gives
     * null.
     */
    public byte[] getCustomData() {
        if (realMessage != null && realMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return realMessage.getCustomElem().getData();
        }
        return null;
    }

    /**
     * Copies the sound element's local path into the url field along with its duration. It returns
     * null without a sound element.
     */
    public CustomVoiceMessage getSoundElem() {
        if (realMessage != null) {
            V2TIMSoundElem soundElem = realMessage.getSoundElem();
            if (soundElem != null) {
                CustomVoiceMessage customVoiceMessage = new CustomVoiceMessage();
                customVoiceMessage.setUrl(soundElem.getPath());
                customVoiceMessage.setDuration(soundElem.getDuration());
                return customVoiceMessage;
            }
        }
        return null;
    }

    /**
     * Builds the app's image model from the SDK image element and carries over the original file
     * path. It returns null when unwrapped or when there is no image element.
     */
    public ImageElem getImageElem() {
        if (realMessage != null) {
            V2TIMImageElem imageElem = realMessage.getImageElem();
            if (imageElem != null) {
                ImageElem imRealElem = new ImageElem();
                imRealElem.setOriginImageFilePath(imageElem.getPath());
                List<V2TIMImageElem.V2TIMImage> imageList = imageElem.getImageList();
                if (imageList != null && imageList.size() > 0) {
                    List<ImageElem.IMImage> imImageList = new ArrayList<>();
                    int cloudWidth = 0;
                    int cloudHeight = 0;
                    // A zero width on the first image triggers a lookup of "width" and "height" in
                    // the cloud custom data, which may be strings or numbers.
                    if (imageList.get(0).getWidth() == 0) {
                        // An absent "width" or "height" key reaches the String branch as null, and
                        // the result goes to NumberUtil.parseInteger.
                        Map<String, Object> map = GsonUtils.gsonToBean(realMessage.getCloudCustomData(), new TypeToken<Map<String, Object>>() {
                        }.getType());
                        if (map != null) {
                            Object w = map.get("width");
                            Object h = map.get("height");
                            cloudWidth = w instanceof Number ? ((Number) w).intValue() : NumberUtil.parseInteger((String) w);
                            cloudHeight = h instanceof Number ? ((Number) h).intValue() : NumberUtil.parseInteger((String) h);
                        }
                    }
                    // Cloud sizes replace only the first image's values, and only when positive.
                    // Example: SDK width 0 and cloud width "720" give the first image a width of
                    // 720. A cloud height of 0 keeps the SDK height. Later images always keep SDK
                    // sizes.
                    for (int j = 0; j < imageList.size(); j++) {
                        V2TIMImageElem.V2TIMImage v2TIMImage = imageList.get(j);
                        ImageElem.IMImage imRealImage = new ImageElem.IMImage();
                        if (j == 0) {
                            imRealImage.setHeight(cloudHeight > 0 ? cloudHeight : v2TIMImage.getHeight());
                            imRealImage.setWidth(cloudWidth > 0 ? cloudWidth : v2TIMImage.getWidth());
                        } else {
                            imRealImage.setHeight(v2TIMImage.getHeight());
                            imRealImage.setWidth(v2TIMImage.getWidth());
                        }
                        imRealImage.setSize(v2TIMImage.getSize());
                        imRealImage.setType(v2TIMImage.getType());
                        imRealImage.setUrl(v2TIMImage.getUrl());
                        imRealImage.setUuid(v2TIMImage.getUUID());
                        imImageList.add(imRealImage);
                    }
                    // Reached only for a non-empty list. An empty or null list leaves the model
                    // with just the original path.
                    imRealElem.setImageList(imImageList);
                }
                return imRealElem;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "ImMessage{" +
                "showTime='" + showTime + '\'' +
                ", elemType=" + elemType +
                ", realMessage=" + realMessage +
                ", status=" + status +
                '}';
    }
}
