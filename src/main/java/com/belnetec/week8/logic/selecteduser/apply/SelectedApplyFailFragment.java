/*
 * Shows the rejected-application screen with the rejection reason, a help button for the voting
 * tips dialog, a back button that closes the activity, and a reapply button that swaps this screen
 * for the application form. The reason is read once, in initMvvmData, from the selection data the
 * view model already holds. This fragment makes no request of its own and does not react to later
 * updates.
 */
package com.belnetec.week8.logic.selecteduser.apply;

import android.text.TextUtils;
import android.view.View;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.databinding.FragmentSelectedApplyFailBinding;
import com.belnetec.week8.logic.selecteduser.voting.SelectedVotingTipsDialogFragment;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public class SelectedApplyFailFragment extends BaseWeek8Fragment<FragmentSelectedApplyFailBinding, SelectedApplyViewModel> {



    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_selected_apply_fail);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);

        RxView.clicks(mBinding.ivBack)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        finishActivity();
                    }
                });

        RxView.clicks(mBinding.ivQuestion)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        new SelectedVotingTipsDialogFragment().show(getChildFragmentManager());
                    }
                });

        RxView.clicks(mBinding.btReapply)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        // This fragment sits in the activity's R.id.fragment container, so the
                        // activity's fragment manager is used to replace it with
                        // SelectedApplyFragment, passing no arguments.
                        requireActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.fragment, SelectedApplyFragment.class, null)
                                .commitAllowingStateLoss();
                    }
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        // getValue returns whatever the activity's request has already stored. If nothing has
        // arrived yet, the reason line is left as the layout defines it.
        DataWrap<UserSelectedData> userSelectedDataDataWrap = mViewModel.userSelectedDataLiveData.getValue();
        if (userSelectedDataDataWrap != null && userSelectedDataDataWrap.getData() != null) {
            UserSelectedData.ChoseData choseData = userSelectedDataDataWrap.getData().getChoseData();
            // TextUtils.isEmpty treats null and "" alike and hides the line. A remark such as
            // "资料不全" is shown as "未通过原因：资料不全".
            if (TextUtils.isEmpty(choseData.getRemark())) {
                mBinding.subTips.setVisibility(View.GONE);
            } else {
                mBinding.subTips.setVisibility(View.VISIBLE);
                mBinding.subTips.setText(String.format("未通过原因：%s", choseData.getRemark()));
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    @Override
    public SelectedApplyViewModel createViewModel() {
        return MVVMUtils.createViewModel(getActivity(), SelectedApplyViewModel.class, AppUtils.getApp());
    }
}
