/*
 * Serializable message contract. Its MsgType annotation limits type ints to 0 to 7: codes 0 to 3
 * are the AV chat announcement, notice and text kinds, and 4 to 7 are the text, voice, image and
 * gift chat types.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.IntDef;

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

    @IntDef({ AV_CHAT_TYPE_SYSTEM_ANNOUNCEMENT, AV_CHAT_TYPE_NOTICE, AV_CHAT_TYPE_NOTICE_NORMAL
            , AV_CHAT_TYPE_TEXT, CHAT_TYPE_TEXT, CHAT_TYPE_VOICE, CHAT_TYPE_IMAGE,CHAT_TYPE_GIFT})
    @Retention(RetentionPolicy.SOURCE)
    @interface MsgType {
    }
}
