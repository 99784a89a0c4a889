package com.belnetec.week8.ui.mine.certification_center;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.belnetec.common.entity.DataWrap;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.Certification;
import com.belnetec.db.greendao.gen.CertificationDao;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityCertificationCenterBinding;
import com.belnetec.week8.viewmodel.CertificationViewModel;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

/**
 * Hosts the fragment that matches the user's certification state, taken from the server or the
 * local Certification record.
 */
public class CertificationCenterActivity extends BaseWeek8Activity<ActivityCertificationCenterBinding, CertificationViewModel> {

    private Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_certification_center);
    }

    @Override
    public void initBindView() {
        super.initBindView();
        RxView.clicks(binding.titleBar.liveIvBack)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        finish();
                    }
                });
        binding.titleBar.tvTitle.setText("认证中心");
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // When the user type is 2, the success page is shown directly and no audit info is
        // requested.
        if(viewModel.getSelfInfo().getUserType() == 2){
            fragment = new AuthenticationSuccessfulFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment)
                    .commit();
        }else {
            viewModel.getUserAuditInfo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.certificationData.observe(this, new Observer<DataWrap<Certification>>() {
            @Override
            public void onChanged(DataWrap<Certification> certification) {
                // Error code 1 from the audit query means not certified; any other result passes
                // the current fragment, possibly null, so replace() falls back to the local
                // record.
                if(certification.getException()!=null&&certification.getException().getCode()==1){
                    fragment = new NotCertifiedFragment();
                }
                replace(fragment);
            }
        });
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/cancelUserAudit")) {
                    if (dataWrap.isSuccess()) {
                        ToastUtils.show(CertificationCenterActivity.this,true,"取消认证成功，请重新验证");
                        // After a cancel, the local record is overwritten with status 4, and
                        // replace(null) then resolves it to NotCertifiedFragment.
                        Certification certification = new Certification();
                        certification.setUserId(viewModel.getSelfInfo().getUserId());
                        certification.setAuditStatus(4);
                        DataBasePresenter.getInstance().insertOrReplace(certification);
                        replace(null);
                    }
                }
            }
        });
    }

    /**
     * A null fragment means the choice is made from the stored Certification row for the current
     * user; if there is no row, the activity finishes.
     */
    private void replace(Fragment fragment){
        if (fragment == null) {
            AppAccount currUser = viewModel.getSelfInfo();
            Certification certification = DataBasePresenter.getInstance().query(Certification.class, CertificationDao.Properties.UserId.eq(currUser.getUserId()));
            if (certification != null) {
                // Status 1 = under review (only step 4 means submission is complete), 2 =
                // approved, 3 = rejected with a remark; any other value is treated as not
                // certified.
                if (certification.getAuditStatus() == 1) {
                    //审核中
                    if (certification.getStep() == 4) {
                        fragment = new CertificationReviewFragment();
                    } else {
                        fragment = new NotCertifiedFragment();
                    }
                } else if (certification.getAuditStatus() == 2) {
                    //审核成功
                    fragment = new AuthenticationSuccessfulFragment();
                } else if (certification.getAuditStatus() == 3) {
                    //审核拒绝
                    fragment = AuthenticationFailedFragment.newInstance(certification.getRemark());
                } else {
                    fragment = new NotCertifiedFragment();
                }
            } else {
                finish();
            }
        }
        // After finish() the fragment is still null, so no transaction is committed.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
        }
    }
}
