/*
 * Asks for the location permission that certification needs, then forwards the user to the right
 * step. Tapping the allow button requests permissionList, and on success the view model is asked
 * for a location with zero delay. The screen changes only when locationLiveData emits. Then the
 * user's stored certification step is read from the local database and picks between avatar upload
 * and face recognition.
 */
package com.belnetec.week8.ui.mine.certification_center;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.belnetec.common.callback.SimpleCallback;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.Certification;
import com.belnetec.db.greendao.gen.CertificationDao;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityStartCertificationBinding;
import com.belnetec.week8.location.LocationInfo;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class StartCertificationActivity extends BaseWeek8Activity<ActivityStartCertificationBinding, Week8ViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_start_certification);
    }

    @Override
    public void initBindView() {
        super.initBindView();
        // Clicks are throttled to one per second, so repeated taps do not stack permission
        // requests.
        RxView.clicks(binding.btAllowedLocation)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                       requestPermission(new SimpleCallback<Object>() {
                           @Override
                           public void onSuccess(Object result) {
                               // Success only starts the location request; navigation waits for
                               // the locationLiveData observer below.
                               viewModel.locationDelay(0);
                           }

                           @Override
                           public void onError(ApiException e) {

                           }
                       },permissionList);
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each emitted location repeats the database lookup and starts an activity, so several
        // emissions open the next screen several times.
        viewModel.locationLiveData.observe(this, new Observer<LocationInfo>() {
            @Override
            public void onChanged(LocationInfo locationInfo) {
                AppAccount appAccount = viewModel.getSelfInfo();
                Certification certification =  DataBasePresenter.getInstance().query(Certification.class,
                        CertificationDao.Properties.UserId.eq(appAccount.getUserId()));
                // A missing row is replaced by an unsaved blank Certification, so one step check
                // covers both cases; nothing is written to the database here.
                if (certification==null){
                    certification = new Certification();
                }
                //认证步聚 小于1，说明未上传头像
                if (certification.getStep()<1){
                    startActivity(AvatarAuthenticationActivity.class);
                }else {
                    startActivity(FaceRecognitionActivity.class);
                }
            }
        });
    }
}
