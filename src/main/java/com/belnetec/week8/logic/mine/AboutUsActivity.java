/*
 * Shows the about page, where each row opens a document or screen: the user agreement, the privacy
 * agreement, the registration site and related licenses. Each row is throttled to one open per
 * second. onCreate can also build a back-click counter, but only when isPs is true. That counter
 * joins a PublishSubject with a two-second reset into a running count.
 */
package com.belnetec.week8.logic.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.week8.Constant;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.base.MyWebViewActivity;
import com.belnetec.week8.databinding.ActivityAboutUsBinding;
import com.belnetec.week8.logic.settings.RelatedLicensesActivity;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class AboutUsActivity extends BaseWeek8Activity<ActivityAboutUsBinding, Week8ViewModel> {

    /**
     * Values pushed here are counted as clicks by the chain built in initBack; a value of 0 resets
     * the count instead.
     */
    private Subject<Integer> mBackClick = PublishSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_about_us);
        // initBack is wired only when this comparison of two fixed strings is true.
        boolean isPs = TextUtils.equals("vivo", "demo");
        if(isPs){
            initBack();
        }
    }

    private void initBack(){
        // Counts rapid back clicks; the count resets after 2 seconds without a click
        mBackClick.mergeWith(mBackClick.debounce(2, TimeUnit.SECONDS).map(new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer integer) throws Exception {
                return 0;
            }
        })).scan(((integer, integer2) -> {
            if (integer2 == 0) {
                return 0;
            }
            return integer + 1;
        })).filter(integer -> integer > 0)
                .subscribe(integer -> {
                    if(integer == 1 || integer == 2){
                    }else if(integer == 3){
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();

    }

    @Override
    public void initMvvmView(View root) {
        super.initMvvmView(root);
        // throttleFirst drops repeated taps within one second so the page opens once.
        RxView.clicks(mBinding.userServicesAgreement)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Opens the agreement URL from Constant in MyWebViewActivity, passing an
                        // empty string as the last argument.
                        H5WebViewActivity.startH5Activity(AboutUsActivity.this, MyWebViewActivity.class,
                                Constant.getUserPolicyUrl(), "");
                    }
                });
        RxView.clicks(mBinding.privacyAgreement)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        H5WebViewActivity.startH5Activity(AboutUsActivity.this, MyWebViewActivity.class,
                                Constant.getPrivacyAgreementUrl(), "");
                    }
                });

        RxView.clicks(mBinding.APPRegistrationNumber).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Unlike the agreement rows, this passes null as the web page class and a fixed
                // address.
                H5WebViewActivity.startH5Activity(AboutUsActivity.this, null, "https://beian.miit.gov.cn/", "");
            }
        });

        RxView.clicks(mBinding.relatedLicenses).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Opens the licenses list as a separate screen through LaunchManager.
                LaunchManager.startActivity(AboutUsActivity.this, RelatedLicensesActivity.class);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }
}
