/*
 * Collects a phone number, requests an SMS code for it through ApiManager.sendVCode, and on
 * success opens InputSmsVerificationActivity with the same number and the mode. The mode arrives
 * as the "option_type" intent extra, is read in initDataBeforeView, and is later used by
 * initMvvmData for the title and by onBackPressed. The send button is enabled only for an
 * 11-character number starting with "1", and its selected state is what the click handler checks
 * before sending. RECEIVE_SMS and READ_SMS are requested when data is initialised.
 */
package com.belnetec.week8.logic.login_or_register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.permissions.PermissionChecker;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivitySmsVerificationLoginOrRegisterBinding;
import com.belnetec.week8.logic.login_or_register.viewmodel.SMSVerificationLoginOrRegisterViewModel;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class SendSMSVerificationActivity extends BaseWeek8Activity<ActivitySmsVerificationLoginOrRegisterBinding,
        SMSVerificationLoginOrRegisterViewModel> {

    /**
     * Mode codes carried in the "option_type" extra; initMvvmData maps each to a title, and
     * onBackPressed treats only LOGOUT differently.
     */
    public static final int LOGIN = 0;
    public static final int BIND_PHONE = 1;
    public static final int LOGOUT = 2;
    /**
     * The BIND_PHONE default is overwritten in initDataBeforeView, where a missing extra gives
     * LOGIN instead.
     */
    private int type = BIND_PHONE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_sms_verification_login_or_register);
    }

    /**
     * Callers pass one of the mode constants; the extra key here must match the one read in
     * initDataBeforeView.
     */
    public static void startSendSMSVerification(Context context, int type) {
        Intent intent = new Intent(context, SendSMSVerificationActivity.class);
        intent.putExtra("option_type", type);
        ActivityCompat.startActivity(context, intent, null);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        type = getIntent().getIntExtra("option_type", LOGIN);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        RxView.clicks(mBinding.ivBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                onBackPressed();
            }
        });

        // Each text change resizes the input and recomputes whether the send button is usable.
        RxTextView.textChanges(mBinding.mobilePhoneNumber)
                .skip(0)
                .subscribe(new HttpRxObserver<CharSequence>() {
            @Override
            public void onSuccess(CharSequence charSequence) {
                // An empty field shows at 15, any typed text at 21, using TextView's default sp
                // unit.
                if (charSequence.length() == 0) {
                    mBinding.mobilePhoneNumber.setTextSize(15);
                } else {
                    mBinding.mobilePhoneNumber.setTextSize(21);
                }

                // Example: "13800000000" has 11 characters and starts with "1", so the button is
                // enabled and selected; "23800000000" disables it and shows a toast; 10 characters
                // just disables it.
                if (charSequence.length() == 11) {
                    if (!charSequence.toString().startsWith("1")) {
                        mBinding.btSendVerification.setEnabled(false);
                        ToastUtils.show(SendSMSVerificationActivity.this, true, "手机号不合法");
                    } else {
                        mBinding.btSendVerification.setEnabled(true);
                        mBinding.btSendVerification.setSelected(true);
                    }
                } else {
                    mBinding.btSendVerification.setEnabled(false);
                }
            }
        });

        // throttleFirst lets through only the first click in each 500 ms window, so a double tap
        // sends one request.
        RxView.clicks(mBinding.btSendVerification)
                .throttleFirst( 500, TimeUnit.MILLISECONDS )
                .subscribe(new HttpRxObserver<Unit>() {
            @Override
            public void onSuccess(Unit o) {
                // Selected is set only by the text watcher for a valid number, so this guards
                // against sending before one was entered.
                if (mBinding.btSendVerification.isSelected()) {
                    Observable<BaseResponse<Object>> observable = ApiManager.sendVCode(mBinding.mobilePhoneNumber.getText().toString());
                    // The request goes through the response converter and the lifecycle
                    // transformer from getLifecycleModel before it is subscribed.
                    RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>(){})
                            .transformation(observable, RxHelper.lifecycle(getLifecycleModel()))
                            .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                                @Override
                                public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                                    // The number is read again from the field when the response
                                    // arrives, and the current mode is forwarded with it.
                                    InputSmsVerificationActivity.startInputSmsVerification(SendSMSVerificationActivity.this, type, mBinding.mobilePhoneNumber.getText().toString());
                                }
                            });
                }

            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        String titleStr;
        // Unknown codes fall back to the same title as LOGIN.
        switch (type) {
            case LOGIN:
                titleStr = getString(R.string.sms_verification_code_login_or_register);
                break;
            case BIND_PHONE:
                titleStr = "绑定手机号";
                break;
            case LOGOUT:
                titleStr = "注销账号";
                break;
            default:
                titleStr = getString(R.string.sms_verification_code_login_or_register);
                break;

        }
        mBinding.tvTitle.setText(titleStr);
        // The grant callback is empty, so the permission outcome does not change the flow.
        PermissionChecker.requestPermission(this, null, new PermissionResultCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted, boolean all) {
            }
        }, android.Manifest.permission.RECEIVE_SMS, android.Manifest.permission.READ_SMS);

    }

    @Override
    public void onBackPressed() {
        // The back arrow also calls this, so both paths follow one rule: LOGOUT only closes, while
        // every other mode clears the profile via ProfileManager before closing.
        if (type == LOGOUT) {
            finish();
        } else {
            ProfileManager.getInstance().clean(null);
            finish();
        }
    }
}
