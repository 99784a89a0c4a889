/*
 * Callback contract through which a chat input UI hands text, emoticons, pictures, voice,
 * location, contact cards, gifts and menu taps to its host. Methods with default bodies do
 * nothing, so an implementer only has to supply the abstract ones: text and emoticon sending,
 * voice recording and sending, pictures and the change in visibility of the expression area.
 */
package com.belnetec.week8.logic.im.chatinput;

import android.widget.EditText;

import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.db.entity.im.Gift;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public interface OnChatUIClickListener {

    /**
     * 发送微信名片
     */
    default void onSendWechatCard(WechatInfo wechatInfo){

    }

    /**
     * 点击发红包
     */
    default void onClickSendRedEnvelopeMenu(){

    }

    /**
     * 点击名片
     */
    default void onClickBusinessCardMenu(){

    }

    /**
     * 发送文本消息
     */
    boolean onSendTextMessage(EditText editText, CharSequence sourceText, CharSequence filterText);

    /**
     * 发送表情符号
     * @param emoticonAlias 表情的别名
     */
    boolean onSendEmoticons(String emoticonAlias);

    /**
     * 点击录制声音按钮
     */
    void onClickRecodeVoice();

    /**
     * 发送已经录制好的声音
     */
    void onSendRecordVoice(File audioFile, int audioLength);

    /**
     * 发送图片
     * @param  selectedImages 图集
     */
    boolean onSendPictures(List<LocalMedia> selectedImages, boolean burnAfterReading);

    /**
     * 发送位置
     */
    default void onSendLocation(Object location){

    }

    /**
     * 表情区域可见时改变
     */
    void onExpressionVisbilChage(boolean show);

    /**
     * 点击开始选择@成员
     *
     */
    default void onStartGroupMemberSelectActivity(){

    }

    /**
     * 赠送礼物
     * @param gift 礼物
     */
    default void givingGift(Gift gift){

    }


}
