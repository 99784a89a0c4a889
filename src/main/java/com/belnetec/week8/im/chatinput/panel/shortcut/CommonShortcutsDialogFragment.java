/*
 * Dialog for entering one quick phrase, either editing an existing one or adding a new one,
 * depending on type. It shows a live character count, enables submit only when there is text, and
 * on submit sends an edit or add request through the view model. When the matching reply succeeds,
 * it posts the reply's extra data on the event bus and calls the confirm listener so the caller
 * can reload. It then closes itself.
 */
package com.belnetec.week8.im.chatinput.panel.shortcut;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.belnetec.common.entity.DataWrap;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogFragmentCommonShortcutsBinding;
import com.belnetec.week8.entity.ShortcutPhrase;
import com.belnetec.week8.im.chatinput.panel.shortcut.viewmodel.ShortcutPhraseViewModel;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public class CommonShortcutsDialogFragment extends BaseWeek8DialogFragment<DialogFragmentCommonShortcutsBinding, ShortcutPhraseViewModel> {
    /**
     * 0, the default, means edit an existing phrase; any other value means add. Both type and
     * setShortcutPhrase must be called before the dialog is shown, since onViewCreated reads them.
     */
    private int type = 0;
    private ShortcutPhrase shortcutPhrase;

    public void type(int type) {
        this.type = type;
    }

    public void setShortcutPhrase(ShortcutPhrase shortcutPhrase) {
        this.shortcutPhrase = shortcutPhrase;
    }

    private ShortcutPhraseViewModel shortcutPhraseViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shortcutPhraseViewModel = MVVMUtils.createViewModel(this, ShortcutPhraseViewModel.class, getActivity().getApplication());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Edit mode prefills the phrase's text, or leaves the box empty when no phrase was set;
        // add mode starts empty.
        if (type == 0) {
            bind.tvTitle.setText("编辑常用语");
            bind.edit.setText(shortcutPhrase != null ? shortcutPhrase.getPhraseContent() : "");
        } else {
            bind.tvTitle.setText("新增常用语");
        }
        // textChanges emits the current text as soon as it is subscribed, so the counter and
        // button are correct from the start. Example: a prefilled "hello" shows 5/30 with submit
        // enabled, while empty text shows 0/30 and disables submit. The 30 appears only in the
        // label; length is not limited here.
        RxTextView.textChanges(bind.edit).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                bind.tvNum.setText(String.format("%s/30", charSequence.length()));
                bind.btSubmit.setEnabled(charSequence.length() > 0);
            }
        });
        RxView.clicks(bind.btSubmit).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                CharSequence text = bind.edit.getText();
                if (type == 0) {
                    // Edit mode reads shortcutPhrase's id here, so a type 0 dialog needs a phrase
                    // set before submit. The id is sent as text.
                    viewModel.editShortcutPhrase(shortcutPhrase.getId() + "", text.toString());
                } else {
                    viewModel.addShortcutPhrase(text.toString());
                }
            }
        });


        // Bound to this fragment's lifecycle. A failed reply triggers nothing, so the dialog stays
        // open with its text and can be submitted again.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/addQuickPhrase".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        LiveEventBus.get("ADD_SHORTCUT_PHRASE", String.class).post((String) dataWrap.getExaData());
                        // The listener is optional; the dialog still dismisses without one.
                        if (onConfirmListener != null) {
                            onConfirmListener.onConfirm(getDialog());
                        }
                        dismiss();
                    }

                } else if ("api/editQuickPhrase".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        LiveEventBus.get("EDIT_SHORTCUT_PHRASE", String.class).post((String) dataWrap.getExaData());
                        if (onConfirmListener != null) {
                            onConfirmListener.onConfirm(getDialog());
                        }
                        dismiss();
                    }
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_common_shortcuts;
    }

    @Override
    protected int getDialogWidth() {
        // 80% of the screen width, truncated to an int: a 1080 px screen gives 864 px.
        return (int) (ScreenUtils.getScreenWidth(getContext()) * 0.8);
    }
}
