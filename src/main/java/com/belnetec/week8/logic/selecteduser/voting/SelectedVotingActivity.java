/*
 * Screen that shows either the voting fragment or the result fragment in the R.id.fragment
 * container, depending on the pending-vote list. initMvvmData requests the list, and
 * initViewObservable observes it and swaps in the matching fragment. The back icon closes the
 * screen and the question icon opens a tips dialog.
 */
package com.belnetec.week8.logic.selecteduser.voting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivitySelectedVotingBinding;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

/**
 * 我选择区域
 */
public class SelectedVotingActivity extends BaseWeek8Activity<ActivitySelectedVotingBinding, SelectVotingViewModel> {


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_selected_voting);
    }

    /**
     * The Disposable returned by each subscribe call is not kept, which the CheckResult lint would
     * otherwise flag.
     */
    @SuppressLint("CheckResult")
    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        RxView.clicks(mBinding.ivBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                finish();
            }
        });

        RxView.clicks(mBinding.ivQuestion).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                SelectedVotingTipsDialogFragment tipsDialogFragment = new SelectedVotingTipsDialogFragment();
                tipsDialogFragment.show(getSupportFragmentManager());
            }
        });

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Loads the pending list once per call; the observer below picks the fragment from the
        // result.
        mViewModel.getPendingVotesList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.pendingVotesLiveData.observe(this, new Observer<DataWrap<PageData<PendingVotes>>>() {
            @Override
            public void onChanged(DataWrap<PageData<PendingVotes>> listDataWrap) {
                // A failed request changes nothing here, so the container keeps whatever it
                // already shows.
                if (listDataWrap.isSuccess()) {
                    PageData<PendingVotes> mPageData = listDataWrap.getData();
                    // The view model sets the list whenever the page is non-null, so this check
                    // sees the hand-built list of pending entries.
                    if (mPageData != null && !mPageData.getList().isEmpty()) {
                        Bundle bundle = new Bundle();
                        // The fragment is created from its class with an empty Bundle, and
                        // commitAllowingStateLoss lets the swap happen even if the result arrives
                        // after the activity state is saved.
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.fragment, SelectedVotingFragment.class, bundle)
                                .commitAllowingStateLoss();
                    } else {
                        // A null page or an empty list shows the result fragment instead of the
                        // voting fragment.
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.fragment, new SelectedVotingResultFragment())
                                .commitAllowingStateLoss();
                    }
                }
            }
        });
    }
}
