/*
 * Shows a dialog that asks the signed-in user to bind a phone number, and records for each user
 * when it was put off. A static check reads a preference keyed by user id plus "_bindPhoneTime" to
 * decide whether to show the dialog, and closing or postponing writes the server time under that
 * key. Sending a code starts a 60-second countdown on the code button, and a failed send result
 * cuts it short. A successful bind result, or a mobile already on the profile at resume, dismisses
 * the dialog.
 */
package com.belnetec.week8.logic.user.phone.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.devpkg.base.dialog.DialogConfig;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.TelNumMatch;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8DialogFragment;
import com.belnetec.week8.databinding.DialogFragment2BindMobileBinding;
import com.belnetec.week8.logic.wechat.viewmodel.WechatViewModel;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class BindMobileDialog2Fragment extends BaseWeek8DialogFragment<DialogFragment2BindMobileBinding, WechatViewModel> {

    /**
     * Suffix added to the user id to form the preference key; for user "42" the key is
     * "42_bindPhoneTime".
     */
    public static final String bindPhoneTime = "_bindPhoneTime";

    /**
     * Handle of the running countdown, set in onSubscribe and disposed by cancel so that one
     * countdown replaces another instead of both running.
     */
    private Disposable disposable;

    /**
     * Returns true only when a non-empty user id has no stored time above zero; the default 0
     * covers a user never asked, while any saved server time suppresses the dialog.
     */
    public static boolean showShowBindPhoneDialog(String userId){

        if (TextUtils.isEmpty(userId)){
            return false;
        }

        long bindTime = SpUtils.getPreferences().getLong(userId + bindPhoneTime, 0);
        return bindTime <= 0;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_fragment2_bind_mobile);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        // Each click stream is throttled, so taps within 1000 ms after the first are dropped; a
        // double tap cannot write the mark twice or send two codes.
        RxView.clicks(mBinding.btClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        // Stores the current server time as the postpone mark; after this,
                        // showShowBindPhoneDialog returns false for the same user.
                        SpUtils.getPreferences().putLong(mViewModel.getSelfInfo().getUserId() + bindPhoneTime, DateTimeManager.getInstance().getServerTime());
                        dismiss();
                    }
                });

        RxView.clicks(mBinding.btNextTime)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        SpUtils.getPreferences().putLong(mViewModel.getSelfInfo().getUserId() + bindPhoneTime, DateTimeManager.getInstance().getServerTime());
                        dismiss();
                    }
                });

        RxView.clicks(mBinding.obtainVerificationCode)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        mViewModel.sendVCode(String.valueOf(mBinding.etPhone.getText()), false);
                        // The countdown starts as soon as the request is issued, not on its reply;
                        // a failed send is undone by the sendVCodeLiveData observer, which calls
                        // reset.
                        countDown(60);
                    }
                });

        RxView.clicks(mBinding.btSubmit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        mViewModel.bindMobile(String.valueOf(mBinding.etPhone.getText()), String.valueOf(mBinding.etInputVcode.getText()), true);
                    }
                });

        // textChanges emits each field's current text on subscribe, so the submit state is set at
        // once; it is enabled only when TelNumMatch accepts the phone and the code has exactly 4
        // characters, so a 3-character code keeps it disabled.
        Observable.combineLatest(RxTextView.textChanges(mBinding.etPhone), RxTextView.textChanges(mBinding.etInputVcode), new BiFunction<CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence phone, CharSequence vCode) throws Throwable {
                return TelNumMatch.isValidPhoneNumber(phone) && vCode.length() == 4;
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isSubmit) throws Throwable {
                mBinding.btSubmit.setEnabled(isSubmit);
            }
        });

    }

    public void initMvvmData() {
        super.initMvvmData();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a number bound while the dialog was in the background closes
        // it.
        if (!TextUtils.isEmpty(mViewModel.getSelfInfo().getMobile())){
            dismiss();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        mViewModel.sendVCodeLiveData.observe(getLifecycleOwner(), new Observer<DataWrap<String>>() {
            @Override
            public void onChanged(DataWrap<String> dataWrap) {
                // Hides the loading view on every send result; only a failure stops the countdown
                // and restores the button.
                mViewModel.dismissDialogView();
                if(!dataWrap.isSuccess()){
                    reset();
                }
            }
        });

        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap data) {
                // The shared stream carries results of several calls, so only the one tagged
                // "api/bindMobile" is handled, and only its success closes the dialog.
                if(data.equalsTag("api/bindMobile")){
                    if(data.isSuccess()) {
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
     * Counts from countTime down to 0 on the code button. interval emits 0,1,2… each second
     * starting at once, take keeps countTime+1 of them, and map turns n into countTime−n. With 60
     * the button shows 60 through 0 over 60 seconds, then onComplete restores it.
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
                        // Disables the button while counting, so no further code can be requested.
                        mBinding.obtainVerificationCode.setEnabled(false);
                    }
                })
                .compose(RxHelper.<Long>lifecycle(getLifecycleModel()))
                .subscribe(new io.reactivex.rxjava3.core.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        mBinding.obtainVerificationCode.setText(String.valueOf(aLong));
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
     * Disposes the countdown and restores the label and enabled state; the null check covers calls
     * after the binding is gone.
     */
    public void reset() {
        cancel();
        if(mBinding !=null) {
            mBinding.obtainVerificationCode.setText("获取验证码");
            mBinding.obtainVerificationCode.setEnabled(true);
        }
    }



    @Override
    public void onStart() {
        super.onStart();

        if(getDialog() !=null && getDialog().getWindow() !=null) {
            // Resizes the dialog window when the soft keyboard opens, so the inputs stay visible.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    protected DialogConfig.Builder createDialogConfig() {
        // Dialog width is the screen width less 60 dp.
        return super.createDialogConfig()
                .width(ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dp2px(60));

    }

}
