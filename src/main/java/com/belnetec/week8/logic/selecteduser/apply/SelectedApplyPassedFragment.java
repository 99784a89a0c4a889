/*
 * Shows the screen for a passed selected-user application, with the user's avatar and nickname
 * taken from the view model's `getSelfInfo`. The back button finishes the hosting activity. The
 * question button opens `SelectedVotingTipsDialogFragment`. Both clicks are throttled to one per
 * second.
 */
package com.belnetec.week8.logic.selecteduser.apply;

import android.view.View;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.databinding.FragmentSelectedApplyPassedBinding;
import com.belnetec.week8.logic.selecteduser.voting.SelectedVotingTipsDialogFragment;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class SelectedApplyPassedFragment extends BaseWeek8Fragment<FragmentSelectedApplyPassedBinding, SelectedApplyViewModel> {
    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_selected_apply_passed);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        RxView.clicks(mBinding.ivBack).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                // Closes the whole activity rather than popping this fragment.
                finishActivity();
            }
        });
        RxView.clicks(mBinding.ivQuestion).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                SelectedVotingTipsDialogFragment votingTipsDialogFragment = new SelectedVotingTipsDialogFragment();
                // Using the child fragment manager ties the dialog to this fragment's lifecycle
                // instead of the activity's.
                votingTipsDialogFragment.show(getChildFragmentManager());
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        DataWrap<UserSelectedData> userSelectedDataWrap = mViewModel.userSelectedDataLiveData.getValue();
        // The avatar is center-cropped into the image view through the Glide wrapper; the loading
        // request is bound to this fragment.
        GlideApi.with(this).asDrawable().transform(new CenterCrop()).load(mViewModel.getSelfInfo().getAvatar()).into(mBinding.ivUserAvatar);
        mBinding.tvNickname.setText(mViewModel.getSelfInfo().getNickName());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public SelectedApplyViewModel createViewModel() {
        // The hosting activity is passed to the factory, as in the guide fragment, so both screens
        // request the view model in the same way.
        return MVVMUtils.createViewModel(getActivity(), SelectedApplyViewModel.class, AppUtils.getApp());
    }
}
