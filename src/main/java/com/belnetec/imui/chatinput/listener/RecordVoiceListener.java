package com.belnetec.imui.chatinput.listener;

/**
 * 录音监听：开始录音（在此设定录音文件）、录音结束（文件与时长，秒）、取消录音，以及预览的取消与发送
 */
public interface RecordVoiceListener extends cn.jiguang.imui.chatinput.listener.RecordVoiceListener {
}
