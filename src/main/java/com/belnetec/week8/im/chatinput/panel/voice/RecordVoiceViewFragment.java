/*
 * Voice-recording panel of the chat input bar, inflating fragment_record_voice. It hooks the
 * recording view's listener and forwards each finished recording file and its duration to the chat
 * bar's data-change listener.
 */
package com.belnetec.week8.im.chatinput.panel.voice;

import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FragmentRecordVoiceBinding;
import com.belnetec.week8.im.chatinput.panel.BaseChatBarFragment;
import com.belnetec.week8.im.chatinput.widget.RecordVoiceView;

import java.io.File;

public class RecordVoiceViewFragment extends BaseChatBarFragment<FragmentRecordVoiceBinding, BaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_record_voice;
    }

    @Override
    protected void initPreData() {
        super.initPreData();
        binding.recordVoiceView.setOnRecordVoiceListener(new RecordVoiceView.OnRecordVoiceListener() {
            @Override
            public void onFinishRecord(File file, int time) {
                // With no listener attached, the finished recording is simply not forwarded.
                if(getDataChangeListener() != null){
                    getDataChangeListener().onSendRecordVoice(file,time);
                }
            }
        });
    }


}
