/*
 * Shows a dialog reporting a real-person authentication state, chosen by an int passed through the
 * fragment arguments, above a two-column grid of privileges read from a raw JSON config.
 * onViewCreated reads that state and may remap a failure to canceled based on the self-info
 * gender. It then sets the tip text, image and button label for the state. The main button's click
 * handler branches on the same field, so the remap also changes what the click does.
 * initViewObservable listens to tagged view model results to relabel the button or to dismiss
 * after a successful send.
 */
package com.belnetec.week8.logic.certification.realpersonauthentication.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belnetec.baselibrary.entity.CertificationConfig;
import com.belnetec.baselibrary.entity.UserSign;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.span.FastImageSpanStyle;
import com.belnetec.devpkg.span.TextSpan;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogFragmentAuthenticationBinding;
import com.belnetec.week8.logic.certification.adapter.CertificationStateAdapter;
import com.belnetec.week8.logic.certification.certificationcenter.CertificationCenterActivity;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 描述：魅力认证的弹窗
 */
public class AuthenticationDialogFragment extends BaseWeek8DialogFragment<DialogFragmentAuthenticationBinding, Week8ViewModel> {
    /**
     * State codes accepted as the "type" argument, 0 to 5; AUTH_AUDIT has no branch in the switch,
     * so it keeps the layout's defaults and its click only dismisses.
     */
    public static final int GO_TO_AUTH = 0;//去认证
    public static final int AUTH_SUCCESS = 1;
    public static final int AUTH_NO_FINISH = 2;
    public static final int AUTH_FAIL = 3;
    public static final int AUTH_CANCELED = 4;
    public static final int AUTH_AUDIT = 5;
    /**
     * Bundle key under which newInstance stores the state and initDataBeforeView reads it back.
     */
    private static final String TYPE = "type";
    /**
     * Filled from a successful api/getRecommendMsgUserList result; null until one arrives.
     */
    private List<OtherUserInfo> appAccounts;
    /**
     * Current state, read from the arguments and possibly rewritten in onViewCreated before both
     * the switch and the click handler read it.
     */
    private int type;

    private CertificationStateAdapter certificationStateAdapter;

