/*
 * Shows the not-yet-certified screen and starts the certification flow. Before the view is set up,
 * the view model reads a raw JSON config, which Gson parses, and the list is filled with the
 * female or male entries for the user's gender. The "authenticate now" button is throttled. It
 * sends the user to the permission screen when coarse location is not granted. Otherwise the
 * locally stored certification step picks the avatar upload or the face recognition screen.
 */
package com.belnetec.week8.ui.mine.certification_center;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnetec.common.base.BaseLiveFragment;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.Certification;
import com.belnetec.db.greendao.gen.CertificationDao;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FragmentAuthenticationNotCertifiedBinding;
import com.belnetec.week8.entity.CertificationConfig;
import com.belnetec.week8.ui.mine.adapter.CertificationAdapter;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class NotCertifiedFragment extends BaseLiveFragment<FragmentAuthenticationNotCertifiedBinding, Week8ViewModel> {

    private CertificationAdapter certificationAdapter;

    @Override
    public void initView() {
        super.initView();
        // throttleFirst passes only the first click in each 1000 ms window, so a double tap opens
        // the next screen once.
        RxView.clicks(binding.btAuthenticateNow)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        startAuthen();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_authentication_not_certified;
    }

    @Override
    protected void initPreData() {
        super.initPreData();
        viewModel.readJson(getContext(), R.raw.certification_config, new HttpRxObserver<String>() {
            @Override
            public void onSuccess(String json) {
                CertificationConfig config = GsonUtils.gsonToBean(json, CertificationConfig.class);
                // The layout manager and adapter are attached only when the JSON has been read, so
                // the list stays empty until then.
                binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
                certificationAdapter = new CertificationAdapter();
                binding.recycler.setAdapter(certificationAdapter);
                int gender = viewModel.getSelfInfo().getGender();
                // Gender code 2 selects the female list; any other value, including 0, falls
                // through to the male list.
                certificationAdapter.setList(gender == 2 ? config.getNotCertified().getFemale() : config.getNotCertified().getMale());
            }
        });
    }

    private void startAuthen(){
        // Without coarse location the flow goes to StartCertificationActivity, which asks for it;
        // only with the permission granted does the stored step decide the next screen.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            startActivity(StartCertificationActivity.class);
        }else {

            AppAccount appAccount = viewModel.getSelfInfo();
            // Looks up this user's row in the local database by user id; null means no step has
            // been saved yet.
            Certification certification =  DataBasePresenter.getInstance().query(Certification.class,
                    CertificationDao.Properties.UserId.eq(appAccount.getUserId()));
            if (certification==null){
                startActivity(AvatarAuthenticationActivity.class);
            }else {
                //认证步聚
                if (certification.getStep()<1){
                    // A step below 1 (for example 0) restarts at the avatar upload; step 1 or
                    // higher goes on to face recognition.
                    startActivity(AvatarAuthenticationActivity.class);
                }else {
                    startActivity(FaceRecognitionActivity.class);
                }
            }

        }
    }

}
