/*
 * Shows a dialog for writing a new quick phrase or editing an existing one. The caller picks the
 * mode with type() and, for edits, passes the phrase with setShortcutPhrase before showing it;
 * onViewCreated then fills the title and text. Submit sends the text to the view model's add or
 * edit call. When that call succeeds, the observer posts an event with the returned id, calls the
 * caller's confirm listener and dismisses the dialog. On failure the dialog stays open.
 */
package com.belnetec.week8.logic.im.chatinput.panel.shortcut;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogFragmentCommonShortcutsBinding;
import com.belnetec.week8.logic.im.viewmodel.ShortcutPhraseViewModel;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public class CommonShortcutsDialogFragment extends BaseWeek8DialogFragment<DialogFragmentCommonShortcutsBinding, ShortcutPhraseViewModel> {
    private ShortcutPhrase shortcutPhrase;
    /**
     * 0 means edit and any other value means add; it must be set before the view is created to
     * take effect.
     */
    private int type = 0;
    private ShortcutPhraseViewModel shortcutPhraseViewModel;
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_common_shortcuts);

    }

    public void type(int type) {
        this.type = type;
    }

    public void setShortcutPhrase(ShortcutPhrase shortcutPhrase) {
        this.shortcutPhrase = shortcutPhrase;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shortcutPhraseViewModel = MVVMUtils.createViewModel(this, ShortcutPhraseViewModel.class, getActivity().getApplication());
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // type 0 edits an existing phrase, any other value adds a new one
        if (type == 0) {
            mBinding.tvTitle.setText("编辑常用语");
            // With no phrase supplied, edit mode starts with an empty field.
            mBinding.edit.setText(shortcutPhrase != null ? shortcutPhrase.getPhraseContent() : "");
        } else {
            mBinding.tvTitle.setText("新增常用语");
        }
        RxTextView.textChanges(mBinding.edit)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // Shows the typed length out of 30; for example, 12 characters display as
                        // "12/30". Submit is enabled only while the field has at least one
                        // character.
                        mBinding.tvNum.setText(String.format("%s/30", charSequence.length()));
                        mBinding.btSubmit.setEnabled(charSequence.length() > 0);
                    }
                });
        RxView.clicks(mBinding.btSubmit)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Reads the text at tap time, so the request carries whatever is in the
                        // field when Submit is pressed.
                        CharSequence content = mBinding.edit.getText();
                        if (type == 0) {
                            // Edit mode with no phrase ignores the tap, because there is no id to
                            // send.
                            if (shortcutPhrase == null) {
                                return;
                            }
                            mViewModel.editShortcutPhrase("" + shortcutPhrase.getId(), content.toString());
                        } else {
                            mViewModel.addShortcutPhrase(content.toString());
                        }
                    }
                });
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/addQuickPhrase".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        String id = (String) dataWrap.getExaData();
                        LiveEventBus.get("ADD_SHORTCUT_PHRASE", String.class).post(id);
                        // The confirm listener is optional; in AddShortcutPhraseActivity it
                        // reloads the list.
                        if (mDialogListenersProxy != null && mDialogListenersProxy.getConfirmListener() != null) {
                            mDialogListenersProxy.getConfirmListener().onConfirm(getDialog());
                        }
                        dismiss();
                    }
                } else if ("api/editQuickPhrase".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        String id = (String) dataWrap.getExaData();
                        LiveEventBus.get("EDIT_SHORTCUT_PHRASE", String.class).post(id);
                        if (mDialogListenersProxy != null && mDialogListenersProxy.getConfirmListener() != null) {
                            mDialogListenersProxy.getConfirmListener().onConfirm(getDialog());
                        }
                        dismiss();
                    }
                }
            }
        });
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // Sets the dialog width to 80% of the screen width; for example, 1080 px gives 864 px.
        return super.createDialogConfig().width((int) (ScreenUtils.getScreenWidth(getContext()) * 0.8));
    }
}
