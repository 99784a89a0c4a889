/*
 * Dialog that shows one emoji's image, loaded from its URL through GlideApi, with its name in
 * square brackets, and closes when tvRechange is tapped. The emoji has to be given through
 * setEmoji before the view is created; it is held only in a field, not in the arguments, so a
 * dialog recreated by the system shows no content. The window is 68.5% of the screen width over a
 * half-dimmed background.
 */
package com.belnetec.week8.logic.im.chatinput.panel.emoji;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.emoji.EmojiInfo;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogEmojiLevelBinding;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public class EmojiLevelDialog extends BaseWeek8DialogFragment<DialogEmojiLevelBinding, Week8ViewModel> {

    private EmojiInfo emoji;

    public void setEmoji(EmojiInfo emoji) {
        this.emoji = emoji;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public EmojiLevelDialog() {
        super();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_emoji_level);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without an emoji, the view stays empty and the close click is never wired.
        if (emoji == null) {
            return;
        }
        initEmoji();
        RxView.clicks(mBinding.tvRechange)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });

    }

    private void initEmoji() {
        GlideApi.with(mBinding.ivEmoji)
                .load(emoji.getUrl())
                .into(mBinding.ivEmoji);
        // Example: the name Smile is shown as [Smile].
        mBinding.tvEmojiName.setText("[" + emoji.getName() + "]");
    }


    @Override
    protected DialogConfig.Builder createDialogConfig(){
        // Example: on a 1080 px wide screen the dialog is (int)(1080 × 0.685) = 739 px wide.
        return super.createDialogConfig()
                .width((int) (ScreenUtils.getScreenWidth(getContext()) * 0.685f))
                .backgroundDimAmount(0.5f);
    }
}
