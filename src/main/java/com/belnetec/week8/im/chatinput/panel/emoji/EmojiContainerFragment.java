/*
 * Chat-bar emoji panel that connects the EmojiView in its layout to the weakly held listener from
 * the base class, turning send, delete and click events into listener calls.
 */
package com.belnetec.week8.im.chatinput.panel.emoji;

import android.view.View;

import com.belnetec.db.entity.Emoji;
import com.belnetec.db.entity.EmojiContainer;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FragmentEmojiContainerBinding;
import com.belnetec.week8.im.chatinput.panel.BaseChatBarFragment;

public class EmojiContainerFragment extends BaseChatBarFragment<FragmentEmojiContainerBinding, BaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_emoji_container;
    }

    @Override
    protected void initPreData() {
        super.initPreData();
        // The view receives this fragment's child fragment manager rather than the activity's.
        binding.emojiView.setAdapter(getChildFragmentManager());
        binding.emojiView.setOnEmojiFunListener(new EmojiView.OnEmojiFunListener() {
            @Override
            public void onSendText(View view, CharSequence s) {
                if (getDataChangeListener() != null) {
                    getDataChangeListener().onSendEmoji(s != null ? s.toString() : "");
                }
            }

            @Override
            public void onDeleteText(View view, CharSequence s) {
                if (getDataChangeListener() != null) {
                    getDataChangeListener().delete(s != null ? s.toString() : "");
                }
            }

            @Override
            public void onEmojiClick(View view, Emoji emoji, EmojiContainer emojiContainer, int position) {
                if (getDataChangeListener() != null) {
                    getDataChangeListener().onClickEmoji(emoji, position);
                }
            }
        });
    }
}
