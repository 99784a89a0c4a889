/*
 * Shows the app version and four rows, each of which opens a web page in H5WebViewActivity with an
 * empty title. Each row's click stream passes only the first tap in every 1000 ms window, so a
 * fast double tap opens one page rather than two.
 */
package com.belnetec.week8.ui.mine;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.devpkg.utils.PackageUtils;
import com.belnetec.week8.Constant;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityAboutUsBinding;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class AboutUsActivity extends BaseWeek8Activity<ActivityAboutUsBinding, Week8ViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_about_us);
    }

    @Override
    public void initBindView() {
        super.initBindView();

        // The URL getter runs on each tap rather than once at setup, so the page opened reflects
        // what Constant returns at that moment.
        RxView.clicks(binding.userServicesAgreement).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(@NonNull Unit unit) throws Exception {
                H5WebViewActivity.Companion.startH5Activity(AboutUsActivity.this, Constant.getUserPolicyUrl(), "");
            }
        });

        RxView.clicks(binding.privacyAgreement).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(@NonNull Unit unit) throws Exception {
                H5WebViewActivity.Companion.startH5Activity(AboutUsActivity.this, Constant.getPrivacyAgreementUrl(), "");
            }
        });


        RxView.clicks(binding.thirdPartSdk).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(@NonNull Unit unit) throws Exception {
                H5WebViewActivity.Companion.startH5Activity(AboutUsActivity.this, Constant.getOpenSdkUrl(), "");
            }
        });

        RxView.clicks(binding.personalInfoList).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(@NonNull Unit unit) throws Exception {
                H5WebViewActivity.Companion.startH5Activity(AboutUsActivity.this, Constant.getUserCollectListUrl(), "");
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Prefixes the installed version name with v. The name is read from the package each time
        // initMvvmData runs.
        binding.tvAppVersion.setText(String.format("v%s", PackageUtils.getAppVersionName(this)));
    }
}
