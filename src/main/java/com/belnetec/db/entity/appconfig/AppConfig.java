/*
 * Gson model of the app configuration response. The top-level object holds one nested group per
 * JSON key, and each group holds AppConfigItem values under snake_case keys. Gson fills the
 * private fields by reflection, which is why the classes offer only getters. Only the unlock group
 * is guaranteed non-null; every other group getter returns null when the response lacks that key.
 */
package com.belnetec.db.entity.appconfig;

import com.belnetec.baselibrary.entity.AppConfigItem;
import com.google.gson.annotations.SerializedName;

/**
 * The app config as the server sends it (api/getAppConfig), grouped by feature; every value is an
 * AppConfigItem.
 */
public class AppConfig {

    @SerializedName("unlock")
    private UnlockDTO unlock;
    @SerializedName("dynamic")
    private DynamicDTO dynamic;
    @SerializedName("gift")
    private Gift gift;
    @SerializedName("audit")
    private AppConfigAudit audit;
    @SerializedName("message")
    private MessageDTO message;
    @SerializedName("resource")
    private ResourceDTO resource;
    @SerializedName("tool")
    private Tool tool;

    /**
     * Creates and stores an empty group on first access, so callers never see null.
     */
    public UnlockDTO getUnlock() {
        // Lazy creation also covers a response whose unlock key is missing or explicitly null. The
        // items inside the new group are still null.
        if (unlock == null) {
            unlock = new UnlockDTO();
        }
        return unlock;
    }

    /**
     * Unlike getUnlock, returns null when the response has no dynamic group, so callers must
     * check.
     */
    public DynamicDTO getDynamic() {
        return dynamic;
    }

    public Gift getGift() {
        return gift;
    }

    public AppConfigAudit getAudit() {
        return audit;
    }

    public MessageDTO getMessage() {
        return message;
    }

    public ResourceDTO getResource() {
        return resource;
    }

    public Tool getTool() {
        return tool;
    }

    /**
     * Unlock items split by gender and membership tier. Any key missing from the response leaves
     * its item null.
     */
    public static class UnlockDTO {
        @SerializedName("man_unlock")
        private AppConfigItem manUnlock;
        @SerializedName("man_vip_unlock")
        private AppConfigItem manVipUnlock;
        @SerializedName("man_svip_unlock")
        private AppConfigItem manSvipUnlock;
        @SerializedName("woman_unlock")
        private AppConfigItem womanUnlock;
        @SerializedName("woman_vip_unlock")
        private AppConfigItem womanVipUnlock;
        @SerializedName("unlock_eb_num")
        private AppConfigItem unlockEbNum;

        public AppConfigItem getManUnlock() {
            return manUnlock;
        }

        public AppConfigItem getManVipUnlock() {
            return manVipUnlock;
        }

        public AppConfigItem getManSvipUnlock() {
            return manSvipUnlock;
        }

        public AppConfigItem getWomanUnlock() {
            return womanUnlock;
        }

        public AppConfigItem getWomanVipUnlock() {
            return womanVipUnlock;
        }

        public AppConfigItem getUnlockEbNum() {
            return unlockEbNum;
        }
    }

    /**
     * Group with a single item; null when the key is absent.
     */
    public static class DynamicDTO {
        @SerializedName("dynamic_max_upload")
        private AppConfigItem dynamicMaxUpload;

        public AppConfigItem getDynamicMaxUpload() {
            return dynamicMaxUpload;
        }
    }

    /**
     * Gift group; each getter returns null for a key absent from the response.
     */
    public static class Gift {
        @SerializedName("woman_share_app_desc")
        private AppConfigItem womanShareAppDesc;
        @SerializedName("woman_share_app_gift_vip_day")
        private AppConfigItem womanShareAppGiftVipDay;
        @SerializedName("woman_invite_user_gift_vip_day")
        private AppConfigItem womanInviteUserGiftVipDay;

        public AppConfigItem getWomanShareAppDesc() {
            return womanShareAppDesc;
        }

        public AppConfigItem getWomanShareAppGiftVipDay() {
            return womanShareAppGiftVipDay;
        }

        public AppConfigItem getWomanInviteUserGiftVipDay() {
            return womanInviteUserGiftVipDay;
        }
    }

    /**
     * Message group with two status items; what their values mean is carried by AppConfigItem.
     */
    public static class MessageDTO {
        @SerializedName("chat_voice_open_status")
        private AppConfigItem chatVoiceOpenStatus;
        @SerializedName("woman_cert_onekey_msg_status")
        private AppConfigItem womanCertOnekeyMsgStatus;

        public AppConfigItem getChatVoiceOpenStatus() {
            return chatVoiceOpenStatus;
        }

        public AppConfigItem getWomanCertOnekeyMsgStatus() {
            return womanCertOnekeyMsgStatus;
        }
    }

    /**
     * Resource group with a single hour-based item.
     */
    public static class ResourceDTO {
        @SerializedName("photo_burn_reset_hour")
        private AppConfigItem photoBurnResetHour;

        public AppConfigItem getPhotoBurnResetHour() {
            return photoBurnResetHour;
        }
    }

    /**
     * Tool group holding two contact channel items, each null when absent.
     */
    public static class Tool {
        @SerializedName("channel_join_wechat")
        private AppConfigItem channelJoinWechat;
        @SerializedName("channel_join_email")
        private AppConfigItem channelJoinEmail;

        public AppConfigItem getChannelJoinWechat() {
            return channelJoinWechat;
        }

        public AppConfigItem getChannelJoinEmail() {
            return channelJoinEmail;
        }
    }
}
