/*
 * Serializable message contract holding integer chat-type codes 0 to 7: the four AV_CHAT_TYPE
 * values come first, then the CHAT_TYPE codes for text, voice, image and gift.
 */
package com.belnetec.db.connector;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IMessage extends Serializable {

    int AV_CHAT_TYPE_SYSTEM_ANNOUNCEMENT = 0;

    int AV_CHAT_TYPE_NOTICE = 1;

    int AV_CHAT_TYPE_NOTICE_NORMAL = 2;

    int AV_CHAT_TYPE_TEXT = 3;

    int CHAT_TYPE_TEXT = 4;

    int CHAT_TYPE_VOICE = 5;

    int CHAT_TYPE_IMAGE = 6;

    int CHAT_TYPE_GIFT = 7;


    /**
     * Source-retained and empty; the codes it stands for are the constants of the enclosing
     * interface.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface MsgType {}
}
