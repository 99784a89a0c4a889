/*
 * Subclass of the library's record button that adds nothing; it only re-exposes the constructors
 * so layouts can name this package.
 */
package com.belnetec.imui.chatinput.record;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 按住录音按钮：按下开始录音到 setVoiceFilePath 设定的文件，松开结束并交出文件与时长，在取消区松开则删除
 */
public class RecordVoiceButton extends cn.jiguang.imui.chatinput.record.RecordVoiceButton {

    public RecordVoiceButton(Context context) {
        super(context);
    }

    /**
     * Used when the button is inflated from XML.
     */
    public RecordVoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
