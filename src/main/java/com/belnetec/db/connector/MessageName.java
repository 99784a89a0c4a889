/*
 * Message type names as strings. The four built-in kinds share an "RC:" prefix and end in "Msg",
 * while the custom tag "CustomMsg" has no prefix.
 */
package com.belnetec.db.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MessageName {

    /**
     * 文本消息
     */
    String TXT_NAME = "RC:TxtMsg";
    /**
     * 图片消息
     */
    String IMG_NAME = "RC:ImgMsg";

    /**
     * 语音消息
     */
    String VC_NAME = "RC:VcMsg";

    /**
     * 高清语音消息
     */
    String HQVC_NAME = "RC:HQVCMsg";

    /**
     * 自定义消息
     */
    String CUSTOM_TAG = "CustomMsg";

}
