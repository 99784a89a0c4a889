/*
 * Shows a dialog built from the selected_voting_tips layout that offers no action beyond closing
 * it: the close icon and the acknowledge button both only dismiss the dialog, and the other
 * lifecycle hooks just defer to the base class.
 */
package com.belnetec.week8.logic.selecteduser.voting;

import android.view.View;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogFragmentSelectedVotingTipsBinding;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public class SelectedVotingTipsDialogFragment extends BaseWeek8DialogFragment<DialogFragmentSelectedVotingTipsBinding, Week8ViewModel> {

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_selected_voting_tips);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // The close icon and the acknowledge button have the same effect. Neither records anything
        // or passes a result back, so the caller sees only the dismissal.
        RxView.clicks(mBinding.dialogClose).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                dismiss();
            }
        });
        RxView.clicks(mBinding.btIKnow).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                dismiss();
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    /**
     * Returns the base configuration unchanged, so whatever the base dialog class sets up applies
     * here as is.
     */
    @Override
    protected DialogConfig.Builder createDialogConfig() {
        return super.createDialogConfig();
    }
}
