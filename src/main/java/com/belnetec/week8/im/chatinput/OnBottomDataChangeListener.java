/*
 * Callbacks a bottom input panel raises to its host: emoji sends and clicks, shortcut phrases,
 * picture selection and sending, deletion, recorded voice and WechatInfo cards.
 */
package com.belnetec.week8.im.chatinput;

import com.belnetec.db.entity.Emoji;
import com.belnetec.week8.entity.ShortcutPhrase;
import com.belnetec.week8.entity.WechatInfo;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public interface OnBottomDataChangeListener {

    void onSendEmoji(String emojiStr);

    void onClickEmoji(Emoji emoji, int position);

    void onClickShortcutPhrase(ShortcutPhrase shortcutPhrase, int position);

    boolean onSelectPicturesChange(List<LocalMedia> mediaList, boolean firstChange);

    void onSendPictures(List<LocalMedia> mediaList, boolean isCompressed);

    boolean delete(String content);

    void onSendRecordVoice(File file, int duration);

    void onSendWechatCard(WechatInfo item);

}
