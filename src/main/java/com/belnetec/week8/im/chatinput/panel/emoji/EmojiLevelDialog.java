/*
 * Dialog showing one emoji's image and bracketed name, closed by tapping a text view. It is sized
 * to a fraction of the screen width and dims what lies behind it by half.
 */
package com.belnetec.week8.im.chatinput.panel.emoji;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.db.entity.Emoji;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogEmojiLevelBinding;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.jakewharton.rxbinding3.view.RxView;
import com.luck.picture.lib.tools.ScreenUtils;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public class EmojiLevelDialog extends BaseWeek8DialogFragment<DialogEmojiLevelBinding, Week8ViewModel> {

    /**
     * Set through setEmoji before the dialog is shown. If it is null when the view is created,
     * nothing is filled in and no close handler is attached.
     */
    private Emoji emoji;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_emoji_level;
    }

    public void setEmoji(Emoji emoji) {
        this.emoji = emoji;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(emoji == null) return;
        GlideApi.with(getContext()).load(emoji.getUrl()).into(bind.ivEmoji);
        // Example: the name smile is shown as [smile].
        bind.tvEmojiName.setText("["+emoji.getName()+"]");
        // RxView.clicks emits one Unit per tap, and each emission dismisses the dialog.
        RxView.clicks(bind.tvRechange).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
    }

    @Override
    protected int getDialogWidth() {
        // Example: on a 1080px-wide screen, 1080 * 0.685 = 739.8, which the int cast truncates to
        // 739.
        return (int) (ScreenUtils.getScreenWidth(getContext()) * 0.685F);
    }

    @Override
    protected int getDialogHeight() {
        return super.getDialogHeight();
    }

    @Override
    public float getDimAmount() {
        // Half-strength dimming behind the dialog.
        return 0.5f;
    }
}
