/*
 * Type strings that MsgTypeConverter matches exactly and case-sensitively; source retention keeps
 * the annotation out of compiled classes, while the compile-time constants are inlined into the
 * switch labels that use them.
 */
package com.belnetec.imlib;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// 消息类型字符串常量
@Retention(RetentionPolicy.SOURCE)
public @interface MsgElemTypeString {
    String TYPE_NONE = "type_none";
    String DEFAULT_TYPE_GROUP_TIPS = "default_type_group_tips";
    String DEFAULT_TYPE_FACE = "default_type_face";
    /**
     * Plain "text" is not an outer case in covertCustomType, so as a type it maps to the custom
     * type; only as a system_msg message_key does it mean system tips.
     */
    String CUSTOM_TYPE_TEXT = "text";
    String DEFAULT_TYPE_TEXT = "default_type_text";
    String CUSTOM_TYPE_SYSTEM_TIPS = "TYPE_SYSTEM_TIPS";
    String DEFAULT_TYPE_IMAGE = "default_type_image";
    String CUSTOM_TYPE_SYSTEM_MSG = "system_msg";
    String DEFAULT_TYPE_SOUND = "default_type_sound";
    String DEFAULT_TYPE_VIDEO = "default_type_video";
    String DEFAULT_TYPE_FILE = "default_type_file";
    String DEFAULT_TYPE_LOCATION = "default_type_location";
    String DEFAULT_TYPE_MERGER = "default_type_merger";
    String CUSTOM_TYPE_TIPS_MSG = "tips_msg";
    String CUSTOM_TYPE_WECHAT_CARD = "wechat";
    String CUSTOM_TYPE_SHARE_LINK_CARD = "link";
}
