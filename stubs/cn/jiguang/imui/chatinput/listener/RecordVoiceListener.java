// Stand-in for Aurora IMUI's RecordVoiceListener (cn.jiguang.imui.chatinput.listener): told when a
// voice recording starts (the place to set its file), ends (with the file and its length in
// seconds) or is cancelled.
package cn.jiguang.imui.chatinput.listener;

import java.io.File;

public interface RecordVoiceListener {

    void onStartRecord();

    void onFinishRecord(File voiceFile, int duration);

    void onCancelRecord();

    void onPreviewCancel();

    void onPreviewSend();
}
