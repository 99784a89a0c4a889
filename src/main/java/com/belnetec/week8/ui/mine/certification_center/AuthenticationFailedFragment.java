/*
 * Shows the failed-certification page, with the user's avatar, the rejection reason passed to
 * newInstance, and a three-column grid of privileges read from the raw certification_config JSON.
 * The privilege list comes from the config's getAuthenticationSuccessful section, which offers a
 * female list and a male list, and the account's gender picks between them. The submit button
 * restarts certification, checking location permission first.
 */
package com.belnetec.week8.ui.mine.certification_center;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belnetec.common.base.BaseLiveFragment;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FragmentAuthenticationFailedBinding;
import com.belnetec.week8.entity.CertificationConfig;
import com.belnetec.week8.ui.mine.adapter.CertificationAdapter;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class AuthenticationFailedFragment extends BaseLiveFragment<FragmentAuthenticationFailedBinding, Week8ViewModel> {

    /**
     * Rejection text from newInstance, shown by initMvvmData; it stays null when the fragment is
     * built with the no-arg constructor.
     */
    private String reason;
    private CertificationAdapter certificationAdapter;
    public static AuthenticationFailedFragment newInstance(String reason){
        AuthenticationFailedFragment authenticationFailedFragment = new AuthenticationFailedFragment();
        authenticationFailedFragment.reason = reason;
        return authenticationFailedFragment;
    }

    public AuthenticationFailedFragment() {

    }

    @Override
    public void initView() {
        super.initView();
        // The one-second throttleFirst keeps a double tap from starting the certification activity
        // twice.
        RxView.clicks(binding.btSubmit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        startAuthen();
                    }
                });
    }

    @Override
    protected void initPreData() {
        super.initPreData();
        // The layout manager and adapter are created inside the callback, so the grid stays empty
        // until the JSON has been read and parsed.
        viewModel.readJson(getContext(), R.raw.certification_config, new HttpRxObserver<String>() {
            @Override
            public void onSuccess(String result) {
                CertificationConfig certificationConfig = GsonUtils.gsonToBean(result, CertificationConfig.class);
                binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
                certificationAdapter = new CertificationAdapter();
                binding.recycler.setAdapter(certificationAdapter);
                AppAccount selfInfo = viewModel.getSelfInfo();
                int gender = selfInfo.getGender();
                // Gender 2 takes the getFemale list; every other value, including 0, takes
                // getMale.
                certificationAdapter.setList(gender == 2 ? certificationConfig.getAuthenticationSuccessful().getFemale() : certificationConfig.getAuthenticationSuccessful().getMale());
            }
        });
    }


    @Override
    public void initMvvmData() {
        super.initMvvmData();
        GlideApi.with(getContext()).load(viewModel.getSelfInfo().getAvatar()).into(binding.ivAvatar);
        // The reason fills the %s slot after the label; a null reason is formatted as the text
        // null.
        binding.tvReasonForFailure.setText(String.format("未通过原因：%s", reason));
    }

    private void startAuthen(){
        // Without coarse-location permission the user goes to StartCertificationActivity; with it,
        // straight to AvatarAuthenticationActivity, without consulting any stored step.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            startActivity(StartCertificationActivity.class);
        }else {
            startActivity(AvatarAuthenticationActivity.class);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_authentication_failed;
    }
}
