/*
 * Shows the screen for an application under review, with a back button that finishes the hosting
 * activity and a question button that opens the voting tips dialog. Unlike the guide and passed
 * screens, its clicks are not throttled. The data hooks only call through to the base class.
 */
package com.belnetec.week8.logic.selecteduser.apply;

import android.view.View;

import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.databinding.FragmentSelectedApplyReviewBinding;
import com.belnetec.week8.logic.selecteduser.voting.SelectedVotingTipsDialogFragment;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public class SelectedApplyReviewFragment extends BaseWeek8Fragment<FragmentSelectedApplyReviewBinding, SelectedApplyViewModel> {
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_selected_apply_review);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // Every tap is delivered; there is no throttle on this stream.
        RxView.clicks(mBinding.ivBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                finishActivity();
            }
        });

        RxView.clicks(mBinding.ivQuestion).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                SelectedVotingTipsDialogFragment votingTipsDialogFragment = new SelectedVotingTipsDialogFragment();
                // Each tap creates and shows a new dialog instance in this fragment's child
                // fragment manager.
                votingTipsDialogFragment.show(getChildFragmentManager());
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
}
