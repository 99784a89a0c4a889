/*
 * Subclass that only forwards three constructors to the imui VoiceWaveView, so it can be used in
 * this module's layouts. All drawing and behavior come from the parent.
 */
package com.belnetec.week8.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 语音消息的声波图（聊天语音条布局中使用），即 imui 的 VoiceWaveView
 */
public class VoiceWaveView extends com.belnetec.imui.widget.VoiceWaveView {

    public VoiceWaveView(Context context) {
        super(context);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
