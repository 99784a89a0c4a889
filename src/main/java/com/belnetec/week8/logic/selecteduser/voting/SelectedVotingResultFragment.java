/*
 * Shows a result screen whose single button opens SelectedVotingRecordActivity. The button is
 * throttled so repeated taps within a second start the activity only once. No view model data is
 * observed here.
 */
package com.belnetec.week8.logic.selecteduser.voting;

import android.view.View;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.databinding.FragmentSelectedVotingResultBinding;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class SelectedVotingResultFragment extends BaseWeek8Fragment<FragmentSelectedVotingResultBinding, Week8ViewModel> {

    @Override
    protected DataBindingConfig getDataBindingConfig() {

        return new DataBindingConfig(R.layout.fragment_selected_voting_result);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        RxView.clicks(mBinding.btViewRecord)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        // Passing the fragment itself starts the record activity from the
                        // fragment's own context, rather than reaching for the host activity.
                        LaunchManager.startActivity(SelectedVotingResultFragment.this, SelectedVotingRecordActivity.class);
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