    /**
     * Puts the state into the fragment arguments rather than a field, so initDataBeforeView can
     * recover it when the fragment is recreated.
     */
    public static AuthenticationDialogFragment newInstance(int type) {
        AuthenticationDialogFragment authenticationDialogFragment = new AuthenticationDialogFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        authenticationDialogFragment.setArguments(args);
        return authenticationDialogFragment;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_authentication);
    }

    @Override
    public void initDataBeforeView(Bundle bundle) {
        super.initDataBeforeView(bundle);
        // With no arguments, type keeps its default 0, which is GO_TO_AUTH.
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt(TYPE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created and attached before readJson, so the success callback always has
        // a list target.
        certificationStateAdapter = new CertificationStateAdapter();
        mBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBinding.recycler.setAdapter(certificationStateAdapter);
        mViewModel.readJson(getContext(), R.raw.certification_config, new HttpRxObserver<String>() {
            @Override
            public void onSuccess(String jsonString) {
                // Parses the raw JSON with Gson into CertificationConfig and shows only its dialog
                // privilege list.
                CertificationConfig certificationConfig = GsonUtils.gsonToBean(jsonString, CertificationConfig.class);
                certificationStateAdapter.setList(certificationConfig.getDialogAuthenticationPrivilege());
            }
        });
        // Example: type 3 (AUTH_FAIL) with self-info gender 1 becomes 4, so the canceled text is
        // shown and the click takes the AUTH_CANCELED branch.
        if (type == AUTH_FAIL && mViewModel.getSelfInfo().getGender() == 1) {
            type = AUTH_CANCELED;//认证失败且性别为1时按已取消处理
        }
        switch (type) {
            case GO_TO_AUTH:
                mBinding.tvAuthenticationTips.setText("请先完成真人认证");
                mBinding.ivAuthenNotComplete.setVisibility(View.VISIBLE);
                mBinding.image.setVisibility(View.GONE);
                mBinding.ivAuthenNotComplete.setImageResource(R.drawable.auth_result_dialog_no_auth_img);
                // Builds the button label as a 13dp by 13dp icon with 4dp right padding,
                // vertically centered, followed by the prompt text.
                TextSpan.createTextSpan().appendSpan(" ", new FastImageSpanStyle(ResourceWrap.getDrawable(getContext(), R.drawable.dynamic_real_person_authentication)).width(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_13)).height(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_13)).paddingRight(DensityUtil.getDimensionAsInt(getContext(), R.dimen.dp_4)).enableVerticalCenterImage(true).getSpans()).append("前往认证").setText(mBinding.btCharmCertification, false);
                break;
            case AUTH_SUCCESS:
                mBinding.tvAuthenticationTips.setText("认证成功");
                mBinding.ivAuthenNotComplete.setVisibility(View.GONE);
                mBinding.image.setVisibility(View.VISIBLE);
                mBinding.image.setImageResource(R.drawable.authentication_successful);
                mBinding.btCharmCertification.setText("完成");
                break;
            case AUTH_NO_FINISH:
                mBinding.ivAuthenNotComplete.setVisibility(View.GONE);
                mBinding.image.setVisibility(View.VISIBLE);
                mBinding.tvAuthenticationTips.setText("您的认证还差一丢丢～");
                mBinding.image.setImageResource(R.drawable.certification_almost_lost);
                mBinding.btCharmCertification.setText("补充资料");
                break;
            case AUTH_FAIL:
                mBinding.ivAuthenNotComplete.setVisibility(View.GONE);
                mBinding.image.setVisibility(View.VISIBLE);
                mBinding.tvAuthenticationTips.setText("您的认证已被系统驳回");
                mBinding.image.setImageResource(R.drawable.certification_almost_lost);
                mBinding.btCharmCertification.setText("去看看原因");
                break;
            case AUTH_CANCELED:
                mBinding.ivAuthenNotComplete.setVisibility(View.GONE);
                mBinding.image.setVisibility(View.VISIBLE);
                mBinding.tvAuthenticationTips.setText("您的认证已被取消");
                mBinding.image.setImageResource(R.drawable.certification_almost_lost);
                mBinding.btCharmCertification.setText("去看看原因");
                break;
        }
        // The close icon dismisses on every click, with no throttling.
        RxView.clicks(mBinding.ivClose).subscribe(new HttpRxObserver<Unit>() {
            @Override
            public void onSuccess(Unit unit) {
                dismiss();
            }
        });
        // throttleFirst passes the first click and drops any further ones within 1000 ms, so one
        // burst of taps cannot open the certification center twice.
        RxView.clicks(mBinding.btCharmCertification).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new HttpRxObserver<Unit>() {
            @Override
            public void onSuccess(Unit unit) {
                mViewModel.getSelfInfo();
                // Branches on the possibly remapped type, matching what the switch displayed.
                if (type == GO_TO_AUTH) {
                    // The dialog stays open until the certification flow reports success; onError
                    // is empty, so a failure leaves it showing.
                    CertificationCenterActivity.startAuthen(AuthenticationDialogFragment.this, true, new ValueCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            dismiss();
                        }

                        @Override
                        public void onError(int code, String msg) {
                        }
                    });
                } else if (type == AUTH_SUCCESS) {
                    dismiss();
                } else if (type == AUTH_NO_FINISH) {
                    CertificationCenterActivity.startAuthen(AuthenticationDialogFragment.this, true, new ValueCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            dismiss();
                        }

                        @Override
                        public void onError(int code, String msg) {
                        }
                    });
                } else if (type == AUTH_FAIL){
                    // Opens the certification center and dismisses at once, without waiting for
                    // any result.
                    LaunchManager.startActivity(getContext(), new Intent(getContext(), CertificationCenterActivity.class));
                    dismiss();
                } else if (type == AUTH_CANCELED){
                    LaunchManager.startActivity(getContext(), new Intent(getContext(), CertificationCenterActivity.class));
                    dismiss();
                } else {
                    dismiss();
                }
            }
        });

        this.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Results arrive tagged with an API path string, and each tag is matched by exact
        // equality.
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/getRecommendMsgUserList".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        appAccounts = (List<OtherUserInfo>) dataWrap.getData();
                        // A null or empty list gives the confirm label, while any user in the list
                        // gives the next-step label; a failed request also falls back to confirm.
                        if (appAccounts == null || appAccounts.size() <= 0) {
                            mBinding.btCharmCertification.setText("确定");
                        } else {
                            mBinding.btCharmCertification.setText("下一步");
                        }
                    } else {
                        mBinding.btCharmCertification.setText("确定");
                    }
                } else if ("api/getRoundMessage".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        UserSign userSign = (UserSign) dataWrap.getData();
                    }
                } else if ("api/greetToUsers".equals(dataWrap.getTag())) {
                    // Only a successful send shows the toast and closes the dialog, so a failure
                    // leaves it open.
                    if (dataWrap.isSuccess()) {
                        ToastUtils.show(getContext(),true,"已成功发送");
                        dismiss();
                    }
                }
            }
        });


    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // Example: with a screen width of 1080 px, 1080 × 0.84 = 907.2, and the int cast truncates
        // it to 907.
        return super.createDialogConfig().width((int) (ScreenUtils.getScreenWidth(getContext()) * 0.84f));
    }
}
