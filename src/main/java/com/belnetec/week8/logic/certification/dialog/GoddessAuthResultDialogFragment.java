/*
 * Result dialog for goddess certification whose image, texts and button label depend on an integer
 * status. newInstance stores the status in the arguments, and initDataBeforeView copies it into
 * type. initMvvmView wires the clicks and then picks the content: 1 shows the passed state, 3 the
 * failed state, and any other value shows the submitted-for-review state. That other value
 * includes the 0 left when no arguments exist. All three states show the close icon and hide the
 * next-time link.
 */
package com.belnetec.week8.logic.certification.dialog;

import android.os.Bundle;
import android.view.View;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogFragmentRealPersonAuthResultBinding;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 女神认证结果对话框
 */
public class GoddessAuthResultDialogFragment extends BaseWeek8DialogFragment<DialogFragmentRealPersonAuthResultBinding, Week8ViewModel> {
    private static final String TYPE = "type";

    /**
     * Stays 0 until initDataBeforeView reads the argument, and 0 selects the submitted state.
     */
    private int type;

    public static GoddessAuthResultDialogFragment newInstance(int type){
        GoddessAuthResultDialogFragment dialogFragment = new GoddessAuthResultDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }


    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_real_person_auth_result);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            type = bundle.getInt(TYPE);
        }
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);

        // When a confirm listener is registered through the base class proxy, it runs before
        // dismiss and receives the dialog; without one the button just closes the dialog.
        RxView.clicks(mBinding.btOk)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        if(mDialogListenersProxy != null
                                && mDialogListenersProxy.getConfirmListener() != null){
                            mDialogListenersProxy.getConfirmListener().onConfirm(getDialog());
                        }
                        dismiss();
                    }
                });

        // Closes without calling the confirm listener, unlike the main button.
        RxView.clicks(mBinding.tvNextTime)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });

        // The close icon likewise dismisses without notifying the confirm listener.
        RxView.clicks(mBinding.ivDialogClose)
                .throttleFirst(1000,TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });

        // Each branch sets the same five views, so no state keeps text or visibility from another.
        switch (type) {
            case 1:
                mBinding.image.setImageResource(R.drawable.auth_result_dialog_passed_img);
                mBinding.tvStartFaceAuth.setText("恭喜你，女神认证已通过");
                mBinding.tvAuthTips.setText("请保持良好的活跃，发布违规内容 会永久取消女神认证");
                mBinding.btOk.setText("好的");
                mBinding.ivDialogClose.setVisibility(View.VISIBLE);
                mBinding.tvNextTime.setVisibility(View.GONE);
                break;
            case 3:
                mBinding.image.setImageResource(R.drawable.certification_failed);
                mBinding.tvStartFaceAuth.setText("很遗憾，女神认证失败");
                mBinding.tvAuthTips.setText("女神认证未通过，请重新提交认证");
                mBinding.btOk.setText("去看看什么原因");
                mBinding.ivDialogClose.setVisibility(View.VISIBLE);
                mBinding.tvNextTime.setVisibility(View.GONE);
                break;
            default:
                mBinding.image.setImageResource(R.drawable.submitted_review);
                mBinding.tvStartFaceAuth.setText("已提交审核");
                mBinding.tvAuthTips.setText("女神认证审核状态时不影响正常使用哦");
                mBinding.btOk.setText("知道啦");
                mBinding.ivDialogClose.setVisibility(View.VISIBLE);
                mBinding.tvNextTime.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    protected DialogConfig.Builder createDialogConfig(){
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        // Subtracts dip2px(81) from the screen width in total; if dip2px gives 243 on a 1080-pixel
        // screen, the dialog is 837 pixels wide.
        return super.createDialogConfig()
                .width(screenWidth- DensityUtil.dip2px(getContext(),81));
    }
}
