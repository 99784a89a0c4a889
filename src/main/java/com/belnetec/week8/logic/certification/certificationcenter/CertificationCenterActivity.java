package com.belnetec.week8.logic.certification.certificationcenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.belnetec.common.manager.CertificationManager;
import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityCertificationCenterBinding;
import com.belnetec.week8.logic.certification.goddesscertification.GoddessCertificationActivity;
import com.belnetec.week8.logic.certification.realpersonauthentication.ui.AvatarAuthenticationActivity;
import com.belnetec.week8.logic.certification.viewmodel.CertificationViewModel;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

/**
 * Hosts the fragment that shows the user's certification state (NotCertifiedFragment: not
 * certified, under review, rejected or certified, with its action), refreshed from the server.
 */
public class CertificationCenterActivity extends BaseWeek8Activity<ActivityCertificationCenterBinding, CertificationViewModel> {

    /**
     * Opens the certification flow from a screen of the app: the real-person flow (avatar, face
     * scan, photos, information) or, when realPerson is false, the goddess flow. When the flow
     * closes, the callback learns from the server whether it was handed in: certified (2) or under
     * review (4) is a success, any other state an error.
     */
    public static void startAuthen(Fragment fragment, boolean realPerson, ValueCallback<String> callback) {
        LaunchManager.launch(fragment, realPerson ? AvatarAuthenticationActivity.class : GoddessCertificationActivity.class,
                null, authenReturn(callback));
    }

    public static void startAuthen(Context context, Bundle bundle, boolean realPerson, ValueCallback<String> callback) {
        LaunchManager.launch(context, realPerson ? AvatarAuthenticationActivity.class : GoddessCertificationActivity.class,
                bundle, authenReturn(callback));
    }

    private static ActivityResultCallback<ActivityResult> authenReturn(ValueCallback<String> callback) {
        return new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (callback == null) {
                    return;
                }
                CertificationManager.getCertificationInfo(CacheMode.REQUEST_FAILED_READ_CACHE, null)
                        .compose(RxHelper.flowableIO2Main())
                        .subscribe(new HttpRxObserver<CertificationInfo>() {
                            @Override
                            public void onSuccess(CertificationInfo info) {
                                int realCertType = info.getRealCertType();
                                if (realCertType == 2 || realCertType == 4) {
                                    callback.onSuccess(String.valueOf(realCertType));
                                } else {
                                    callback.onError(realCertType, "认证未完成");
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                callback.onError(e.getCode(), e.getMessage());
                            }
                        });
            }
        };
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_certification_center);
    }

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
        RxView.clicks(mBinding.titleBar.liveIvBack)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        finish();
                    }
                });
        mBinding.titleBar.tvTitle.setText("认证中心");
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The state page reads the cached state at once; the request below refreshes it through
        // the shared certificationData.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new NotCertifiedFragment())
                    .commit();
        }
        mViewModel.getUserAuditInfo();
    }
}
