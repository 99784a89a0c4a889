/*
 * Shows the outcome of a real-person verification as a dialog, with the picture, title, hint and
 * button text chosen by an integer type. The type travels through the fragment arguments from
 * newInstance and is read into mType in initDataBeforeView. mType must be set before onViewCreated
 * runs its switch, or it stays 0 and the default layout is shown. On the main button, type 1
 * notifies the confirm listener and type 3 opens CertificationCenterActivity, and every type then
 * dismisses. The close icon and tvNextTime only dismiss.
 */
package com.belnetec.week8.logic.certification.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogFragmentRealPersonAuthResultBinding;
import com.belnetec.week8.logic.certification.certificationcenter.CertificationCenterActivity;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class RealPersonAuthResultDialogFragment extends BaseWeek8DialogFragment<DialogFragmentRealPersonAuthResultBinding, Week8ViewModel> {

    /**
     * Argument key written by newInstance and read back in initDataBeforeView.
     */
    private static final String TYPE = "type";

//    1：通过
//    2：提交了 - 审核中
//    3：拒绝
    private int mType;

    /**
     * Storing the type in the arguments Bundle rather than a field lets the framework restore it
     * when it recreates the fragment.
     */
    public static RealPersonAuthResultDialogFragment newInstance(int type) {
        RealPersonAuthResultDialogFragment fragment = new RealPersonAuthResultDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_real_person_auth_result);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null){
            // Bundle.getInt returns 0 when the key is missing, and 0 falls through to the default
            // layout, the same as type 2.
            mType = bundle.getInt(TYPE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // throttleFirst passes only the first click in each 1000 ms window, so a double tap cannot
        // fire the listener or open the activity twice.
        RxView.clicks(mBinding.btOk).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if(mType == 1){
                    // The confirm listener is optional: without one, type 1 only dismisses.
                    if(mDialogListenersProxy != null && mDialogListenersProxy.getConfirmListener() != null){
                        mDialogListenersProxy.getConfirmListener().onConfirm(getDialog());
                    }
                } else if (mType == 3){
                    LaunchManager.startActivity(RealPersonAuthResultDialogFragment.this, CertificationCenterActivity.class);
                }
                // Runs after the type-specific action for every type, including 2 and unknown
                // values.
                dismiss();
            }
        });

        RxView.clicks(mBinding.tvNextTime).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });

        RxView.clicks(mBinding.ivDialogClose).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });

        // Any value other than 1 or 3, such as 2, 0 or an unexpected number, gets the default
        // layout.
        switch (mType) {
            case 1:
                mBinding.image.setImageResource(R.drawable.auth_result_dialog_passed_img);
                mBinding.tvStartFaceAuth.setText("恭喜你，认证通过");
                mBinding.tvAuthTips.setText("你的真人认证状态已通过，已获得专属标识");
                mBinding.btOk.setText("好的");

                mBinding.ivDialogClose.setVisibility(View.VISIBLE);
                // Hidden only for types 1 and 3; the default branch leaves tvNextTime as the
                // layout sets it and hides the close icon instead.
                mBinding.tvNextTime.setVisibility(View.GONE);
                break;
            case 3:
                mBinding.image.setImageResource(R.drawable.auth_result_dialog_failed_img);
                mBinding.tvStartFaceAuth.setText("很遗憾，认证失败");
                mBinding.tvAuthTips.setText("真人认证失败，请重新提交认证");
                mBinding.btOk.setText("去看看什么原因");

                mBinding.ivDialogClose.setVisibility(View.VISIBLE);
                mBinding.tvNextTime.setVisibility(View.GONE);
                break;
            default:
                mBinding.image.setImageResource(R.drawable.submitted_review);
                mBinding.tvStartFaceAuth.setText("已提交审核");
                mBinding.tvAuthTips.setText("前往补全基础信息，可以提高认证通过率和更多曝光哦~");
                mBinding.btOk.setText("前往补全资料");

                mBinding.ivDialogClose.setVisibility(View.GONE);

                break;
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }


    @Override
    protected DialogConfig.Builder createDialogConfig() {
       // Width is screen width minus 81 dp. For example, if dip2px scales by a density of 3, then
       // 81 dp is 243 px, and a 1080 px screen gives 837 px.
       return super.createDialogConfig().width(ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 64 + 17));
    }

}
