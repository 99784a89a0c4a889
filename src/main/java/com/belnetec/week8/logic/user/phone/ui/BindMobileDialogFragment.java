/*
 * Runs a two-step phone binding dialog: the user enters a number and requests a code, then types
 * the code into a code view whose completion triggers the bind call. Two view groups are swapped
 * by visibility to show one step at a time. A 60-second countdown on the resend button starts when
 * the view model reports a successful send. The mobile field holds the last typed number and is
 * what the bind call uses. When the SMS permission check passes, an SMS content observer copies a
 * received code to the clipboard and opens the keyboard on the code view.
 */
package com.belnetec.week8.logic.user.phone.ui;

import android.Manifest;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.ClipboardUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.permissions.PermissionChecker;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogFragmentBindMobileBinding;
import com.belnetec.week8.observer.PhoneCodeObserver;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.wynsbin.vciv.VerificationCodeInputView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class BindMobileDialogFragment extends BaseWeek8DialogFragment<DialogFragmentBindMobileBinding, Week8ViewModel> {

    /**
     * Latest text of etMobile, updated on each change; this value, not the text shown in tvMobile,
     * is sent with the code.
     */
    private String mobile;
    private Disposable disposable;
    /**
     * Registered both as a lifecycle observer and as a content observer on the SMS provider in
     * fixedPhone.
     */
    PhoneCodeObserver mPhoneCodeObserver;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment_bind_mobile);
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // Touches outside the dialog do not close it.
        return super.createDialogConfig()
                .width(ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 76))
                .canceledOnTouchOutside(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RxView.clicks(mBinding.dialogClose).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
        // Going back to the number step also stops the countdown, so a later send starts again
        // from 60 seconds.
        RxView.clicks(mBinding.editMobile).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                mBinding.groupMobile.setVisibility(View.VISIBLE);
                mBinding.groupVcode.setVisibility(View.GONE);

                reset();
            }
        });

        RxView.clicks(mBinding.btNext).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                mViewModel.sendVCode(String.valueOf(mBinding.etMobile.getText()), true);
            }
        });
        RxView.clicks(mBinding.btResend).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                mViewModel.sendVCode(String.valueOf(mBinding.etMobile.getText()), true);
            }
        });

        // Fires when the code view is full; the code is bound to the stored mobile, not re-read
        // from the field.
        mBinding.verificationCodeView.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String code) {
                //验证完成
                mViewModel.bindMobile(mobile, code, true);

            }

            @Override
            public void onInput() {

            }
        });

        // The dialog opens on the number step.
        mBinding.groupMobile.setVisibility(View.VISIBLE);
        mBinding.groupVcode.setVisibility(View.GONE);

        // skip(0) drops nothing, so the initial empty text also arrives and leaves Next disabled.
        RxTextView.textChanges(mBinding.etMobile)
                .skip(0)
                .subscribe(new HttpRxObserver<CharSequence>() {

                    @Override
                    public void onSuccess(CharSequence mobileId) {
                        mobile = mobileId.toString();

                        // Next is enabled only for 11 characters starting with "1". An
                        // 11-character value starting with anything else also shows a warning
                        // toast, and any other length disables the button without a message.
                        if (mobileId.length() == 11) {
                            if (mobileId.toString().startsWith("1")) {
                                mBinding.btNext.setEnabled(true);
                                mBinding.btNext.setSelected(true);
                            } else {
                                mBinding.btNext.setEnabled(false);
                                ToastUtils.showCustom("手机号不合法", R.layout.toast_warn);
                            }
                        } else {
                            mBinding.btNext.setEnabled(false);
                        }


                    }
                });


        // The SMS observer is attached only when the permission check passes, using the etMobile
        // text at this moment.
        if (PermissionChecker.isCheckSelfPermission(getContext(), Manifest.permission_group.SMS)) {
            fixedPhone(String.valueOf(mBinding.etMobile.getText()));
        }


    }

    private void fixedPhone(String phone) {

        // When the observer reports a code, it is copied to the clipboard, the keyboard opens on
        // the code view's edit text if the binding still exists, and a toast confirms the copy.
        mPhoneCodeObserver = new PhoneCodeObserver(getContext(), new Handler(), phone, new PhoneCodeObserver.SmsListener() {
            @Override
            public void onResult(String code) {
                ClipboardUtil.copy(getContext(), code, "Label");
                if (mBinding != null) {
                    SoftKeyboardHelper.showSoftInput(mBinding.verificationCodeView.getEditText(), BindMobileDialogFragment.this, null);
                }
                ToastUtils.show(getContext(), true, "验证码复制成功");
            }
        });
        getLifecycle().addObserver(mPhoneCodeObserver);
        Uri uri = Uri.parse("content://sms/");
        getContext().getContentResolver().registerContentObserver(uri, true, mPhoneCodeObserver);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        mViewModel.sendVCodeLiveData.observe(getLifecycleOwner(), new Observer<DataWrap<String>>() {
            @Override
            public void onChanged(DataWrap<String> dataWrap) {
                // Only a successful send moves to the code step; a failure leaves the number step
                // showing.
                if (dataWrap.isSuccess()) {
                    mBinding.groupMobile.setVisibility(View.GONE);
                    mBinding.groupVcode.setVisibility(View.VISIBLE);
                    // Adds spaces after the 3rd and 7th characters of the returned data. For
                    // "13812345678", inserting at 3 gives "138 12345678", then inserting at 8
                    // gives "138 1234 5678". The data needs at least 7 characters, or the second
                    // insert throws StringIndexOutOfBoundsException.
                    StringBuilder stringBuilder = new StringBuilder(dataWrap.getData());
                    stringBuilder.insert(3, " ");
                    stringBuilder.insert(8, " ");
                    countDown(60);
                    mBinding.tvMobile.setText(stringBuilder);
                }
            }
        });

        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap data) {
                // Results of other calls share this stream, so the tag filter keeps the dialog
                // from closing on an unrelated success.
                if (data.equalsTag("api/bindMobile")) {
                    if (data.isSuccess()) {
                        dismiss();
                    }
                }
            }
        });
    }

    // 倒计时实现
    private void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();

        }

    }

    /**
     * Same countdown shape as the first step: values run from countTime to 0, one per second, and
     * show as "重新发送 (n)". With 60 the label goes from "(60)" to "(0)", then reset restores the
     * plain label. Calling cancel first makes a repeat send restart the timer instead of running
     * two.
     */
    public void countDown(final long countTime) {
        cancel();
        Observable.interval(0, 1, TimeUnit.SECONDS)
                // 设置循环次数,每秒发射一次,共countTime+1次
                .take(countTime + 1)
                // 数字转换,从countTime开始倒计时
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return countTime - aLong;
                    }
                })
                // 在主线程UI更新
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Each new countdown clears any partly typed code and disables resend
                        // until the countdown ends or is reset.
                        mBinding.verificationCodeView.clearCode();
                        mBinding.btResend.setEnabled(false);
                    }
                })
                .compose(RxHelper.<Long>lifecycle(getLifecycleModel()))
                .subscribe(new io.reactivex.rxjava3.core.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so cancel can stop this timer from editMobile, from a new
                        // countdown, or from reset.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        mBinding.btResend.setText(String.format("重新发送 (%s)", aLong));
                    }

                    @Override
                    public void onError(Throwable e) {
                        reset();
                    }

                    @Override
                    public void onComplete() {
                        reset();
                    }
                });
    }

    /**
     * Stops the timer and enables resend again; reached on completion, on error, and when the user
     * goes back to edit the number.
     */
    public void reset() {
        cancel();
        if (mBinding != null) {
            mBinding.btResend.setText("重新发送");
            mBinding.btResend.setEnabled(true);
        }
    }
}
