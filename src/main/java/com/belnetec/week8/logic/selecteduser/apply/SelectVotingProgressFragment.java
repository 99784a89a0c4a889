/*
 * Shows the voting-in-progress screen for the selection application. It has a back button that
 * closes the hosting activity and a question button that opens the voting tips dialog. It loads no
 * data and observes nothing beyond what the base fragment does.
 */
package com.belnetec.week8.logic.selecteduser.apply;

import android.view.View;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.databinding.FragmentSelectVotingProcessBinding;
import com.belnetec.week8.logic.selecteduser.voting.SelectedVotingTipsDialogFragment;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class SelectVotingProgressFragment extends BaseWeek8Fragment<FragmentSelectVotingProcessBinding, Week8ViewModel> {


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_select_voting_process);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);

        // throttleFirst passes the first click and drops any further clicks for the next 1000 ms,
        // so a double tap calls finishActivity only once.
        RxView.clicks(mBinding.ivBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        finishActivity();
                    }
                });

        // Uses the same one-second throttle. The dialog goes into the child fragment manager, so
        // it is tied to this fragment rather than to the activity.
        RxView.clicks(mBinding.ivQuestion).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        new SelectedVotingTipsDialogFragment().show(getChildFragmentManager());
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
