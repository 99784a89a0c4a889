package com.belnetec.week8.logic.im.chatinput;

import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.db.entity.emoji.EmojiInfo;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

/**
 * 底部聊天菜单数据改变监听
 */
public interface OnBottomDataChangeListener {

    /**
     * 点击表情或文字
     *
     * @param data     数据
     * @param position 数据位置
     */
    void onClickEmoji(EmojiInfo data, int position);


    /**
     * 点击快捷文字短语
     *
     * @param data     数据
     * @param position 数据位置
     */
    void onClickShortcutPhrase(ShortcutPhrase data, int position);

    /**
     * 删除操作
     *
     * @param s 与删除有关的信息
     */
    boolean delete(String s);

    /**
     * 当选择图片改变时回调
     *
     * @param selectedPicture 所选的图片
     * @param isOpenOriginal             是否打开了原图选项
     */
    boolean onSelectPicturesChange(List<LocalMedia> selectedPicture, boolean isOpenOriginal);

    /**
     * 发送图片
     *
     * @param selectedPicture    所选的图片
     * @param isOpenOriginal 是否打开了原图选项
     */
    void onSendPictures(List<LocalMedia> selectedPicture, boolean isOpenOriginal);

    /**
     * 发送emoji消息
     *
     * @param emojiPath emoji表情包图片路径
     */
    void onSendEmoji(String emojiPath);

    /**
     * 发送语音消息
     *
     * @param audioFile    语音文件
     * @param audioLength 语音时长
     */
    void onSendRecordVoice(File audioFile, int audioLength);


    /**
     * 发送微信名片消息
     *
     * @param WechatInfo 微信名片
     */
    void onSendWechatCard(WechatInfo WechatInfo);
}
