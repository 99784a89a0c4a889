/*
 * Binds a voice message bubble: the duration label and wave view on the sender's side, plus
 * tap-to-play through AudioPlaybackManager. setContent fills the label and seeds a resting wave.
 * onContentClick starts playback with a listener that drives that same wave view. The wave
 * animates on start and returns to the resting shape on stop, error or completion, and reset is
 * the one place that defines that shape.
 */
package com.belnetec.imui.message.holder;

import android.view.View;
import android.view.ViewGroup;

import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imlib.entity.CustomVoiceMessage;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imui.AudioPlaybackManager;
import com.belnetec.imui.R;
import com.belnetec.imui.databinding.ItemChatVoiceMsgBinding;
import com.belnetec.imui.widget.VoiceWaveView;

/**
 * 语音消息：气泡显示时长与声波，点击播放（声波随播放起伏），再次点击停止
 */
public class ChatVoiceMessageHolder<T extends ImMessage> extends BaseMessageHolder<T, ItemChatVoiceMsgBinding> {

    public ChatVoiceMessageHolder(ViewGroup parent) {
        super(R.layout.item_chat_voice_msg, parent);
    }

    @Override
    public void setContent(T message) {
        ItemChatVoiceMsgBinding binding = getDataBinding();
        CustomVoiceMessage voiceMessage = message.getSoundElem();
        // A missing sound element shows 0, and the label is the seconds followed by a double
        // quote, so 12 renders as 12" on the right for own messages and on the left otherwise.
        int duration = voiceMessage != null ? voiceMessage.getDuration() : 0;
        (isSelfSend(message) ? binding.tvRightDuration : binding.tvLeftDuration).setText(String.format("%s\"", duration));
        VoiceWaveView voiceWaveView = getVoiceWaveView(message);
        // 默认波形
        if (voiceWaveView.getBodyWaveList().size() == 0) {
            // Seeded only when the view has no bars, so rebinding leaves existing bars and any
            // running animation as they are.
            reset(voiceWaveView);
        }
    }

    /**
     * 语音不显示已读状态
     */
    @Override
    public void setReadStatus(T message) {
        // The read-state view for this send direction is hidden, and nothing happens when the
        // layout has none.
        View readStatus = isSelfSend(message) ? otherReadStateView : selfReadStateView;
        if (readStatus != null) {
            readStatus.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onContentClick(View view, boolean isBind, int position) {
        super.onContentClick(view, isBind, position);
        // The item is looked up by position at click time, and a missing item or sound element
        // ends the click without playing anything.
        T item = getItem(position);
        if (item == null) {
            return;
        }
        CustomVoiceMessage voiceMessage = item.getSoundElem();
        if (voiceMessage == null) {
            return;
        }
        final VoiceWaveView voiceWaveView = getVoiceWaveView(item);
        AudioPlaybackManager.getInstance().playAudio(voiceMessage.getUrl(), new AudioPlaybackManager.OnPlayingListener() {
            @Override
            public void onStart() {
                voiceWaveView.start();
            }

            @Override
            public void onStop() {
                reset(voiceWaveView);
            }

            @Override
            public void onError() {
                ToastUtils.show("文件地址出错");
                reset(voiceWaveView);
            }

            @Override
            public void onComplete() {
                reset(voiceWaveView);
            }
        });
    }

    private VoiceWaveView getVoiceWaveView(T message) {
        return isSelfSend(message) ? getDataBinding().ivRightVoice : getDataBinding().ivLeftVoice;
    }

    /**
     * Stops any animation and replaces the bars with a symmetric shape of 20, 40, 100, 40 and 20
     * percent of the view height, then redraws.
     */
    private void reset(VoiceWaveView voiceWaveView) {
        voiceWaveView.stop();
        voiceWaveView.clear();
        voiceWaveView.addBody(20);
        voiceWaveView.addBody(40);
        voiceWaveView.addBody(100);
        voiceWaveView.addBody(40);
        voiceWaveView.addBody(20);
        voiceWaveView.invalidate();
    }
}
