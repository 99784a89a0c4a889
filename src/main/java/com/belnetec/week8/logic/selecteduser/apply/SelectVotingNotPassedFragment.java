/*
 * Shows the result screen after a selection vote was not passed. It reads the UserSelectedData
 * already held by SelectedApplyViewModel rather than fetching it, and decides from nextChoseTime
 * whether the reapply button is enabled. It also draws a two-part disagree/agree percentage bar
 * that slides in over 500 ms. The view model is created against the hosting activity through
 * MVVMUtils. The reapply button replaces this fragment in the activity's R.id.fragment container
 * with SelectedApplyFragment.
 */
package com.belnetec.week8.logic.selecteduser.apply;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.databinding.FragmentSelectVotingNotPassedBinding;
import com.belnetec.week8.logic.selecteduser.voting.SelectedVotingTipsDialogFragment;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Locale;

import kotlin.Unit;

public class SelectVotingNotPassedFragment extends BaseWeek8Fragment<FragmentSelectVotingNotPassedBinding, SelectedApplyViewModel> {

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_select_voting_not_passed);
    }

    @Override
    public void initMvvmView(View rootView) {
        super.initMvvmView(rootView);

        // Back finishes the whole hosting activity rather than popping this fragment.
        RxView.clicks(mBinding.ivBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                finishActivity();
            }
        });

        RxView.clicks(mBinding.ivQuestion).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                SelectedVotingTipsDialogFragment selectedVotingTipsDialogFragment = new SelectedVotingTipsDialogFragment();
                selectedVotingTipsDialogFragment.show(getChildFragmentManager());
            }
        });

        RxView.clicks(mBinding.button).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                // commitAllowingStateLoss lets the swap run even after the activity has saved its
                // state, at the cost of losing the change if that saved state is restored.
                requireActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment, SelectedApplyFragment.class, null)
                        .commitAllowingStateLoss();
            }
        });

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The value is read once with getValue and no observer is added, so later updates do not
        // refresh this screen. With no data the button stays enabled and the bar is not set up.
        DataWrap<UserSelectedData> dataWrap = mViewModel.userSelectedDataLiveData.getValue();
        int daysLeft = 0;
        boolean canApply = true;
        if (dataWrap != null && dataWrap.getData() != null) {
            UserSelectedData userSelectedData = dataWrap.getData();
            long nextChoseTime = NumberUtil.parseLong(userSelectedData.getNextChoseTime());
            // A non-positive time leaves canApply true, so the button is enabled without a
            // countdown.
            if (nextChoseTime > 0) {
                daysLeft = DateUtils.getExpireTimeDays(nextChoseTime);
                // Zero or negative days means the wait has ended; for example, 3 days left
                // disables the button and shows "3天后可申请".
                canApply = daysLeft <= 0;
            }
            UserSelectedData.VoteData voteData = userSelectedData.getVoteData();
            // The percentages are fractions, because they are multiplied by 100 when shown; "0.25"
            // is displayed as 25%.
            setVotingPercent(NumberUtil.parseFloat(voteData.getGoodPercent()), NumberUtil.parseFloat(voteData.getBadPercent()));
        }
        if (canApply) {
            mBinding.button.setEnabled(true);
            mBinding.button.setText("重新申请");
        } else {
            mBinding.button.setEnabled(false);
            mBinding.button.setText(String.format("%s天后可申请", daysLeft));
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

    /**
     * Chooses one of three layouts from disagreePercent: 0 or below shows only the agree bar, 1 or
     * above shows only the disagree bar, and anything in between shows both. When both show, each
     * bar gets the radius on only two of its four corners so the halves meet at barGuide.
     */
    private void setVotingPercent(float agreePercent, float disagreePercent) {
        int radius = DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_13);
        if (disagreePercent <= 0) {
            mBinding.barGuide.setVisibility(View.GONE);
            mBinding.indicator.setVisibility(View.GONE);
            mBinding.disagreeBar.setVisibility(View.GONE);
            mBinding.disagreePercent.setVisibility(View.GONE);
            mBinding.tvDisagreeCheck.setVisibility(View.VISIBLE);

            mBinding.agreeBar.setVisibility(View.VISIBLE);
            mBinding.agreeProgress.getShapeDrawableBuilder().setRadius(radius).intoBackground();
            mBinding.agreePercent.setVisibility(View.VISIBLE);
            // "%.0f%%" rounds to whole percent, so 0.756 shows as "76%"; the default locale
            // controls the digits.
            mBinding.agreePercent.setText(String.format(Locale.getDefault(),"%.0f%%", agreePercent * 100));
            mBinding.tvAgreeCheck.setVisibility(View.VISIBLE);
        } else if (disagreePercent >= 1) {
            mBinding.barGuide.setVisibility(View.GONE);
            mBinding.indicator.setVisibility(View.GONE);
            mBinding.disagreeBar.setVisibility(View.VISIBLE);
            mBinding.disagreeProgress.getShapeDrawableBuilder().setRadius(radius).intoBackground();
            mBinding.disagreePercent.setVisibility(View.VISIBLE);
            mBinding.disagreePercent.setText(String.format(Locale.getDefault(), "%.0f%%", disagreePercent * 100));
            mBinding.tvDisagreeCheck.setVisibility(View.VISIBLE);

            mBinding.agreeBar.setVisibility(View.GONE);
            mBinding.agreePercent.setVisibility(View.GONE);
            // tvAgreeCheck and tvDisagreeCheck are made visible in every branch, even when their
            // bar is hidden.
            mBinding.tvAgreeCheck.setVisibility(View.VISIBLE);
        } else {
            mBinding.barGuide.setVisibility(View.VISIBLE);
            mBinding.indicator.setVisibility(View.VISIBLE);
            mBinding.disagreeBar.setVisibility(View.VISIBLE);
            mBinding.disagreeProgress.getShapeDrawableBuilder()
                            .setRadius(radius, 0, radius, 0)
                    .intoBackground();
            mBinding.disagreePercent.setVisibility(View.VISIBLE);
            mBinding.disagreePercent.setText(String.format(Locale.getDefault(),"%.0f%%", disagreePercent * 100));
            mBinding.tvDisagreeCheck.setVisibility(View.VISIBLE);

            mBinding.agreeBar.setVisibility(View.VISIBLE);
            mBinding.agreeProgress.getShapeDrawableBuilder()
                    .setRadius(0, radius, 0, radius)
                    .intoBackground();
            mBinding.agreePercent.setVisibility(View.VISIBLE);
            mBinding.agreePercent.setText(String.format(Locale.getDefault(),"%.0f%%", agreePercent * 100));
            mBinding.tvAgreeCheck.setVisibility(View.VISIBLE);
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.barGuide.getLayoutParams();
        // The guide's bias follows the disagree share but is never below 0.16181181 while that
        // share is positive; for example, 0.05 becomes 0.16181181, 0.4 stays 0.4, and 0 gives 0.
        params.horizontalBias = disagreePercent > 0 ? Math.max(disagreePercent, 0.16181181f) : 0f;
        mBinding.barGuide.setLayoutParams(params);

        // Both progress views stay hidden until the animator reports a value of 0, after it has
        // already moved them off to the side.
        mBinding.disagreeProgress.setVisibility(View.GONE);
        mBinding.agreeProgress.setVisibility(View.GONE);

        // Over 500 ms the value goes from 0 to 1. The indicator fades in, the disagree items slide
        // in from the left and the agree items from the right: at 0 each is offset by a full
        // width, at 0.5 by half.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                mBinding.indicator.setAlpha(value);

                // The disagree bar's fill is offset by the width of disagreeBar rather than its
                // own width, while every other view uses its own width.
                mBinding.disagreeProgress.setTranslationX(-mBinding.disagreeBar.getWidth() * (1 - value));
                mBinding.disagreePercent.setTranslationX(-mBinding.disagreePercent.getWidth() * (1 - value));
                mBinding.tvDisagreeCheck.setTranslationX(-mBinding.tvDisagreeCheck.getWidth() * (1 - value));

                mBinding.agreeProgress.setTranslationX(mBinding.agreeProgress.getWidth() * (1 - value));
                mBinding.agreePercent.setTranslationX(mBinding.agreePercent.getWidth() * (1 - value));
                mBinding.tvAgreeCheck.setTranslationX(mBinding.tvAgreeCheck.getWidth() * (1 - value));

                if (value == 0) {
                    mBinding.disagreeProgress.setVisibility(View.VISIBLE);
                    mBinding.agreeProgress.setVisibility(View.VISIBLE);
                }
            }
        });
        animator.start();
    }

}
