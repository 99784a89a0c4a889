/*
 * Callbacks from a chat input UI to its host for voice recording, sending text, pictures,
 * emoticons and recorded voice, WechatInfo cards, and expression panel visibility changes.
 */
package com.belnetec.week8.im.chatinput;

import android.widget.EditText;

import com.belnetec.week8.entity.WechatInfo;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public interface OnChatUIClickListener {
    void onClickRecodeVoice();

    boolean onSendTextMessage(EditText editText, CharSequence msg, CharSequence contentString);

    boolean onSendPictures(List<LocalMedia> mediaList, boolean compress);

    boolean onSendEmoticons(String emojiStr);

    void onSendRecordVoice(File file, int duration);

    void onSendWechatCard(WechatInfo item);

    void onExpressionVisbilChage(boolean isShow);
}
